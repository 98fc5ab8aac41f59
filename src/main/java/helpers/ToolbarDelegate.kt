package helpers

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Toolbar and intent helpers for the profile editor activities.
 */
object ToolbarDelegate {

    /**
     * The extra [key] of [activity]'s intent (serializable or parcelable), or null when missing;
     * callers cast it to the type they put in.
     */
    @JvmStatic
    fun getSerializableExtra(activity: Activity, key: String): Any? {
        // Bundle.get is deprecated but returns a value of any type, so serializable and parcelable
        // extras come back alike.
        @Suppress("DEPRECATION")
        return activity.intent.extras?.get(key)
    }

    /**
     * Makes the toolbar view [toolbarId] the activity's action bar, with an up arrow when
     * [showBackAsUp]; without such a view the window's own action bar is used.
     */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbarId: Int, showBackAsUp: Boolean) {
        // The toolbar must become the action bar before supportActionBar is read, or the up arrow
        // lands on the window's own bar.
        activity.findViewById<Toolbar>(toolbarId)?.let(activity::setSupportActionBar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBackAsUp)
    }

    /**
     * Sets the action bar's [title], its up icon [iconRes] (shown when [showBackAsUp]) and its
     * background colour [colorRes].
     */
    @JvmStatic
    fun setupToolbarWithTitle(
        activity: AppCompatActivity,
        iconRes: Int,
        title: String,
        showBackAsUp: Boolean,
        colorRes: Int,
    ) {
        activity.title = title
        // Without an action bar, only the activity title is set and the icon, up arrow and
        // background are skipped.
        activity.supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(showBackAsUp)
            setHomeAsUpIndicator(iconRes)
            setBackgroundDrawable(ContextCompat.getDrawable(activity, colorRes))
        }
    }
}
