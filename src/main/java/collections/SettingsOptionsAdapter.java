/*
 * Forwards to Kotlin's MutableList.removeAll with a predicate.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The stdlib's MutableList.removeAll(predicate): drops every element the predicate accepts. */
public final class SettingsOptionsAdapter {
    private SettingsOptionsAdapter() {
    }

    @SuppressWarnings("unchecked")
    public static boolean removeAll(List list, Function1 predicate) {
        // Returns true only when at least one element was removed. The list must support removal,
        // and the predicate must return a Boolean for every element.
        return CollectionsKt.removeAll(list, predicate);
    }
}
