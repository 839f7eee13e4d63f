/*
 * Implements a no-argument Kotlin function whose behavior is chosen by an integer kind fixed at
 * construction, so one class can act as the click callback for many buttons and dialogs. The
 * constructors store up to three captured objects in first, second and target. For each kind,
 * invoke casts these objects to different types, so a caller must pair each kind with objects of
 * the matching types or a ClassCastException follows at click time. Most branches read Compose
 * state, check it, update view-model state flows, start a coroutine in the view model's scope and
 * reset input or flag state around that launch. Every branch returns Unit.
 */
package app.ui2;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Pair;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.chat.AccountSettingsViewModel;
import app.chat.AuthViewModel2;
import app.chat.ChatHistoryFetcher;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel2;
import app.chat.ChatViewModel3;
import app.chat.CommentsViewModel;
import app.chat.CreateGroupCoroutine;
import app.chat.DashboardViewModel;
import app.chat.DeleteOlderThanContinuation;
import app.chat.DelayActionCoroutine;
import app.chat.DialogHistoryFetcher;
import app.chat.GroupLeaveJob;
import app.chat.InsertMessageJob;
import app.chat.PublishStatusJob;
import app.chat.ResetConnectionJob;
import app.chat.SaveProfileAction;
import app.chat.SecondaryAuthViewModel;
import app.chat.SelectionViewModel;
import app.chat.SendCommentJob;
import app.chat.SettingsViewModel;
import app.chat.StartSetupAction;
import app.chat.StatusViewModel;
import app.chat.ui.AttachmentUi;
import group.GroupContent;
import app.chat.TextRequestJob;
import kotlin.collections.CollectionsKt;
import app.model.CallHistoryEntry;
import app.model.ChannelMember;
import app.model.ConnectionStatus;
import app.model.Contact;
import app.model.GroupMember;
import app.model.Processing;
import app.ui.settings.ItemsGridContent;
import app.ui.components.ChatRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Set;

