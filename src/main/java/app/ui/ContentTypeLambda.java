package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** itemsIndexed's default content type for items(): every index has the content type null. */
public final class ContentTypeLambda implements Function1 {
    public final int kind;
    public final List list;

    public ContentTypeLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        this.list.get(((Number) index).intValue());
        return null;
    }
}
