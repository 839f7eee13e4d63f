package app.effects;

import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose result of a DisposableEffect over a held object; kind 9 destroys the embedded WebView. */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public DisposeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.kind == 9) {
            ((WebView) this.target).destroy();
        }
    }
}
