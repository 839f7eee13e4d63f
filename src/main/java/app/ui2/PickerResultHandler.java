/*
 * Dispatches activity-result callbacks for a settings view model by kind: two ringtone pickers,
 * backup export and restore destinations, and a wallpaper image. Kinds 0 and 1 read a picked URI
 * from an OK result. Kinds 2 and 3 take a document URI, consume a password the view model stored
 * beforehand and launch a backup job in the view model's scope. Any other kind receives raw image
 * bytes. Every branch returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import androidx.activity.result.ActivityResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.archive.ComponentHolder2;
import app.chat.BackupCopyJob;
import app.chat.BackupCopyRestorer;
import app.chat.SettingsViewModel;

public final class PickerResultHandler implements Function1 {
    /**
     * Selects the branch in invoke and fixes what obj must be: ActivityResult for 0 and 1, Uri for
     * 2 and 3, byte[] otherwise.
     */
    public final int kind;
    public final SettingsViewModel viewModel;

    public PickerResultHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri;
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves the stored
                // ringtone untouched.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    } else {
                        uri = null;
                    }
                    // A result with no data or no picked-URI extra is stored as Uri.EMPTY rather
                    // than null, so saveRingtone gets a non-null value.
                    if (uri == null) {
                        uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                    }
                    this.viewModel.saveRingtone(uri);
                }
                return Unit.INSTANCE;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() == -1) {
                    Intent data2 = result2.getData();
                    if (data2 != null) {
                        uri = (Uri) data2.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    } else {
                        uri = null;
                    }
                    if (uri == null) {
                        uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                    }
                    // Persists the URI under the call_ringtone_uri key first, then publishes it on
                    // the holder's flow so observers see the value just written.
                    ComponentHolder2 holder = this.viewModel.appComponent.preferences;
                    holder.setRingtonePref(uri, "call_ringtone_uri");
                    ((MutableStateFlow) holder.quinary).setValue(uri);
                }
                return Unit.INSTANCE;
            case 2:
                Uri uri2 = (Uri) obj;
                // A null URI makes this a no-op and leaves exportPassword in place.
                if (uri2 != null) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    String str = settingsViewModel.exportPassword;
                    // The stored password is cleared before it is checked, so each pick consumes
                    // it once and a later pick without a new password fails.
                    settingsViewModel.exportPassword = null;
                    if (str == null || str.length() == 0) {
                        MutableStateFlow mutableState2 = settingsViewModel.statusMessage;
                        // getClass() only forces a NullPointerException if the flow field is null.
                        mutableState2.getClass();
                        mutableState2.setValue("Не удалось создать копию: пароль потерян, повторите ещё раз");
                        try {
                            // The destination document already exists at this point, so it is
                            // deleted when the password is missing; any failure of that delete is
                            // caught and dropped.
                            DocumentsContract.deleteDocument(settingsViewModel.appComponent.context.getContentResolver(), uri2);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    } else {
                        // The export continues asynchronously in BackupCopyJob with the password
                        // and URI; this callback returns at once.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackupCopyJob(settingsViewModel, str, uri2, null));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    // Same consume-once handling as export, but nothing is deleted because the
                    // chosen document is the source to restore from.
                    String str2 = settingsViewModel2.restorePassword;
                    settingsViewModel2.restorePassword = null;
                    if (str2 == null || str2.length() == 0) {
                        MutableStateFlow mutableState3 = settingsViewModel2.statusMessage;
                        mutableState3.getClass();
                        mutableState3.setValue("Не удалось восстановить копию: пароль потерян, повторите ещё раз");
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackupCopyRestorer(settingsViewModel2, str2, uri3));
                    }
                }
                return Unit.INSTANCE;
            default:
                byte[] bytes = (byte[]) obj;
                // Stores the bytes as the image wallpaper under the contacts_list key; a null
                // array fails the parameter check with an exception.
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                SettingsViewModel settingsViewModel3 = this.viewModel;
                settingsViewModel3.getClass();
                settingsViewModel3.appComponent.wallpapers.setImageWallpaper("contacts_list", bytes);
                return Unit.INSTANCE;
        }
    }
}
