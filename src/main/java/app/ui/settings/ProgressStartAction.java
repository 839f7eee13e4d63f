/*
 * Opens the media picker through the stored launcher when invoked with no arguments. Kinds 0 to 3
 * and any other value all build a default PickVisualMediaRequest, so the launcher's own contract
 * decides what can be picked and where the result goes.
 */
package app.ui.settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ProgressStartAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher host;

    public ProgressStartAction(ManagedActivityResultLauncher resultLauncher, int kind) {
        this.kind = kind;
        this.host = resultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A fresh request is built on each call, and nothing is kept between launches.
                this.host.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
                return Unit.INSTANCE;
            }
            case 1: {
                this.host.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
                return Unit.INSTANCE;
            }
            case 2: {
                this.host.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
                return Unit.INSTANCE;
            }
            default: {
                this.host.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
                return Unit.INSTANCE;
            }
        }
    }
}
