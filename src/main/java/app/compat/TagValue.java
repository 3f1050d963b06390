/*
 * An immutable tag and value pair; the tag must be non-null, the value may be null.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

public final class TagValue {
    public final String tag;
    public final String value;

    public TagValue(final String tag, final String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
