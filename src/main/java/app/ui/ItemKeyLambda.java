package app.ui;

import app.model.ChannelComment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Lazy-list keys. Built with a key function and a list it maps an index to the key of that item;
 * built with a kind alone it is the (index, comment) key of the comments list: the comment id.
 */
public final class ItemKeyLambda implements Function1, Function2 {
    public final int kind;
    public final Function1 key;
    public final List list;

    public ItemKeyLambda(int kind) {
        this(kind, null, null);
    }

    public ItemKeyLambda(int kind, Function1 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.list.get(((Number) index).intValue()));
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return ((ChannelComment) item).id;
    }
}
