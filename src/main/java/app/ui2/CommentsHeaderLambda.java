/*
 * Composable content lambda with two behaviours chosen by which constructor is used. Kind 0
 * renders the comments header, with a subtitle based on the list in commentsState. Kind 1 renders
 * a back button that is enabled only while commentsState holds false. Both constructors take the
 * same two values, in swapped order, so the argument order alone selects the kind. Each call
 * receives the Composer and a changed-flag int, and skips its whole body when Compose reports
 * nothing changed.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import app.ui.components.ChatRef;

import java.util.List;

public final class CommentsHeaderLambda implements Function2 {
    /**
     * Set only by the constructor: 0 for the header, 1 for the back button. invoke treats any
     * non-zero value as the back button.
     */
    public final int kind;
    /**
     * Holds a List for kind 0 and a Boolean for kind 1, and invoke casts it to match. A
     * constructor must therefore receive the state type its kind expects.
     */
    public final MutableState commentsState;
    public final Function0 onRetryAction;

    public CommentsHeaderLambda(MutableState commentsState, Function0 onRetryAction) {
        this.kind = 0;
        this.commentsState = commentsState;
        this.onRetryAction = onRetryAction;
    }

    public CommentsHeaderLambda(Function0 onRetryAction, MutableState commentsState) {
        this.kind = 1;
        this.onRetryAction = onRetryAction;
        this.commentsState = commentsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // Low two bits equal to 2 mean no parameter changed; together with getSkipping()
                // this lets the header keep its previous output.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState comments = this.commentsState;
                    // An empty list gives the fixed discussion subtitle. Otherwise the size is
                    // placed before the suffix text, so a list of 3 gives "3 " followed by that
                    // suffix.
                    String subtitle = ((List) comments.getValue()).isEmpty() ? "Обсуждение публикации" : (((List) comments.getValue()).size() + " комментариев");
                    // The navigation icon is NavigationIconContent variant 2 bound to
                    // onRetryAction, remembered under a fixed key so recompositions reuse the same
                    // lambda.
                    ChatRef.header("Комментарии", null, subtitle, (Function2) ComposableLambdaKt.rememberComposableLambda(463599091, true, new NavigationIconContent(onRetryAction, 2), composer, 54), null, composer, 3078, 18);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Negated, so the button is disabled exactly while the state holds true.
                    boolean isEnabled = !(Boolean) this.commentsState.getValue();
                    Ui2Calls.BackButton(onRetryAction, isEnabled, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
