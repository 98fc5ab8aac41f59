/*
 * Shows a header and up to three icon-marked questions on one card. The constructor binds the
 * seven views, then collects the three text rows and the three icon views into parallel lists in
 * row order. setupCard loads three list drawables, writes the header, and walks the rows by index,
 * filling the rows within the question count and hiding the rest. The lists must be filled before
 * setupCard runs, since it indexes them alongside the drawables.
 */
package com.caldevik.matchprofile.holder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.PAPIMatchDetailIconQuestions;

import java.util.ArrayList;

public class PAPIMatchProfileIconQuestionsViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.iconQuestionHeader)
  TextView iconQuestionHeader;

  @BindView(R.id.iconQuestionText1)
  TextView iconQuestionText1;

  @BindView(R.id.iconQuestionText2)
  TextView iconQuestionText2;

  @BindView(R.id.iconQuestionText3)
  TextView iconQuestionText3;

  @BindView(R.id.iconQuestionIcon1)
  ImageView iconQuestionIcon1;

  @BindView(R.id.iconQuestionIcon2)
  ImageView iconQuestionIcon2;

  @BindView(R.id.iconQuestionIcon3)
  ImageView iconQuestionIcon3;

  /**
   * Index i here and in iconQuestionIconViews refers to the same row; both lists hold exactly
   * three entries after construction.
   */
  private final ArrayList<TextView> iconQuestionViews = new ArrayList<>();

  private final ArrayList<ImageView> iconQuestionIconViews = new ArrayList<>();

  public PAPIMatchProfileIconQuestionsViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);

    iconQuestionViews.add(iconQuestionText1);
    iconQuestionViews.add(iconQuestionText2);
    iconQuestionViews.add(iconQuestionText3);

    iconQuestionIconViews.add(iconQuestionIcon1);
    iconQuestionIconViews.add(iconQuestionIcon2);
    iconQuestionIconViews.add(iconQuestionIcon3);
  }

  public void setupCard(PAPIMatchDetailIconQuestions iconQuestions, Typeface typeface) {
    ArrayList<Drawable> iconQuestionIconDrawables =
        new ArrayList<>();
    // Drawables are loaded on each setupCard call; position i pairs with row i, so list_1 marks
    // the first question.
    iconQuestionIconDrawables.add(ContextCompat.getDrawable(iconQuestionHeader.getContext(),
        R.drawable.list_1));
    iconQuestionIconDrawables.add(ContextCompat.getDrawable(iconQuestionHeader.getContext(),
        R.drawable.list_2));
    iconQuestionIconDrawables.add(ContextCompat.getDrawable(iconQuestionHeader.getContext(),
        R.drawable.list_3));

    // With more than three questions only the first three are shown, since the loop runs over the
    // three row views; with zero, every row is hidden.
    final int size = iconQuestions.getIconQuestions().size();

    if (!TextUtils.INSTANCE.isEmpty(iconQuestions.getIconQuestionHeaderString())) {
      iconQuestionHeader.setTypeface(typeface);
      iconQuestionHeader.setText(
          iconQuestions.getIconQuestionHeaderString());
    }

    // Rows within the question count are made visible again, since a recycled holder may have
    // hidden them for an earlier item.
    for (int i = 0; i < iconQuestionViews.size(); i++) {
      if (i < size) {
        iconQuestionViews.get(i).setVisibility(View.VISIBLE);
        iconQuestionIconViews.get(i).setVisibility(View.VISIBLE);
        String question = iconQuestions.getIconQuestions().get(i);
        // An empty question keeps its row visible but leaves its previous text and icon unchanged.
        if (!TextUtils.INSTANCE.isEmpty(question)) {
          iconQuestionViews.get(i).setText(question);
          iconQuestionIconViews.get(i).setImageDrawable(iconQuestionIconDrawables.get(i));
        }
      } else {
        iconQuestionViews.get(i).setVisibility(View.GONE);
        iconQuestionIconViews.get(i).setVisibility(View.GONE);
      }
    }
  }
}
