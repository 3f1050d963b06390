package app.datastore;

import java.util.List;

/**
 * Carries the generic List of Long type so JSON parsing keeps the element type.
 */
public final class ContactLogListType extends d6.a_2<List<? extends Long>> {
}
