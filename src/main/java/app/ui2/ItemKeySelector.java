package app.ui2;

import kotlin.jvm.functions.Function1;

/**
 * Key of a list entry; case 8 keys chat entries by ContactSummary.getDisplayName (the entry key).
 */
public final class ItemKeySelector implements Function1 {
    public final int index;

    public ItemKeySelector(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((ContactSummary) entry).getDisplayName();
    }
}
