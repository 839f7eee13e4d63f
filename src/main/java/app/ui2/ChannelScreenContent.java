/*
 * Renders one of four Compose UI bodies from a single three-argument Kotlin function object. Each
 * constructor fixes `mode` and stores its captured values in the same ten shared fields, and
 * `invoke` switches on `mode` to decide how to cast and use them. Mode 0 fills a dropdown menu
 * with up to four action items. Mode 1 fills a lazy-list item with a card, two radio options, a
 * warning block with an acknowledgment row and an optional subscribers header. Mode 2 lays out a
 * padded column with a card, an optional error line, a contact list or empty note and a button,
 * and mode 3 builds a scrolling profile column with avatar, name row, status, info card, remote
 * section and settings card. Each body caches its callbacks in the composer's remembered slots,
 * and what a field holds depends on which constructor ran.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.NavHelpers;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;

/**
 * Instances are handed to APIs that expect a content lambda taking a receiver scope, a `Composer`
 * and an `int` of change flags. Every branch of `invoke` returns `Unit`, so the value returned is
 * never meaningful to callers.
 */
public final class ChannelScreenContent implements Function3
{
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. `invoke` has explicit branches for 0, 1 and 2
     * and sends any other value, in practice 3, to the default branch.
     */
    public final int mode;
    /**
     * Holds the coroutine scope in mode 0, the `AuthViewModel` in mode 1, the
     * `SecondaryAuthViewModel` in mode 2 and a channel id `String` in mode 3. In mode 3 the
     * default branch uses that string as the displayed name.
     */
    public final Object subject;
    /**
     * Holds the Android `Context` in mode 0, a `MutableState` in modes 1 and 2, and the
     * `AccountSettingsViewModel` in mode 3. That view model drives the avatar callback, the
     * refresh reference and the settings card.
     */
    public final Object context;
    /**
     * Holds the `ChatViewModel2` in mode 0 and a `MutableState` in modes 1 and 2. In mode 3 it
     * holds a `String` that is shown as an @ handle only when it is non-null and differs from the
     * name.
     */
    public final Object secondary;
    /**
     * Holds the chat `List` in mode 0, whose size decides whether the second and fourth menu items
     * appear. In mode 1 it holds the Boolean state behind the radio options, in mode 2 a `String`
     * state used as fallback error text, and in mode 3 a state holding a nullable
     * `ContactResponse` for the info card.
     */
    public final Object items;
    /**
     * Holds the `PagerState` in mode 0 and the state read by the acknowledgment row and checkbox
     * in mode 1. In mode 2 it holds the Boolean state that disables the button, and in mode 3 a
     * `String` state passed as the remote error.
     */
    public final Object toggle;
    /**
     * Holds an activity result launcher in modes 0, 1 and 2. In mode 3 it holds a `MutableState`
     * passed to the settings card.
     */
    public final Object handler;
    /**
     * Holds a `Function1` captured by the third and fourth menu actions in mode 0. In mode 1 it
     * holds a state with a `List` whose emptiness shows the empty note, in mode 2 a `Function1`
     * captured by the button action, and in mode 3 a state passed to the settings card.
     */
    public final Object subscribers;
    /**
     * A `MutableState` in every mode. It is the Boolean that disables every menu item while true
     * (mode 0), a state for the header card content (mode 1), the contact `List` (mode 2), and a
     * nullable `ContactResponse` for the avatar (mode 3).
     */
    public final MutableState state;
    /**
     * A `MutableState` in every mode. It is captured by all menu actions (mode 0), by the header
     * card content (mode 1), used as the selection state for the contact list (mode 2), and read
     * as the `ConnectionStatus` for avatar and status indicator (mode 3).
     */
    public final MutableState pending;
    /**
     * A `MutableState` in every mode. It is captured by the import actions (mode 0) and the header
     * card content (mode 1), read as the nullable primary error `String` (mode 2), and captured by
     * the edit button action (mode 3).
     */
    public final MutableState draft;

    /**
     * Selects the dropdown-menu body. The scope, context, view model, list, pager state, launcher
     * and delete callback go to `subject` through `subscribers` in that order. The three trailing
     * states go to `state`, `pending` and `draft`.
     */
    public ChannelScreenContent(kotlinx.coroutines.CoroutineScope scope, Context context,
                                app.chat.ChatViewModel2 vm, List chats,
                                androidx.compose.foundation.pager.PagerState inviteTarget, ManagedActivityResultLauncher inviteLauncher,
                                Function1 onDeleteContact,
                                MutableState showNavOptionsDialog,
                                MutableState confirmDeleteContact,
                                MutableState deletingContact)
    {
        this.mode = 0;
        this.subject = scope;
        this.context = context;
        this.secondary = vm;
        this.items = chats;
        this.toggle = inviteTarget;
        this.handler = inviteLauncher;
        this.subscribers = onDeleteContact;
        this.state = showNavOptionsDialog;
        this.pending = confirmDeleteContact;
        this.draft = deletingContact;
    }

