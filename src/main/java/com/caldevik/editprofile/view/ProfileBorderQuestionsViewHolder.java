/*
 * Holds the views of a block with a header image, an edit pencil and five question text rows,
 * bound by ButterKnife from a given item view. The constructor binds the fields first, then
 * gathers the five TextViews into a list so callers can fill them by index.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

import java.util.ArrayList;

public class ProfileBorderQuestionsViewHolder {

    //Questions
    @BindView(R.id.match_details_icon_layout)
    public RelativeLayout questionsRelativeLayout;
    @BindView(R.id.borderQuestionHeaderImage)
    public ImageView borderQuestionHeaderImage;
    @BindView(R.id.borderQuestionHeaderEditPencil)
    public ImageView borderQuestionHeaderEditPencil;
    @BindView(R.id.borderQuestionText1)
    public TextView borderQuestionText1;
    @BindView(R.id.borderQuestionText2)
    public TextView borderQuestionText2;
    @BindView(R.id.borderQuestionText3)
    public TextView borderQuestionText3;
    @BindView(R.id.borderQuestionText4)
    public TextView borderQuestionText4;
    @BindView(R.id.borderQuestionText5)
    public TextView borderQuestionText5;

    /**
     * Index 0 to 4 holds borderQuestionText1 to borderQuestionText5 in that order. The list is
     * filled once, and the getter returns this same list rather than a copy.
     */
    private final ArrayList<TextView> borderQuestionViews = new ArrayList<>();

    public ProfileBorderQuestionsViewHolder(View itemView) {
        // Must run before the adds below, or the list would collect five nulls.
        ButterKnife.bind(this, itemView);
        borderQuestionViews.add(borderQuestionText1);
        borderQuestionViews.add(borderQuestionText2);
        borderQuestionViews.add(borderQuestionText3);
        borderQuestionViews.add(borderQuestionText4);
        borderQuestionViews.add(borderQuestionText5);
    }

    public ArrayList<TextView> getBorderQuestionViews() {
        return borderQuestionViews;
    }
}
