/*
 * Wraps a divider row view for a RecyclerView, running ButterKnife binding when it is built.
 */
package com.caldevik.home.whatif.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
