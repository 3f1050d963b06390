package com.dradera.recoverdata.saved.core.ui

/** An entry of a saved tab's list (one class: FileInfo). */
typealias Item = com.dradera.recoverdata.core.FileInfo
