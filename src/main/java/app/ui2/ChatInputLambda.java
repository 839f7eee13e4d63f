/*
 * Restart lambda that Compose can invoke to recompose one of the call-screen composables with the
 * values captured when it was created. Ids 0 and 1 both re-run CallContent, and any other id
 * re-runs IncomingCallScreen. Each call passes the same state, the same callbacks and a refreshed
 * changed-flags value.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.archive2.ChatRepository;
import app.call.CallManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatInputLambda implements Function2 {
    public final int classId;
    /**
     * Changed flags from the original call; every restart ORs in bit 0 before passing them on.
     */
    public final int $$changed1;
    public final ChatRepository $callbacks;
    public final CallManager $state;

    /**
     * The changed flags are the third argument and the id the fourth, so swapping them silently
     * selects another composable.
     */
    public ChatInputLambda(CallManager callManager, ChatRepository chatRepository, int i, int i2) {
        this.classId = i2;
        this.$state = callManager;
        this.$callbacks = chatRepository;
        this.$$changed1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId picks which composable this shared restart lambda re-invokes
        switch (this.classId) {
            case 0:
                // The boxed second argument is unboxed only as a type check; its value is ignored
                // in favour of the stored flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 and runs the flags through updateChangedFlags before the fresh call;
                // for example, stored flags of 0 become 1 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                CallScreenKt.CallContent(this.$state, this.$callbacks, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                CallScreenKt.CallContent(this.$state, this.$callbacks, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                // Default branch, reached by every id other than 0 and 1.
                CallScreenKt.IncomingCallScreen(this.$state, this.$callbacks, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
