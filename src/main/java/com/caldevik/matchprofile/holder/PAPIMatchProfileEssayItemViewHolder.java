/*
 * Fills one essay card with a question and its answer. setupCard sets the question's typeface and
 * text, then strips HTML markup from the answer, capitalizes and trims it, and shows it. The
 * constructor's bind call must run first so both text fields are set.
 */
package com.caldevik.matchprofile.holder;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.PAPIMatchDetailEssayItem;

public class PAPIMatchProfileEssayItemViewHolder extends RecyclerView.ViewHolder {

  public PAPIMatchProfileEssayItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  @BindView(R.id.matchDetailIntroQuestion)
  TextView matchDetailIntroQuestion;

  @BindView(R.id.matchDetailIntroAnswer)
  TextView matchDetailIntroAnswer;

  public void setupCard(PAPIMatchDetailEssayItem essayItem, Typeface typeface) {

    matchDetailIntroQuestion.setTypeface(typeface);

    // On an empty question the text is not changed, and the view keeps whatever it showed before.
    if (!TextUtils.INSTANCE.isEmpty(essayItem.getMatchIntroQuestion())) {
      matchDetailIntroQuestion.setText(essayItem.getMatchIntroQuestion());
    }

    // Html.fromHtml parses the markup and toString drops its styling, so an answer such as
    // "<b>hi</b>" becomes "hi" before the empty check runs.
    String answerText = Html.fromHtml(essayItem.getMatchIntroAnswer()).toString();
    if (!TextUtils.INSTANCE.isEmpty(answerText)) {
      answerText =
          TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(answerText);
      matchDetailIntroAnswer.setText(answerText);
    }
  }
}
