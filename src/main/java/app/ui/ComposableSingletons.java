package app.ui;

import T.a_2;

/**
 * Each field pairs a fixed int key with one of the shared content singletons. All seven keys are
 * distinct, and the last argument is false for each.
 */
public abstract class ComposableSingletons {
    /**
     * Keep each key paired with its content instance. Swapping keys between fields changes which
     * content goes with which key.
     */
    public static final a_2 allowButtonComposable = new a_2(-917186271, PromptButtonContent.allowButton, false);
    public static final a_2 declineButtonComposable = new a_2(-106666657, PromptButtonContent.declineButton, false);
    public static final a_2 historyComposable = new a_2(359425914, DialogBodyContent.historyRequestContent, false);
    public static final a_2 settingsButtonComposable = new a_2(418529355, PromptButtonContent.settingsButton, false);
    public static final a_2 laterButtonComposable = new a_2(191308365, PromptButtonContent.laterButton, false);
    public static final a_2 incomingCallsComposable = new a_2(1120355282, DialogBodyContent.incomingCallsContent, false);
    public static final a_2 incomingCallWindowComposable = new a_2(1006744787, DialogBodyContent.incomingCallWindowContent, false);
}
