package app.ui.settings;

import java.util.List;

import app.model.ChannelSummary;
import app.model.GroupSummary;

/**
 * Six behaviours chosen by index. Indices 0 to 2 fill the u.h_2 grid scope; 3 to 5 hand the
 * argument straight to callback.
 */
public final class ItemsGridContent implements j6.c_2 {
    public final int index;
    public final j6.c_2 callback;

    public ItemsGridContent(int index, j6.c_2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.index) {
            // Each grid case pairs a list with matching numbers: emojis with LazyItemGetter 3 and
            // EmojiListContent 2, and quickReactions with 1 and 0 in case 1, or 2 and 1 in case 2.
            // Keep these pairs in step when adding a case.
            case 0:
                u.h_2 lazyGridScope = (u.h_2) arg;
                k6.j_2.f(lazyGridScope, "$this$LazyVerticalGrid");
                List list = EmojiPickerKt.emojis;
                LazyItemGetter lazyItemGetter = new LazyItemGetter(3, list);
                T.a_2 itemContent = new T.a_2(699646206, new EmojiListContent(list, this.callback, 2), true);
                // The item count is list.size() read at this call, so an empty list passes 0.
                lazyGridScope.b0(list.size(), lazyItemGetter, itemContent);
                return W5.z_2.a;
            case 1:
                u.h_2 lazyGridScope2 = (u.h_2) arg;
                k6.j_2.f(lazyGridScope2, "$this$LazyVerticalGrid");
                List list2 = EmojiPickerKt.quickReactions;
                LazyItemGetter lazyItemGetter2 = new LazyItemGetter(1, list2);
                T.a_2 itemContent2 = new T.a_2(699646206, new EmojiListContent(list2, this.callback, 0), true);
                lazyGridScope2.b0(list2.size(), lazyItemGetter2, itemContent2);
                return W5.z_2.a;
            case 2:
                u.h_2 lazyGridScope3 = (u.h_2) arg;
                k6.j_2.f(lazyGridScope3, "$this$LazyVerticalGrid");
                List list3 = EmojiPickerKt.quickReactions;
                LazyItemGetter lazyItemGetter3 = new LazyItemGetter(2, list3);
                T.a_2 itemContent3 = new T.a_2(699646206, new EmojiListContent(list3, this.callback, 1), true);
                lazyGridScope3.b0(list3.size(), lazyItemGetter3, itemContent3);
                return W5.z_2.a;
            case 3:
                ChannelSummary channelSummary = (ChannelSummary) arg;
                k6.j_2.f(channelSummary, "channel");
                this.callback.b(channelSummary);
                return W5.z_2.a;
            case 4:
                ChannelSummary channelSummary2 = (ChannelSummary) arg;
                k6.j_2.f(channelSummary2, "summary");
                this.callback.b(channelSummary2);
                return W5.z_2.a;
            // Also taken by any index above 5, and casts to GroupSummary, so a ChannelSummary here
            // throws ClassCastException.
            default:
                GroupSummary groupSummary = (GroupSummary) arg;
                k6.j_2.f(groupSummary, "summary");
                this.callback.b(groupSummary);
                return W5.z_2.a;
        }
    }
}
