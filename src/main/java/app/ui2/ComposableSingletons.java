/*
 * Holds composable lambdas that are built once, when the class is first loaded, and shared as
 * constants. Each field passes a fixed key, tracking turned off (false) and a block to
 * ComposableLambdaKt.composableLambdaInstance. The blocks come from ChatDialogLambdas,
 * DialogVariant and ActionButtonContent2. Callers read these fields instead of allocating a new
 * lambda on every composition. For example, ScreenContentLambda2 casts lambda23, lambda27 and
 * lambda28 to Function3 and passes them as TextButton content.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Each integer key is a group key for the composer. Keep the existing keys unchanged when
     * editing a block, and give any new field a distinct one, so that keys stay consistent between
     * compositions.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(254646519, false, ChatDialogLambdas.updateAvailable);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(758423968, false, ChatDialogLambdas.profileIcon);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1060137394, false, ChatDialogLambdas.robotIcon);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(169766746, false, ChatDialogLambdas.addButton);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1994614689, false, ChatDialogLambdas.addContactLabel);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1862509752, false, ChatDialogLambdas.createGroup);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1370551912, false, ChatDialogLambdas.createChannel);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1857597985, false, ChatDialogLambdas.subscribeButton);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(98827389, false, ChatDialogLambdas.deleteChat);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1038701531, false, DialogVariant.forLambda10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1508909570, false, DialogVariant.forLambda11);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1600219776, false, DialogVariant.forLambda12);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1828564165, false, ChatDialogLambdas.deleteRecord);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-701196606, false, DialogVariant.forLambda14);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-804492800, false, DialogVariant.forLambda15);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(355786139, false, ChatDialogLambdas.clearCallHistory);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1843345606, false, ChatDialogLambdas.callLogDeleteWarning);
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(1246533827, false, DialogVariant.forLambda18);
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(1143237633, false, DialogVariant.forLambda19);
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-1991450724, false, ChatDialogLambdas.subscribeByCode);
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(619268065, false, ChatDialogLambdas.inviteCode);
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(588601301, false, DialogVariant.forLambda22);
    /**
     * lambda23 wraps an ActionButtonContent2 block. ScreenContentLambda2 case 3 uses it as
     * TextButton content, so this block must accept the three arguments of a button row scope.
     */
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1133401385, false, ActionButtonContent2.buttonVariant29);
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(1413916380, false, ChatDialogLambdas.addContact);
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(433065709, false, ChatDialogLambdas.loginHint);
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(-380983344, false, ActionButtonContent2.buttonVariant1);
    /**
     * ScreenContentLambda2 cases 4 and 5 use lambda27 and lambda28 as TextButton content. A change
     * to either block changes what those buttons show.
     */
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(571783069, false, ActionButtonContent2.buttonVariant26);
    public static final ComposableLambda lambda28 = ComposableLambdaKt.composableLambdaInstance(-1045657381, false, ActionButtonContent2.buttonVariant27);
    public static final ComposableLambda lambda29 = ComposableLambdaKt.composableLambdaInstance(-1110935690, false, ChatDialogLambdas.deleteChatQuestion);
    /**
     * lambda30 wraps an ActionButtonContent2 variant in the same untracked, fixed-key way as the
     * other fields.
     */
    public static final ComposableLambda lambda30 = ComposableLambdaKt.composableLambdaInstance(-621854931, false, ActionButtonContent2.buttonVariant28);
}
