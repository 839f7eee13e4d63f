/*
 * Turns a boxed list index into a null result after reading that index from the captured list, so
 * an out-of-range index still fails. Every kind runs the same steps, so kind only tells instances
 * apart. ScreenActionLambda passes one with kind 12 as the content-type argument of
 * LazyListScope.items, where a null result gives every row the same content type.
 */
package app.ui.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;


import java.util.List;

public final class LazyItemGetter extends Lambda implements Function1 {
    public final int kind;
    /**
     * Kept by reference, so later changes to the caller's list change which indexes are valid.
     */
    public final List items;

    public LazyItemGetter(int kind, List items) {
        // Arity 1 matches the single index argument invoke takes.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
        // Any Number is accepted and converted with intValue, e.g. a Long 3 gives index 3.
        int index = ((Number) obj).intValue();
        // The element is discarded, but the lookup still throws IndexOutOfBoundsException for an
        // index such as 5 on a three-item list.
        this.items.get(index);
        // Null is the result for every valid index, whatever the element is.
        return null;
    }
            case 1: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 2: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 3: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 4: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 5: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 6: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 7: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 8: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 9: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 10: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 11: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 12: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 13: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 14: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 15: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 16: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 17: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 18: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            case 19: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
            // Kinds below 0 or above 19 land here and behave the same as the numbered ones.
            default: {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
        }
    }
}
