package com.mbridge.msdk.dycreator.baseview;

/**
 * String-building steps of Kotlin's generated data-class toString, gathered under this minified
 * name by the build (not part of any ad SDK).
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends the last field and the closing character, and returns the finished text. */
    public static String j(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
