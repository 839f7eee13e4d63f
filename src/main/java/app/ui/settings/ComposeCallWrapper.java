package app.ui.settings;

import java.util.List;

import app.account.AccountSettingsScreen;
import app.account.EditIcons;
import app.appearance.ThemeColors;
import app.appearance.ThemeSettings;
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
import app.login.ChatRef;
import app.model.ChannelSummary;
import app.model.ChatMessage;
import app.model.GroupSummary;
import app.selection.ColumnIndexUtil;
import app.session.ResultKt;
import app.theme.ThemeLocals;
import app.ui2.AuthMode;
import app.ui2.CallScreenKt;
import app.util.MessageUtils;

/**
 * The index picks one of eighteen calls, and each case casts target, firstArg and secondArg to its
 * own types. Constructor arguments must fit the types for that index, or h throws
 * ClassCastException. The default covers 17 and any larger index.
 */
public final class ComposeCallWrapper implements j6.e_2 {
    public final int index;
    public final Object target;
    public final int changedFlags;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This overload takes target third, typed j6.c_2. Overload resolution picks it over the
     * all-Object constructor whenever the third argument's static type is j6.c_2, and the fields
     * are then filled in a different order.
     */
    public ComposeCallWrapper(Object firstArg, Object secondArg, j6.c_2 target, int changedFlags, int index) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes target first. It is chosen when the third argument is not statically a j6.c_2.
     */
    public ComposeCallWrapper(Object target, Object firstArg, Object secondArg, int changedFlags, int index) {
        this.index = index;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        W5.z_2 unit = W5.z_2.a;
        int index = this.index;
        L.p_2 composer = (L.p_2) composerArg;
        // The cast alone lets null through. The intValue() or getClass() in each case then throws
        // NullPointerException for a null changedArg before the wrapped call runs; the number
        // itself is otherwise ignored.
        Integer num = (Integer) changedArg;
        switch (index) {
            case 0: {
                num.intValue();
                // OR with 1 sets bit 0 before L.d_2.Y, so 6 becomes 7 and 7 stays 7. Every case
                // applies the same step to changedFlags.
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                EmojiPickerKt.emojiPicker((j6.c_2) this.target, (j6.c_2) this.firstArg, (j6.c_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 1: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                // Indices 1, 4, 8, 9 and 13 pass target last; all other indices pass it first.
                CallScreenKt.ActionButton((String) this.firstArg, (j6.a_2) this.secondArg, (j6.c_2) this.target, composer, updatedFlags);
                return unit;
            }
            case 2: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                MessageUtils.ChatOptionsSheet((StatusViewModel) this.target, (j6.a_2) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 3: {
                num.getClass();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                AttachmentUi.ImageItem((ChatMessage) this.target, (ChatViewModel2) this.firstArg, (X.q_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 4: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                AttachmentUi.ImageRowGrid((List) this.firstArg, (ChatViewModel2) this.secondArg, (j6.c_2) this.target, composer, updatedFlags);
                return unit;
            }
            case 5: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                AttachmentUi.ImageWithState((ChatMessage) this.target, (ChatViewModel2) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 6: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                ContactsContent.ChannelItem((ChannelSummary) this.target, (j6.a_2) this.firstArg, (j6.f_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 7: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                ContactsContent.GroupItem((GroupSummary) this.target, (j6.a_2) this.firstArg, (j6.f_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 8: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                Base642.AuthScreen((AuthViewModel) this.firstArg, (j6.a_2) this.secondArg, (j6.c_2) this.target, composer, updatedFlags);
                return unit;
            }
            case 9: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                ChatRef.SecondaryAuthScreen((SecondaryAuthViewModel) this.firstArg, (j6.a_2) this.secondArg, (j6.c_2) this.target, composer, updatedFlags);
                return unit;
            }
            case 10: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                ResultKt.ChatSessionScreen((ChatSessionViewModel) this.target, (j6.a_2) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 11: {
                num.getClass();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                AccountSettingsScreen.AccountSettingsContent((AccountSettingsViewModel) this.target, (String) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 12: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                EditIcons.AuthModeContent((AuthMode) this.target, (j6.a_2) this.firstArg, (j6.e_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 13: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                EditIcons.ThemeEditor((ThemeSettings) this.firstArg, (ThemeColors) this.secondArg, (j6.c_2) this.target, composer, updatedFlags);
                return unit;
            }
            case 14: {
                num.getClass();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                String str = (String) this.firstArg;
                j6.a_2 action = (j6.a_2) this.secondArg;
                EditIcons.LabeledValueRow((String) this.target, str, action, composer, updatedFlags);
                return unit;
            }
            case 15: {
                num.intValue();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                ColumnIndexUtil.SelectionScreen((SelectionViewModel) this.target, (j6.a_2) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            case 16: {
                num.getClass();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                AttachmentUi.StatusFeedScreen((AccountViewModel) this.target, (j6.a_2) this.firstArg, (j6.a_2) this.secondArg, composer, updatedFlags);
                return unit;
            }
            default: {
                num.getClass();
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                T.a_2 composableLambda = (T.a_2) this.secondArg;
                // secondArg must be a T.a_2 specifically, since the cast is to that type.
                ThemeLocals.ProvideTheme((ThemeColors) this.target, (ThemeSettings) this.firstArg, composableLambda, composer, updatedFlags);
                return unit;
            }
        }
    }
}
