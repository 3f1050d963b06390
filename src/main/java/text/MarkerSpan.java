package text;

/** A span that marks text laid out horizontally inside vertical text. */
public final class MarkerSpan {
}
