/*
 * Holds one ReportSender, made with the controller and kept for its lifetime.
 */
package crash

/** The crash reporter's controller: what sends the stored reports. */
class CrashController {
    @JvmField
    val sessionSender = ReportSender()
}
