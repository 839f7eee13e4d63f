/*
 * Holds app-wide ComposableLambda wrappers around the fixed button labels and dialog texts. Each
 * is built once when the class loads, so every use shares the same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableSingletons {
    /**
     * Each wrapper is created with tracking off (false), since the wrapped objects carry only a
     * fixed variant number and no captured values that could change. The keys differ across the
     * seven fields.
     */
    public static final ComposableLambda allowButtonComposable = ComposableLambdaKt.composableLambdaInstance(-917186271, false, PromptButtonContent.allowButton);
    public static final ComposableLambda declineButtonComposable = ComposableLambdaKt.composableLambdaInstance(-106666657, false, PromptButtonContent.declineButton);
    public static final ComposableLambda historyComposable = ComposableLambdaKt.composableLambdaInstance(359425914, false, DialogBodyContent.historyRequestContent);
    public static final ComposableLambda settingsButtonComposable = ComposableLambdaKt.composableLambdaInstance(418529355, false, PromptButtonContent.settingsButton);
    public static final ComposableLambda laterButtonComposable = ComposableLambdaKt.composableLambdaInstance(191308365, false, PromptButtonContent.laterButton);
    public static final ComposableLambda incomingCallsComposable = ComposableLambdaKt.composableLambdaInstance(1120355282, false, DialogBodyContent.incomingCallsContent);
    public static final ComposableLambda incomingCallWindowComposable = ComposableLambdaKt.composableLambdaInstance(1006744787, false, DialogBodyContent.incomingCallWindowContent);
}
