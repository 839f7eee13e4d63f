/*
 * Composable lambda that draws one line, made of the label, a space and the count, in the theme's
 * labelMedium style; e.g. label Members with count 3 draws "Members 3".
 */
package app.ui2;

import app.ui.UiCalls;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleCount implements Function2 {
    public final String label;
    public final int count;

    public TitleCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of the change mask equal 2 and the composer is
        // skipping; otherwise the text is drawn again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiCalls.text(this.label + " " + this.count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), 0, 0, 65534, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
