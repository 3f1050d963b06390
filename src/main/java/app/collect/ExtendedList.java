package app.collect;

import java.util.List;

import markers.CollectionMarker;

/**
 * Joins the List contract with the CollectionMarker type in one interface.
 */
public interface ExtendedList extends List, CollectionMarker {
}
