/*
 * Fills a content slot that receives PaddingValues. Depending on linkValid, it either hosts the
 * captured WebView through AndroidView, filling the space inside that padding, or shows a fixed
 * error text with the same padding. Both values are fixed at construction, and the body is skipped
 * when the flags and the composer report that nothing changed.
 */
package app.ui2;

import app.ui.UiCalls;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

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
        PaddingValues scaffoldPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // When the caller has not said whether padding changed (bits 2 and 4 both clear), the
        // composer is asked directly: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scaffoldPadding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 (padding unchanged as 2, bit 16
        // set, bit 1 clear) and the composer allows skipping. For example, flags of 18 while
        // skipping jump straight to the group end.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            if (this.linkValid) {
                // The two branches open groups with different keys, so the composer can tell them
                // apart when linkValid differs between calls.
                composer.startReplaceGroup(939820441);
                composer.startReplaceGroup(723054999);
                WebView webView = this.webView;
                boolean webViewChanged = composer.changedInstance(webView);
                Object factory = composer.rememberedValue();
                // The factory is remembered and rebuilt only when a different WebView instance
                // arrives or nothing has been stored yet, so recomposition reuses the same
                // factory.
                if (webViewChanged || factory == Composer.Companion.getEmpty()) {
                    factory = new WebViewFactory(webView, 1);
                    composer.updateRememberedValue(factory);
                }
                Function1 function1 = (Function1) factory;
                composer.endReplaceGroup();
                AndroidView_androidKt.AndroidView(function1, PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scaffoldPadding), null, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(939982137);
                // Unlike the WebView branch, this modifier applies only the padding, without
                // fillMaxSize.
                Modifier modifier = PaddingKt.padding(Modifier.Companion, scaffoldPadding);
                Composer composer2 = composer;
                UiCalls.text("Ссылка на правовой документ недопустима.", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131068, composer2, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
