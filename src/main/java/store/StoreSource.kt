package store

/** The source a synchronized store wraps. */
interface StoreSource
