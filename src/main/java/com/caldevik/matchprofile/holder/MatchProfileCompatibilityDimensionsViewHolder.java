/*
 * Fills a RecyclerView row with three compatibility dimension widgets and a see-more button.
 * setupCard reads the sorted dimension list from the DTO and writes the first three entries into
 * the left, center and right widgets in that order. Each widget gets the integer as value text and
 * the string as description. The click listener is attached only when those three entries exist.
 */
package com.caldevik.matchprofile.holder;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.home.matches.dto.PAPIMatchProfileCompatibilityDimensions;
import com.caldevik.matchprofile.widget.CompatibilityDimensionView;

import java.util.List;

public class MatchProfileCompatibilityDimensionsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.compatibility_left)
    CompatibilityDimensionView compatibilityLeft;

    @BindView(R.id.compatibility_center)
    CompatibilityDimensionView compatibilityCenter;

    @BindView(R.id.compatibility_right)
    CompatibilityDimensionView compatibilityRight;

    @BindView(R.id.see_more_button)
    TextView seeMoreButton;

    public MatchProfileCompatibilityDimensionsViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields, so it must run before setupCard touches them.
        ButterKnife.bind(this, itemView);
    }

    public void setupCard(final PAPIMatchProfileCompatibilityDimensions compatibilityDimensions, View.OnClickListener onClickListener) {
        List<Pair<Integer, String>> sortedValues = compatibilityDimensions.getSortedDimensions();
        // Needs at least three entries. With null, or with two or fewer, nothing is written and no
        // listener is set, so a recycled holder keeps what it showed before. For example,
        // [(80,"a"),(60,"b"),(40,"c"),(10,"d")] gives left 80, center 60 and right 40, and the
        // fourth entry is ignored.
        if (sortedValues != null && sortedValues.size() > 2) {
            compatibilityLeft.setValueText(String.valueOf(sortedValues.get(0).first));
            compatibilityLeft.setDescriptionText(sortedValues.get(0).second);

            compatibilityCenter.setValueText(String.valueOf(sortedValues.get(1).first));
            compatibilityCenter.setDescriptionText(sortedValues.get(1).second);

            compatibilityRight.setValueText(String.valueOf(sortedValues.get(2).first));
            compatibilityRight.setDescriptionText(sortedValues.get(2).second);

            seeMoreButton.setOnClickListener(onClickListener);
        }
    }
}
