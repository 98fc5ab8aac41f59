/*
 * Holds the name TextView and the age-and-location TextView, filled by ButterKnife from the view
 * given to the constructor.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class ProfileNameHolder {

    @BindView(R.id.user_profile_name_text)
    public TextView userProfileName;
    @BindView(R.id.user_profile_age_location_text)
    public TextView userProfileAgeLocation;

    public ProfileNameHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
