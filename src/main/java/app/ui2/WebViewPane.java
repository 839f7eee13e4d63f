package app.ui2;

import runtime.Composer;
import runtime.ComposerCompanion;
import material.AlertDialog;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import android.webkit.WebView;
import functions.Function1;
import functions.Function3;
import k6.Intrinsics;
import layout.ScaffoldPadding;
import core.Unit;

/* Shows the WebView when the link is valid, otherwise an error text. */
public final class WebViewPane implements Function3 {
    public final boolean linkValid;
    public final WebView webView;

    public WebViewPane(boolean linkValid, WebView webView) {
        this.linkValid = linkValid;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        ScaffoldPadding scaffoldPadding = (ScaffoldPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // A null padding throws here, before any group is started.
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // If the caller gave no change state for padding, the composer is asked: 4 means changed,
        // 2 means same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scaffoldPadding) ? 4 : 2;
        }
        // The body is skipped only when padding is reported unchanged and the composer allows
        // skipping.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            if (this.linkValid) {
                composer.startReplaceGroup(939820441);
                composer.startReplaceGroup(723054999);
                WebView webView = this.webView;
                boolean webViewChanged = composer.changedInstance(webView);
                Object factory = composer.rememberedValue();
                // The factory is rebuilt only when a different WebView instance arrives or nothing
                // was remembered yet. Otherwise the remembered factory is reused.
                if (webViewChanged || factory == ComposerCompanion.EMPTY) {
                    factory = new WebViewFactory(webView, 1);
                    composer.updateRememberedValue(factory);
                }
                Function1 function1 = (Function1) factory;
                // Each startReplaceGroup is paired with one end(false) in the same branch.
                composer.end(false);
                androidx.compose.ui.viewinterop.a_2.a(function1, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, scaffoldPadding), null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(939982137);
                Modifier modifier = androidx.compose.foundation.layout.b_2.h(ModifierCompanion.INSTANCE, scaffoldPadding);
                Composer composer2 = composer;
                AlertDialog.Text("Ссылка на правовой документ недопустима.", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131068);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
