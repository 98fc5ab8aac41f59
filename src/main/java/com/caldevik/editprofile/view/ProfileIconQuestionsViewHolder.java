/*
 * Holds the views of an icon question block: a layout, two dividers, a header, an edit pencil and
 * three IconQuestionView items. After ButterKnife binds the fields, the constructor gathers the
 * three items into a list in the order 1, 2, 3 for callers that walk them by index.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.editprofile.widget.IconQuestionView;

import java.util.ArrayList;

public class ProfileIconQuestionsViewHolder {
    @BindView(R.id.user_details_icon_layout)
    public RelativeLayout iconQuestionsLayout;

    @BindView(R.id.details_questions_icon_top_divider)
    public View detailsQuestionsIconTopDivider;

    @BindView(R.id.icon_question_header)
    public TextView iconQuestionHeader;

    @BindView(R.id.user_details_three_things_pencil)
    public ImageView threeThingsEditPencil;

    /**
     * Protected rather than public. The binding class can still assign it because it is in the
     * same package.
     */
    @BindView(R.id.icon_question_view_1)
    protected IconQuestionView iconQuestionView1;

    @BindView(R.id.icon_question_view_2)
    protected IconQuestionView iconQuestionView2;

    @BindView(R.id.icon_question_view_3)
    protected IconQuestionView iconQuestionView3;

    @BindView(R.id.details_questions_icon_bottom_divider)
    public View detailsQuestionIConBottomDivider;

    private final ArrayList<IconQuestionView> iconQuestionItems;

    public ProfileIconQuestionsViewHolder(View view) {

        // Runs before the list is built, so the list holds the bound views rather than nulls.
        ButterKnife.bind(this, view);

        iconQuestionItems = new ArrayList<>();

        iconQuestionItems.add(iconQuestionView1);
        iconQuestionItems.add(iconQuestionView2);
        iconQuestionItems.add(iconQuestionView3);
    }

    public ArrayList<IconQuestionView> getIconQuestionItems() {
        return iconQuestionItems;
    }
}
