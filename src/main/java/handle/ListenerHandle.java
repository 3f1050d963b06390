package handle;

/** What app.analytics.AnalyticsBridge#registerListener hands back for a registered listener. */
public interface ListenerHandle {
}
