package inject;

/**
 * A javax.inject Provider (raw) under the name the generated factories use.
 */
@SuppressWarnings("rawtypes")
public interface Provider extends javax.inject.Provider {
}
