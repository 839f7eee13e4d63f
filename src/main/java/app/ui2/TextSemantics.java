/*
 * Fills a semantics receiver for accessibility. subject is a MutableState for kind 10 and a String
 * for every other kind, and invoke casts it to match.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block: kind 3 describes a node by its text, kind 10 is the attach button (its state tells open from closed). */
public final class TextSemantics implements Function1 {
    public final Object subject;
    public final int kind;

    public TextSemantics(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (this.kind == 10) {
            SemanticsPropertiesKt.setContentDescription(semantics, "Вложения");
            // Only Boolean.TRUE gives the open description; false or null give the closed one. The
            // value is read while the semantics are built.
            SemanticsPropertiesKt.setStateDescription(semantics, Boolean.TRUE.equals(((MutableState) this.subject).getValue()) ? "открыто" : "закрыто");
        } else {
            // Every kind other than 10 takes this branch, so subject must be a String here or the
            // cast fails.
            SemanticsPropertiesKt.setContentDescription(semantics, (String) this.subject);
        }
        return Unit.INSTANCE;
    }
}
