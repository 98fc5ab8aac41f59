/*
 * Provides a RecyclerView item decoration that reserves no space around any card.
 */
package com.caldevik.home.whatif.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Class that helps style the gap between cards
 */
public class WhatIfCardDecoration extends RecyclerView.ItemDecoration {

    /**
     * Each side is set to zero, overwriting whatever the rect held, so cards get no added gap
     * between them.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.right = 0;
    }

}
