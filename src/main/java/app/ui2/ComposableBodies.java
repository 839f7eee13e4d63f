/*
 * Draws one fixed Russian text for each of nineteen shared instances, each a Compose content
 * lambda that takes a scope, the composer and the changed flags. The static fields are built once
 * at class load, each with its own variant. invoke either skips when nothing needs redrawing, or
 * maps the variant to a label and draws it through UiCalls.text.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the channel info screen (ContactComposableSingletons) and the assistant chat
 * dialogs (ContactDialogSingletons), and the assistant chat's empty-list line (18): variant picks
 * the label.
 */
public final class ComposableBodies implements Function3 {
    /**
     * Each field gets its own variant number, so labels repeat across instances: variants 6, 8,
     * 10, 12 and 14 all draw "Отмена".
     */
    public static final ComposableBodies contactContentD = new ComposableBodies(0);
    public static final ComposableBodies contactContentE = new ComposableBodies(1);
    public static final ComposableBodies contactContentF = new ComposableBodies(2);
    public static final ComposableBodies contactContentH = new ComposableBodies(3);
    public static final ComposableBodies contactContentJ = new ComposableBodies(4);
    public static final ComposableBodies contactContentM = new ComposableBodies(5);
    public static final ComposableBodies contactContentN = new ComposableBodies(6);
    public static final ComposableBodies contactContentR = new ComposableBodies(7);
    public static final ComposableBodies contactContentS = new ComposableBodies(8);
    public static final ComposableBodies contactContentV = new ComposableBodies(9);
    public static final ComposableBodies contactContentW = new ComposableBodies(10);
    public static final ComposableBodies contactContentY = new ComposableBodies(11);
    public static final ComposableBodies contactContentZ = new ComposableBodies(12);
    public static final ComposableBodies contactContentAc = new ComposableBodies(13);
    public static final ComposableBodies contactContentAd = new ComposableBodies(14);
    /**
     * contactDialogContentG carries variant 17, which has no case in the switch and so draws the
     * default "Отмена".
     */
    public static final ComposableBodies contactDialogContentE = new ComposableBodies(15);
    public static final ComposableBodies contactDialogContentF = new ComposableBodies(16);
    public static final ComposableBodies contactDialogContentG = new ComposableBodies(17);
    public static final ComposableBodies assistantEmpty = new ComposableBodies(18);
    public final int variant;

    public ComposableBodies(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When changed masked with 17 is exactly 16 and the composer is skipping, the body is
        // skipped and the previously drawn text stays. For example, changed 16 gives 16 and skips,
        // while changed 17 or 0 gives 17 or 0 and draws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        // The labels are plain literals rather than resources, so the same text shows in every
        // locale.
        switch (this.variant) {
            case 0: label = "Копировать"; break;
            case 1: label = "Поделиться"; break;
            case 2: label = "Новый код"; break;
            case 3: label = "Снять админа"; break;
            case 4: label = "Назначить администратора"; break;
            case 5: label = "Сохранить"; break;
            case 6: label = "Отмена"; break;
            case 7: label = "Добавить"; break;
            case 8: label = "Отмена"; break;
            case 9: label = "Удалить"; break;
            case 10: label = "Отмена"; break;
            case 11: label = "Отписаться"; break;
            case 12: label = "Отмена"; break;
            case 13: label = "Удалить"; break;
            case 14: label = "Отмена"; break;
            case 15: label = "Очистить историю"; break;
            case 16: label = "Очистить"; break;
            case 18: label = "Задайте вопрос ассистенту"; break;
            // default covers variant 17 and any number outside the listed cases.
            default: label = "Отмена"; break;
        }
        // Only the label and the composer differ between variants; every other argument is the
        // same fixed value, so all labels are drawn alike.
        UiCalls.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
