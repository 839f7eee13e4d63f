/*
 * Handles the password entered in a backup dialog. It hides the dialog, saves the password on the
 * settings view model, and then calls the launcher: with a proposed file name when exporting, or
 * with a one-element type array when restoring.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import app.chat.SettingsViewModel;

/**
 * One class serves both backup directions, chosen by variant. Both paths store the password on the
 * view model before calling launcher.launch.
 */
public final class BackupPasswordHandler implements Function1 {
    // 0 exports a backup, any other value restores one.
    public final int variant;
    public final SettingsViewModel viewModel;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState dialogVisibleState;

    public BackupPasswordHandler(SettingsViewModel settingsViewModel, ManagedActivityResultLauncher resultLauncher, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.launcher = resultLauncher;
        this.dialogVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String password = (String) obj;
                // A null password throws here, before the dialog state or the view model is
                // touched. A failed call therefore leaves the dialog visible and the stored
                // password unchanged.
                Intrinsics.checkNotNullParameter(password, "password");
                this.dialogVisibleState.setValue(Boolean.FALSE);
                this.viewModel.exportPassword = password;
                // The name uses the default locale and a timestamp to the second: 15 characters of
                // digits with one underscore. Two exports within the same second therefore propose
                // the same file name.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                this.launcher.launch(("kasper_backup_" + format + ".kbak"));
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                String password2 = (String) obj;
                Intrinsics.checkNotNullParameter(password2, "password");
                this.dialogVisibleState.setValue(Boolean.FALSE);
                this.viewModel.restorePassword = password2;
                // A single wildcard type is passed, so no file type is excluded. The extension
                // used on export is not checked on this path.
                String[] strArr = {"*/*"};
                this.launcher.launch(strArr);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
