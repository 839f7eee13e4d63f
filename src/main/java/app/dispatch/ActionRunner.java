package app.dispatch;

import androidx.navigation.NavController;
import app.model.LegalDocumentLink;
import com.peltatix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click actions over two captured values; kind picks the body and how first and second are cast.
 * Kind 2 leaves the share sheet (route share_target): the messages waiting to be shared are
 * dropped and the previous screen comes back. Kind 4 runs the two actions in order. Kind 6 clears the
 * assistant chat. Kinds 10 (home,
 * DashboardViewModel) and 18 (profile, SettingsViewModel) download the update into the cache of the
 * Context, showing it as downloading meanwhile. Kind 21 deletes the status on the viewer's screen. Kind 19 opens
 * a legal document link through the (title, url) callback. Kind 8 sends a chat's failed message
 * again.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((MainActivity) this.first).setChatMembers(null);
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 4:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 8:
                app.chat.ChatViewModel2 chatViewModel = (app.chat.ChatViewModel2) this.first;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.ResendCodeAction((app.model.ChatMessage) this.second, chatViewModel));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is the assistant chat's clear dialog: its messages go (RefreshDataJob) and the dialog closes.
                app.ui2.Ui2Calls.launchRefreshDataJob((app.chat.ChatViewModel3) this.first);
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10: {
                java.io.File cacheDir = ((android.content.Context) this.second).getCacheDir();
                app.chat.DashboardViewModel dashboardViewModel = (app.chat.DashboardViewModel) this.first;
                dashboardViewModel.screenState.setValue(app.chat.UpdateDownloading.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dashboardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.DownloadUpdateJob(dashboardViewModel, cacheDir, null));
                return Unit.INSTANCE;
            }
            case 18: {
                java.io.File cacheDir = ((android.content.Context) this.second).getCacheDir();
                app.chat.SettingsViewModel settingsViewModel = (app.chat.SettingsViewModel) this.first;
                settingsViewModel.updateState.setValue(app.chat.UpdateDownloading.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.UpdateDownloadCoroutine(settingsViewModel, cacheDir, null));
                return Unit.INSTANCE;
            }
            case 11:
                // Kind 11 clears the call history of the home screen's view model and closes the dialog.
                app.chat.DashboardViewModel dashboardViewModel = (app.chat.DashboardViewModel) this.first;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dashboardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.ClearDatabaseContinuation(null, dashboardViewModel));
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Kind 16 clears the contact's local alias and closes the alias dialog.
                app.chat.AccountSettingsViewModel accountViewModel = (app.chat.AccountSettingsViewModel) this.first;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(accountViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.InsertMessageJob(accountViewModel, null));
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21: {
                // Kind 21, the status viewer's delete (own statuses only): the status on screen goes;
                // the callback runs once none is left.
                app.chat.AccountViewModel statusViewModel = (app.chat.AccountViewModel) this.first;
                app.model.StatusFeedItem item = (app.model.StatusFeedItem) kotlin.collections.CollectionsKt.getOrNull((java.util.List) statusViewModel.itemsFlow.getValue(), ((Number) statusViewModel.indexFlow.getValue()).intValue());
                if (item != null && statusViewModel.isCurrentAccount) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(statusViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new app.chat.StatusRemover(statusViewModel, item, (Function0) this.second, null));
                }
                return Unit.INSTANCE;
            }
            default:
                LegalDocumentLink link = (LegalDocumentLink) this.second;
                ((Function2) this.first).invoke(link.title, link.url);
                return Unit.INSTANCE;
        }
    }
}
