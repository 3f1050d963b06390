package fontrequest

import android.graphics.Typeface

/** The outcome of a font request: the typeface, or a failure code (0 means success). */
class TypefaceResult(@JvmField val typeface: Typeface?, @JvmField val resultCode: Int)
