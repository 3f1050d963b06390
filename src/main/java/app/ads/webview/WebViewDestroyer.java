/*
 * Runnable that destroys one WebView, taken from either a WebViewBridge or a WebViewSession when
 * it is constructed.
 */
package app.ads.webview;

import android.webkit.WebView;

import webbridge.WebViewBridge;

public final class WebViewDestroyer implements Runnable {
    // Records which owner the WebView came from; both variants destroy it.
    public final int variant;

    public final WebView webView;

    public WebViewDestroyer(WebViewBridge bridge) {
        this.variant = 1;
        // The reference is read once here, so run() destroys this WebView even if the bridge's
        // field changes later.
        this.webView = bridge.webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.webView.destroy();
                return;
            default:
                this.webView.destroy();
                return;
        }
    }

    public WebViewDestroyer(WebViewSession session) {
        this.variant = 0;
        this.webView = session.webView;
    }
}
