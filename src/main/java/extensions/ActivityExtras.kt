package extensions

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * The intent extra [key] (serializable or parcelable), or null when it is missing or of another
 * type.
 */
inline fun <reified T : Any> Activity.getSerializableExtra(key: String): T? =
    @Suppress("DEPRECATION")
    intent.extras?.get(key) as? T

/**
 * For screens that draw their own toolbar: the window's action bar is hidden, so the screen's
 * toolbar is the only app bar.
 */
fun Activity.setAppBar() {
    (this as? AppCompatActivity)?.supportActionBar?.hide() ?: actionBar?.hide()
}

/**
 * The string extra [key] of [activity]'s intent, or an empty string when it is missing.
 */
fun stringExtra(activity: Activity, key: String): String = activity.intent.getStringExtra(key).orEmpty()

/**
 * Prepares [activity] for an editor screen that draws its own toolbar (see [setAppBar]).
 */
fun setUpActivity(activity: Activity) {
    // An AppCompat activity hides its support action bar, any other activity its platform one.
    // When neither exists, nothing happens.
    activity.setAppBar()
}
