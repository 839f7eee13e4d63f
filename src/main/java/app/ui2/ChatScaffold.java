/*
 * Builds a chat screen's top app bar. invoke hands Ui2Calls.topAppBar three remembered composable
 * lambdas: one showing the title, one wrapping the content callback, and one for the action area
 * built from the dismissible flag, avatar bytes, context and subtitle. All six values are fixed at
 * construction and are only read during composition.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class ChatScaffold implements Function2 {
    public final byte[] avatarBytes;
    public final Context context;
    public final Function0 content;
    public final boolean dismissible;
    public final String subtitle;
    public final String title;

    public ChatScaffold(String title, Function0 content, boolean dismissible, byte[] avatarBytes, Context context, String subtitle) {
        this.title = title;
        this.content = content;
        this.dismissible = dismissible;
        this.avatarBytes = avatarBytes;
        this.context = context;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
            // Each rememberComposableLambda call uses its own fixed key, so the same lambda
            // instance is kept across recompositions while its block is refreshed. Changing a key
            // makes Compose treat that slot as a new lambda. The bar is emitted unless the low two
            // flag bits equal 2 and the composer allows skipping.
            Ui2Calls.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(674864138, true, new LabelComposable(this.title, 3), (Composer) composerArg, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-141183092, true, new ScreenContentLambda2(this.content, 11), (Composer) composerArg, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1254639349, true, new TopBarActionButton(this.dismissible, this.avatarBytes, this.context, this.subtitle), (Composer) composerArg, 54), null, 3462, 242, (Composer) composerArg, 0);
        } else {
            ((Composer) composerArg).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
