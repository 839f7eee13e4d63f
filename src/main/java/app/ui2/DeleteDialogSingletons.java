/*
 * Creates two shared ComposableLambda objects once, at class load. They wrap the
 * ChannelScreenContent2 entries ownText and send, each with its own key. uiState is reassigned
 * between the two calls without changing contentA.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DeleteDialogSingletons {
    public static final ComposableLambda contentA;
    public static final ComposableLambda contentB;
    static {
        ChannelScreenContent2 uiState = ChannelScreenContent2.ownText;
        contentA = ComposableLambdaKt.composableLambdaInstance(824341447, false, uiState);
        uiState = ChannelScreenContent2.send;
        contentB = ComposableLambdaKt.composableLambdaInstance(1350201067, false, uiState);
    }
}
