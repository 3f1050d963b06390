/*
 * Keeps a reference to a WebView, set at construction and replaceable through the public field.
 */
package webbridge;

import android.webkit.WebView;

/** Holds the WebView an ad's measurement script runs in, until the ad session ends. */
public class WebViewBridge {
    /**
     * Public and mutable, so any holder can swap or clear it.
     */
    public WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }
}
