/*
 * Shows a header image and up to five border questions in a RecyclerView row. The constructor
 * binds five text views and collects them in a list in their numeric order. setupCard walks that
 * list: each slot with a matching question is shown with the text capitalized and trimmed, and
 * each slot past the end of the question list is hidden.
 */
package com.caldevik.matchprofile.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.PAPIMatchDetailBorderQuestions;

import java.util.ArrayList;

public class PAPIMatchProfileBorderQuestionsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.borderQuestionHeaderImage)
    ImageView borderQuestionHeaderImage;

    @BindView(R.id.borderQuestionText1)
    TextView borderQuestionText1;

    @BindView(R.id.borderQuestionText2)
    TextView borderQuestionText2;

    @BindView(R.id.borderQuestionText3)
    TextView borderQuestionText3;

    @BindView(R.id.borderQuestionText4)
    TextView borderQuestionText4;

    @BindView(R.id.borderQuestionText5)
    TextView borderQuestionText5;

    /**
     * Filled in the constructor in order 1 to 5. Its size of five caps how many questions can
     * appear.
     */
    private final ArrayList<TextView> borderQuestionViews = new ArrayList<>();

    public PAPIMatchProfileBorderQuestionsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        borderQuestionViews.add(borderQuestionText1);
        borderQuestionViews.add(borderQuestionText2);
        borderQuestionViews.add(borderQuestionText3);
        borderQuestionViews.add(borderQuestionText4);
        borderQuestionViews.add(borderQuestionText5);
    }

    public void setupCard(final PAPIMatchDetailBorderQuestions papiMatchDetailBorderQuestions) {
        // The question list must not be null, and its size decides how many slots show. For
        // example, 3 questions leave views 1 to 3 visible and 4 and 5 gone, while 7 questions show
        // only the first five.
        int borderQuestionsSize = papiMatchDetailBorderQuestions.getBorderQuestions().size();

        // The header drawable id comes from the DTO, so each card can carry its own image.
        borderQuestionHeaderImage.setImageResource(papiMatchDetailBorderQuestions.getHeaderDrawableRes());

        for (int i = 0; i < borderQuestionViews.size(); i++) {
            if (i < borderQuestionsSize) {
                // Made visible again explicitly, because a recycled holder may have hidden this
                // slot for a shorter list.
                borderQuestionViews.get(i).setVisibility(View.VISIBLE);
                final String borderQuestionText = papiMatchDetailBorderQuestions.getBorderQuestions().get(i);
                // Empty entries clear the view, so no earlier text remains.
                if (!TextUtils.INSTANCE.isEmpty(borderQuestionText)) {

                    final String borderQuestionCapitalize = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(borderQuestionText);

                    borderQuestionViews.get(i).setText(borderQuestionCapitalize);
                } else {
                    borderQuestionViews.get(i).setText("");
                }
            } else {
                //too many text views, hide the extra
                borderQuestionViews.get(i).setVisibility(View.GONE);
            }
        }
    }
}
