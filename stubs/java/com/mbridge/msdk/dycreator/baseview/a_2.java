// Stand-in for a class of the Mintegral (mbridge) SDK (outside host): the minifier's shared string and hash-code helpers that the app's own toString/hashCode/concat code calls under this name.
package com.mbridge.msdk.dycreator.baseview;

public final class a_2 {
    private a_2() {
    }

    /** One hash-code step: (hash + value.hashCode()) * multiplier. */
    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
