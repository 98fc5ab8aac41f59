package com.caldevik.core.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * BackgroundUtils.java
 * <p/>
 * Convenient methods for layout specific adjustments.
 */
public class BackgroundUtils {

    // Public Methods

    /**
     * Sizes the view to cover the screen below the given view, keeping the color bar aspect ratio
     * and aligning it to the right.
     */
    public static void setRightAlignedMargins(Display display, View viewToRepel, int belowViewId) {
        // Fills the area below belowViewId with a color bar keeping its 240 by 328 ratio, scaled
        // up to cover the screen.
        DisplayMetrics screenStats = new DisplayMetrics();
        display.getMetrics(screenStats);
        double realWidth = screenStats.widthPixels;
        double realHeight = screenStats.heightPixels;

        //	The color bar aspect ratio is 328 x 240
        double aspectWidth = 240.0;
        double aspectHeight = 328.0;

        //	Height of the color bar when it spans the full screen width
        double scaledHeight = aspectHeight / (aspectWidth / realWidth);

        double scale = realHeight / scaledHeight;
        // Never shrinks, so on short screens the bar overflows at the bottom instead of leaving
        // gaps.
        if (scale <= 1.0) {
            scale = 1.0; // Don't scale below 1x
        }

        //	Scale by desiredRatio
        double desiredWidth = realWidth * scale;
        double desiredHeight = scaledHeight * scale;

        // Center the height and cut off the overflow on the left
        int yoffset = -(int) Math.max(0, desiredHeight - realHeight) / 2;
        // A negative left margin pushes the extra width off the left edge so the right side stays
        // aligned.
        int xoffset = -(int) Math.max(0, desiredWidth - realWidth);

        // Create and register the layout
        RelativeLayout.LayoutParams hues = new RelativeLayout.LayoutParams(
                (int) desiredWidth, (int) desiredHeight);
        hues.addRule(RelativeLayout.BELOW, belowViewId);
        hues.setMargins(xoffset, yoffset, 0, yoffset);

        viewToRepel.setLayoutParams(hues);
    }

    /**
     * Returns the width of the current display screen.
     */
    public static int getWidth(Activity currentActivity) {
        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Returns the width and height of the current display screen.
     *
     * @param currentActivity current activity
     * @return int[0] = width, int[1] = height
     */
    public static int[] getSize(Activity currentActivity) {
        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int[] size = new int[2];
        size[0] = outMetrics.widthPixels;
        size[1] = outMetrics.heightPixels;
        return size;
    }
}
