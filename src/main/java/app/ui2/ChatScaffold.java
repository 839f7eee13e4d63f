package app.ui2;

import android.content.Context;
import functions.Function2;
import functions.VoidAction;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import material.TopBars;
import runtime.Composer;

/**
 * Top bar for a chat screen. Every input is fixed at construction, so when recomposition is
 * skipped the previously emitted bar stays as it is.
 */
public final class ChatScaffold implements Function2 {
    public final byte[] avatarBytes;
    public final Context context;
    public final VoidAction content;
    public final boolean dismissible;
    public final String subtitle;
    public final String title;

    public ChatScaffold(String title, VoidAction content, boolean dismissible, byte[] avatarBytes, Context context, String subtitle) {
        this.title = title;
        this.content = content;
        this.dismissible = dismissible;
        this.avatarBytes = avatarBytes;
        this.context = context;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).isSkipping()) {
            // The integer keys identify each slot's lambda across recompositions. Changing a key
            // makes that slot a new lambda rather than an update of the old one.
            TopBars.topBar(ComposableLambdaKt.composableLambda(674864138, new LabelComposable(this.title, 3), (Composer) composerArg), null, ComposableLambdaKt.composableLambda(-141183092, new ScreenContentLambda2(this.content, 11), (Composer) composerArg), ComposableLambdaKt.composableLambda(1254639349, new TopBarActionButton(this.dismissible, this.avatarBytes, this.context, this.subtitle), (Composer) composerArg), 0.0f, null, null, (Composer) composerArg, 3462, 242);
        } else {
            ((Composer) composerArg).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
