package app.ui

import android.webkit.WebView
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.model.LegalDocs
import app.ui.settings.MultiRenderLambda
import app.ui2.ChatScaffold
import app.ui2.PageWebViewClient
import app.ui2.WebViewFactory
import app.ui2.WebViewPane

/**
 * A legal document (routes legal_document and verified_legal_document): [ChatScaffold] is the top
 * bar ([title], back to [onBack], "open in the browser" while no verified [bytes] are shown) and
 * [WebViewPane] the page: a WebView that PageWebViewClient feeds with [bytes] for [url], or with the
 * page at [url] when it is an allowed legal address; any other address is refused. Its restart
 * lambda is MultiRenderLambda kind 2.
 */
@Composable
@NonRestartableComposable
fun WebPage(title: String, url: String, bytes: ByteArray? = null, onBack: () -> Unit) {
    val composer = currentComposer
    composer.startRestartGroup(-1207095028)
    val context = LocalContext.current
    val linkValid = bytes != null || LegalDocs.isAllowedLegalUrl(url)
    val webView = remember(url, bytes) {
        WebView(context).apply {
            webViewClient = PageWebViewClient(url, bytes)
            if (linkValid) loadUrl(url)
        }
    }
    DisposableEffect(webView) { WebViewFactory(webView, 0).invoke(this) as DisposableEffectResult }
    Scaffold(
        topBar = { ChatScaffold(title, onBack, linkValid, bytes, context, url).invoke(currentComposer, 0) },
        content = { padding -> WebViewPane(linkValid, webView).invoke(padding, currentComposer, 0) },
    )
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(MultiRenderLambda(title, url, bytes, onBack, 0, 0) as (Composer, Int) -> Unit)
}
