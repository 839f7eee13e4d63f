package app.ui2;

/**
 * Shared composable lambda instances, created once when the class loads so every use gets the same
 * object. Each one wraps a body from ChatDialogLambdas, DialogVariant or ActionButtonContent2.
 */
public abstract class ComposableSingletons {
    /**
     * Every entry passes false as the last argument, and each first argument is a distinct fixed
     * int. A new entry should keep its int unique within this class.
     */
    public static final T.a_2 lambda1 = new T.a_2(254646519, ChatDialogLambdas.forLambda1, false);
    public static final T.a_2 lambda2 = new T.a_2(758423968, ChatDialogLambdas.forLambda2, false);
    public static final T.a_2 lambda3 = new T.a_2(1060137394, ChatDialogLambdas.forLambda3, false);
    public static final T.a_2 lambda4 = new T.a_2(169766746, ChatDialogLambdas.forLambda4, false);
    public static final T.a_2 lambda5 = new T.a_2(-1994614689, ChatDialogLambdas.forLambda5, false);
    public static final T.a_2 lambda6 = new T.a_2(-1862509752, ChatDialogLambdas.forLambda6, false);
    public static final T.a_2 lambda7 = new T.a_2(1370551912, ChatDialogLambdas.forLambda7, false);
    public static final T.a_2 lambda8 = new T.a_2(-1857597985, ChatDialogLambdas.forLambda8, false);
    public static final T.a_2 lambda9 = new T.a_2(98827389, ChatDialogLambdas.forLambda9, false);
    /**
     * From here on some bodies come from DialogVariant, so the numbering does not follow the
     * source class.
     */
    public static final T.a_2 lambda10 = new T.a_2(-1038701531, DialogVariant.forLambda10, false);
    public static final T.a_2 lambda11 = new T.a_2(-1508909570, DialogVariant.forLambda11, false);
    public static final T.a_2 lambda12 = new T.a_2(-1600219776, DialogVariant.forLambda12, false);
    public static final T.a_2 lambda13 = new T.a_2(1828564165, ChatDialogLambdas.forLambda13, false);
    public static final T.a_2 lambda14 = new T.a_2(-701196606, DialogVariant.forLambda14, false);
    public static final T.a_2 lambda15 = new T.a_2(-804492800, DialogVariant.forLambda15, false);
    public static final T.a_2 lambda16 = new T.a_2(355786139, ChatDialogLambdas.forLambda16, false);
    public static final T.a_2 lambda17 = new T.a_2(-1843345606, ChatDialogLambdas.forLambda17, false);
    public static final T.a_2 lambda18 = new T.a_2(1246533827, DialogVariant.forLambda18, false);
    public static final T.a_2 lambda19 = new T.a_2(1143237633, DialogVariant.forLambda19, false);
    public static final T.a_2 lambda20 = new T.a_2(-1991450724, ChatDialogLambdas.forLambda20, false);
    public static final T.a_2 lambda21 = new T.a_2(619268065, ChatDialogLambdas.forLambda21, false);
    public static final T.a_2 lambda22 = new T.a_2(588601301, DialogVariant.forLambda22, false);
    /**
     * lambda23, lambda27 and lambda28 are the content ScreenContentLambda2 passes to I.f1_2.h in
     * cases 3, 4 and 5. Changing them changes those screens.
     */
    public static final T.a_2 lambda23 = new T.a_2(-1133401385, ActionButtonContent2.forLambda23, false);
    public static final T.a_2 lambda24 = new T.a_2(1413916380, ChatDialogLambdas.forLambda24, false);
    public static final T.a_2 lambda25 = new T.a_2(433065709, ChatDialogLambdas.forLambda25, false);
    public static final T.a_2 lambda26 = new T.a_2(-380983344, ActionButtonContent2.forLambda26, false);
    public static final T.a_2 lambda27 = new T.a_2(571783069, ActionButtonContent2.forLambda27, false);
    public static final T.a_2 lambda28 = new T.a_2(-1045657381, ActionButtonContent2.forLambda28, false);
    public static final T.a_2 lambda29 = new T.a_2(-1110935690, ChatDialogLambdas.forLambda29, false);
    public static final T.a_2 lambda30 = new T.a_2(-621854931, ActionButtonContent2.forLambda30, false);
}
