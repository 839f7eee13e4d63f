/*
 * Holds every argument of one AttachmentUi.MessageRow call together with three change-flag words,
 * and replays that call each time invoke runs with a Composer. The constructor only stores the 31
 * values. invoke casts its first argument to Composer, refreshes the three flag words and passes
 * everything on in MessageRow's parameter order. No field changes after construction, so every
 * invoke repeats the same call with the same captured objects.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import app.voice.VoicePlaybackController;
import app.voice.VoicePlaybackState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;

/* Restart lambda that calls MessageRow again with the captured arguments. */
public final class ContentScreen implements Function2 {
    /**
     * The message this row renders. It and the other 27 captured arguments up to onAvatarClick are
     * forwarded unchanged, in field order, to MessageRow.
     */
    public final ChatMessage message;
    public final List messages;
    public final ChatViewModel2 viewModel;
    public final VoicePlaybackController playbackController;
    public final VoicePlaybackState playbackState;
    public final String searchQuery;
    public final Function1 onReply;
    public final Function1 onForward;
    public final Function1 onCopy;
    public final Function1 onDelete;
    public final Function1 onSelect;
    public final Function1 onOpenMedia;
    public final Function1 onPlayVoice;
    public final boolean selectionMode;
    public final Map reactions;
    public final String currentUserId;
    public final int position;
    public final Function1 onReact;
    public final Function0 onDismissMenu;
    public final boolean menuVisible;
    public final Function1 onToggleSelection;
    public final boolean selected;
    public final boolean highlighted;
    public final Function0 onShowMenu;
    public final Function0 onOpenProfile;
    public final String senderName;
    public final String avatarUrl;
    public final Function0 onAvatarClick;
    /**
     * MessageRow takes three flag words after the Composer. They are kept here exactly as the
     * constructor received them and are only adjusted inside invoke, so a new instance must be
     * given the flags of the call being replayed.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * These are plain reference assignments, so the list and the map are not copied. Changes their
     * owner makes later are visible when invoke replays the call.
     */
    public ContentScreen(ChatMessage message, List messages, ChatViewModel2 viewModel, VoicePlaybackController playbackController, VoicePlaybackState playbackState, String searchQuery, Function1 onReply, Function1 onForward, Function1 onCopy, Function1 onDelete, Function1 onSelect, Function1 onOpenMedia, Function1 onPlayVoice, boolean selectionMode, Map reactions, String currentUserId, int position, Function1 onReact, Function0 onDismissMenu, boolean menuVisible, Function1 onToggleSelection, boolean selected, boolean highlighted, Function0 onShowMenu, Function0 onOpenProfile, String senderName, String avatarUrl, Function0 onAvatarClick, int changed, int changed1, int changed2) {
        this.message = message;
        this.messages = messages;
        this.viewModel = viewModel;
        this.playbackController = playbackController;
        this.playbackState = playbackState;
        this.searchQuery = searchQuery;
        this.onReply = onReply;
        this.onForward = onForward;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onOpenMedia = onOpenMedia;
        this.onPlayVoice = onPlayVoice;
        this.selectionMode = selectionMode;
        this.reactions = reactions;
        this.currentUserId = currentUserId;
        this.position = position;
        this.onReact = onReact;
        this.onDismissMenu = onDismissMenu;
        this.menuVisible = menuVisible;
        this.onToggleSelection = onToggleSelection;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onShowMenu = onShowMenu;
        this.onOpenProfile = onOpenProfile;
        this.senderName = senderName;
        this.avatarUrl = avatarUrl;
        this.onAvatarClick = onAvatarClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Only the first word has bit 1 ORed in before updateChangedFlags, so a stored changed of
        // 4 goes in as 5. changed1 and changed2 go through updateChangedFlags as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Many parameters share a type, such as Function1, Function0 and boolean. A swapped pair
        // would still compile but would wire the wrong callback or flag, so the order must match
        // MessageRow's signature exactly.
        AttachmentUi.MessageRow(this.message, this.messages, this.viewModel, this.playbackController, this.playbackState, this.searchQuery, this.onReply, this.onForward, this.onCopy, this.onDelete, this.onSelect, this.onOpenMedia, this.onPlayVoice, this.selectionMode, this.reactions, this.currentUserId, this.position, this.onReact, this.onDismissMenu, this.menuVisible, this.onToggleSelection, this.selected, this.highlighted, this.onShowMenu, this.onOpenProfile, this.senderName, this.avatarUrl, this.onAvatarClick, composer, changedFlags, changedFlags1, changedFlags2);
        // Function2 must return a value and the replayed call yields none, so Unit.INSTANCE is
        // returned every time.
        return Unit.INSTANCE;
    }
}
