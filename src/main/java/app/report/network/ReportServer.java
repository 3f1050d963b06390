/*
 * Keeps the base address in one volatile static field, read through getBaseUrl and replaced
 * through setBaseUrl, so a change is seen on every thread.
 */
package app.report.network;

/**
 * Address of the report server. It is https://service.example:8003/ unless the system property
 * "report.baseUrl" names another (a local server for runs and tests), or setBaseUrl is called
 * before the report client is first used.
 */
public final class ReportServer {
    public static final String DEFAULT_BASE_URL = "https://service.example:8003/";
    public static final String BASE_URL_PROPERTY = "report.baseUrl";

    /**
     * Read once at class load. Changing the system property later has no effect; only setBaseUrl
     * replaces the value.
     */
    private static volatile String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);

    private ReportServer() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
