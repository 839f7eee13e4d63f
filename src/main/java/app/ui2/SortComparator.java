/*
 * A Comparator over ChatMessage values whose rule is fixed by the kind given at construction.
 * Results are ascending: negative when the first message belongs before the second.
 */
package app.ui2;

import kotlin.comparisons.ComparisonsKt;
import app.model.ChatMessage;
import java.util.Comparator;

/* Kind 0 orders messages by timestamp, any other kind by media group index (missing index counts as 0). */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // compareValues returns a negative number when the first timestamp is smaller, and
                // it treats null as smaller than any value.
                return ComparisonsKt.compareValues(((ChatMessage) first).timestamp, ((ChatMessage) second).timestamp);
            default: {
                Integer firstIndex = ((ChatMessage) first).mediaGroupIndex;
                // Example: indexes null and 2 become 0 and 2, so the first message sorts earlier.
                // null and 0 compare equal.
                Integer firstValue = Integer.valueOf(firstIndex != null ? firstIndex.intValue() : 0);
                Integer secondIndex = ((ChatMessage) second).mediaGroupIndex;
                return ComparisonsKt.compareValues(firstValue, Integer.valueOf(secondIndex != null ? secondIndex.intValue() : 0));
            }
        }
    }
}