// Shared click handler for several screens; kind selects which captured action runs.
public final class ChatActionLambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 22 each have a case, and any other value falls to the
     * default branch, which publishes a post.
     */
    public final int kind;

    /**
     * Usually the MutableState that a branch reads or resets, but its type depends on kind; for
     * kind 5 it is a Function0, for kind 18 a String.
     */
    public final Object first;

    public final Object second;

    /**
     * Usually the view model or callback acted on; for kind 2 it is a MutableState, and for kind
     * 18 the invite code string.
     */
    public final Object target;

    /**
     * Kind-2 constructor: when the first state holds true, invoke sets the second state to true;
     * otherwise it sets the third.
     */
    public ChatActionLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.first = mutableState;
        this.second = mutableState2;
        this.target = mutableState3;
    }

    /**
     * Takes second before first, while the all-Object overload takes first before second, so the
     * argument order must match the overload chosen.
     */
    public ChatActionLambda(Object target, Object second, MutableState first, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes first before second, the reverse of the MutableState overload above.
     */
    public ChatActionLambda(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                // Sends only when the text is not blank and the second flag is false; the text is
                // read before the state is cleared, so the message still carries it.
                if (!StringsKt.isBlank((String) mutableState.getValue()) && !((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
                    String str = (String) mutableState.getValue();
                    // Once the state is cleared, a repeated click sees a blank value and sends
                    // nothing.
                    mutableState.setValue("");
                    ((ChatViewModel3) this.target).sendMessage(str);
                }
                return Unit.INSTANCE;
            // Refreshes the status view model with a fetch block built from the member's userId,
            // then resets the first state to null.
            case 1:
                ((StatusViewModel) this.target).refresh(Ui2Calls.fetchBlock(new DialogHistoryFetcher((StatusViewModel) this.target, ((ChannelMember) this.second).userId, 2)));
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // A blank-after-trim identifier starts no request, but the second flag is set to false
            // either way; for example, "  " only resets the flag, while " ab " requests with "ab".
            case 3:
                StatusViewModel statusViewModel = (StatusViewModel) this.target;
                String identifier = (String) ((MutableState) this.first).getValue();
                String trimmedIdentifier = StringsKt.trim(identifier).toString();
                if (trimmedIdentifier.length() != 0) {
                    statusViewModel.refresh(new TextRequestJob(statusViewModel, trimmedIdentifier, null, 5));
                }
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Runs only while the first flag is false and the text has non-blank content.
                if (!((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    MutableState textState = (MutableState) this.second;
                    if (!StringsKt.isBlank((String) textState.getValue())) {
                        CommentsViewModel commentsViewModel = (CommentsViewModel) this.target;
                        String text = (String) textState.getValue();
                        String trimmedText = StringsKt.trim(text).toString();
                        if (trimmedText.length() != 0) {
                            MutableStateFlow sendingState = commentsViewModel.sendingMutable;
                            // The sending flow stops a second send coroutine: it is set to true
                            // and the old error cleared before the launch.
                            if (!((Boolean) sendingState.getValue()).booleanValue()) {
                                sendingState.setValue(Boolean.TRUE);
                                commentsViewModel.errorMutable.setValue(null);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(commentsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SendCommentJob(commentsViewModel, trimmedText));
                            }
                        }
                        // The input is cleared once it is non-blank, whether or not a send was
                        // started.
                        textState.setValue("");
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Zero is PackageManager.PERMISSION_GRANTED. When granted, the captured action
                // runs at once; otherwise the launcher asks for RECORD_AUDIO and the action does
                // not run here.
                if (((Context) this.target).checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                    ((Function0) this.first).invoke();
                } else {
                    ((ManagedActivityResultLauncher) this.second).launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            case 6:
                // If the first state holds a value, editing is cancelled and the text state
                // emptied. Otherwise only the reply target is cleared.
                Object selectedMessage = ((MutableState) this.first).getValue();
                ChatViewModel2 chatViewModel = (ChatViewModel2) this.target;
                if (selectedMessage != null) {
                    chatViewModel.editing.setValue(null);
                    ((MutableState) this.second).setValue("");
                } else {
                    chatViewModel.replyTo.setValue(null);
                }
                return Unit.INSTANCE;
            // The first flag is reset before the delete coroutine starts, and the coroutine
            // receives the second object as its callback.
            case 7:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ChatViewModel2 deletingViewModel = (ChatViewModel2) this.target;
                Function0 onDeleted = (Function0) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(deletingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DelayActionCoroutine(deletingViewModel, onDeleted, null));
                return Unit.INSTANCE;
            case 8:
                // Turns the first state off before handing the captured list to the callback.
                AttachmentUi.setActive((MutableState) this.first, false);
                ((Function1) this.target).invoke((List) this.second);
                return Unit.INSTANCE;
            // Hands the captured string to the callback first, then clears the flag.
            case 9:
                ((Function1) this.target).invoke((String) this.second);
                AttachmentUi.setFlagValue((MutableState) this.first, false);
                return Unit.INSTANCE;
            case 10:
                CallHistoryEntry entry = (CallHistoryEntry) this.second;
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                // The coroutine gets only the entry's id; the first state is cleared right after
                // the launch, without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DeleteOlderThanContinuation(dashboardViewModel, entry.id, null));
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            // Passes the captured status to the callback, then resets the first flag to false.
            case 11:
                ((Function1) this.target).invoke((ConnectionStatus) this.second);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                MutableState nameState = (MutableState) this.first;
                String nameText = (String) nameState.getValue();
                // Built before the checks, so it is created even when validation fails.
                ItemsGridContent participants = new ItemsGridContent(5, (Function1) this.second);
                SecondaryAuthViewModel groupViewModel = (SecondaryAuthViewModel) this.target;
                String trimmedName = StringsKt.trim(nameText).toString();
                int length = trimmedName.length();
                MutableStateFlow messageState = groupViewModel.messageMutable;
                // Checks run in order: an empty trimmed name wins over an empty selection. For
                // example, name "  " with nothing selected shows the name message.
                if (length == 0) {
                    messageState.setValue("Введите название группы");
                } else if (((Set) groupViewModel.selectedIdsMutable.getValue()).isEmpty()) {
                    messageState.setValue("Выберите хотя бы одного участника");
                } else {
                    MutableStateFlow busyState = groupViewModel.busyMutable;
                    // While busy, a click is ignored. Otherwise busy is set and the message
                    // cleared before the create coroutine starts with the trimmed name.
                    if (!((Boolean) busyState.getValue()).booleanValue()) {
                        busyState.setValue(Boolean.TRUE);
                        messageState.setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(groupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CreateGroupCoroutine(groupViewModel, trimmedName, participants, null));
                    }
                }
                return Unit.INSTANCE;
            case 13:
                long memberId = ((GroupMember) this.second).userId;
                ChatSessionViewModel sessionViewModel = (ChatSessionViewModel) this.target;
                // Same pattern as kind 1, but with the member's userId on the session view model;
                // afterwards the first state is reset to null.
                sessionViewModel.refresh(Ui2Calls.fetchBlock(new ChatHistoryFetcher(sessionViewModel, memberId, 3)));
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            case 14:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ChatSessionViewModel leavingViewModel = (ChatSessionViewModel) this.target;
                Function0 onLeft = (Function0) this.second;
                // Processing is set to true before the leave coroutine starts, so the flag is
                // already on when the launch is queued.
                leavingViewModel.processingMutable.setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(leavingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GroupLeaveJob(leavingViewModel, onLeft));
                return Unit.INSTANCE;
            case 15:
                ChatSessionViewModel renamingViewModel = (ChatSessionViewModel) this.target;
                String newName = (String) ((MutableState) this.first).getValue();
                String trimmedNewName = StringsKt.trim(newName).toString();
                // Like kind 3: an empty trimmed name sends nothing, but the second flag is still
                // reset.
                if (trimmedNewName.length() != 0) {
                    renamingViewModel.refresh(new TextRequestJob(renamingViewModel, trimmedNewName, null, 7));
                }
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                Contact contact = (Contact) this.second;
                ChatSessionViewModel contactViewModel = (ChatSessionViewModel) this.target;
                // Refreshes with a fetch block for the contact's userId, then resets the first
                // flag to false.
                contactViewModel.refresh(Ui2Calls.fetchBlock(new ChatHistoryFetcher(contactViewModel, contact.userId, 0)));
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // Reads the state value at click time, passes it to the coroutine and resets the
                // second flag without waiting for the coroutine.
                String currentUrl = (String) ((MutableState) this.first).getValue();
                AccountSettingsViewModel accountViewModel = (AccountSettingsViewModel) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new InsertMessageJob(accountViewModel, currentUrl));
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                Context context = (Context) this.second;
                String inviteCode = (String) this.target;
                // The raw code is formatted before it goes into the message; the first field
                // supplies the text for the install steps in between.
                String formattedCode = ChatRef.formatInviteCode(inviteCode);
                StringBuilder sb = new StringBuilder();
                sb.append("Приглашаю тебя в Quillo — приватный мессенджер для Android.\n\nСквозное шифрование, личные чаты, группы, каналы и звонки. История хранится на телефоне, сервер видит только шифротекст.\n\n");
                sb.append("Мой код приглашения: ".concat(formattedCode));
                sb.append("\n(в Quillo: добавить контакт → ввести этот код)\n\n");
                GroupContent.appendInstallSteps(sb, (String) this.first);
                sb.append("4) Добавь меня по коду выше или отсканируй мой QR в профиле.");
                sb.append('\n');
                String inviteText = sb.toString();
                // trimEnd removes the newline appended last, so the shared text does not end in a
                // blank line.
                String shareText = StringsKt.trimEnd(inviteText).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Приглашение в Quillo");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // startActivity can throw, for example when no app accepts the chooser. The
                // throwable is wrapped by createFailure and the result dropped, so the click then
                // does nothing.
                try {
                    context.startActivity(Intent.createChooser(intent, "Поделиться приглашением"));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            case 19:
                // A blank age gives null, which clears it; "12" gives 12. Anything else that is not
                // an Int ("abc", "3000000000") is not saved.
                String ageText = StringsKt.trim((String) ((MutableState) this.first).getValue()).toString();
                Integer parsedValue = StringsKt.toIntOrNull(ageText);
                // The second state is passed to the save unchanged, with no trimming or check.
                String value = (String) ((MutableState) this.second).getValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                // Text such as "abc" stops here with a status message and no save; an empty string
                // passes with a null age.
                if (parsedValue == null && !ageText.isEmpty()) {
                    settingsViewModel.statusMessage.setValue("Возраст — целое число лет");
                    return Unit.INSTANCE;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaveProfileAction(settingsViewModel, parsedValue, value));
                return Unit.INSTANCE;
            case 20:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                SettingsViewModel logoutViewModel = (SettingsViewModel) this.target;
                Function0 onLoggedOut = (Function0) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ResetConnectionJob(logoutViewModel, onLoggedOut));
                return Unit.INSTANCE;
            case 21:
                // Both states are read at click time and handed to the two-argument callback in
                // order: first, then second.
                String firstValue = (String) ((MutableState) this.first).getValue();
                String secondValue = (String) ((MutableState) this.second).getValue();
                ((Function2) this.target).invoke(firstValue, secondValue);
                return Unit.INSTANCE;
            case 22:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                AuthViewModel2 authViewModel = (AuthViewModel2) this.target;
                String lastPhone = authViewModel.lastPhone;
                // Setup starts only with a stored phone; the profile state moves to Processing
                // before the launch.
                if (lastPhone != null) {
                    MutableStateFlow profileState = authViewModel.profileState;
                    profileState.setValue(Processing.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StartSetupAction(authViewModel, lastPhone));
                }
                return Unit.INSTANCE;
            default:
                String postText = (String) ((MutableState) this.first).getValue();
                SelectionViewModel selectionViewModel = (SelectionViewModel) this.target;
                Function0 onPublished = (Function0) this.second;
                String trimmedPostText = StringsKt.trim(postText).toString();
                Pair photo = (Pair) selectionViewModel.pendingImageMutable.getValue();
                MutableStateFlow postMessageState = selectionViewModel.messageMutable;
                // A post needs text or a photo. For example, "  " with no photo shows the message,
                // while "" with a photo publishes with empty text.
                if (trimmedPostText.length() == 0 && photo == null) {
                    postMessageState.setValue("Введите текст или выберите фото");
                } else {
                    MutableStateFlow postBusyState = selectionViewModel.busyMutable;
                    // While busy, a click is ignored; otherwise busy is set and the message
                    // cleared before the launch.
                    if (!((Boolean) postBusyState.getValue()).booleanValue()) {
                        postBusyState.setValue(Boolean.TRUE);
                        postMessageState.setValue(null);
                        // toList makes a new List from the selected-id set, which the job receives
                        // along with the photo, text and callback.
                        List selectedIds = CollectionsKt.toList((Iterable) selectionViewModel.selectedIdsMutable.getValue());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(selectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PublishStatusJob(selectionViewModel, photo, selectedIds, trimmedPostText, onPublished));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
