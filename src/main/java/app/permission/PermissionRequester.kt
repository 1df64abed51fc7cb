package app.permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Creating one asks for the config's permissions at once. When all of them are granted the
 * callback gets them; a denial calls nothing.
 */
class PermissionRequester(config: PermissionConfig) {

    init {
        val fragment = RequestFragment()
        fragment.permissions = config.permissions ?: emptyArray()
        fragment.callback = config.callback
        val activity = findActivity(config.activity ?: config.context) as FragmentActivity
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
    }

    /**
     * Headless fragment that carries one request and removes itself when the answer comes.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String>? = null
        var callback: PermissionCallback? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (result.values.all { it }) callback?.onGranted(result.keys.toMutableList())
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated by the system, the fragment has lost its request and only goes away.
            val requested = permissions
            if (requested == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(requested)
        }
    }

    companion object {
        /**
         * True when every permission of every array is granted.
         */
        @JvmStatic
        fun hasPermissions(context: Context?, vararg permissions: Array<String>): Boolean =
            context != null && permissions.all { group ->
                group.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            }

        private fun findActivity(context: Context?): Activity {
            var current = context
            while (current !is Activity) current = (current as ContextWrapper).baseContext
            return current
        }
    }
}
