package com.dradera.recoverdata.saved.docs

/** The docs tab's scanning-flag observer (one class: DocsVisibilityObserver). */
typealias ScanVisibilityObserver = DocsVisibilityObserver
