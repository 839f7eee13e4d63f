package app.ui2;

public abstract class ScreenLambdas {
    /**
     * Each holder pairs a fixed integer key with its content; keys must stay distinct.
     */
    public static final T.a_2 firstLambda = new T.a_2(559432272, UiState.backFromSubscribers, false);
    public static final T.a_2 secondLambda = new T.a_2(-1279829809, UiState.writeComment, false);
    public static final T.a_2 thirdLambda = new T.a_2(-358299453, ChatToolbarContent.CHAT_ICON, false);
}
