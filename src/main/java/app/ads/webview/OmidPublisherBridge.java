/*
 * Adds no behaviour; the constructor only forwards the identifier string to its superclass.
 */
package app.ads.webview;

public final class OmidPublisherBridge extends com.iab.omid.library.mmadbridge.publisher.a_2 {
    public OmidPublisherBridge(String identifier) {
        super(identifier);
    }
}
