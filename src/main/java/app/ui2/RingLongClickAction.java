package app.ui2;

import app.chat.StatusAuthorRing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A long press on a story ring: the user's own ring starts a new status, another author's ring opens that author's statuses. */
public final class RingLongClickAction implements Function0 {
    public final StatusAuthorRing ring;
    public final Function0 onCompose;
    public final Function1 onSelect;

    public RingLongClickAction(StatusAuthorRing ring, Function0 onCompose, Function1 onSelect) {
        this.ring = ring;
        this.onCompose = onCompose;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        if (this.ring.isOwn) {
            this.onCompose.invoke();
        } else {
            this.onSelect.invoke(this.ring.authorUserId);
        }
        return Unit.INSTANCE;
    }
}
