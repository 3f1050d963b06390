package android.support.v4.media.session

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.d_2

/** The user owns the premium purchase ([b_2.d]). */
val d: Boolean
    get() = b_2.d

/** The fragment's NavController ([b_2.j]), or null when it is not inside a navigation host. */
fun Fragment.j(): d_2? = b_2.j(this)

/** Pops the back stack only while [id] is the current destination ([b_2.G]). */
fun d_2.G(id: Int): Boolean = b_2.G(this, id)

/** The fragment's NavController, or null when it is not inside a navigation host. */
fun Fragment.findNavControllerOrNull(): NavController? = b_2.j(this)?.a

/** Pops the back stack only while [id] is the current destination. */
fun NavController.popBackStackSafely(id: Int): Boolean = b_2.G(this, id)
