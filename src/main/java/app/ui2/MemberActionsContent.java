package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.model.ChannelMember;
import app.model.GroupMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing content of a member row: kind 1 is a group member, kind 3 a channel subscriber.
 * The view model is kept for the row's actions; the remove button fills the selection state.
 */
public final class MemberActionsContent implements Function2 {
    public final Object member;
    public final MutableState statuses;
    public final Object viewModel;
    public final MutableState selected;
    public final MutableState canManage;
    public final int kind;

    public MemberActionsContent(Object member, MutableState statuses, Object viewModel, MutableState selected, MutableState canManage, int kind) {
        this.member = member;
        this.statuses = statuses;
        this.viewModel = viewModel;
        this.selected = selected;
        this.canManage = canManage;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long userId = this.kind == 1 ? ((GroupMember) this.member).userId : ((ChannelMember) this.member).userId;
        Ui2Calls.MemberActions(this.member, userId, this.statuses, this.selected, this.canManage, composer, 0);
        return Unit.INSTANCE;
    }
}
