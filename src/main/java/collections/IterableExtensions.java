/*
 * Forwards to CollectionSizes, so both names always return the same value.
 */
package collections;

/** The stdlib's collectionSizeOrDefault under the name the video list uses. */
public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(iterable, defaultSize);
    }
}
