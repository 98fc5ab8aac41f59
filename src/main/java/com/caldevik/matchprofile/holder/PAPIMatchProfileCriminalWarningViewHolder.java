/*
 * Fills a row with the warning text from the DTO beside a fixed no-screening icon. setupCard sets
 * both each time, so a recycled row is fully overwritten.
 */
package com.caldevik.matchprofile.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.home.matches.dto.PAPIMatchDetailCriminalWarning;

public class PAPIMatchProfileCriminalWarningViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.criminalWarningTextView)
    TextView criminalWarningTextView;

    @BindView(R.id.criminalWarningImageView)
    ImageView criminalWarningImageView;

    public PAPIMatchProfileCriminalWarningViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupCard(final PAPIMatchDetailCriminalWarning papiMatchDetailCriminalWarning) {
        criminalWarningTextView.setText(papiMatchDetailCriminalWarning.getWarningText());

        // The icon is always this drawable, whatever the DTO holds.
        criminalWarningImageView.setImageResource(R.drawable.vec_no_screening);
    }
}
