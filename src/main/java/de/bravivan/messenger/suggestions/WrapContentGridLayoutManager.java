/*
 * Lays out a grid like GridLayoutManager but logs and swallows IndexOutOfBoundsException thrown
 * during child layout. It also lets a caller clear the cached span size for one position.
 */
package de.bravivan.messenger.suggestions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import grid.CachingSpanSizeLookup;

import logging.Log;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Index errors raised during layout are logged and ignored
            Log.tag("Error").log("IndexOutOfBoundsException in RecyclerView");
        }
    }

    /**
     * This does nothing unless the installed lookup is a CachingSpanSizeLookup; any other lookup
     * is left untouched.
     */
    public void updateSpanLookup(int position) {
        final SpanSizeLookup sizeLookup = getSpanSizeLookup();
        if (sizeLookup instanceof CachingSpanSizeLookup) {
            ((CachingSpanSizeLookup) sizeLookup).invalidateCache(position);
        }
    }
}
