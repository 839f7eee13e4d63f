package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item: the item at the given index, mapped through {@code mapping}.
 * The kind only tells the call sites apart.
 */
public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final Function1 mapping;
    public final List items;

    public ItemKeyFunction(int kind, Function1 mapping, List items) {
        this.kind = kind;
        this.mapping = mapping;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.mapping.invoke(this.items.get(((Number) index).intValue()));
    }
}
