/*
 * Builds thirteen shared ComposableLambda objects once, in a static initializer. Twelve of them
 * pair a fixed key with an entry from ChannelScreenContent2 or ComposableBodies, passed through
 * reused locals. The thirteenth, emptyContent, is built last and takes its ComposableBodies entry
 * directly.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContactDialogSingletons {
    public static final ComposableLambda contentA;
    public static final ComposableLambda contentB;
    public static final ComposableLambda contentC;
    public static final ComposableLambda contentD;
    public static final ComposableLambda contentE;
    public static final ComposableLambda contentF;
    public static final ComposableLambda contentG;
    public static final ComposableLambda contentH;
    public static final ComposableLambda contentI;
    public static final ComposableLambda contentJ;
    public static final ComposableLambda contentK;
    public static final ComposableLambda contentL;
    /** The assistant chat's lazy-list item shown while there are no messages and no reply is streaming. */
    public static final ComposableLambda emptyContent;

    static {
        // contentA to contentD and contentH to contentL take ChannelScreenContent2 entries through
        // uiState. contentE to contentG take ComposableBodies entries through body. Each call
        // takes the value the local holds at that moment, so a later reassignment does not change
        // a field that is already set.
        ChannelScreenContent2 uiState = ChannelScreenContent2.aiAssistant;
        contentA = ComposableLambdaKt.composableLambdaInstance(-1609348679, false, uiState);
        
        uiState = ChannelScreenContent2.back;
        contentB = ComposableLambdaKt.composableLambdaInstance(-1054420486, false, uiState);
        
        uiState = ChannelScreenContent2.clearHistory;
        contentC = ComposableLambdaKt.composableLambdaInstance(1462165067, false, uiState);
        
        uiState = ChannelScreenContent2.askAnything;
        contentD = ComposableLambdaKt.composableLambdaInstance(-1930455279, false, uiState);
        
        ComposableBodies body = ComposableBodies.contactDialogContentE;
        contentE = ComposableLambdaKt.composableLambdaInstance(715838073, false, body);
        
        body = ComposableBodies.contactDialogContentF;
        contentF = ComposableLambdaKt.composableLambdaInstance(212274671, false, body);
        
        body = ComposableBodies.contactDialogContentG;
        contentG = ComposableLambdaKt.composableLambdaInstance(550562221, false, body);
        
        uiState = ChannelScreenContent2.clearHistoryConfirm;
        contentH = ComposableLambdaKt.composableLambdaInstance(-1143762296, false, uiState);
        
        uiState = ChannelScreenContent2.deleteRoomWarning;
        contentI = ComposableLambdaKt.composableLambdaInstance(-974618521, false, uiState);
        
        uiState = ChannelScreenContent2.copy;
        contentJ = ComposableLambdaKt.composableLambdaInstance(-1588933247, false, uiState);
        
        uiState = ChannelScreenContent2.forwardToAssistant;
        contentK = ComposableLambdaKt.composableLambdaInstance(-332822038, false, uiState);
        
        uiState = ChannelScreenContent2.share;
        contentL = ComposableLambdaKt.composableLambdaInstance(440219913, false, uiState);
        
        // emptyContent needs no local because its body is used only once. Like the other fields it
        // is final, and it gets its single assignment here, after contentL.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-1311725305, false, ComposableBodies.assistantEmpty);
    }
}
