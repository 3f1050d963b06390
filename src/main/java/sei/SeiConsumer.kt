package sei

/** Marks a reader of caption SEI boxes (the reader's parse method is its own). */
interface SeiConsumer
