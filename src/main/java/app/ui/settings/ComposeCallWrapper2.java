/*
 * A two-argument function that re-runs one of nine composable screens with a given Composer,
 * chosen by the variant stored at construction. Each branch casts the captured slots first, second
 * and third to the types that screen expects, and passes action unchanged. It calls the screen
 * with the stored changedFlags after setting their lowest bit through updateChangedFlags, then
 * returns Unit. Which slot feeds which parameter differs per branch, so the constructor and
 * variant number used to build an instance must match the casts in that branch, or invoke throws
 * ClassCastException.
 */
package app.ui.settings;

import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import app.archive2.AppUpdateInfo;
import app.chat.AuthViewModel2;
import app.chat.ChatViewModel3;
import app.chat.SettingsViewModel;
import app.chat.UpdateState;
import app.model.ChatMessage;
import app.settings.SettingsContent;
import secure.Screens;
import app.chat.ui.AttachmentUi;
import app.contacts.ContactsContent;
import app.ui2.ProfileSections;
import app.ui.profile.UserProfileScreen;

public final class ComposeCallWrapper2 implements Function2 {

    /**
     * Values 0 through 7 pick a named branch. Any other value falls to the default branch, which
     * calls AuthScreen.
     */
    public final int variant;

    /**
     * Untyped slot whose meaning depends on variant, for example an AppUpdateInfo in 0, a
     * ChatViewModel3 in 1, a List in 4 and a view model in 5, 7 and default.
     */
    public final Object first;

    /**
     * Read as an UpdateState in 0, a String in 1 and 6, a ChatMessage in 2, and as a function of
     * varying arity in 3, 4, 5, 7 and default.
     */
    public final Object second;

    public final Function0 action;

    /**
     * Read as a Function0 in 0, 3, 5, 7 and default, a Function1 in 1 and 4, and a String in 2 and
     * 6.
     */
    public final Object third;

    /**
     * Caller-supplied recomposition flags. invoke reuses them on every call instead of the changed
     * argument it receives.
     */
    public final int changedFlags;

    /**
     * Fixes variant to 0, matching the UpdateDialog branch, which reads secondAction back from
     * third.
     */
    public ComposeCallWrapper2(AppUpdateInfo appUpdateInfo, UpdateState updateState, Function0 action,
            Function0 secondAction, int changedFlags) {
        this.variant = 0;
        this.first = appUpdateInfo;
        this.second = updateState;
        this.action = action;
        this.third = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores function in second and secondAction in third. That layout fits branches that read
     * second as a function: 3, 4, 5, 7 and default.
     */
    public ComposeCallWrapper2(Object first, Function0 action, Function0 secondAction, Function function, int changedFlags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.action = action;
        this.third = secondAction;
        this.second = function;
        this.changedFlags = changedFlags;
    }

    /**
     * General form that stores slots in order. It fits branches such as 2 and 6, which read three
     * plain values.
     */
    public ComposeCallWrapper2(Object first, Object second, Object third, Function0 action, int changedFlags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant to 1 for HomeScreen: the text goes into second and the callback into third.
     */
    public ComposeCallWrapper2(ChatViewModel3 chatViewModel3, Function0 action, String text, Function1 callback,
            int changedFlags) {
        this.variant = 1;
        this.first = chatViewModel3;
        this.action = action;
        this.second = text;
        this.third = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    // ORing in 1 sets the lowest bit of the flags before updateChangedFlags. For
                    // example, stored flags of 6 are passed on as 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ContactsContent.UpdateDialog((AppUpdateInfo) this.first, (UpdateState) this.second, this.action,
                            (Function0) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChatViewModel3 chatViewModel3 = (ChatViewModel3) this.first;
                    String text = (String) this.second;
                    Function1 callback = (Function1) this.third;
                    Screens.HomeScreen(chatViewModel3, this.action, text, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    String text = (String) this.third;
                    Function0 action = this.action;
                    AttachmentUi.EditOrReplyCard((ChatMessage) this.first, (ChatMessage) this.second, text, action,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // In branch 3, second is passed last, after action and third.
                    ContactsContent.ContactActionsDialog((String) this.first, this.action, (Function0) this.third,
                            (Function0) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Here second must hold a Function3 and third a Function1. The other variants cast
                    // these fields to different types.
                    contacts.ContactsContent.show((List) this.first, (Function3) this.second, (Function1) this.third, this.action,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Branch 5 passes third before second, the reverse of their field order.
                    AuthViewModel2 authViewModel2 = (AuthViewModel2) this.first;
                    Function0 secondAction = (Function0) this.third;
                    Function0 thirdAction = (Function0) this.second;
                    SettingsContent.Content(authViewModel2, this.action, secondAction, thirdAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ProfileSections.remoteProfileSection((String) this.first, (String) this.second, (String) this.third, this.action,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                    Function0 secondAction = (Function0) this.third;
                    // In this variant second must hold a Function2 function.
                    Function2 function = (Function2) this.second;
                    // A wrong type in any of the three casts above throws ClassCastException
                    // before Content is called.
                    UserProfileScreen.Content(settingsViewModel, this.action, secondAction, function, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The default branch covers every variant outside 0 to 7. It passes third as a
                    // Function0 and second as a Function1.
                    Screens.AuthScreen((AuthViewModel2) this.first, this.action, (Function0) this.third, (Function1) this.second,
                            composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
