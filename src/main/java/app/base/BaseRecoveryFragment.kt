package app.base

/** The app's open base fragment under the name some screens import (one class: base.BaseRecoveryFragment). */
typealias BaseRecoveryFragment = base.BaseRecoveryFragment
