package activities

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities; screens that need their host activity cast to it. */
open class BaseActivity : AppCompatActivity()
