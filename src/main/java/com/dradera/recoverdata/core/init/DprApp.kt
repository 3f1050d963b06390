package com.dradera.recoverdata.core.init

import android.app.Application

/** The app's Application, named in the manifest. */
class DprApp : Application()
