/*
 * Handles a four-argument gesture callback. It multiplies the third argument by the current scale
 * and passes the product to AttachmentUi.applyZoomScale, together with the x and y of the second
 * Offset, the callback and the three float states.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.chat.ui.AttachmentUi;

public final class ScrollOffsetAction implements Function4 {

    public final MutableFloatState scaleState;
    public final Function1 onOffsetChange;
    public final MutableFloatState xState;
    public final MutableFloatState yState;

    public ScrollOffsetAction(MutableFloatState scale, Function1 callback, MutableFloatState x, MutableFloatState y) {
        this.scaleState = scale;
        this.onOffsetChange = callback;
        this.xState = x;
        this.yState = y;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object startX, Object startY) {
        // The casts require Offsets first and Floats last. Another type throws ClassCastException,
        // and a null Float throws NullPointerException on unboxing.
        Offset bounds = (Offset) p1;
        Offset pointer = (Offset) p2;
        float pivotX = ((Float) startX).floatValue();
        ((Float) startY).floatValue();
        // The third argument is multiplied by scaleState.getFloatValue(). For example, 2 and 1.5 give 3.
        float scaledDelta = this.scaleState.getFloatValue() * pivotX;
        // Coordinates come from the second Offset, split into x and y by Ui2Calls.offsetX and
        // Ui2Calls.offsetY.
        AttachmentUi.applyZoomScale(
                this.onOffsetChange,
                this.scaleState,
                this.xState,
                this.yState,
                scaledDelta,
                Ui2Calls.offsetX(pointer),
                Ui2Calls.offsetY(pointer));
        return Unit.INSTANCE;
    }
}
