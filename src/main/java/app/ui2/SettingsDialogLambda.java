package app.ui2;

import java.util.Map;

import app.chat.ui.AttachmentUi;

/**
 * Restart lambda that calls AttachmentUi.ReactionsAndComments again with the arguments captured at
 * creation.
 */
public final class SettingsDialogLambda implements j6.e_2 {
    public final Map $reactions;
    public final String $profileId;
    public final int $comments;
    public final boolean $canComment;
    public final j6.a_2 $onStatsClick;
    public final j6.c_2 $onReact;
    public final j6.a_2 $onComments;
    public final int $$changed;

    public SettingsDialogLambda(Map $reactions, String $profileId, int $comments, boolean $canComment, j6.a_2 $onStatsClick, j6.c_2 $onReact, j6.a_2 $onComments, int $$changed) {
        this.$reactions = $reactions;
        this.$profileId = $profileId;
        this.$comments = $comments;
        this.$canComment = $canComment;
        this.$onStatsClick = $onStatsClick;
        this.$onReact = $onReact;
        this.$onComments = $onComments;
        this.$$changed = $$changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed. What gets passed on is the captured flags with bit
        // 0 set, run through L.d_2.Y.
        int changed = L.d_2.Y($$changed | 1);
        AttachmentUi.ReactionsAndComments(this.$reactions, this.$profileId, this.$comments, this.$canComment, this.$onStatsClick, this.$onReact, this.$onComments, composer, changed);
        return W5.z_2.a;
    }
}
