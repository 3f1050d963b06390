package targets;

/** The view target of a thumbnail load. */
public interface Target extends LoadTarget {
}
