package crash

/** The crash reporter as the crash-time handler sees it: its controller. */
class CrashReporter(@JvmField val controller: CrashController = CrashController())
