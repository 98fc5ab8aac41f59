package styling

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import extensions.setStatusBarColor

/**
 * Window and toolbar set-up shared by the settings activities.
 */
object ActivityStyling {

    /**
     * Colours the status bar with [colorRes]; [isLightStatusBar] draws its icons dark, for a light
     * colour.
     */
    fun applyStatusBarColor(activity: Activity, @ColorRes colorRes: Int, isLightStatusBar: Boolean) {
        // A true isLightStatusBar suits only a light colorRes, since dark icons on a dark bar
        // cannot be seen.
        activity.setStatusBarColor(colorRes, isLightStatusBar)
    }

    /**
     * Makes [toolbar] the activity's action bar with [title], and an up arrow when [showBackAsUp].
     */
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String, showBackAsUp: Boolean) {
        // This must come first, because the title and up arrow below go to whatever
        // supportActionBar returns after this call.
        activity.setSupportActionBar(toolbar)
        // With no action bar, ?. skips the title and the up arrow without an error.
        activity.supportActionBar?.apply {
            // this.title is the bar's title; a plain title would be the parameter.
            this.title = title
            setDisplayHomeAsUpEnabled(showBackAsUp)
        }
    }
}
