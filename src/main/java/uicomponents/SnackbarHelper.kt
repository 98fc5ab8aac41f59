package uicomponents

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Activity setup helpers (toolbar, status bar, intent extras) in call form, for activities that set
 * up their screen through one object; they do what setupToolbar and setStatusBarAppearance of
 * app.android.ext do.
 */
object SnackbarHelper {

    /**
     * Sets [toolbar] up as the action bar of [activity] with [title]; [showBackButton] shows the
     * up arrow.
     */
    fun setupToolbar(
        activity: AppCompatActivity,
        toolbar: Toolbar,
        title: String,
        showBackButton: Boolean = false,
        @DrawableRes navigationIcon: Int? = null,
    ) {
        toolbar.title = title
        // Only a given icon replaces the toolbar's current one; null leaves the icon as it is.
        navigationIcon?.let(toolbar::setNavigationIcon)
        // supportActionBar exists only after this call, so the up-arrow setting has to come after
        // it.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
    }

    /**
     * Sets the toolbar with the view id [titleId] in the layout of [context] up as its action bar
     * with [titleText]; without such a toolbar only the title and the up arrow of the current action
     * bar are set.
     */
    fun setupToolbar(
        context: AppCompatActivity,
        @IdRes titleId: Int,
        titleText: String,
        showHomeButton: Boolean = false,
        @DrawableRes navigationIcon: Int? = null,
    ) {
        // as? yields null both when no view has this id and when the view is not a Toolbar; either
        // case takes the else branch.
        val toolbar = context.findViewById<android.view.View>(titleId) as? Toolbar
        if (toolbar != null) {
            setupToolbar(context, toolbar, titleText, showHomeButton, navigationIcon)
        } else {
            // The activity title is what an existing action bar shows. supportActionBar is null
            // when the theme has no action bar, and then only the title changes.
            context.title = titleText
            context.supportActionBar?.setDisplayHomeAsUpEnabled(showHomeButton)
        }
    }

    /**
     * Sets the toolbar with the view id [toolbarId] up with the title of [activity].
     */
    fun setup(activity: AppCompatActivity, @IdRes toolbarId: Int, showBackButton: Boolean) {
        // A null activity title becomes an empty title rather than the text "null".
        setupToolbar(activity, toolbarId, activity.title?.toString().orEmpty(), showBackButton)
    }

    /**
     * Shows the toolbar with the view id [toolbarId] with [title]; same as [setupToolbar].
     */
    fun show(activity: AppCompatActivity, @IdRes toolbarId: Int, title: String, showBackButton: Boolean) {
        // No navigationIcon is passed, so the toolbar keeps whatever icon it already has.
        setupToolbar(activity, toolbarId, title, showBackButton)
    }

    /**
     * Colours the status bar of [context] with [colorId]; [isLightStatusbar] draws its icons dark,
     * so they stay readable on a light colour.
     */
    fun setStatusBarColor(context: Activity, @ColorRes colorId: Int, isLightStatusbar: Boolean) {
        val window = context.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusbar
        // Resolving with the activity's theme picks up theme-dependent colour resources.
        window.statusBarColor = context.resources.getColor(colorId, context.theme)
    }

    /**
     * The string extra [name] of the intent that started [context], or null.
     */
    fun getStringExtra(context: Activity, name: String): String? = context.intent?.getStringExtra(name)
}
