package app.ui2;

public abstract class DeleteDialogSingletons {
    public static final T.a_2 contentA;
    public static final T.a_2 contentB;
    static {
        UiState uiState = UiState.ownText;
        contentA = new T.a_2(824341447, uiState, false);
        uiState = UiState.send;
        contentB = new T.a_2(1350201067, uiState, false);
    }
}
