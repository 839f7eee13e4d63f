/*
 * Content lambda for a TextButton. It draws one text label in the theme's error colour. The label
 * is the short "Delete" when isInGroup or isShared is true, and "Delete and break off the contact"
 * when both are false.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTextButton implements Function3 {
    public final boolean isInGroup;
    public final boolean isShared;

    public DeleteTextButton(boolean isInGroup, boolean isShared) {
        this.isInGroup = isInGroup;
        this.isShared = isShared;
    }

    @Override
    public final Object invoke(Object scopeObj, Object compObj, Object flagsObj) {
        RowScope scope = (RowScope) scopeObj;
        Composer comp = (Composer) compObj;
        int flags = ((Number) flagsObj).intValue();
        // checkNotNullParameter throws when the RowScope receiver is null, before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // 17 is 16|1. The label is skipped only when 16 is set, 1 is clear, and comp.getSkipping() is true.
        if ((flags & 17) != 16 || !comp.getSkipping()) {
            String label = (isInGroup || isShared) ? "Удалить" : "Удалить и разорвать контакт";
            // The colour comes from the colour scheme of the MaterialTheme in effect where the
            // button is composed, so the label follows that theme.
            UiCalls.text(label, null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(comp, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131066, comp, 0, 0);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
