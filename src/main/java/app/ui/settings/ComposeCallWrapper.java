/*
 * Re-runs one of eighteen composables with stored arguments. It keeps up to three values plus the
 * caller's change flags, and when invoked with a Composer and an Integer it calls the composable
 * chosen by index with those same values. Every branch sets bit 0 of the stored flags and passes
 * them through updateChangedFlags before the call. The two constructors fill the same fields in
 * different orders. Each branch casts target, firstArg and secondArg to the types its composable
 * expects, so the index and the stored values must be chosen together.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import app.account.AccountSettingsScreen;
import app.widgets.EditIcons;
import app.settings.DesignStyle;
import app.settings.ThemeSettings;
import app.auth.Base642;
import app.chat.AccountSettingsViewModel;
import app.chat.AccountViewModel;
import app.chat.AuthViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel2;
import app.chat.SecondaryAuthViewModel;
import app.chat.SelectionViewModel;
import app.chat.StatusViewModel;
import app.chat.ui.AttachmentUi;
import app.contacts.ContactsContent;
import app.ui.components.ChatRef;
import app.model.ChannelSummary;
import app.model.ChatMessage;
import app.model.GroupSummary;
import util.ColumnIndexUtil;
import app.session.ResultKt;
import app.theme.ThemeLocals;
import app.ui2.AuthMode;
import app.ui2.CallScreenKt;
import app.util.MessageUtils;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Selects the composable in invoke. Indices 0 to 16 each have a branch, and every other value,
     * negative ones included, reaches ProvideTheme.
     */
    public final int index;
    /**
     * Several branches pass this value first, but some pass it last; for example, case 1 hands it
     * to ActionButton as the third argument.
     */
    public final Object target;
    /**
     * The change flags captured when this wrapper was built; every invocation reuses them with bit
     * 0 set.
     */
    public final int changedFlags;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This overload takes target third, typed Function1. Overload resolution picks it over the
     * all-Object constructor whenever the third argument's static type is Function1, and the fields
     * are then filled in a different order.
     */
    public ComposeCallWrapper(Object firstArg, Object secondArg, Function1 target, int changedFlags, int index) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes target first. It is chosen when the third argument is not statically a Function1.
     */
    public ComposeCallWrapper(Object target, Object firstArg, Object secondArg, int changedFlags, int index) {
        this.index = index;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns Unit in every branch. The Integer argument is dereferenced but never read, so a null
     * second argument throws NullPointerException before any composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (index) {
            case 0: {
                num.intValue();
                // OR-ing 1 sets bit 0 before the runtime adjusts the flags. For stored flags 6 the
                // value handed to updateChangedFlags is 7, and for 7 it stays 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // All three stored values must be Function1 here. The constructors do not check
                // types, so a wrong value fails with ClassCastException only when this runs, not
                // when the wrapper is built.
                EmojiPickerKt.emojiPicker((Function1) this.target, (Function1) this.firstArg, (Function1) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 1: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here target is passed third, after firstArg and secondArg, so with the
                // Function1-typed constructor the composable receives the values in the order they
                // were given to that constructor.
                CallScreenKt.ActionButton((String) this.firstArg, (Function0) this.secondArg, (Function1) this.target, composer, updatedFlags);
                return unit;
            }
            case 2: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageUtils.ChatOptionsSheet((StatusViewModel) this.target, (Function0) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 3: {
                // getClass, like intValue in other branches, is called only to throw on a null
                // Integer; its result is discarded.
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AttachmentUi.ImageItem((ChatMessage) this.target, (ChatViewModel2) this.firstArg, (Modifier) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 4: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The List is passed on as held, and target again goes last.
                AttachmentUi.ImageRowGrid((List) this.firstArg, (ChatViewModel2) this.secondArg, (Function1) this.target, composer, updatedFlags);
                return unit;
            }
            case 5: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AttachmentUi.ImageWithState((ChatMessage) this.target, (ChatViewModel2) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 6: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContactsContent.ChannelItem((ChannelSummary) this.target, (Function0) this.firstArg, (Function3) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 7: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContactsContent.GroupItem((GroupSummary) this.target, (Function0) this.firstArg, (Function3) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 8: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 8 and 9 share one shape: a view model from firstArg, a Function0 from
                // secondArg and the Function1 target last.
                Base642.AuthScreen((AuthViewModel) this.firstArg, (Function0) this.secondArg, (Function1) this.target, composer, updatedFlags);
                return unit;
            }
            case 9: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatRef.SecondaryAuthScreen((SecondaryAuthViewModel) this.firstArg, (Function0) this.secondArg, (Function1) this.target, composer, updatedFlags);
                return unit;
            }
            case 10: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResultKt.ChatSessionScreen((ChatSessionViewModel) this.target, (Function0) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 11: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountSettingsScreen.AccountSettingsContent((AccountSettingsViewModel) this.target, (String) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 12: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // secondArg must be a two-argument function here, and the AuthMode value comes
                // from target.
                EditIcons.AuthModeContent((AuthMode) this.target, (Function0) this.firstArg, (Function2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 13: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // As in cases 1, 4, 8 and 9, the Function1 target goes last, after the settings
                // and style values.
                EditIcons.ThemeEditor((ThemeSettings) this.firstArg, (DesignStyle) this.secondArg, (Function1) this.target, composer, updatedFlags);
                return unit;
            }
            case 14: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = (String) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                // The three values are passed in target, firstArg, secondArg order, the same order
                // the all-Object constructor takes them.
                EditIcons.LabeledValueRow((String) this.target, str, action, composer, updatedFlags);
                return unit;
            }
            case 15: {
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ColumnIndexUtil.SelectionScreen((SelectionViewModel) this.target, (Function0) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 16: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.chat.ui.AttachmentUi.StatusFeedScreen((AccountViewModel) this.target, (Function0) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                return unit;
            }
            // Any index outside 0 to 16 ends here, for example 17 or -1, so a wrong index throws
            // ClassCastException unless the values happen to fit DesignStyle, ThemeSettings and
            // ComposableLambda.
            default: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.secondArg;
                // secondArg must be a ComposableLambda specifically, since the cast is to that type.
                ThemeLocals.ProvideTheme((DesignStyle) this.target, (ThemeSettings) this.firstArg, (Function2) composableLambda, composer, updatedFlags);
                return unit;
            }
        }
    }
}
