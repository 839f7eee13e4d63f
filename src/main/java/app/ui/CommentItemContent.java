/*
 * Draws one row of the comments list for itemsIndexed: the index picks a ChannelComment from the
 * held list, and ColumnIndexUtil.CommentRow renders it with the composer passed in.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.model.ChannelComment;
import app.ui.comments.ColumnIndexUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** itemsIndexed's item content of the comments list: one comment row per index. */
public final class CommentItemContent implements Function4 {
    public final List list;
    public final int kind;

    public CommentItemContent(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the change flags match the skip pattern and the composer allows skipping, the row
        // drawn before is kept and nothing is redrawn.
        if ((((Number) changed).intValue() & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index arrives boxed as a Number; an index outside the list throws from List.get.
        ColumnIndexUtil.CommentRow((ChannelComment) this.list.get(((Number) index).intValue()), composer, 0);
        return Unit.INSTANCE;
    }
}
