/*
 * Holds four shared ComposableLambda instances built during class initialization with tracked set
 * to false: one SettingsScreens block and three ButtonsLambda header blocks.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysC {
    /**
     * Wraps screenBackAlt, which is separate from the screenBack block held by
     * SemanticsKeysB.semanticsKeyB09.
     */
    public static final ComposableLambda semanticsKeyC01 = ComposableLambdaKt.composableLambdaInstance(-192612722, false, SettingsScreens.screenBackAlt);
    public static final ComposableLambda semanticsKeyC02 = ComposableLambdaKt.composableLambdaInstance(1509547753, false, ButtonsLambda.GroupsHeader);
    public static final ComposableLambda semanticsKeyC03 = ComposableLambdaKt.composableLambdaInstance(-1214169454, false, ButtonsLambda.ChannelsHeader);
    public static final ComposableLambda semanticsKeyC04 = ComposableLambdaKt.composableLambdaInstance(-2018584719, false, ButtonsLambda.ContactsHeader);

}
