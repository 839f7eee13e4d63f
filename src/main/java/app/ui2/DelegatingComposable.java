/*
 * Lets one class stand in for many composable calls that take two arguments. The constructor
 * stores the two arguments, a changed bitmask and a kind number. invoke casts the arguments to the
 * types that kind expects and calls the matching composable with the same composer. The bitmask
 * passed to invoke is ignored in favour of the stored one. Nothing is checked before casting, so a
 * kind paired with the wrong argument types throws ClassCastException when invoked.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.secure.ImageKt;
import app.chat.ui.AttachmentUi;
import app.widgets.InfoRow;
import app.widgets.EditIcons;
import util.ColumnIndexUtil;
import app.chat.CommentsViewModel;
import contacts.ContactsContent;
import app.settings.ui.ThemePicker;
import app.settings.DesignStyle;
import app.settings.ThemeMode;
import app.settings.VoiceTimbre;
import app.model.ChatMessage;
import app.model.ConnectionStatus;
import app.model.StatusFeedItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposable implements Function2 {
    /**
     * Flags recorded when the instance was built; invoke reuses them every time it runs.
     */
    public final int changed;
    public final Object receiver;
    public final Object state;
    /**
     * Selects the target composable: 0 to 8 each map to one call, and any other value goes to the
     * default branch.
     */
    public final int switchingField;

    /**
     * The parameter order differs from the field order. state becomes the first argument of the
     * target call and receiver the second.
     */
    public DelegatingComposable(Object state, int changed, int switchingField, Object receiver) {
        this.switchingField = switchingField;
        this.state = state;
        this.receiver = receiver;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Unit unit = Unit.INSTANCE;
        int kind = this.switchingField;
        Object second = this.receiver;
        Object first = this.state;
        int changedFlags = this.changed;
        switch (kind) {
            case 0: {
                ChatMessage chatMessage = (ChatMessage) first;
                Function1 callback = (Function1) second;
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags adjusts the mask;
                // for example, a stored 0 becomes 1 and a stored 6 becomes 7. Every branch does
                // the same, so all targets see that bit set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ImageKt.imageItem(chatMessage, callback, composer, updatedFlags);
                break;
            }
            case 1: {
                CommentsViewModel commentsViewModel = (CommentsViewModel) first;
                Function0 action = (Function0) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ColumnIndexUtil.a(commentsViewModel, action, composer, updatedFlags);
                break;
            }
            case 2: {
                ConnectionStatus connectionStatus = (ConnectionStatus) first;
                Function1 callback = (Function1) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ContactsContent.content(connectionStatus, callback, composer, updatedFlags);
                break;
            }
            case 3: {
                Function0 action = (Function0) first;
                Function1 callback = (Function1) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // This ContactsContent is a different class from the imported one used for kind 2.
                // The fully qualified name keeps the two apart.
                app.contacts.ContactsContent.InputDialog(action, callback, composer, updatedFlags);
                break;
            }
            case 4: {
                String firstText = (String) first;
                String secondText = (String) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InfoRow.render(firstText, secondText, composer, updatedFlags);
                break;
            }
            case 5: {
                ThemeMode option = (ThemeMode) first;
                Function1 callback = (Function1) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ThemePicker.themeModeSelector(option, callback, composer, updatedFlags);
                break;
            }
            case 6: {
                VoiceTimbre section = (VoiceTimbre) first;
                Function1 callback = (Function1) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EditIcons.VoiceTimbreSelector(section, callback, composer, updatedFlags);
                break;
            }
            case 7: {
                // Kind 7 is the only branch whose second value is a Modifier rather than text or a
                // callback.
                DesignStyle windowSize = (DesignStyle) first;
                Modifier modifier = (Modifier) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ThemePicker.styleSwatch(windowSize, modifier, composer, updatedFlags);
                break;
            }
            case 8: {
                String text = (String) first;
                Function1 callback = (Function1) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ThemePicker.textArea(text, callback, composer, updatedFlags);
                break;
            }
            // Every kind other than 0 to 8, including negative values, lands here. The arguments
            // are treated as a status feed item and a two-argument content lambda.
            default: {
                StatusFeedItem statusFeedItem = (StatusFeedItem) first;
                Function2 content = (Function2) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AttachmentUi.statusFeedItem(statusFeedItem, content, composer, updatedFlags);
                break;
            }
        }
        return unit;
    }
}
