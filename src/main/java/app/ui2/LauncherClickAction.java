package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a "pick a file" button: clears the error line in extra and opens the picker of any
 * file type through the launcher.
 */
public final class LauncherClickAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final MutableState extra;
    public final int index;

    public LauncherClickAction(ManagedActivityResultLauncher launcher, MutableState extra, int index) {
        this.launcher = launcher;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.extra.setValue(null);
        this.launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
