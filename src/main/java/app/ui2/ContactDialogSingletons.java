package app.ui2;

public abstract class ContactDialogSingletons {
    public static final T.a_2 contentA;
    public static final T.a_2 contentB;
    public static final T.a_2 contentC;
    public static final T.a_2 contentD;
    public static final T.a_2 contentE;
    public static final T.a_2 contentF;
    public static final T.a_2 contentG;
    public static final T.a_2 contentH;
    public static final T.a_2 contentI;
    public static final T.a_2 contentJ;
    public static final T.a_2 contentK;
    public static final T.a_2 contentL;

    static {
        // Built once when the class loads, so every reader shares the same instance. The third
        // argument is false for all twelve.
        UiState uiState = UiState.aiAssistant;
        contentA = new T.a_2(-1609348679, uiState, false);
        
        uiState = UiState.back;
        contentB = new T.a_2(-1054420486, uiState, false);
        
        uiState = UiState.clearHistory;
        contentC = new T.a_2(1462165067, uiState, false);
        
        uiState = UiState.askAnything;
        contentD = new T.a_2(-1930455279, uiState, false);
        
        ComposableBodies body = ComposableBodies.contactDialogContentE;
        contentE = new T.a_2(715838073, body, false);
        
        body = ComposableBodies.contactDialogContentF;
        contentF = new T.a_2(212274671, body, false);
        
        body = ComposableBodies.contactDialogContentG;
        contentG = new T.a_2(550562221, body, false);
        
        uiState = UiState.clearHistoryConfirm;
        contentH = new T.a_2(-1143762296, uiState, false);
        
        uiState = UiState.deleteRoomWarning;
        contentI = new T.a_2(-974618521, uiState, false);
        
        uiState = UiState.copy;
        contentJ = new T.a_2(-1588933247, uiState, false);
        
        uiState = UiState.forwardToAssistant;
        contentK = new T.a_2(-332822038, uiState, false);
        
        uiState = UiState.share;
        contentL = new T.a_2(440219913, uiState, false);
    }
}
