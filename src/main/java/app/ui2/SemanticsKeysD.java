/*
 * Holds five shared ComposableLambda instances built during class initialization with tracked set
 * to false: two SettingsScreens blocks followed by three ButtonsLambda blocks.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysD {
    public static final ComposableLambda semanticsKeyD01 = ComposableLambdaKt.composableLambdaInstance(1380755853, false, SettingsScreens.screenStatusText);
    public static final ComposableLambda semanticsKeyD02 = ComposableLambdaKt.composableLambdaInstance(-219202118, false, SettingsScreens.screenDelete);
    public static final ComposableLambda semanticsKeyD03 = ComposableLambdaKt.composableLambdaInstance(1161257692, false, ButtonsLambda.RemovePhotoButton);
    public static final ComposableLambda semanticsKeyD04 = ComposableLambdaKt.composableLambdaInstance(1978103543, false, ButtonsLambda.AllFilterButton);
    /**
     * Wraps ButtonsLambda.ResetButton; SemanticsKeys.semanticsKey44 wraps
     * AccountActionButtons.resetButton under a different key.
     */
    public static final ComposableLambda semanticsKeyD05 = ComposableLambdaKt.composableLambdaInstance(-407046048, false, ButtonsLambda.ResetButton);

}
