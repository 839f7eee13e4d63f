/*
 * Builds a fixed set of shared composable lambdas once, in the static initializer, each wrapping a
 * content block from ScreenContent3 or ActionButtonContent2 through
 * ComposableLambdaKt.composableLambdaInstance. Screen code reads the fields as ready-made slot
 * content; FeedbackContentLambda, for instance, passes contentLambdaK, contentLambdaM,
 * contentLambdaP and contentLambdaS to TextButton as its content. Because the fields are static
 * final, every caller shares the same instances, so Compose sees an unchanged lambda across
 * recompositions.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * Abstract and holding only static members, so it serves as a holder and is never instantiated.
 */
public abstract class FeedbackComposableCache {
    /**
     * Wraps ScreenContent3.BACK_BUTTON.
     */
    public static final ComposableLambda lambda1;
    /**
     * Wraps ScreenContent3.SHARE_GROUP_BUTTON.
     */
    public static final ComposableLambda shareIcon;
    /**
     * Wraps ScreenContent3.RENAME_GROUP_BUTTON.
     */
    public static final ComposableLambda manageIcon;
    /**
     * contentLambdaD through contentLambdaU each wrap the block named in their own assignment in
     * the static block below.
     */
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
        // Every static final field must be assigned exactly once before this block finishes;
        // leaving one unassigned or assigning it twice would not compile.
        ScreenContent3 backButton = ScreenContent3.BACK_BUTTON;
        // The first argument is the key passed to composableLambdaInstance and false is its
        // tracked flag; the keys in this block are all distinct, and changing one changes the
        // identity the runtime records for that lambda.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-974043718, false, backButton);
        ScreenContent3 shareGroupButton = ScreenContent3.SHARE_GROUP_BUTTON;
        shareIcon = ComposableLambdaKt.composableLambdaInstance(-196000759, false, shareGroupButton);
        ScreenContent3 renameGroupButton = ScreenContent3.RENAME_GROUP_BUTTON;
        manageIcon = ComposableLambdaKt.composableLambdaInstance(1240144718, false, renameGroupButton);
        ScreenContent3 addParticipantButton = ScreenContent3.ADD_PARTICIPANT_BUTTON;
        contentLambdaD = ComposableLambdaKt.composableLambdaInstance(-658626615, false, addParticipantButton);
        ActionButtonContent2 buttonVariant19 = ActionButtonContent2.buttonVariant19;
        // The ActionButtonContent2 variants are wrapped the same way as the ScreenContent3
        // constants, and the result is a ComposableLambda whichever source it came from.
        contentLambdaE = ComposableLambdaKt.composableLambdaInstance(-907391715, false, buttonVariant19);
        ScreenContent3 removeFromGroupButton = ScreenContent3.REMOVE_FROM_GROUP_BUTTON;
        contentLambdaF = ComposableLambdaKt.composableLambdaInstance(1218063997, false, removeFromGroupButton);
        ActionButtonContent2 buttonVariant20 = ActionButtonContent2.buttonVariant20;
        contentLambdaG = ComposableLambdaKt.composableLambdaInstance(892402462, false, buttonVariant20);
        ScreenContent3 removeFromGroupIcon = ScreenContent3.REMOVE_FROM_GROUP_ICON;
        contentLambdaH = ComposableLambdaKt.composableLambdaInstance(-1277109122, false, removeFromGroupIcon);
        ScreenContent3 removeFromGroupLabel = ScreenContent3.REMOVE_FROM_GROUP_LABEL;
        contentLambdaI = ComposableLambdaKt.composableLambdaInstance(-1358406493, false, removeFromGroupLabel);
        ActionButtonContent2 buttonVariant12 = ActionButtonContent2.buttonVariant12;
        contentLambdaJ = ComposableLambdaKt.composableLambdaInstance(546678274, false, buttonVariant12);
        ActionButtonContent2 buttonVariant13 = ActionButtonContent2.buttonVariant13;
        // contentLambdaK, contentLambdaM, contentLambdaP and contentLambdaS are cast to Function3
        // in FeedbackContentLambda and passed as TextButton content, so their wrapped blocks must
        // accept the row scope, composer and flags that TextButton supplies.
        contentLambdaK = ComposableLambdaKt.composableLambdaInstance(-776500672, false, buttonVariant13);
        ScreenContent3 renameGroupDialog = ScreenContent3.RENAME_GROUP_DIALOG;
        contentLambdaL = ComposableLambdaKt.composableLambdaInstance(-1229756325, false, renameGroupDialog);
        ActionButtonContent2 buttonVariant14 = ActionButtonContent2.buttonVariant14;
        contentLambdaM = ComposableLambdaKt.composableLambdaInstance(61806777, false, buttonVariant14);
        ScreenContent3 addParticipantDialog = ScreenContent3.ADD_PARTICIPANT_DIALOG;
        contentLambdaN = ComposableLambdaKt.composableLambdaInstance(-1989826350, false, addParticipantDialog);
        ActionButtonContent2 buttonVariant15 = ActionButtonContent2.buttonVariant15;
        contentLambdaO = ComposableLambdaKt.composableLambdaInstance(1498692731, false, buttonVariant15);
        ActionButtonContent2 buttonVariant16 = ActionButtonContent2.buttonVariant16;
        contentLambdaP = ComposableLambdaKt.composableLambdaInstance(1425108153, false, buttonVariant16);
        ScreenContent3 deleteFromGroupDialog = ScreenContent3.DELETE_FROM_GROUP_DIALOG;
        contentLambdaQ = ComposableLambdaKt.composableLambdaInstance(2130479316, false, deleteFromGroupDialog);
        ActionButtonContent2 buttonVariant17 = ActionButtonContent2.buttonVariant17;
        contentLambdaR = ComposableLambdaKt.composableLambdaInstance(-579279366, false, buttonVariant17);
        ActionButtonContent2 buttonVariant18 = ActionButtonContent2.buttonVariant18;
        contentLambdaS = ComposableLambdaKt.composableLambdaInstance(-843926856, false, buttonVariant18);
        ScreenContent3 leaveGroupDialog = ScreenContent3.LEAVE_GROUP_DIALOG;
        contentLambdaT = ComposableLambdaKt.composableLambdaInstance(1664054803, false, leaveGroupDialog);
        ScreenContent3 clearHistoryDialog = ScreenContent3.CLEAR_HISTORY_DIALOG;
        // Reading any of these fields first runs this whole block, so the first access pays for
        // building all twenty-one lambdas, and later reads return the same instances.
        contentLambdaU = ComposableLambdaKt.composableLambdaInstance(1531731058, false, clearHistoryDialog);
    }
}
