/*
 * Keeps the arguments of one GroupContent.e call and a changed mask from construction. When
 * Compose invokes it with a composer, it forwards those same arguments with a restart mask derived
 * from the captured one.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.UsernameViewModel;
import app.group.GroupContent;

/**
 * Restart lambda that calls GroupContent.e (the password reset screen) again with the captured arguments when
 * its scope recomposes.
 */
public final class ActionPanelRunner implements Function2 {

    public final int variant;

    public final UsernameViewModel viewModel;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    /**
     * Changed mask from the original call. invoke derives the restart mask from it on every call.
     */
    public final int changedFlags;

    public ActionPanelRunner(UsernameViewModel viewModel, Function0 primaryAction, Function0 secondaryAction, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // OR-ing 1 sets the force bit of the changed mask, so the restarted call runs its
                // body instead of skipping. updateChangedFlags then adjusts the mask for reuse in
                // a restart.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GroupContent.e(this.viewModel, this.primaryAction, this.secondaryAction, composer, flags);
                return Unit.INSTANCE;
            // Any variant other than 0 ends up here and makes the same GroupContent.e call with
            // the same arguments.
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GroupContent.e(this.viewModel, this.primaryAction, this.secondaryAction, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
