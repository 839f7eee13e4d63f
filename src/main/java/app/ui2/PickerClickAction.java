package app.ui2;

import app.chat.ui.AttachmentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerClickAction implements Function0 {
    public final int variant;
    public final d.h_2 activity;
    public final L.b0_2 scopeState;
    public final L.b0_2 visibleState;
    public final L.b0_2 selectionState;

    public PickerClickAction(d.h_2 activity, L.b0_2 scopeState, L.b0_2 visibleState, L.b0_2 selectionState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.scopeState = scopeState;
        this.visibleState = visibleState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    AttachmentUi.clearFlag(scopeState);
                    // The reset happens before r0 is called, so the state is already cleared
                    // whatever the launch does.
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    f.j_2 request = e7.d_2.e();
                    activity.r0(request);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AttachmentUi.clearFlag(scopeState);
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    String[] types = {"video/*"};
                    activity.r0(types);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AttachmentUi.clearFlag(scopeState);
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    String[] types = {"*/*"};
                    activity.r0(types);
                    return Unit.INSTANCE;
                }
        }
    }
}
