package app.ui2;

import android.webkit.WebView;

import app.effects.DisposeAction;
import kotlin.jvm.functions.Function1;

// Supplies the embedded WebView to its factory and builds its dispose action, selected by kind.
public final class WebViewFactory implements Function1 {
    public final int kind;
    public final WebView webView;

    public WebViewFactory(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
// kind 0 builds a new DisposeAction each call. Any other value returns the same WebView held since
// construction.
final int kind = this.kind;
        switch(kind) {
            case 0: {
                return new DisposeAction(webView, 9);
            }
            default: {
                return webView;
            }
        }
    }
}
