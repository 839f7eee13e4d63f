/*
 * A one-argument function whose behaviour is picked by kind. Kinds 0, 2 and 3 set a JsonBuilder to
 * ignore unknown keys. Kind 1 formats a byte as two hex digits. Kinds 7 and 14 only check that the
 * argument is not null. The remaining kinds read an id or name from a model object, some adding a
 * type prefix to form a string key.
 */
package app.ice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.archive.MessageEntity;
import app.chat.StatusAuthorRing;
import app.model.CallHistoryEntry;
import app.model.ChannelComment;
import app.model.ChannelSummary;
import app.model.ChatMessage;
import app.model.Contact;
import app.model.GroupSummary;
import app.model.StatusViewer;
import app.ui2.ContactSummary;

import java.util.Arrays;

public final class MappingFunction implements Function1<Object, Object> {
    /**
     * Chooses the case in invoke. Any value without its own case, 19 or above or negative, reaches
     * the default branch, which casts the argument to StatusViewer.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                JsonBuilder Json = (JsonBuilder) obj;
                // The cast runs first and fails with ClassCastException on a wrong type. A null
                // argument gets past the cast and is rejected by the not-null check.
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                Json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 1 :
                // For a Byte, the %x conversion reads a negative value as unsigned. For example,
                // (byte) -1 gives "ff" and (byte) 10 gives "0a". Arrays.copyOf only builds the
                // one-element varargs array.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2 :
                JsonBuilder Json2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 3 :
                JsonBuilder Json3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                Json3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 4 :
                MessageEntity inserted = (MessageEntity) obj;
                // This case has no not-null check, so a null entity throws NullPointerException
                // when its field is read.
                return inserted.deleted;
            case 5 :
                ChatMessage m = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(m, "it");
                return m.id;
            case 6 :
                ChannelComment it = (ChannelComment) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            case 7 :
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Kind 7 checks only that the string is not null and ignores its value.
                return Unit.INSTANCE;
            case 8 :
                ContactSummary it3 = (ContactSummary) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.getDisplayName();
            case 9 :
                StatusAuthorRing item = (StatusAuthorRing) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.authorUserId;
            case 10 :
                CallHistoryEntry entry = (CallHistoryEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // A call with id 42 gives "call-42". Because each type has its own prefix, a call,
                // a channel and a group with the same id produce different keys.
                return new StringBuilder().append("call-").append(entry.id).toString();
            case 11 :
                ChannelSummary item2 = (ChannelSummary) obj;
                Intrinsics.checkNotNullParameter(item2, "it");
                return new StringBuilder().append("channel-").append(item2.id).toString();
            case 12 :
                GroupSummary item3 = (GroupSummary) obj;
                Intrinsics.checkNotNullParameter(item3, "it");
                return new StringBuilder().append("group-").append(item3.id).toString();
            case 13 :
                Contact item4 = (Contact) obj;
                Intrinsics.checkNotNullParameter(item4, "it");
                return new StringBuilder().append("contact-").append(item4.userId).toString();
            case 14 :
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                // Nothing is set on the receiver, so this lambda adds no semantics properties.
                return Unit.INSTANCE;
            case 15 :
                GroupSummary item5 = (GroupSummary) obj;
                Intrinsics.checkNotNullParameter(item5, "it");
                // Kinds 15 to 17 use shorter prefixes than kinds 12, 11 and 13. The same group
                // with id 5 gives "group-5" from kind 12 and "g-5" here, so keys from the two sets
                // never match.
                return new StringBuilder().append("g-").append(item5.id).toString();
            case 16 :
                ChannelSummary item6 = (ChannelSummary) obj;
                Intrinsics.checkNotNullParameter(item6, "it");
                return new StringBuilder().append("ch-").append(item6.id).toString();
            case 17 :
                Contact item7 = (Contact) obj;
                Intrinsics.checkNotNullParameter(item7, "it");
                return new StringBuilder().append("c-").append(item7.userId).toString();
            case 18 :
                Contact item8 = (Contact) obj;
                Intrinsics.checkNotNullParameter(item8, "it");
                // Unlike kinds 13 and 17, kind 18 returns the bare userId with no prefix.
                return item8.userId;
            default :
                StatusViewer item9 = (StatusViewer) obj;
                Intrinsics.checkNotNullParameter(item9, "it");
                return item9.userId;
        }
    }
}
