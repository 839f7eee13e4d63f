/*
 * Compose content lambdas that each draw one fixed label. The eight static fields share six
 * variants. invoke skips when nothing needs redrawing; otherwise it maps the variant to a label
 * and draws it with UiCalls.text.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels for the dialogs of the chat list and call history (the DialogVariant bodies that
 * ComposableSingletons wraps): variant picks the label.
 */
public final class DialogVariant implements Function3 {
    public static final DialogVariant forLambda10 = new DialogVariant(0);
    public static final DialogVariant forLambda11 = new DialogVariant(1);
    public static final DialogVariant forLambda12 = new DialogVariant(2);
    public static final DialogVariant forLambda14 = new DialogVariant(3);
    /**
     * forLambda15 and forLambda19 reuse variant 2 from forLambda12, so all three are separate
     * instances that each draw "Отмена".
     */
    public static final DialogVariant forLambda15 = new DialogVariant(2);
    public static final DialogVariant forLambda18 = new DialogVariant(4);
    public static final DialogVariant forLambda19 = new DialogVariant(2);
    public static final DialogVariant forLambda22 = new DialogVariant(5);
    public final int variant;

    public DialogVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the same skip test as ComposableBodies: changed & 17 equal to 16 on a skipping
        // composer keeps the earlier text.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        switch (this.variant) {
            case 0: label = "Очистить историю"; break;
            case 1: label = "Удалить"; break;
            case 2: label = "Отмена"; break;
            case 3: label = "Очистить"; break;
            case 4: label = "Подписаться"; break;
            // default serves variant 5 and any other number, all of which draw "Добавить".
            default: label = "Добавить"; break;
        }
        UiCalls.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
