/*
 * One stateless static forwarder to OkHttp's MediaType.get, so callers parse content types through
 * this class.
 */
package k9;

import okhttp3.MediaType;

/**
 * OkHttp media-type parsing.
 */
public final class l {
    private l() {
    }

    /**
     * MediaType.get: parses a content type such as "application/json; charset=UTF-8"; throws
     * IllegalArgumentException when it is not one.
     */
    public static MediaType U(String contentType) {
        return MediaType.get(contentType);
    }
}