    /**
     * Selects mode 2. Parameter order differs from field order: the first two states go to `state`
     * and `pending`, the view model to `subject`, and the fifth state to `draft`. The body reads
     * `draft` as the primary error message before falling back to `items`.
     */
    public ChannelScreenContent(MutableState showAddDialog,
                                MutableState newChannelName,
                                app.chat.SecondaryAuthViewModel secondaryVm,
                                Function1 onCodeInputChanged,
                                ManagedActivityResultLauncher authLauncher,
                                MutableState creating,
                                MutableState signInError,
                                MutableState codeSent,
                                MutableState codeInput,
                                MutableState signedInGoogle)
    {
        this.mode = 2;
        this.state = showAddDialog;
        this.pending = newChannelName;
        this.subject = secondaryVm;
        this.subscribers = onCodeInputChanged;
        this.handler = authLauncher;
        this.draft = creating;
        this.context = signInError;
        this.secondary = codeSent;
        this.items = codeInput;
        this.toggle = signedInGoogle;
    }

    /**
     * Selects mode 3. The two strings go to `subject` and `secondary`, the view model to
     * `context`, and the eight states fill `state`, `pending`, `draft`, `items`, `toggle`,
     * `handler` and `subscribers` in the order assigned below.
     */
    public ChannelScreenContent(String channelId, app.chat.AccountSettingsViewModel profileVm,
                                MutableState selectedChannel,
                                String channelName, MutableState isyoutube,
                                MutableState channelDescription,
                                MutableState isListed, MutableState isPrivate,
                                MutableState isFixed, MutableState isBackground)
    {
        this.mode = 3;
        this.subject = channelId;
        this.context = profileVm;
        this.state = selectedChannel;
        this.secondary = channelName;
        this.pending = isyoutube;
        this.draft = channelDescription;
        this.items = isListed;
        this.toggle = isPrivate;
        this.handler = isFixed;
        this.subscribers = isBackground;
    }

    /**
     * Selects mode 1. The view model and launcher go to `subject` and `handler`. The first five
     * states are captured by the header card content, while `items`, `toggle` and `subscribers`
     * drive the radio options, the acknowledgment row and the subscribers note.
     */
    public ChannelScreenContent(app.chat.AuthViewModel authSession,
                                ManagedActivityResultLauncher authLauncher,
                                MutableState unchangedPosts,
                                MutableState unchangedProfile,
                                MutableState inviteTargetName,
                                MutableState shareLinkDialog,
                                MutableState accessToggleDialog,
                                MutableState subscriptionDisabledAcknowledged,
                                MutableState shareLinkError,
                                MutableState copiedShareLink)
    {
        this.mode = 1;
        this.subject = authSession;
        this.handler = authLauncher;
        this.state = unchangedPosts;
        this.pending = unchangedProfile;
        this.draft = inviteTargetName;
        this.context = shareLinkDialog;
        this.secondary = accessToggleDialog;
        this.items = subscriptionDisabledAcknowledged;
        this.toggle = shareLinkError;
        this.subscribers = copiedShareLink;
    }

