package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerClickAction implements Function0 {
    public final int variant;
    /**
     * Its input type must fit the chosen variant, since launch receives a PickVisualMediaRequest
     * for 0 and a String array otherwise.
     */
    public final ManagedActivityResultLauncher activity;
    public final MutableState scopeState;
    public final MutableState visibleState;
    public final MutableState selectionState;

    public PickerClickAction(ManagedActivityResultLauncher activity, MutableState scopeState, MutableState visibleState, MutableState selectionState, int variant) {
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
                    // Each branch clears the same state first, setting both flags to false and the
                    // selection to null, so every launch starts from a reset state.
                    scopeState.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().build();
                    activity.launch(request);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    scopeState.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    String[] types = {"video/*"};
                    activity.launch(types);
                    return Unit.INSTANCE;
                }
            default:
                {
                    scopeState.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    visibleState.setValue(value);
                    selectionState.setValue(null);
                    String[] types = {"*/*"};
                    activity.launch(types);
                    return Unit.INSTANCE;
                }
        }
    }
}
