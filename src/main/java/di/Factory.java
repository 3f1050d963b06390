package di;

/**
 * Dagger's generated-factory type (raw) under the name the generated factories use.
 */
@SuppressWarnings("rawtypes")
public interface Factory extends dagger.internal.Factory {
}
