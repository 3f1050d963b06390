/*
 * A thin forwarder: each method calls Okio's matching ByteString factory with the same argument.
 */
package encoding;

import okio.ByteString;

/**
 * Okio byte-string factories under the name the path helpers use.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * The UTF-8 bytes of text as a ByteString.
     */
    public static ByteString encodeUtf8(String text) {
        return ByteString.encodeUtf8(text);
    }
}
