package app.ui2;

import app.model.ChatMessage;
import e7.d_2;
import model.TextItem;
import j6.c_2;
import j6.a_2;
import L.b0_2;
import W5.z_2;
import X2.f_2;
import java.util.List;

/**
 * Variant 0 differs from the rest. Every other value, including any number above 6, takes the same
 * path.
 */
public final class DialogDismissAction implements a_2 {
    public final int variant;
    public final c_2 onResult;
    public final ChatMessage item;
    public final b0_2 dialogVisibleState;

    public DialogDismissAction(c_2 function1, ChatMessage chatMessage, b0_2 mutableState, int i) {
        this.variant = i;
        this.onResult = function1;
        this.item = chatMessage;
        this.dialogVisibleState = mutableState;
    }

    /**
     * Every variant passes dialogVisibleState with false before calling onResult. Only the shape
     * of the onResult argument varies.
     */
    @Override
    public final Object c() {
        List listOf;
        switch (this.variant) {
            // Only variant 0 uses f_2.c. It also wraps item.plaintext in a single-element list of
            // TextItem instead of passing the ChatMessage itself, so its onResult must accept a
            // List.
            case 0:
                // Hide the dialog and hand the message text on as a one-item list.
                f_2.c(this.dialogVisibleState, false);
                listOf = d_2.z(new TextItem(this.item.plaintext));
                this.onResult.b(listOf);
                z_2 unit = z_2.a;
                return unit;
            // Cases 1 to 6 and default are identical. Each passes the whole ChatMessage to
            // onResult after m6.a_2.v.
            case 1:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit2 = z_2.a;
                return unit2;
            case 2:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit3 = z_2.a;
                return unit3;
            case 3:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit4 = z_2.a;
                return unit4;
            case 4:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit5 = z_2.a;
                return unit5;
            case 5:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit6 = z_2.a;
                return unit6;
            case 6:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit7 = z_2.a;
                return unit7;
            default:
                m6.a_2.v(this.dialogVisibleState, false);
                this.onResult.b(this.item);
                z_2 unit8 = z_2.a;
                return unit8;
        }
    }
}
