/*
 * Holds ten composable lambda wrappers built once when the class loads, each pairing a fixed
 * integer key with a content object defined in another class. The field names do not decide what
 * is drawn; the wrapped object does.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeTokens {
    /**
     * The first two wrap different objects from ScreenContent3; the false argument is the tracked
     * flag passed to composableLambdaInstance.
     */
    public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(1222337863, false, ScreenContent3.BACK_BUTTON_ALT);
    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(867728189, false, ScreenContent3.BACK_BUTTON_ALT2);
    public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(1736163327, false, ActionButtonContent2.buttonVariant26);
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(439666368, false, ActionButtonContent2.buttonVariant27);
    public static final ComposableLambda buttonStyle = ComposableLambdaKt.composableLambdaInstance(-1754358363, false, ActionButtonContent2.buttonVariant28);
    public static final ComposableLambda headlineStyle = ComposableLambdaKt.composableLambdaInstance(-1734921466, false, ScreenContent3.EDIT_ICON);
    public static final ComposableLambda subtitleStyle = ComposableLambdaKt.composableLambdaInstance(1291688269, false, ActionButtonContent2.buttonVariant3);
    /**
     * The last three wrap objects from AccountActionButtons, while the middle ones come from
     * ActionButtonContent2 and ScreenContent3.
     */
    public static final ComposableLambda largeStyle = ComposableLambdaKt.composableLambdaInstance(-1960108928, false, AccountActionButtons.copyPrimaryButton);
    public static final ComposableLambda smallStyle = ComposableLambdaKt.composableLambdaInstance(2019906217, false, AccountActionButtons.sharePrimaryButton);
    public static final ComposableLambda retryStyle = ComposableLambdaKt.composableLambdaInstance(-1482371559, false, AccountActionButtons.repeatButton);
}
