/*
 * Bundles the no-argument click actions of several dialogs and screens into one Function0, with
 * caseId choosing the branch and the four Object fields cast to branch-specific types. Branches 0,
 * 3, 4 and 5 read text from MutableState holders, trim it, and hand it to a view model. Branch 1
 * starts a scroll job and branch 2 passes the current pager item on. Any other caseId builds a
 * share text and opens the system chooser. The four constructors differ in argument order, and two
 * of them fix caseId.
 */
package app.ui2;

import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Set;

import app.archive2.ChannelRepository;
import app.chat.AuthViewModel;
import app.chat.ChannelSubscribeJob;
import app.chat.CreateChannelJob;
import app.chat.DashboardViewModel;
import app.chat.ResetPasswordAction;
import app.chat.StatusViewModel;
import app.chat.RequestingState;
import app.chat.TextRequestJob;
import app.chat.UsernameViewModel;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import app.ui.components.ChatRef;
import app.ui.settings.ItemsGridContent;
import group.GroupContent;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContactActions implements Function0 {

    /**
     * Values 0 to 5 each have their own branch; any other value shares a contact.
     */
    public final int caseId;
    public final Object owner;
    public final Object payload;
    public final Object state;
    public final Object extra;

    /**
     * Argument order is owner, payload, state, extra; state and extra must be MutableState here.
     */
    public ContactActions(Object owner, Object payload, MutableState state, MutableState extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Same fields, ordered owner, state, extra, payload, so calling the other constructor silently
     * swaps roles.
     */
    public ContactActions(Object owner, Object state, Object extra, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixed to case 2: owner is the list paged by pagerState, and payload receives the chosen
     * item.
     */
    public ContactActions(List list, PagerState pagerState, MutableState mutableState, Function1 function1) {
        this.caseId = 2;
        this.owner = list;
        this.extra = pagerState;
        this.state = mutableState;
        this.payload = function1;
    }

    /**
     * Fixed to case 3: state holds the invite code and extra the flag cleared after the press.
     */
    public ContactActions(DashboardViewModel dashboardViewModel, MutableState mutableState, Function1 function1, MutableState mutableState2) {
        this.caseId = 3;
        this.owner = dashboardViewModel;
        this.state = mutableState;
        this.payload = function1;
        this.extra = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                String str = (String) ((MutableState) this.state).getValue();
                String str2 = (String) ((MutableState) this.extra).getValue();
                StatusViewModel statusViewModel = (StatusViewModel) this.owner;
                Intrinsics.checkNotNullParameter(str, "name");
                CharSequence trim = StringsKt.trim(str);
                String obj = trim.toString();
                // A blank or all-whitespace name sends nothing; the second field is passed exactly
                // as typed, untrimmed.
                if (trim.length() != 0) {
                    statusViewModel.refresh(new TextRequestJob(statusViewModel, obj, str2, null, 3));
                }
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.state;
                MutableState mutableState2 = (MutableState) this.extra;
                LazyListState payloadState = (LazyListState) this.payload;
                ScrollToEndJob appViewModel = new ScrollToEndJob(payloadState, mutableState, mutableState2, null);
                // The job runs in the scope given as owner, so it is cancelled together with that
                // scope.
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) appViewModel);
                return Unit.INSTANCE;
            case 2:
                // The attachment UI is deactivated before the lookup, so it closes even when no
                // item is found.
                AttachmentUi.setActive((MutableState) this.state, false);
                // getOrNull returns null for a page beyond the list, for example page 3 of a
                // 3-item list, and then the callback is not called.
                ChatMessage chatMessage = (ChatMessage) CollectionsKt.getOrNull((List) this.owner, ((PagerState) this.extra).getCurrentPage());
                if (chatMessage != null) {
                    List listOf = CollectionsKt.listOf(chatMessage);
                    ((Function1) this.payload).invoke(listOf);
                }
                return Unit.INSTANCE;
            case 3:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.owner;
                MutableState inviteCodeState = (MutableState) this.state;
                Function1 function1 = (Function1) this.payload;
                MutableState mutableState3 = (MutableState) this.extra;
                String str3 = (String) inviteCodeState.getValue();
                // The callback is wrapped as case 3 of ItemsGridContent and handed to the
                // subscribe job.
                ItemsGridContent itemsGridContent = new ItemsGridContent(3, function1);
                Intrinsics.checkNotNullParameter(str3, "inviteCode");
                CharSequence trim2 = StringsKt.trim(str3);
                String obj2 = trim2.toString();
                if (trim2.length() != 0) {
                    // Nothing is launched for a blank code or when the container has no channel
                    // repository; in both cases the extra flag is still cleared below.
                    ChannelRepository channelRepository = dashboardViewModel.container.channelRepository;
                    if (channelRepository != null) {
                        dashboardViewModel.selectedState.setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChannelSubscribeJob(channelRepository, obj2, itemsGridContent, dashboardViewModel, null));
                    }
                }
                mutableState3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                String name = (String) ((MutableState) this.state).getValue();
                String str4 = (String) ((MutableState) this.extra).getValue();
                Function1 function12 = (Function1) this.payload;
                ItemsGridContent itemsGridContent2 = new ItemsGridContent(4, function12);
                AuthViewModel authViewModel = (AuthViewModel) this.owner;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(str4, "description");
                CharSequence trim3 = StringsKt.trim(name);
                String obj3 = trim3.toString();
                int length = obj3.length();
                MutableStateFlow mutableState4 = authViewModel.errorState;
                // Checks run in order: empty name, then the understood flag, then the submitting
                // guard. Each early exit sets only the error or nothing, never the submitting
                // flag.
                if (length == 0) {
                    mutableState4.getClass();
                    mutableState4.setValue("Введите название канала");
                    return Unit.INSTANCE;
                } else if (!((Boolean) authViewModel.understoodState.getValue()).booleanValue()) {
                    mutableState4.getClass();
                    mutableState4.setValue("Подтвердите, что вы понимаете, как хранятся данные канала");
                    return Unit.INSTANCE;
                } else {
                    MutableStateFlow mutableState5 = authViewModel.submittingState;
                    // While submittingState is true, a repeated press returns without launching a
                    // second CreateChannelJob.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        return Unit.INSTANCE;
                    }
                    // The guard is raised and any earlier error cleared before the launch; this
                    // branch does not lower the guard again.
                    mutableState5.setValue(Boolean.TRUE);
                    mutableState4.setValue(null);
                    // The channel list, selected ids and public flag are read at the moment of the
                    // press and passed to the job.
                    List list2 = (List) authViewModel.channelsState.getValue();
                    Set set = (Set) authViewModel.selectedIdsState.getValue();
                    boolean z = ((Boolean) authViewModel.publicState.getValue()).booleanValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CreateChannelJob(authViewModel, obj3, str4, z, set, list2, itemsGridContent2));
                    return Unit.INSTANCE;
                }
            case 5:
                String str5 = (String) ((MutableState) this.state).getValue();
                // Only the code is trimmed; the new password is sent exactly as typed.
                CharSequence trim4 = StringsKt.trim(str5);
                String obj4 = trim4.toString();
                String str6 = (String) ((MutableState) this.extra).getValue();
                UsernameViewModel usernameViewModel = (UsernameViewModel) this.owner;
                String str7 = (String) this.payload;
                Intrinsics.checkNotNullParameter(str7, "username");
                Intrinsics.checkNotNullParameter(obj4, "code");
                Intrinsics.checkNotNullParameter(str6, "newPassword");
                RequestingState usernameState = RequestingState.INSTANCE;
                MutableStateFlow mutableState6 = usernameViewModel.stateMutable;
                mutableState6.getClass();
                // The state is set to requesting before the job starts, so observers see it first.
                mutableState6.setValue(usernameState);
                BuildersKt.launch(ViewModelKt.getViewModelScope(usernameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ResetPasswordAction(usernameViewModel, str7, obj4, str6));
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.payload;
                String str8 = (String) this.state;
                Intrinsics.checkNotNullParameter(str8, "inviteCode");
                // The invite code is normalized before it is put into the message.
                String normalizeInviteCode = ChatRef.normalizeInviteCode(str8);
                StringBuilder sb = new StringBuilder();
                sb.append("Знакомься — " + ((String) this.owner) + " в Kasper, приватном мессенджере для Android.");
                sb.append("\n\nСквозное шифрование, личные чаты, группы, каналы и звонки. История хранится на телефоне, сервер видит только шифротекст.\n\n");
                sb.append("Код приглашения: ".concat(normalizeInviteCode));
                sb.append("\n(в Kasper: добавить контакт → ввести этот код)\n\n");
                // Install steps are appended from GroupContent using the string in extra; the
                // fixed line after them continues that list as step 4.
                GroupContent.appendInstallSteps(sb, (String) this.extra);
                sb.append("4) Добавь по коду выше или отсканируй QR-код из карточки контакта.");
                sb.append('\n');
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // Trailing whitespace, including the newline just appended, is trimmed off.
                String obj5 = StringsKt.trimEnd(sb2).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Контакт в Kasper");
                intent.putExtra("android.intent.extra.TEXT", obj5);
                // startActivity can throw, for example when no activity handles the intent. The
                // catch wraps and drops the error, so the click handler returns normally.
                try {
                    context.startActivity(Intent.createChooser(intent, "Поделиться контактом"));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
