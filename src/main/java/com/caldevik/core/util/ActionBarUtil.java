package com.caldevik.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.caldevik.authentication.R;

/**
 * Single shared instance holding no state; every method acts only on the bar or window passed in.
 */
public enum ActionBarUtil {

    INSTANCE;

    /**
     * Set the title of the toolbar
     *
     * @param actionBar ActionBar
     * @param title     String
     * @throws NullPointerException
     */
    public void setToolbarTitle(ActionBar actionBar, String title) throws NullPointerException {
        actionBar.setTitle(title);
    }


    /**
     * Enable the persistent nav bar on the action bar on every child view
     *
     * @param actionBar ActionBar
     * @throws NullPointerException
     */
    public void enableHomeButton(Context context, ActionBar actionBar) throws NullPointerException {
        enableHomeButton(context, actionBar, R.color.color_accent);
    }

    /**
     * Enable the persistent nav bar on the action bar on every child view
     *
     * @param actionBar ActionBar
     * @throws NullPointerException
     */
    public void enableHomeButton(Context context, ActionBar actionBar, int colorResource) throws NullPointerException {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_home_arrow);
        // The tint goes onto the drawable returned from resources without mutate, so other users
        // of the same icon may share the tint.
        icon.setColorFilter(ContextCompat.getColor(context, colorResource), PorterDuff.Mode.SRC_ATOP);

        actionBar.setHomeAsUpIndicator(icon);
    }

    /**
     * set the toolbar background color and icon color
     */
    public void setToolbarBackgroundColor(ActionBar actionBar, Context context, Drawable backgroundDrawable, int backIconColor) {
        actionBar.setBackgroundDrawable(backgroundDrawable);
        actionBar.setDisplayShowTitleEnabled(false);
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_home_arrow);
        icon.setColorFilter(ContextCompat.getColor(context, backIconColor), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(icon);
    }

    /**
     * Enable the persistent nav bar on the action bar and hide the title
     *
     * @param actionBar ActionBar
     * @throws NullPointerException
     */
    public void enableHomeButtonNoTitle(Context context, ActionBar actionBar) throws NullPointerException {
        enableHomeButton(context, actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Called in the parent activity, sets the color and transparency of the status bar at
     * run time, keeping the default status bar color
     *
     * @param activity Parent activity of application
     */
    public void enableStatusBarColor(Activity activity) {
        // Passing -1 keeps the theme's status bar color, because only positive resource ids are
        // applied.
        enableStatusBarColor(activity, -1);
    }

    /**
     * Called in the parent activity, sets the color and transparency of the status bar at
     * run time
     * <p/>
     * pass in either a resource or {@code -1} to use the default status bar color
     *
     * @param activity          Parent activity of application
     * @param statusBarColorRes color resource or {@code -1}
     */
    public void enableStatusBarColor(Activity activity, int statusBarColorRes) {
        // Check that Android version is lollipop or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Retrieve the window object from the activity
            Window window = activity.getWindow();

            // Add the colored status bar flag, then clear any existing translucent flags
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag is cleared so that the bar background drawn by the window, and
            // any color set below, show through.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Resource ids are positive, so -1 or 0 skips the color change and only the flags are
            // applied.
            if (statusBarColorRes > 0) {
                // Set the color of the status bar according to color resource passed in
                ActionBarUtil.INSTANCE.setStatusBarColor(activity, statusBarColorRes);
            }
        }

    }

    /**
     * Set the status bar color according to color resource passed in
     *
     * @param context Context used to acquire color out of resources
     * @param color   color resourceID to be set
     */
    private void setStatusBarColor(Activity context, int color) {
        // setStatusBarColor exists only from Lollipop, so older versions return without touching
        // the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = context.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(context, color));
    }

    /**
     * Grab the overflow icon of the toolbar and set the color it
     *
     * @param toolbar Toolbar of view
     * @param context Context to acquire color resources
     * @param color   color resource onto icon should be set
     */
    public void setToolbarOverflowMenuColor(Toolbar toolbar, Context context, int color) {
        // The icon may be null when the toolbar has no menu, in which case nothing is tinted.
        final Drawable upArrow = toolbar.getOverflowIcon();

        if (upArrow != null) {
            Drawable drawableCompat = DrawableCompat.wrap(upArrow);
            // mutate keeps the tint from leaking into other toolbars sharing the same overflow
            // drawable.
            DrawableCompat.setTint(drawableCompat.mutate(), ContextCompat.getColor(context, color));
            toolbar.setOverflowIcon(drawableCompat);
        }

    }
}
