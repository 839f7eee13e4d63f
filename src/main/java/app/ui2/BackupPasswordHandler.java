package app.ui2;

import j6.c_2;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import k6.j_2;
import L.b0_2;
import W5.z_2;
import progress.h_2;
import app.chat.SettingsViewModel;

/**
 * One class serves both backup directions, chosen by variant. Both paths store the password on the
 * view model before calling launcher.r0.
 */
public final class BackupPasswordHandler implements c_2 {
    // 0 exports a backup, any other value restores one.
    public final int variant;
    public final SettingsViewModel viewModel;
    public final h_2 launcher;
    public final b0_2 dialogVisibleState;

    public BackupPasswordHandler(SettingsViewModel settingsViewModel, h_2 resultLauncher, b0_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.launcher = resultLauncher;
        this.dialogVisibleState = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                String password = (String) obj;
                j_2.f(password, "password");
                // The dialog state is set to false first, then the password is stored, then the
                // launcher is called.
                this.dialogVisibleState.setValue(Boolean.FALSE);
                this.viewModel.exportPassword = password;
                // The pattern gives 8 date digits, an underscore and 6 time digits, so names
                // created in different seconds differ.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                this.launcher.r0(l.L_2.e("kasper_backup_", format, ".kbak"));
                z_2 unit = z_2.a;
                return unit;
            default:
                String password2 = (String) obj;
                j_2.f(password2, "password");
                this.dialogVisibleState.setValue(Boolean.FALSE);
                this.viewModel.restorePassword = password2;
                String[] strArr = {"*/*"};
                this.launcher.r0(strArr);
                z_2 unit2 = z_2.a;
                return unit2;
        }
    }
}
