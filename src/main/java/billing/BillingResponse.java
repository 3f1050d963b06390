/*
 * Immutable pair of a billing response code and its debug message, both set once in the
 * constructor.
 */
package billing;

/** The outcome of a Play Billing call: its response code (0 = OK) and debug message. */
public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
