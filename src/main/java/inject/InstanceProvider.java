package inject;

/**
 * A javax.inject Provider (raw) under the name the generated providers use.
 */
@SuppressWarnings("rawtypes")
public interface InstanceProvider extends javax.inject.Provider {
}
