package settings

/** The crash reporter's settings, once fetched. */
class AppSettings
