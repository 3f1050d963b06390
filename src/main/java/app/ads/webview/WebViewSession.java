/*
 * Pairs an ad session with exactly one WebView, fixed when the session is built.
 */
package app.ads.webview;

import android.webkit.WebView;

/** One ad session's WebView; destroyed (see WebViewDestroyer) once the session is finished. */
public final class WebViewSession {
    public final WebView webView;

    public WebViewSession(WebView webView) {
        this.webView = webView;
    }
}
