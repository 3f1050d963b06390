package app.componentmanager;

/**
 * Entry point on the singleton component through which a Hilt service reaches it (Hilt's
 * ServiceComponentBuilderEntryPoint).
 */
public interface SettingsHolder {
}
