package com.caldevik.home.activityfeed.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

/**
 * The last row of a list while its next page loads: a progress bar.
 */
public class FeedLoaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feed_progress_bar)
    ProgressBar progressBar;

    public FeedLoaderHolder(View itemView) {
        super(itemView);
        // Binds progressBar from itemView; the layout must contain feed_progress_bar, or binding
        // fails.
        ButterKnife.bind(this, itemView);
    }
}
