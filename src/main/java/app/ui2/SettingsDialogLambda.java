/*
 * Re-runs AttachmentUi.ReactionsAndComments with the reaction map, profile id, comment count,
 * comment permission and three callbacks it captured. A recompose scope calls it to draw that row
 * again.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import app.chat.ui.AttachmentUi;

public final class SettingsDialogLambda implements Function2 {
    public final Map $reactions;
    public final String $profileId;
    public final int $comments;
    public final boolean $canComment;
    public final Function0 $onStatsClick;
    public final Function1 $onReact;
    public final Function0 $onComments;
    public final int $$changed;

    public SettingsDialogLambda(Map $reactions, String $profileId, int $comments, boolean $canComment, Function0 $onStatsClick, Function1 $onReact, Function0 $onComments, int $$changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in other restart lambdas, the incoming flag argument is discarded. Setting bit 0 of
        // the captured $$changed before updateChangedFlags rebuilds the flags for the new call.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The arguments must stay in the order ReactionsAndComments declares them. Every value is
        // passed through unchanged from the first composition.
        AttachmentUi.ReactionsAndComments(this.$reactions, this.$profileId, this.$comments, this.$canComment, this.$onStatsClick, this.$onReact, this.$onComments, composer, changed);
        return Unit.INSTANCE;
    }
}
