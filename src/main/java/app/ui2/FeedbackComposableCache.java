package app.ui2;

import app.compose.lambda.ComposableLambda;

/**
 * Holder for shared ComposableLambda instances, built once when the class is first loaded and
 * never reassigned.
 */
public abstract class FeedbackComposableCache {
    public static final ComposableLambda contentLambdaA;
    public static final ComposableLambda contentLambdaB;
    public static final ComposableLambda contentLambdaC;
    public static final ComposableLambda contentLambdaD;
    public static final ComposableLambda contentLambdaE;
    public static final ComposableLambda contentLambdaF;
    public static final ComposableLambda contentLambdaG;
    public static final ComposableLambda contentLambdaH;
    public static final ComposableLambda contentLambdaI;
    public static final ComposableLambda contentLambdaJ;
    public static final ComposableLambda contentLambdaK;
    public static final ComposableLambda contentLambdaL;
    public static final ComposableLambda contentLambdaM;
    public static final ComposableLambda contentLambdaN;
    public static final ComposableLambda contentLambdaO;
    public static final ComposableLambda contentLambdaP;
    public static final ComposableLambda contentLambdaQ;
    public static final ComposableLambda contentLambdaR;
    public static final ComposableLambda contentLambdaS;
    public static final ComposableLambda contentLambdaT;
    public static final ComposableLambda contentLambdaU;

    static {
        // Each field wraps a shared content object from ScreenContent3 or ActionButtonContent2
        // under a fixed key; those objects must already be initialised, or the wrapper receives
        // null.
        ScreenContent3 backButton = ScreenContent3.backButton;
        // Every key in this block is distinct, and each stays paired with the same content so that
        // compositions built from these lambdas line up across passes.
        contentLambdaA = new ComposableLambda(-974043718, backButton, false);
        ScreenContent3 shareGroupButton = ScreenContent3.shareGroupButton;
        contentLambdaB = new ComposableLambda(-196000759, shareGroupButton, false);
        ScreenContent3 renameGroupButton = ScreenContent3.renameGroupButton;
        contentLambdaC = new ComposableLambda(1240144718, renameGroupButton, false);
        ScreenContent3 addParticipantButton = ScreenContent3.addParticipantButton;
        contentLambdaD = new ComposableLambda(-658626615, addParticipantButton, false);
        ActionButtonContent2 buttonVariant19 = ActionButtonContent2.buttonVariant19;
        contentLambdaE = new ComposableLambda(-907391715, buttonVariant19, false);
        ScreenContent3 removeFromGroupButton = ScreenContent3.removeFromGroupButton;
        contentLambdaF = new ComposableLambda(1218063997, removeFromGroupButton, false);
        ActionButtonContent2 buttonVariant20 = ActionButtonContent2.buttonVariant20;
        contentLambdaG = new ComposableLambda(892402462, buttonVariant20, false);
        ScreenContent3 removeFromGroupIcon = ScreenContent3.removeFromGroupIcon;
        contentLambdaH = new ComposableLambda(-1277109122, removeFromGroupIcon, false);
        ScreenContent3 removeFromGroupLabel = ScreenContent3.removeFromGroupLabel;
        contentLambdaI = new ComposableLambda(-1358406493, removeFromGroupLabel, false);
        ActionButtonContent2 buttonVariant12 = ActionButtonContent2.buttonVariant12;
        contentLambdaJ = new ComposableLambda(546678274, buttonVariant12, false);
        ActionButtonContent2 buttonVariant13 = ActionButtonContent2.buttonVariant13;
        // FeedbackContentLambda case 22 uses this one as its icon.
        contentLambdaK = new ComposableLambda(-776500672, buttonVariant13, false);
        ScreenContent3 renameGroupDialog = ScreenContent3.renameGroupDialog;
        contentLambdaL = new ComposableLambda(-1229756325, renameGroupDialog, false);
        ActionButtonContent2 buttonVariant14 = ActionButtonContent2.buttonVariant14;
        // FeedbackContentLambda case 24 uses this one as its icon.
        contentLambdaM = new ComposableLambda(61806777, buttonVariant14, false);
        ScreenContent3 addParticipantDialog = ScreenContent3.addParticipantDialog;
        contentLambdaN = new ComposableLambda(-1989826350, addParticipantDialog, false);
        ActionButtonContent2 buttonVariant15 = ActionButtonContent2.buttonVariant15;
        contentLambdaO = new ComposableLambda(1498692731, buttonVariant15, false);
        ActionButtonContent2 buttonVariant16 = ActionButtonContent2.buttonVariant16;
        // FeedbackContentLambda case 20 uses this one as its icon.
        contentLambdaP = new ComposableLambda(1425108153, buttonVariant16, false);
        ScreenContent3 deleteFromGroupDialog = ScreenContent3.deleteFromGroupDialog;
        contentLambdaQ = new ComposableLambda(2130479316, deleteFromGroupDialog, false);
        ActionButtonContent2 buttonVariant17 = ActionButtonContent2.buttonVariant17;
        contentLambdaR = new ComposableLambda(-579279366, buttonVariant17, false);
        ActionButtonContent2 buttonVariant18 = ActionButtonContent2.buttonVariant18;
        // FeedbackContentLambda case 21 uses this one as its icon.
        contentLambdaS = new ComposableLambda(-843926856, buttonVariant18, false);
        ScreenContent3 leaveGroupDialog = ScreenContent3.leaveGroupDialog;
        contentLambdaT = new ComposableLambda(1664054803, leaveGroupDialog, false);
        ScreenContent3 clearHistoryDialog = ScreenContent3.clearHistoryDialog;
        contentLambdaU = new ComposableLambda(1531731058, clearHistoryDialog, false);
    }
}
