package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared constants built once at class load. Each pairs a distinct integer with content from the
 * screen or button classes, and no two integers repeat.
 */
public abstract class ThemeTokens {
    public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(1222337863, false, ScreenContent3.TITLE);
    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(867728189, false, ScreenContent3.BODY);
    public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(1736163327, false, ActionButtonContent2.LABEL);
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(439666368, false, ActionButtonContent2.CAPTION);
    public static final ComposableLambda buttonStyle = ComposableLambdaKt.composableLambdaInstance(-1754358363, false, ActionButtonContent2.BUTTON);
    public static final ComposableLambda headlineStyle = ComposableLambdaKt.composableLambdaInstance(-1734921466, false, ScreenContent3.HEADLINE);
    public static final ComposableLambda subtitleStyle = ComposableLambdaKt.composableLambdaInstance(1291688269, false, ActionButtonContent2.SUBTITLE);
    public static final ComposableLambda largeStyle = ComposableLambdaKt.composableLambdaInstance(-1960108928, false, AccountActionButtons.LARGE);
    public static final ComposableLambda smallStyle = ComposableLambdaKt.composableLambdaInstance(2019906217, false, AccountActionButtons.SMALL);
}