    // mode picks which composable body this instance renders
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object flagsValue)
    {
        // Each branch casts the receiver to its own scope type: `ColumnScope` for mode 0,
        // `LazyItemScope` for mode 1, and `PaddingValues` for mode 2 and the default. A receiver
        // of another type fails the cast with `ClassCastException` before anything is emitted.
        switch (mode) {
        case 0:
        {
            ColumnScope menuScope = (ColumnScope) receiver;
            Composer composer = (Composer) composerValue;
            int changed = ((Number) flagsValue).intValue();
            // Throws if the dropdown scope receiver is null, before any composer call is made.
            Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
            // Skips the whole menu only when bit `0x10` is set, bit `0x01` is clear and the
            // composer allows skipping. For example, flags 16 give 16 & `0x11` = 16 and can skip,
            // while flags 17 give 17 and always run. When skipping, the previously emitted items
            // stay as they were.
            if ((changed & 0x11) == 16 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                MutableState menuState = state;
                // Every item is enabled only while the Boolean in `state` is false. It is read
                // again before each item, so all items disable together once that state becomes
                // true.
                boolean firstEnabled = !(Boolean) menuState.getValue();
                Function2 firstText = MenuLabels.firstItemText;
                // Each remembered callback sits in its own replace group with a distinct key, so
                // its slot is matched to the same item on every pass.
                composer.startReplaceGroup(-1461169772);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) subject;
                boolean changedScope = composer.changedInstance(scope);
                Context ctx = (Context) this.context;
                // The six inputs are ORed together, so a change in any one of them, whether an
                // instance change or an equality change for the pager state, forces the callback
                // to be rebuilt.
                boolean changedContext = changedScope | composer.changedInstance(ctx);
                app.chat.ChatViewModel2 vm = (app.chat.ChatViewModel2) secondary;
                boolean changedVm = changedContext | composer.changedInstance(vm);
                List list = (List) items;
                boolean changedList = changedVm | composer.changedInstance(list);
                androidx.compose.foundation.pager.PagerState target = (androidx.compose.foundation.pager.PagerState) toggle;
                boolean changedTarget = changedList | composer.changed(target);
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) handler;
                boolean changedAny = changedTarget | composer.changedInstance(launcher);
                Object firstAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The `ImportAction` is built on first composition, when the slot still holds the
                // empty marker, or when any compared input changed. Otherwise the cached instance
                // is reused, so `menuItem` receives a stable callback. Its trailing 0 selects this
                // item's variant; the second item uses 1.
                if (changedAny || firstAction == empty)
                {
                    MutableState confirmState = this.pending;
                    Context actionContext = (Context) this.context;
                    ManagedActivityResultLauncher actionLauncher = (ManagedActivityResultLauncher) handler;
                    MutableState menu = state;
                    MutableState deleting = this.draft;
                    firstAction = new ImportAction(confirmState, scope, actionContext, actionLauncher, vm, list, target, menu, deleting, 0);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 onFirst = (Function0) firstAction;
                composer.endReplaceGroup();
                // Emits the first item with its label lambda, enabled flag and cached callback.
                // This item, like the third, appears regardless of list size.
                ChannelScreenParts.menuItem((Function2) firstText, firstEnabled, onFirst, composer, 0);
                // This group wraps the conditional second item, so its appearing or disappearing
                // does not shift the remembered slots that later items read.
                composer.startReplaceGroup(-1461162886);
                // The bulk variant appears only when the list holds more than one element. With
                // zero or one chat only the first and third items show; with two or more all four
                // show.
                if (list.size() > 1)
                {
                    boolean secondEnabled = !(Boolean) menuState.getValue();
                    Function2 secondText = ChatDialogLambdas.saveAll;
                    composer.startReplaceGroup(-1461155937);
                    // Compares the same six inputs as the first action again, because this
                    // callback lives in a separate remembered slot.
                    boolean changedSecond = composer.changedInstance(scope) | composer.changedInstance(ctx) | composer.changedInstance(vm) | composer.changedInstance(list) | composer.changed(target) | composer.changedInstance(launcher);
                    Object secondAction = composer.rememberedValue();
                    if (changedSecond || secondAction == empty)
                    {
                        MutableState confirmState = this.pending;
                        Context actionContext = (Context) this.context;
                        ManagedActivityResultLauncher actionLauncher = (ManagedActivityResultLauncher) handler;
                        MutableState menu = state;
                        MutableState deleting = this.draft;
                        secondAction = new ImportAction(confirmState, scope, actionContext, actionLauncher, vm, list, target, menu, deleting, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    composer.endReplaceGroup();
                    ChannelScreenParts.menuItem((Function2) secondText, secondEnabled, onSecond, composer, 0);
                }
                composer.endReplaceGroup();
                boolean thirdEnabled = !(Boolean) menuState.getValue();
                Function2 thirdText = ChatDialogLambdas.forward;
                composer.startReplaceGroup(-1461142919);
                // The third callback depends only on the list, the pager state and `onDelete`, so
                // a new scope, context or launcher reuses the cached instance.
                boolean changedThirdInputs = composer.changedInstance(list) | composer.changed(target);
                Function1 onDelete = (Function1) this.subscribers;
                boolean changedThird = changedThirdInputs | composer.changed(onDelete);
                Object thirdAction = composer.rememberedValue();
                // `pending` is read outside the cache check because both the third and the fourth
                // action capture it.
                MutableState confirm = this.pending;
                if (changedThird || thirdAction == empty)
                {
                    thirdAction = new ContactActions(list, target, confirm, onDelete);
                    composer.updateRememberedValue(thirdAction);
                }
                Function0 onThird = (Function0) thirdAction;
                composer.endReplaceGroup();
                ChannelScreenParts.menuItem((Function2) thirdText, thirdEnabled, onThird, composer, 0);
                // Uses the same test as the second item, so the third item always shows and the
                // fourth needs at least two elements.
                if (list.size() > 1)
                {
                    boolean fourthEnabled = !(Boolean) menuState.getValue();
                    Function2 fourthText = ChatDialogLambdas.forwardAll;
                    composer.startReplaceGroup(-1461127953);
                    boolean changedFourth = composer.changed(onDelete) | composer.changedInstance(list);
                    Object fourthAction = composer.rememberedValue();
                    if (changedFourth || fourthAction == empty)
                    {
                        // The `ChatActionLambda` is keyed only on `onDelete` and the list; the
                        // trailing 8 selects its variant.
                        fourthAction = new ChatActionLambda(onDelete, list, confirm, 8);
                        composer.updateRememberedValue(fourthAction);
                    }
                    Function0 onFourth = (Function0) fourthAction;
                    composer.endReplaceGroup();
                    ChannelScreenParts.menuItem((Function2) fourthText, fourthEnabled, onFourth, composer, 0);
                }
            }
            return Unit.INSTANCE;
        }
        case 1:
        {
            LazyItemScope itemScope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerValue;
            int changed = ((Number) flagsValue).intValue();
            // Throws if the lazy item scope receiver is null.
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Same skip rule as the menu: flags with `0x10` set and `0x01` clear allow the whole
            // item to be skipped when the composer permits.
            if ((changed & 0x11) == 16 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Modifier base = Modifier.Companion;
                Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
                app.chat.AuthViewModel viewModel = (app.chat.AuthViewModel) subject;
                MutableState shareLinkState = (MutableState) this.context;
                MutableState accessToggleState = (MutableState) this.secondary;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) handler;
                MutableState postsState = state;
                MutableState profileState = this.pending;
                MutableState targetNameState = this.draft;
                // The header card fills the width. Its content is a new `AuthScreenContent` built
                // from the launcher, view model and five states, wrapped by
                // `rememberComposableLambda` so the composable keeps its identity across passes
                // while its captured values are refreshed.
                ChannelScreenParts.card(headerModifier, null, (Function3) ComposableLambdaKt.rememberComposableLambda(424441714, true, Ui2Calls.cardContent(new AuthScreenContent(launcher, viewModel, postsState, profileState, targetNameState, shareLinkState, accessToggleState, 0)), composer, 54), composer, 0);
                State publicState = (MutableState) this.items;
                // One Boolean in `items` drives both radio options: true selects the first and
                // false the second, so exactly one option is shown selected at any time.
                boolean isPublic = (Boolean) publicState.getValue();
                composer.startReplaceGroup(-458460808);
                boolean changedForPublic = composer.changedInstance(viewModel);
                Object publicAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // `ToggleAction` variant 0 serves the first option and variant 1 the second. Each
                // is rebuilt only when the view model instance changes, since that is its only
                // captured value.
                if (changedForPublic || publicAction == empty)
                {
                    publicAction = new ToggleAction(viewModel, 0);
                    composer.updateRememberedValue(publicAction);
                }
                Function0 onPublic = (Function0) publicAction;
                composer.endReplaceGroup();
                // The first option gets fixed label and description strings, the selection
                // computed above and the cached toggle callback.
                ChannelScreenParts.radioOption("\u041f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439",
                        "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043f\u043e \u0438\u043d\u0432\u0430\u0439\u0442-\u0441\u0441\u044b\u043b\u043a\u0435/\u043a\u043e\u0434\u0443 \u2014 \u043f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f \u043c\u043e\u0436\u0435\u0442 \u043a\u0442\u043e \u0443\u0433\u043e\u0434\u043d\u043e, \u0443 \u043a\u043e\u0433\u043e \u043e\u043d \u0435\u0441\u0442\u044c",
                        isPublic, onPublic, composer, 54);
                // Negates the same state value, so the second option's selection is always the
                // opposite of the first's within one pass.
                boolean isPrivate = !(Boolean) publicState.getValue();
                composer.startReplaceGroup(-458450503);
                boolean changedForPrivate = composer.changedInstance(viewModel);
                Object privateAction = composer.rememberedValue();
                if (changedForPrivate || privateAction == empty)
                {
                    privateAction = new ToggleAction(viewModel, 1);
                    composer.updateRememberedValue(privateAction);
                }
                Function0 onPrivate = (Function0) privateAction;
                composer.endReplaceGroup();
                ChannelScreenParts.radioOption("\u041f\u0440\u0438\u0432\u0430\u0442\u043d\u044b\u0439",
                        "\u041f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432 \u0434\u043e\u0431\u0430\u0432\u043b\u044f\u0435\u0442\u0435 \u0441\u0430\u043c\u0438 (\u043a\u0430\u043a \u0432 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u044b) \u2014 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0438\u0445 \u043d\u0438\u0436\u0435",
                        isPrivate, onPrivate, composer, 54);
                Modifier warningWidth = SizeKt.fillMaxWidth(base, 1.0F);
                float smallSpace = 4;
                // Builds the warning box from the outside in: full width, outer padding of 4, a
                // clip to a rounded shape whose radius comes from the theme's style tokens, an
                // error-container background, then 12 of inner padding. Placing the padding before
                // the clip keeps the background inside that margin.
                Modifier warningModifier = Ui2Calls.paddingAll(Ui2Calls.background(ClipKt.clip(Ui2Calls.paddingHV(warningWidth, 0.0F, smallSpace, 1), Ui2Calls.roundedCornerShape(((app.theme.StyleTokens) composer.consume(app.theme.ThemeLocals.LocalStyleTokens)).cardRadius)), ChannelScreenParts.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), 12);
                // The warning column is opened below and stays open until the second of the two
                // `endNode` calls near the end of this branch, so the acknowledgment row is nested
                // inside it.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, warningModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Reuses the existing layout node when recomposing and creates one only while
                // inserting new content. The setters that follow then apply measure policy,
                // composition locals, key hash and modifier to whichever node is current.
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                UiCalls.set(composer, setPolicy, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UiCalls.set(composer, setLocals, localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // refresh the node's key hash when inserting or when it changed
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                UiCalls.set(composer, setModifier, materialized);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                // The warning title and the body text below both use the theme's
                // on-error-container colour, so they stay readable on the error-container
                // background.
                UiCalls.text("\u26a0 \u0414\u0430\u043d\u043d\u044b\u0435 \u043a\u0430\u043d\u0430\u043b\u0430 \u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f \u043d\u0430 \u0432\u0430\u0448\u0435\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435", null, ChannelScreenParts.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 6, 0, 65530, composer, 0, 0);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                long warningColor = ChannelScreenParts.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                UiCalls.text("\u0412\u0441\u0435 \u043f\u043e\u0441\u0442\u044b \u0438 \u0441\u043f\u0438\u0441\u043e\u043a \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432 \u043a\u0430\u043d\u0430\u043b\u0430 \u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f \u0432 \u043e\u0441\u043d\u043e\u0432\u043d\u043e\u043c \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0438 \u0440\u0430\u0441\u0441\u044b\u043b\u0430\u044e\u0442\u0441\u044f \u0432 \u043c\u043e\u043c\u0435\u043d\u0442 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438. \u041d\u043e\u0432\u044b\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438 \u0443\u0432\u0438\u0434\u044f\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u0441\u0442\u044b, \u043e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u043f\u043e\u0441\u043b\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438, \u043a\u043e\u0433\u0434\u0430 \u0432\u044b \u0431\u0443\u0434\u0435\u0442\u0435 \u043e\u043d\u043b\u0430\u0439\u043d. \u0415\u0441\u043b\u0438 \u0432\u044b \u0443\u0434\u0430\u043b\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u0441\u0431\u0440\u043e\u0441\u0438\u0442\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0431\u0435\u0437 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u043e\u0439 \u043a\u043e\u043f\u0438\u0438 \u2014 \u0438\u0441\u0442\u043e\u0440\u0438\u044f \u043a\u0430\u043d\u0430\u043b\u0430 \u0431\u0443\u0434\u0435\u0442 \u043f\u043e\u0442\u0435\u0440\u044f\u043d\u0430.", Ui2Calls.paddingSides(base, 0.0F, smallSpace, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 54, 0, 65528, composer, 0, 0);
                Modifier ackWidth = SizeKt.fillMaxWidth(base, 1.0F);
                float topSpace;
                // Both spacings are 8. `topSpace` pads the acknowledgment row, and `mediumSpace`
                // later pads the subscribers header.
                float mediumSpace = topSpace = 8;
                Modifier ackModifier = Ui2Calls.paddingSides(ackWidth, 0.0F, topSpace, 0.0F, 0.0F, 13);
                composer.startReplaceGroup(-1004082476);
                boolean changedForAck = composer.changedInstance(viewModel);
                State ackState = (MutableState) this.toggle;
                // The row action is rebuilt when the view model instance or the state object
                // changes. `ItemAction` variant 12 receives both.
                boolean changedAck = changedForAck | composer.changed(ackState);
                Object ackAction = composer.rememberedValue();
                if (changedAck || ackAction == empty)
                {
                    ackAction = new app.actions.ItemAction(12, viewModel, ackState);
                    composer.updateRememberedValue(ackAction);
                }
                Function0 onAck = (Function0) ackAction;
                composer.endReplaceGroup();
                // The click handler is attached to the whole row, so tapping the label also runs
                // the cached acknowledgment action.
                Modifier clickableRow = Ui2Calls.clickable(ackModifier, false, null, null, onAck, 7);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Start-arranged row with vertical centring, so the checkbox and its label line up
                // on one axis.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                UiCalls.set(composer, setPolicy, rowPolicy);
                UiCalls.set(composer, setLocals, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash))
                {
                    NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiCalls.set(composer, setModifier, rowMaterialized);
                // The checkbox mirrors the same state the row action receives. Its own change
                // callback is a separate `ViewModelCallback`, variant 10, keyed only on the view
                // model.
                boolean acknowledged = (Boolean) ackState.getValue();
                composer.startReplaceGroup(1593783553);
                boolean changedForCheck = composer.changedInstance(viewModel);
                Object checkAction = composer.rememberedValue();
                if (changedForCheck || checkAction == empty)
                {
                    checkAction = new ViewModelCallback(viewModel, 10);
                    composer.updateRememberedValue(checkAction);
                }
                Function1 onCheckedChange = (Function1) checkAction;
                composer.endReplaceGroup();
                ChannelScreenParts.checkbox(acknowledged, onCheckedChange, composer, 0);
                TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                UiCalls.text("\u042f \u043f\u043e\u043d\u0438\u043c\u0430\u044e \u0438 \u0445\u043e\u0447\u0443 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c", null, ChannelScreenParts.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 6, 0, 65530, composer, 0, 0);
                // The first `endNode` closes the acknowledgment row and the second closes the
                // warning column. Dropping either would nest the subscribers header inside the
                // wrong node.
                composer.endNode();
                composer.endNode();
                // The subscribers header appears only while the radio state is false, that is,
                // when the second option is selected.
                if (!(Boolean) publicState.getValue())
                {
                    TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                    long headerColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    float sidePadding = 16;
                    UiCalls.text("\u041f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438", Ui2Calls.paddingHV(base, sidePadding, mediumSpace, 0), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, 54, 0, 65528, composer, 0, 0);
                    // `subscribers` is read here as a state holding a `List`. An empty list adds
                    // the note below the header; a non-empty list adds nothing further to this
                    // item.
                    if (((List) ((MutableState) this.subscribers).getValue()).isEmpty())
                    {
                        TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        long emptyColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        UiCalls.text("\u041d\u0435\u0442 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043e\u0432 \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u043e\u0432 \u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0447\u0430\u0442\u043e\u0432", Ui2Calls.paddingHV(base, sidePadding, 0.0F, 2), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, 54, 0, 65528, composer, 0, 0);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        case 2:
        {
            PaddingValues padding = (PaddingValues) receiver;
            Composer composer = (Composer) composerValue;
            int changed = ((Number) flagsValue).intValue();
            Intrinsics.checkNotNullParameter(padding, "padding");
            // If the caller has not settled the padding's change bits (`changed & 6` is 0), the
            // code asks the composer and ORs in 4 for changed or 2 for same. For example, flags 16
            // with unchanged padding become 18, and 18 & `0x13` = 18, so the body can skip;
            // changed padding gives 20, masked to 16, so it recomposes.
            if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Modifier base = Modifier.Companion;
                // Fills the screen and applies the incoming padding, then padding for the insets
                // from `Ui2Calls.ime`, then `paddingHV` with 12 and 0. This keeps the column
                // within the region those insets leave.
                Modifier screenModifier = Ui2Calls.paddingHV(WindowInsetsPaddingKt.windowInsetsPadding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), Ui2Calls.ime(composer, 0)), 12, 0.0F, 2);
                // The outer column opened here holds every element of this branch and is closed by
                // the final `endNode` of the branch.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier cardWidth = SizeKt.fillMaxWidth(base, 1.0F);
                float smallSpace = 8;
                // The card spans the width and is spaced by 8 through `paddingSides`, with 14 of
                // inner padding on each side.
                Modifier cardModifier = Ui2Calls.paddingSides(cardWidth, 0.0F, smallSpace, 0.0F, 0.0F, 13);
                float cardInset = 14;
                PaddingValues cardPadding = Ui2Calls.paddingValues(cardInset, cardInset, cardInset, cardInset);
                app.chat.SecondaryAuthViewModel viewModel = (app.chat.SecondaryAuthViewModel) subject;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) handler;
                MutableState errorState = this.draft;
                MutableState signInErrorState = (MutableState) this.context;
                MutableState codeSentState = (MutableState) this.secondary;
                // The card content is a `ChatInfoSections`, variant 2, built from the launcher,
                // the view model and three states, one of which is `codeSentState`, also used by
                // the button action.
                ChannelScreenParts.card(cardModifier, cardPadding, (Function3) ComposableLambdaKt.rememberComposableLambda(-978202558, true, new ChatInfoSections((Object) launcher, (Object) viewModel, errorState, signInErrorState, codeSentState, 2), composer, 54), composer, 0);
                // `draft` is checked first and `items` is the fallback. For example, if `draft` is
                // null and `items` holds "x", "x" is shown; if both are null, the error line is
                // omitted entirely.
                String message = (String) errorState.getValue();
                if (message == null)
                {
                    message = (String) ((MutableState) this.items).getValue();
                }
                // This replace group isolates the optional error line, so its presence does not
                // disturb the slots of the header and list that follow.
                composer.startReplaceGroup(459245376);
                if (message != null)
                {
                    long errorColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    UiCalls.text(message, Ui2Calls.paddingHV(base, 16, 4, 0), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, 48, 0, 65528, composer, 0, 0);
                }
                composer.endReplaceGroup();
                TextStyle headerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                long headerColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                float sidePadding = 16;
                UiCalls.text("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", Ui2Calls.paddingHV(base, sidePadding, smallSpace, 0), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, 54, 0, 65528, composer, 0, 0);
                State contactsState = state;
                // An empty contact list shows a note, and a non-empty one shows the lazy list. The
                // two branches use different group keys, so switching between them replaces the
                // content rather than reusing mismatched slots.
                boolean noContacts = ((List) contactsState.getValue()).isEmpty();
                Object empty = Composer.Companion.getEmpty();
                if (noContacts)
                {
                    composer.startReplaceGroup(1352306511);
                    TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    long emptyColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    UiCalls.text("\u041d\u0435\u0442 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043e\u0432 \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u043e\u0432 \u043d\u0430 \u044d\u043a\u0440\u0430\u043d\u0435 \u0447\u0430\u0442\u043e\u0432", Ui2Calls.paddingHV(base, sidePadding, 0.0F, 2), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, 54, 0, 65528, composer, 0, 0);
                    composer.endReplaceGroup();
                } else
                {
                    composer.startReplaceGroup(1352660624);
                    // A weight of 1 with fill gives the list all remaining height in the column,
                    // so the button emitted after it stays below the list instead of being pushed
                    // off-screen.
                    Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true);
                    PaddingValues listPadding = Ui2Calls.paddingValuesHV(0.0F, 4, 1);
                    Arrangement.HorizontalOrVertical spacing = Ui2Calls.spacedBy(smallSpace);
                    composer.startReplaceGroup(459281156);
                    // The list content lambda is rebuilt when the contacts state, the selection
                    // state or the view model changes. `ActionLambda` variant 10 receives all
                    // three and is run by `LazyColumn` to declare its rows.
                    boolean changedContacts = composer.changed(contactsState);
                    MutableState selectionState = this.pending;
                    boolean changedContent = changedContacts | composer.changed(selectionState) | composer.changedInstance(viewModel);
                    Object listContent = composer.rememberedValue();
                    if (changedContent || listContent == empty)
                    {
                        listContent = new app.archive.ActionLambda(contactsState, viewModel, selectionState, 10);
                        composer.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(listModifier, null, listPadding, false, spacing, null, null, false, null, content, composer, 24960, 490);
                    composer.endReplaceGroup();
                }
                MutableState busyState = (MutableState) this.toggle;
                // The button is disabled while the Boolean in `toggle` is true. The same state is
                // passed to `StateContent` for the button's inner content, so both react to one
                // value.
                boolean buttonEnabled = !(Boolean) busyState.getValue();
                Modifier buttonModifier = Ui2Calls.paddingHV(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, sidePadding, 1);
                composer.startReplaceGroup(459294427);
                boolean changedForButton = composer.changedInstance(viewModel);
                Function1 onCodeInput = (Function1) this.subscribers;
                // The button action is keyed on the view model and `onCodeInput`.
                // `ChatActionLambda` variant 12 also captures `codeSentState`.
                boolean changedButton = changedForButton | composer.changed(onCodeInput);
                Object buttonAction = composer.rememberedValue();
                if (changedButton || buttonAction == empty)
                {
                    buttonAction = new ChatActionLambda(viewModel, codeSentState, onCodeInput, 12);
                    composer.updateRememberedValue(buttonAction);
                }
                Function0 onClick = (Function0) buttonAction;
                composer.endReplaceGroup();
                ButtonKt.Button(onClick, buttonModifier, buttonEnabled, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-873266390, true, new StateContent(busyState, 6), composer, 54), composer, 805306416, 504);
                // Closes the outer column opened at the start of this branch; every child above
                // must be emitted before this call.
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
        default:
        {
            PaddingValues padding = (PaddingValues) receiver;
            Composer composer = (Composer) composerValue;
            int changed = ((Number) flagsValue).intValue();
            Intrinsics.checkNotNullParameter(padding, "padding");
            // Same padding-aware skip rule as mode 2: with flags 16 and unchanged padding the
            // masked value is 18, so the profile body can be skipped.
            if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Modifier base = Modifier.Companion;
                // Fills the screen, applies the incoming padding and makes the column scroll
                // vertically. The scroll state is remembered with initial offset 0, so the
                // position survives recomposition.
                Modifier scrolled = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                float sectionSpace = 16;
                Modifier columnModifier = Ui2Calls.paddingHV(scrolled, sectionSpace, 24, 0);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                // Centres children horizontally. This column stays open until the last `endNode`
                // of the branch, so the avatar, name row, status column and cards are all its
                // children.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                UiCalls.set(composer, setPolicy, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UiCalls.set(composer, setLocals, localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                UiCalls.set(composer, setModifier, materialized);
                State channelState = state;
                // `state` holds a nullable `ContactResponse`. When it is null, the avatar receives
                // a null version id rather than failing.
                app.remote.ContactResponse channel = (app.remote.ContactResponse) channelState.getValue();
                Long avatarId = channel != null ? channel.avatarVersion : null;
                float avatarSize = 112;
                State statusState = this.pending;
                app.model.ConnectionStatus status = (app.model.ConnectionStatus) statusState.getValue();
                composer.startReplaceGroup(2103687919);
                app.chat.AccountSettingsViewModel profileViewModel = (app.chat.AccountSettingsViewModel) this.context;
                // The avatar callback from `Ui2Calls.peerAvatar` is rebuilt when the profile view
                // model instance or the channel state object changes.
                boolean changedAvatar = composer.changedInstance(profileViewModel) | composer.changed(channelState);
                Object avatarAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedAvatar || avatarAction == empty)
                {
                    avatarAction = Ui2Calls.peerAvatar(profileViewModel, channelState);
                    composer.updateRememberedValue(avatarAction);
                }
                Function1 onAvatar = (Function1) avatarAction;
                composer.endReplaceGroup();
                String name;
                // `name` is taken from `subject` inline. It is reused for the bold title, the
                // handle comparison and the remote profile section, so all three show the same
                // string.
                app.ui.components.ChatRef.Avatar(name = (String) subject, avatarId, avatarSize, status, onAvatar, composer, 384);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier nameRowModifier = Ui2Calls.paddingSides(base, 0.0F, sectionSpace, 0.0F, 0.0F, 13);
                // Row with start arrangement and vertical centring, holding the name text and the
                // edit button side by side.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, nameRowModifier);
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                UiCalls.set(composer, setPolicy, rowPolicy);
                UiCalls.set(composer, setLocals, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash))
                {
                    NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiCalls.set(composer, setModifier, rowMaterialized);
                TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
                UiCalls.text(name, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, 196608, 0, 65502, composer, 0, 0);
                composer.startReplaceGroup(-553478088);
                // No inputs are compared here, so the `StateResetAction2` built on the first pass,
                // variant 28 capturing `draft`, is reused for as long as this group stays in the
                // composition.
                Object editAction = composer.rememberedValue();
                if (editAction == empty)
                {
                    MutableState editState = this.draft;
                    editAction = new StateResetAction2(editState, 28);
                    composer.updateRememberedValue(editAction);
                }
                Function0 onEdit = (Function0) editAction;
                composer.endReplaceGroup();
                ChannelPostParts.iconButton(onEdit, (Function2) ScreenContent3.EDIT_ICON, composer, 0);
                // Closes the name row, so the handle text that follows sits in the outer column
                // below it.
                composer.endNode();
                composer.startReplaceGroup(2103707662);
                String username = (String) this.secondary;
                // The handle is shown only when `secondary` is non-null and not equal to the name.
                // The comparison is case-sensitive: name "Ann" with "ann" shows "@ann", while
                // "Ann" with "Ann" shows nothing.
                if (username != null && !username.equals(name))
                {
                    String handle = "@".concat(username);
                    TextStyle handleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    long handleColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    UiCalls.text(handle, Ui2Calls.paddingSides(base, 0.0F, 2, 0.0F, 0.0F, 13), handleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle, 48, 0, 65528, composer, 0, 0);
                }
                composer.endReplaceGroup();
                // The status indicator gets its own start-aligned column, spaced 12 below the
                // preceding content.
                Modifier statusModifier = Ui2Calls.paddingSides(base, 0.0F, 12, 0.0F, 0.0F, 13);
                MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                int statusKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                UiCalls.set(composer, setPolicy, statusPolicy);
                UiCalls.set(composer, setLocals, statusLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash))
                {
                    NavHelpers.recordGroup(statusKeyHash, composer, statusKeyHash, setKeyHash);
                }
                UiCalls.set(composer, setModifier, statusMaterialized);
                // Reads `statusState` again at this point, so the indicator reflects the current
                // status value, which is also given to the avatar above.
                app.ui.components.ChatRef.statusIndicator((app.model.ConnectionStatus) statusState.getValue(), composer, 0);
                composer.endNode();
                Modifier infoModifier = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 32, 0.0F, 0.0F, 13);
                State remoteState = (MutableState) this.items;
                // The info card content, `ProfileContentLambda` variant 1, receives the handle
                // string, the status state and the remote state.
                ChannelScreenParts.card(infoModifier, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1751910228, true, new ProfileContentLambda(username, statusState, remoteState, 1), composer, 54), composer, 0);
                app.remote.ContactResponse remote = (app.remote.ContactResponse) remoteState.getValue();
                // `remoteDescription` is the `inviteCode` of the remote response, or null when no
                // response is held.
                String remoteDescription = remote != null ? remote.inviteCode : null;
                String remoteError = (String) ((MutableState) this.toggle).getValue();
                composer.startReplaceGroup(2103748029);
                boolean changedForRefresh = composer.changedInstance(profileViewModel);
                Object refreshAction = composer.rememberedValue();
                if (changedForRefresh || refreshAction == empty)
                {
                    // A bound function reference to `refreshRemoteProfile` on the profile view
                    // model. It is rebuilt only when the view model instance changes and is passed
                    // as a `Function0` to `remoteProfileSection`.
                    refreshAction = new app.compose.ActionLambda(0, profileViewModel, app.chat.AccountSettingsViewModel.class, "refreshRemoteProfile", "refreshRemoteProfile()V", 0,
                            4);
                    composer.updateRememberedValue(refreshAction);
                }
                kotlin.jvm.internal.FunctionReferenceImpl refresh = (kotlin.jvm.internal.FunctionReferenceImpl) refreshAction;
                composer.endReplaceGroup();
                ProfileSections.remoteProfileSection(name, remoteDescription, remoteError, (Function0) refresh, composer, 0);
                Modifier settingsModifier = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, sectionSpace, 0.0F, 0.0F, 13);
                MutableState fixedState = (MutableState) this.handler;
                MutableState backgroundState = (MutableState) this.subscribers;
                // The settings card content, `ProfileContentLambda` variant 2, receives the
                // profile view model and the two states from `handler` and `subscribers`.
                ChannelScreenParts.card(settingsModifier, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-918562485, true, new ProfileContentLambda(profileViewModel, fixedState, backgroundState, 2), composer, 54), composer, 0);
                // Closes the scrolling outer column opened at the start of this branch.
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
