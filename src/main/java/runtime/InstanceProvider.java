package runtime;

/**
 * A javax.inject Provider (raw) under the name the generated factories use.
 */
@SuppressWarnings("rawtypes")
public interface InstanceProvider extends javax.inject.Provider {
}
