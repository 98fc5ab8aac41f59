/*
 * Grid layout manager with a single column whose vertical scrolling is turned off.
 */
package com.caldevik.home.whatif.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class WhatIfLayoutManager extends GridLayoutManager {

    public WhatIfLayoutManager(Context context) {
        super(context, 1);
    }

    /**
     * Returning false stops the RecyclerView using this manager from scrolling vertically.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
