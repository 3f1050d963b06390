/*
 * Joins java.util.List with a Kotlin collection marker interface and declares no members of its
 * own.
 */
package app.collect;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedList extends List, KMappedMarker {
}
