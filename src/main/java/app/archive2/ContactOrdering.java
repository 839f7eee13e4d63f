package app.archive2;

import java.util.Comparator;

/**
 * The chat list's order (GroupMessageListBuilder): kind 0, the only kind used, orders by the
 * comparator it is given.
 */
public final class ContactOrdering implements Comparator<Object> {
    public final Comparator comparator;
    public final int kind;

    public ContactOrdering(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }
}
