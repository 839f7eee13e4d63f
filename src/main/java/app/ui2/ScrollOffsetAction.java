package app.ui2;

import app.chat.ui.AttachmentUi;

/**
 * Gesture callback that passes a zoom step and the pointer position to
 * AttachmentUi.applyZoomScale.
 */
public final class ScrollOffsetAction implements j6.g_2 {

    public final L.e0_2 scaleState;
    public final j6.c_2 onOffsetChange;
    public final L.e0_2 xState;
    public final L.e0_2 yState;

    public ScrollOffsetAction(L.e0_2 scale, j6.c_2 callback, L.e0_2 x, L.e0_2 y) {
        this.scaleState = scale;
        this.onOffsetChange = callback;
        this.xState = x;
        this.yState = y;
    }

    @Override
    public final Object k(Object p1, Object p2, Object startX, Object startY) {
        d0.c_2 bounds = (d0.c_2) p1;
        d0.c_2 pointer = (d0.c_2) p2;
        float pivotX = ((Float) startX).floatValue();
        ((Float) startY).floatValue();
        // The third argument is multiplied by scaleState.g(). For example, 2 and 1.5 give 3.
        float scaledDelta = this.scaleState.g() * pivotX;
        AttachmentUi.applyZoomScale(
                this.onOffsetChange,
                this.scaleState,
                this.xState,
                this.yState,
                scaledDelta,
                d0.c_2.e(pointer.a_3),
                d0.c_2.f(pointer.a_3));
        return W5.z_2.a;
    }
}
