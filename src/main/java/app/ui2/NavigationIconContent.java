package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The navigation icon of a top bar: a back arrow that calls onBack (kind 2: the comments screen). */
public final class NavigationIconContent implements Function2 {
    public final Function0 onBack;
    public final int kind;

    public NavigationIconContent(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Ui2Calls.BackButton(this.onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
