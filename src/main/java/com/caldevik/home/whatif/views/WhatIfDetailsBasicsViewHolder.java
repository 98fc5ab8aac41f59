/*
 * Fills the basics section of the WhatIf details (age, height, ethnicity and occupation) from a
 * PairingProfile, with views bound by ButterKnife. Every call rewrites all the texts, so a
 * recycled holder shows the new profile. The occupation row is shown or hidden per profile.
 */
package com.caldevik.home.whatif.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.config.ListOfValuesLocalRequest;
import com.caldevik.core.MeasurementConversionService;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.whatif.dto.PairingProfile;

public class WhatIfDetailsBasicsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.whatif_expanded_detail_age_content)
    public TextView age;
    @BindView(R.id.whatif_expanded_detail_height_content)
    public TextView height;
    @BindView(R.id.whatif_expanded_detail_ethnicity_content)
    public TextView ethnicity;
    @BindView(R.id.whatif_expanded_detail_occupation_content)
    public TextView occupation;
    @BindView(R.id.whatif_expanded_detail_occupation_container)
    public LinearLayout occupationContainer;

    public WhatIfDetailsBasicsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setBasicsInfo(PairingProfile profile) {
        // The age is shown as its plain decimal text.
        this.age.setText(String.valueOf(profile.getAge()));
        // The profile stores height in millimeters, and the conversion service turns it into a
        // feet-and-inches string.
        this.height.setText(MeasurementConversionService.INSTANCE.getHeightInFtInch(profile.getHeightInMM()));
        // The stored ethnicity value is looked up in the local "ethnicity" list to get display
        // text. A new lookup object is built with the application context on every bind.
        this.ethnicity.setText(new ListOfValuesLocalRequest(CaldeVikApplication.get()).getDisplayValue("ethnicity", profile.getEthnicity()));
        // An empty occupation hides the container. A non-empty occupation shows it again.
        if (TextUtils.INSTANCE.isEmpty(profile.getOccupation())) {
            occupationContainer.setVisibility(View.GONE);
        } else {
            occupationContainer.setVisibility(View.VISIBLE);
            this.occupation.setText(profile.getOccupation());
        }
    }
}
