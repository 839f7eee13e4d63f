/*
 * Serves either as the content block of a LazyVerticalGrid or as a typed forwarding callback,
 * depending on the index. The grid cases read one of two emoji lists held by EmojiPickerKt and
 * register one grid item per list element, wrapping the stored callback in each item's content
 * lambda. The other cases check that the argument is non-null and pass it on.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.ChannelSummary;
import app.model.GroupSummary;

/**
 * Six behaviours chosen by index. Indices 0 to 2 fill the LazyGridScope grid scope; 3 to 5 hand the
 * argument straight to callback.
 */
public final class ItemsGridContent implements Function1 {
    public final int index;
    /**
     * Shared by every branch: the grid cases give it to the item content, and the others invoke it
     * directly and drop its result.
     */
    public final Function1 callback;

    public ItemsGridContent(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0:
                LazyGridScope lazyGridScope = (LazyGridScope) arg;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                List list = EmojiPickerKt.emojis;
                LazyItemGetter lazyItemGetter = new LazyItemGetter(3, list);
                // The key 699646206 is the same in all three grid cases, and the instance is
                // tracked (true). A fresh instance is built each time this block runs.
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(699646206, true, new EmojiListContent(list, this.callback, 2));
                // The arguments are count, key, span, contentType and itemContent. A null key and
                // span leave items keyed by position with the default span, and the getter fills
                // the contentType slot. An empty list gives a count of 0 and no cells.
                lazyGridScope.items(list.size(), null, null, lazyItemGetter, (Function4) itemContent);
                return Unit.INSTANCE;
            case 1:
                LazyGridScope lazyGridScope2 = (LazyGridScope) arg;
                Intrinsics.checkNotNullParameter(lazyGridScope2, "$this$LazyVerticalGrid");
                // Cases 1 and 2 read the same quickReactions list. They differ only in the index
                // given to the getter (1 vs 2) and to the content (0 vs 1).
                List list2 = EmojiPickerKt.quickReactions;
                LazyItemGetter lazyItemGetter2 = new LazyItemGetter(1, list2);
                ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(699646206, true, new EmojiListContent(list2, this.callback, 0));
                lazyGridScope2.items(list2.size(), null, null, lazyItemGetter2, (Function4) itemContent2);
                return Unit.INSTANCE;
            case 2:
                LazyGridScope lazyGridScope3 = (LazyGridScope) arg;
                Intrinsics.checkNotNullParameter(lazyGridScope3, "$this$LazyVerticalGrid");
                List list3 = EmojiPickerKt.quickReactions;
                LazyItemGetter lazyItemGetter3 = new LazyItemGetter(2, list3);
                ComposableLambda itemContent3 = ComposableLambdaKt.composableLambdaInstance(699646206, true, new EmojiListContent(list3, this.callback, 1));
                lazyGridScope3.items(list3.size(), null, null, lazyItemGetter3, (Function4) itemContent3);
                return Unit.INSTANCE;
            case 3:
                ChannelSummary channelSummary = (ChannelSummary) arg;
                // A null argument fails this check before the callback runs. Cases 3 and 4 behave
                // alike and differ only in the parameter name in the message.
                Intrinsics.checkNotNullParameter(channelSummary, "channel");
                this.callback.invoke(channelSummary);
                return Unit.INSTANCE;
            case 4:
                ChannelSummary channelSummary2 = (ChannelSummary) arg;
                Intrinsics.checkNotNullParameter(channelSummary2, "summary");
                this.callback.invoke(channelSummary2);
                return Unit.INSTANCE;
            default:
                // Index 5 and any other unmatched value expect a GroupSummary, so a ChannelSummary
                // here throws ClassCastException.
                GroupSummary groupSummary = (GroupSummary) arg;
                Intrinsics.checkNotNullParameter(groupSummary, "summary");
                this.callback.invoke(groupSummary);
                return Unit.INSTANCE;
        }
    }
}
