/*
 * Restart lambda that re-invokes CallScreenKt.ContactCard with every argument captured at
 * creation, so Compose can recompose that card by itself.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemLambda implements Function2 {
    public final long $color;
    public final long $containerColor;
    public final long $contentColor;
    public final int $$changed;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;
    public final int $variant;
    public final float $elevation;

    /**
     * Arguments arrive in ContactCard's order, with the changed flags before the variant, as in
     * that call.
     */
    public SettingsItemLambda(String str, String str2, long j, long j2, long j3, float f, Function0 onClick, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$color = j;
        this.$containerColor = j2;
        this.$contentColor = j3;
        this.$elevation = f;
        this.$onClick = onClick;
        this.$$changed = i;
        this.$variant = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 on the stored flags before updateChangedFlags; the boxed second argument is
        // only unboxed, never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The variant goes after the flags, unchanged from the original call.
        CallScreenKt.ContactCard(this.$title, this.$subtitle, this.$color, this.$containerColor, this.$contentColor, this.$elevation, this.$onClick, composer, updateChangedFlags, this.$variant);
        return Unit.INSTANCE;
    }
}
