/*
 * Provides the user-agent string through a().
 */
package S5;

/** Firebase's UserAgentPublisher under R8's name: a() is the SDK user-agent string of this app. */
public interface b_2 {
    String a();
}
