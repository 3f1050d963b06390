/*
 * Holds a shared hex-digit table; indexing it with a nibble from 0 to 15 gives that nibble's
 * digit.
 */
package common;

/** The constants of Glide's Util that the copied Glide classes read. */
public final class Util {
    /** Hex digits, for rendering keys and hashes. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
