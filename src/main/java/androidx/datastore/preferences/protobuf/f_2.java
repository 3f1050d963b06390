package androidx.datastore.preferences.protobuf;

/**
 * String building helper: g(value, prefix) is prefix followed by the number.
 */
public final class f_2 {
    private f_2() {
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
