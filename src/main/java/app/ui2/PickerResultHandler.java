package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.archive.ComponentHolder2;
import app.chat.BackupCopyJob;
import app.chat.BackupCopyRestorer;
import app.chat.SettingsViewModel;

/**
 * Handles picker and file results for settings. The kind selects the branch and decides what obj
 * must be: an activity result for 0 and 1, a Uri or null for 2 and 3, and bytes otherwise.
 */
public final class PickerResultHandler implements j6.c_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public PickerResultHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object b(Object obj) {
        Uri uri;
        switch (this.kind) {
            case 0:
                f.a_2 result = (f.a_2) obj;
                k6.j_2.f(result, "result");
                // -1 is the value of Activity.RESULT_OK. Cancelled or failed picks change nothing.
                if (result.i == -1) {
                    Intent data = result.j;
                    if (data != null) {
                        uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    } else {
                        uri = null;
                    }
                    // The ringtone picker returns no URI when silence is chosen. Substituting
                    // Uri.EMPTY makes that choice get saved instead of dropped.
                    if (uri == null) {
                        uri = Uri.EMPTY;
                        k6.j_2.e(uri, "EMPTY");
                    }
                    this.viewModel.saveRingtone(uri);
                }
                return W5.z_2.a;
            case 1:
                f.a_2 result2 = (f.a_2) obj;
                k6.j_2.f(result2, "result");
                if (result2.i == -1) {
                    Intent data2 = result2.j;
                    if (data2 != null) {
                        uri = (Uri) data2.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    } else {
                        uri = null;
                    }
                    if (uri == null) {
                        uri = Uri.EMPTY;
                        k6.j_2.e(uri, "EMPTY");
                    }
                    ComponentHolder2 holder = this.viewModel.appComponent.holder;
                    // The pref is written before the observable value is updated, so observers see
                    // a stored choice.
                    holder.setRingtonePref(uri, "call_ringtone_uri");
                    ((y6.c0_2) holder.quinary).j(uri);
                }
                return W5.z_2.a;
            case 2:
                Uri uri2 = (Uri) obj;
                // A null Uri means nothing was picked. Nothing happens then, and the pending
                // string stays set.
                if (uri2 != null) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    String str = settingsViewModel.ringtoneTitle;
                    // The pending string is cleared before use, so each result consumes it only
                    // once.
                    settingsViewModel.ringtoneTitle = null;
                    if (str == null || str.length() == 0) {
                        y6.c0_2 mutableState2 = settingsViewModel.ringtoneUri;
                        mutableState2.getClass();
                        mutableState2.k(null, "Не удалось создать копию: пароль потерян, повторите ещё раз");
                        try {
                            // The newly created document would stay empty, so it is removed. Any
                            // failure to delete is swallowed.
                            DocumentsContract.deleteDocument(settingsViewModel.appComponent.context.getContentResolver(), uri2);
                        } catch (Throwable th) {
                            O2.w_2.l(th);
                        }
                    } else {
                        v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel), null, 0, new BackupCopyJob(settingsViewModel, str, uri2, null), 3);
                    }
                }
                return W5.z_2.a;
            case 3:
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    String str2 = settingsViewModel2.profileName;
                    settingsViewModel2.profileName = null;
                    // When restoring, the picked document is never deleted; only the error text is
                    // shown.
                    if (str2 == null || str2.length() == 0) {
                        y6.c0_2 mutableState3 = settingsViewModel2.ringtoneUri;
                        mutableState3.getClass();
                        mutableState3.k(null, "Не удалось восстановить копию: пароль потерян, повторите ещё раз");
                    } else {
                        v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel2), null, 0, new BackupCopyRestorer(settingsViewModel2, str2, uri3, null), 3);
                    }
                }
                return W5.z_2.a;
            default:
                byte[] bytes = (byte[]) obj;
                k6.j_2.f(bytes, "bytes");
                SettingsViewModel settingsViewModel3 = this.viewModel;
                settingsViewModel3.getClass();
                // The bytes overwrite any previous value stored under this key.
                settingsViewModel3.appComponent.storage.put("contacts_list", bytes);
                return W5.z_2.a;
        }
    }
}
