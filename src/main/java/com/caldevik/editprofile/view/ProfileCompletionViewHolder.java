/*
 * Holds the left and right percentage TextViews and their FrameLayout for a profile completion
 * block, filled by ButterKnife from the view passed to the constructor.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class ProfileCompletionViewHolder {
    @BindView(R.id.userProfileCompletionPercentageLeft)
    public TextView userProfileCompletionPercentageLeft;
    @BindView(R.id.userProfileCompletionPercentageRight)
    public TextView userProfileCompletionPercentageRight;

    @BindView(R.id.userProfileCompletionLayout)
    public FrameLayout userProfileCompletionLayout;

    public ProfileCompletionViewHolder(View itemView) {
        // Throws if any of the three ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
