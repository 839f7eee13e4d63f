/*
 * Draws the Russian label of one of four text buttons used in permission prompts: Allow, Decline,
 * Open settings and Later. Each runs inside a TextButton row scope, and ComposableSingletons wraps
 * the four shared instances as lambdas, so the label changes only with the variant.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;



import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

public final class PromptButtonContent implements Function3 {
    /**
     * One shared instance per label; the variant passed here decides which branch of invoke draws.
     */
    public static final PromptButtonContent allowButton = new PromptButtonContent(0);
    public static final PromptButtonContent declineButton = new PromptButtonContent(1);
    public static final PromptButtonContent settingsButton = new PromptButtonContent(2);
    public static final PromptButtonContent laterButton = new PromptButtonContent(3);
    // Selects which button label is drawn.
    public final int variant;

    public PromptButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0 to 2 pick Allow, Decline and Open settings; any other value draws Later.
        switch (this.variant) {
            case 0:
                RowScope $this$TextButton = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                // A null row scope throws NullPointerException before anything is drawn.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Skip check. This lambda also takes a RowScope receiver, so its change bits are
                // tested with mask 17 against 16 rather than DialogBodyContent's 3 against 2. When
                // they match and the composer is skipping, the earlier label is kept.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The label reads "Allow".
                    UiCalls.text("Разрешить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope $this$TextButton2 = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The label reads "Decline".
                    UiCalls.text("Отклонить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer2, 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope $this$TextButton3 = (RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // The label reads "Open settings".
                    UiCalls.text("Открыть настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer3, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                RowScope $this$TextButton4 = (RowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if (($changed4 & 17) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // The label reads "Later".
                    UiCalls.text("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, $composer4, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
