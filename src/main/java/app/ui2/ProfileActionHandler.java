package app.ui2;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;

import app.widgets.EditIcons;

/**
 * kind selects what the launcher starts: 0 starts a scan, 1–5 send the same request, 6 and every
 * other value start a ringtone-picker intent.
 */
public final class ProfileActionHandler implements j6.a_2 {
    public final d.h_2 launcher;
    public final L.b0_2 state;
    public final int kind;

    public ProfileActionHandler(d.h_2 resultLauncher, L.b0_2 mutableState, int kind) {
        this.kind = kind;
        this.launcher = resultLauncher;
        this.state = mutableState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                // The previous result is cleared before launching, so a cancelled launch leaves
                // null rather than the old value.
                this.state.setValue(null);
                S4.w_2 config = new S4.w_2();
                // Only the QR_CODE format is accepted.
                config.b = Arrays.asList("QR_CODE");
                HashMap extras = config.a;
                extras.put("PROMPT_MESSAGE", "Наведите камеру на QR-код профиля собеседника");
                extras.put("BEEP_ENABLED", Boolean.FALSE);
                this.launcher.r0(config);
                return W5.z_2.a;
            }
            // Kinds 1–5 behave identically.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                this.state.setValue(null);
                f.j_2 request = e7.d_2.e();
                this.launcher.r0(request);
                return W5.z_2.a;
            }
            case 6: {
                // Here state holds the current Uri and is passed along, not cleared. The first
                // argument is 2 in this case and 1 in default.
                Intent intent = EditIcons.ringtonePickerIntent(2, (Uri) this.state.getValue(), "Мелодия сообщений");
                this.launcher.r0(intent);
                return W5.z_2.a;
            }
            default: {
                Intent intent = EditIcons.ringtonePickerIntent(1, (Uri) this.state.getValue(), "Мелодия звонка");
                this.launcher.r0(intent);
                return W5.z_2.a;
            }
        }
    }
}
