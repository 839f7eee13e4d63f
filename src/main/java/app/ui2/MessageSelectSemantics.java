/*
 * Fills a semantics block for one item. The label becomes the content description and a fixed text
 * states whether the item is selected. Only when both the payload and onOpen are non-null does it
 * add one custom accessibility action that passes the payload to onOpen.
 */
package app.ui2;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.model.FilePayload;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import java.util.List;

public final class MessageSelectSemantics implements Function1 {

    public final String label;
    public final boolean selected;
    public final FilePayload message;
    public final Function1 onOpen;

    public MessageSelectSemantics(String str, boolean z, FilePayload filePayload, Function1 function1) {
        this.label = str;
        this.selected = z;
        this.message = filePayload;
        this.onOpen = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.label);
        // One of two fixed strings, chosen by selected.
        String str = this.selected ? "Отмечено" : "Не отмечено";
        SemanticsPropertiesKt.setStateDescription(semanticsPropertyReceiver, str);
        FilePayload filePayload = this.message;
        // If either value is null, no custom actions are set, and assistive services get only the
        // description and the state text.
        if (filePayload != null) {
            Function1 function1 = this.onOpen;
            if (function1 != null) {
                // The action label is a fixed prefix followed by the payload's metadata title.
                // DeferredInvoke kind 1 returns true, so the action reports success.
                List listOf = CollectionsKt.listOf(new CustomAccessibilityAction("Открыть " + filePayload.metadata.title, new DeferredInvoke(function1, filePayload, 1)));
                SemanticsPropertiesKt.setCustomActions(semanticsPropertyReceiver, listOf);
            }
        }
        return Unit.INSTANCE;
    }
}
