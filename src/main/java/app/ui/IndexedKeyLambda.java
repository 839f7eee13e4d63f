package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** itemsIndexed's key for items(): index -> key(index, list[index]). */
public final class IndexedKeyLambda implements Function1 {
    public final int kind;
    public final Function2 key;
    public final List list;

    public IndexedKeyLambda(int kind, Function2 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return this.key.invoke(Integer.valueOf(i), this.list.get(i));
    }
}
