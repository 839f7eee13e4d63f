package app.archive2;

import app.model.Contact;
import app.model.StatusFeedItem;
import app.text.CharsetUtil;
import app.tuples.Pair2;
import app.ui.icons.EditIcons;
import app.data.history.HistoryChunkPayload;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * kind picks the ordering, and each kind expects its own element type.
 */
public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int n) {
        this.kind = n;
    }

    @Override
    public int compare(Object left, Object right) {
        switch(this.kind) {
        case 0:
            return EditIcons.compareValues(((HistoryChunkPayload)left).index, ((HistoryChunkPayload)right).index);
        case 1:
            // Newest lastMessageAt first. A null time counts as 0, so those contacts sort last.
            return EditIcons.compareValues(((Contact)right).lastMessageAt != null ? ((Contact)right).lastMessageAt : 0L, ((Contact)left).lastMessageAt != null ? ((Contact)left).lastMessageAt : 0L);
        case 2:
            // Constructors with the most parameters come first.
            return EditIcons.compareValues(((Constructor) right).getParameterTypes().length, ((Constructor) left).getParameterTypes().length);
        case 3:
            return EditIcons.compareValues(((StatusFeedItem)left).createdAt, ((StatusFeedItem)right).createdAt);
        case 4:
            // Same as kind 3: createdAt ascending.
            return EditIcons.compareValues(((StatusFeedItem)left).createdAt, ((StatusFeedItem)right).createdAt);
        case 5:
            return (((Comparable)left).compareTo((Comparable)right));
        case 6:
            return EditIcons.compareValues(CharsetUtil.sortKey((Charset)left), CharsetUtil.sortKey((Charset)right));
        default:
            // Pairs by their Float second value, largest first. A null second fails on unboxing.
            return EditIcons.compareValues((Float)((Pair2)right).second, (Float)((Pair2)left).second);
        }
    }
}
