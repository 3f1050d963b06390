package exitsupport

/** The exit screen's back-press handler under the name the screen uses: [app.exit.ExitController]. */
typealias ExitBackPressedCallback = app.exit.ExitController
