/*
 * Confines a WebView to one of two modes, chosen by whether content is set. With content set, all
 * navigation is cancelled, and the main-frame request whose URL equals host gets content as HTML;
 * every other request gets an empty 403. Without content, only URLs that
 * LegalDocs.isAllowedLegalUrl accepts may navigate or load, and anything else is cancelled or
 * answered with the same 403. Any SSL error aborts the load.
 */
package app.ui2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import app.model.LegalDocs;

public final class PageWebViewClient extends WebViewClient {
    // Preloaded page served in place of the main frame; when set, nothing else is loaded.
    public final byte[] content;
    /**
     * host is compared as an exact string with the full request URL, so a trailing slash or a
     * query string prevents a match.
     */
    public final String host;

    public PageWebViewClient(String host, byte[] content) {
        super();
        this.content = content;
        this.host = host;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView that the client has handled the navigation, so a page
        // served from content can never move to another URL.
        if (content != null) {
            return true;
        }
        boolean allowed = false;
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String s = url.toString();
                if (s != null && LegalDocs.isAllowedLegalUrl(s)) {
                    allowed = true;
                }
            }
        }
        // A null request, a null URL or a rejected URL all leave allowed false, which cancels the
        // navigation.
        return !allowed;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (content != null) {
            return true;
        }
        // The String overload applies the same rule as the request overload, so older WebView
        // callbacks cannot get around the check.
        return !(url != null && LegalDocs.isAllowedLegalUrl(url));
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            // Cancelling makes the load fail; it does not continue with the certificate error.
            handler.cancel();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The empty header map and a zero-length body make every blocked response carry no
        // content.
        Map headers = MapsKt.emptyMap();
        byte[] content = this.content;
        if (content != null) {
            // The page body goes only to main-frame requests that Intrinsics.a matches against host.
            // Subresources and other frames get the empty 403 below.
            if (request != null && request.isForMainFrame()) {
                Uri url = request.getUrl();
                if (Intrinsics.areEqual(url != null ? url.toString() : null, host)) {
                    return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(content));
                }
            }
            return new WebResourceResponse("text/plain", "UTF-8", 403, "Blocked", headers,
                    new ByteArrayInputStream(new byte[0]));
        }
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String s = url.toString();
                if (s != null && LegalDocs.isAllowedLegalUrl(s)) {
                    // Returning null lets the WebView fetch an allowed URL from the network as
                    // usual.
                    return null;
                }
            }
        }
        // Any request that is null, has no URL or fails the check gets the 403 instead of a
        // network fetch.
        return new WebResourceResponse("text/plain", "UTF-8", 403, "Blocked", headers,
                new ByteArrayInputStream(new byte[0]));
    }
}
