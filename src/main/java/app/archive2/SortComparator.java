/*
 * One Comparator class whose kind, fixed at construction, selects one of eight branches over
 * different element types. Elements are cast to the type that kind expects, so a list of the wrong
 * type throws ClassCastException.
 */
package app.archive2;

import app.model.Contact;
import app.model.StatusFeedItem;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import app.data.history.HistoryChunkPayload;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int n) {
        this.kind = n;
    }

    @Override
    public int compare(Object left, Object right) {
        switch(this.kind) {
        case 0:
            return ComparisonsKt.compareValues(((HistoryChunkPayload)left).index, ((HistoryChunkPayload)right).index);
        case 1:
            // Newest first, with null treated as 0: times 9, 5 and null sort as 9, 5, null.
            return ComparisonsKt.compareValues(((Contact)right).lastMessageAt != null ? ((Contact)right).lastMessageAt : 0L, ((Contact)left).lastMessageAt != null ? ((Contact)left).lastMessageAt : 0L);
        case 2:
            // Constructors with more parameters come first.
            return ComparisonsKt.compareValues(((Constructor) right).getParameterTypes().length, ((Constructor) left).getParameterTypes().length);
        case 3:
            // Kinds 3 and 4 give the same oldest-first order.
            return ComparisonsKt.compareValues(((StatusFeedItem)left).createdAt, ((StatusFeedItem)right).createdAt);
        case 4:
            return ComparisonsKt.compareValues(((StatusFeedItem)left).createdAt, ((StatusFeedItem)right).createdAt);
        case 5:
            return (((Comparable)left).compareTo((Comparable)right));
        case 6:
            return ComparisonsKt.compareValues(((Charset)left).name(), ((Charset)right).name());
        default:
            // Any other kind orders Pairs by their Float second value, largest first.
            return ComparisonsKt.compareValues((Float)((Pair)right).getSecond(), (Float)((Pair)left).getSecond());
        }
    }
}
