/*
 * Starts one of three external pickers through a single activity-result launcher, chosen by an int
 * kind fixed at construction. Kind 0 runs a QR-only barcode scan, kinds 1 to 5 open the system
 * visual-media picker, and 6 and every other value send a ringtone picker intent. The shared state
 * is cleared before a scan or media pick. For a ringtone pick it is instead read as the currently
 * chosen Uri.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Map;

import app.widgets.EditIcons;

public final class ProfileActionHandler implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final MutableState state;
    public final int kind;

    /**
     * The launcher must accept the input its kind sends: ScanOptions for 0, PickVisualMediaRequest
     * for 1 to 5, an Intent otherwise.
     */
    public ProfileActionHandler(ManagedActivityResultLauncher resultLauncher, MutableState mutableState, int kind) {
        this.kind = kind;
        this.launcher = resultLauncher;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(null);
                ScanOptions config = new ScanOptions();
                // Limits the scanner to QR codes, so other barcode formats are not reported.
                config.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"));
                Map extras = config.getMoreExtras();
                extras.put("PROMPT_MESSAGE", "Наведите камеру на QR-код профиля собеседника");
                // Extras are written into the map returned by getMoreExtras before launch, so the
                // scan screen shows the prompt and does not beep.
                extras.put("BEEP_ENABLED", Boolean.FALSE);
                this.launcher.launch(config);
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                this.state.setValue(null);
                // A default-built request, with no media type set explicitly here.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().build();
                this.launcher.launch(request);
                return Unit.INSTANCE;
            }
            case 6: {
                // The state must hold a Uri or null here, because its value is cast to Uri and
                // passed as the current selection. Apart from the title, only the leading int
                // differs from the default branch.
                Intent intent = EditIcons.ringtonePickerIntent(2, (Uri) this.state.getValue(), "Мелодия сообщений");
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                Intent intent = EditIcons.ringtonePickerIntent(1, (Uri) this.state.getValue(), "Мелодия звонка");
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
