/*
 * Wraps one stock activity-result contract behind a single untyped type, chosen once from kind
 * when the object is built. createIntent, parseResult and getSynchronousResult all forward to that
 * inner contract, so the real input and output types are those of the chosen contract, reached
 * through an unchecked cast.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contracts under R8's name, one per kind: 1 PickVisualMedia, 2
 * RequestMultiplePermissions, 3 RequestPermission, any other StartActivityForResult.
 */
@Suppress("UNCHECKED_CAST")
class W_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.PickVisualMedia()
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        3 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    /**
     * A non-null result lets the launcher skip starting an activity, for example when a requested
     * permission is already granted.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)
}
