/*
 * Draws one of three fixed Russian texts for a permission dialog: a history-request title, an
 * incoming-calls title, or an explanation asking the user to allow full-screen notifications so
 * the incoming-call window can appear over the lock screen.
 */
package app.ui;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class DialogBodyContent implements Function2 {
    /**
     * Shared instances, each wrapped once by ComposableSingletons. A new instance is needed only
     * for another text.
     */
    public static final DialogBodyContent historyRequestContent = new DialogBodyContent(0);
    public static final DialogBodyContent incomingCallsContent = new DialogBodyContent(1);
    public static final DialogBodyContent incomingCallWindowContent = new DialogBodyContent(2);
    // Selects which text is drawn.
    public final int variant;

    public DialogBodyContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1 draws the long full-screen notification explanation.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // Compose skip check. When the low two change bits equal 2, nothing the lambda
                // reads has changed; if the composer also allows skipping, the earlier output is
                // kept instead of drawing the text again.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The text reads "History request".
                    UiCalls.text("Запрос истории", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The text reads "Show incoming calls".
                    UiCalls.text("Показ входящих звонков", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer2, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                int $changed3 = ((Number) obj2).intValue();
                if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    UiCalls.text("Чтобы окно входящего звонка появлялось само поверх экрана блокировки (а не только звуком и уведомлением в шторке), разрешите Kasper полноэкранные уведомления в настройках системы.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer3, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
