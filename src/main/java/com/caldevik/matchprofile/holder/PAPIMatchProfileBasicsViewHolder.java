/*
 * Fills a recyclable row with a profile's basic facts. setupCard empties the container, then goes
 * through height, ethnicity, religion, occupation, education level and school in that order. For
 * each non-empty value it adds a new MatchBasicView holding a localized title and the value. Last,
 * it turns the matched-on timestamp into the matched-date label. When there is no usable date, it
 * hides the label and sets the container's bottom padding to zero instead.
 */
package com.caldevik.matchprofile.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.home.matches.dto.PAPIMatchDetailBasics;
import com.caldevik.matchprofile.widget.MatchBasicView;

public class PAPIMatchProfileBasicsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.matched_date)
    TextView matchedDate;

    @BindView(R.id.basic_detail_container)
    LinearLayout basicDetailContainer;

    /**
     * Taken from the item view's context in the constructor and reused on every setupCard.
     */
    private final Resources resources;
    private final Context context;

    public PAPIMatchProfileBasicsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        resources = context.getResources();
    }

    public void setupCard(final PAPIMatchDetailBasics papiMatchDetailBasics) {
        //Clear out container for reuse
        basicDetailContainer.removeAllViews();

        // Empty or missing values add no row, so the container holds only the facts that are
        // filled. For example, if only height and school are set, it gets two rows with height
        // first.
        String formattedHeight = papiMatchDetailBasics.getFormattedHeight();
        if (!TextUtils.INSTANCE.isEmpty(formattedHeight)) {
            // Reads the title through the item view's context instead of the cached resources;
            // both come from the same context.
            final String heightTitle = itemView.getContext().getString(R.string.match_basic_category_height);
            final MatchBasicView heightView = new MatchBasicView(context);
            heightView.setupBasicInfo(heightTitle, formattedHeight);
            basicDetailContainer.addView(heightView);
        }

        final String ethnicity = papiMatchDetailBasics.getEthnicity();
        if (!TextUtils.INSTANCE.isEmpty(ethnicity)) {
            final String ethnicityTitle = resources.getString(R.string.match_basic_category_ethnicity);
            final MatchBasicView ethnicityView = new MatchBasicView(context);
            ethnicityView.setupBasicInfo(ethnicityTitle, ethnicity);
            basicDetailContainer.addView(ethnicityView);
        }

        final String religion = papiMatchDetailBasics.getReligion();
        if (!TextUtils.INSTANCE.isEmpty(religion)) {
            final String religionTitle = resources.getString(R.string.match_basic_category_religion);
            final MatchBasicView religionView = new MatchBasicView(context);
            religionView.setupBasicInfo(religionTitle, religion);
            basicDetailContainer.addView(religionView);
        }

        final String occupation = papiMatchDetailBasics.getOccupation();
        if (!TextUtils.INSTANCE.isEmpty(occupation)) {
            final String occupationTitle = resources.getString(R.string.match_basic_category_occupation);
            final MatchBasicView occupationView = new MatchBasicView(context);
            occupationView.setupBasicInfo(occupationTitle, occupation);
            basicDetailContainer.addView(occupationView);
        }

        final String educationLevel = papiMatchDetailBasics.getEducationLevel();
        if (!TextUtils.INSTANCE.isEmpty(educationLevel)) {
            final String educationLevelTitle = resources.getString(R.string.match_basic_category_education);
            final MatchBasicView educationView = new MatchBasicView(context);
            educationView.setupBasicInfo(educationLevelTitle, educationLevel);
            basicDetailContainer.addView(educationView);
        }

        final String school = papiMatchDetailBasics.getSchool();
        if (!TextUtils.INSTANCE.isEmpty(school)) {
            final String schoolTitle = resources.getString(R.string.match_basic_category_college);
            final MatchBasicView schoolView = new MatchBasicView(context);
            schoolView.setupBasicInfo(schoolTitle, school);
            basicDetailContainer.addView(schoolView);
        }

        long matchedOn = papiMatchDetailBasics.getMatchedOn();
        // A timestamp of zero counts as no date.
        if (matchedOn != 0) {
            // The date pattern comes from a string resource. An empty formatted result also counts
            // as no date and takes the fallback branch.
            String formattedDate = DateTimeUtil.getFormattedDateFromLong(matchedOn, context.getString(R.string.match_profile_date_format));
            if (!TextUtils.INSTANCE.isEmpty(formattedDate)) {
                matchedDate.setVisibility(View.VISIBLE);
                // Inserts the formatted date into a format string resource to build the label
                // text.
                matchedDate.setText(resources.getString(R.string.match_details_matched_on_format, formattedDate));
            } else {
                //no date, reduce padding
                matchedDate.setVisibility(View.GONE);
                // 16dp converted to pixels goes on the left, top and right, with 0 at the bottom,
                // since the hidden date label no longer sits below.
                int padding = resources.getDimensionPixelSize(R.dimen.dimen_16dp);
                basicDetailContainer.setPadding(padding, padding, padding, 0);
            }
        } else {
            //no date, reduce padding
            matchedDate.setVisibility(View.GONE);
            // Same fallback as the empty-format case: the label is hidden and the container gets
            // 16dp sides and a zero bottom.
            int padding = resources.getDimensionPixelSize(R.dimen.dimen_16dp);
            basicDetailContainer.setPadding(padding, padding, padding, 0);
        }

    }
}
