/*
 * Sets an accessibility text on a Compose semantics receiver. Mode 0 writes a state description
 * and any other mode writes a content description, each picking one of two fixed strings by the
 * selected flag.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SemanticsDescriber implements Function1 {

    public final boolean selected;

    public final int index;

    public SemanticsDescriber(boolean selected, int mode) {
        this.index = mode;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;

        switch (index) {
            case 0:
                // Throws if the receiver is null, naming it $this$semantics in the message.
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");

                // selected true picks the first string and false the second; the other branch
                // follows the same rule.
                String description = this.selected
                        ? "\u0412\u044b\u0431\u0440\u0430\u043d\u043e"
                        : "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u043e";

                // A state description reports the node's current state to accessibility services,
                // separately from what the node is.
                SemanticsPropertiesKt.setStateDescription(semanticsPropertyReceiver, description);
                break;
            default:
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");

                String description2 = this.selected
                        ? "\u041f\u043e\u0437\u0438\u0446\u0438\u044f \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0433\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"
                        : "\u041f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430";

                // A content description sets the text that accessibility services announce for the
                // node.
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description2);
        }

        return Unit.INSTANCE;
    }

}
