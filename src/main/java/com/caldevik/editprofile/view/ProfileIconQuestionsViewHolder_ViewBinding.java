/*
 * Fills and clears the eight fields of a ProfileIconQuestionsViewHolder. The constructor resolves
 * each id under source, type-checking the layout, the header, the pencil and the three
 * IconQuestionView items. unbind nulls all eight and may be called only once.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.editprofile.widget.IconQuestionView;

public class ProfileIconQuestionsViewHolder_ViewBinding implements Unbinder {
    private ProfileIconQuestionsViewHolder target;

    @android.support.annotation.UiThread
    public ProfileIconQuestionsViewHolder_ViewBinding(ProfileIconQuestionsViewHolder target, View source) {
        this.target = target;

        target.iconQuestionsLayout = Utils.findRequiredViewAsType(source, R.id.user_details_icon_layout, "field 'iconQuestionsLayout'", RelativeLayout.class);
        // Both dividers use the untyped lookup, so any kind of View works at those ids.
        target.detailsQuestionsIconTopDivider = Utils.findRequiredView(source, R.id.details_questions_icon_top_divider, "field 'detailsQuestionsIconTopDivider'");
        target.iconQuestionHeader = Utils.findRequiredViewAsType(source, R.id.icon_question_header, "field 'iconQuestionHeader'", TextView.class);
        target.threeThingsEditPencil = Utils.findRequiredViewAsType(source, R.id.user_details_three_things_pencil, "field 'threeThingsEditPencil'", ImageView.class);
        // Writes straight to the holder's protected fields, which Java allows because this class
        // shares the holder's package.
        target.iconQuestionView1 = Utils.findRequiredViewAsType(source, R.id.icon_question_view_1, "field 'iconQuestionView1'", IconQuestionView.class);
        target.iconQuestionView2 = Utils.findRequiredViewAsType(source, R.id.icon_question_view_2, "field 'iconQuestionView2'", IconQuestionView.class);
        target.iconQuestionView3 = Utils.findRequiredViewAsType(source, R.id.icon_question_view_3, "field 'iconQuestionView3'", IconQuestionView.class);
        target.detailsQuestionIConBottomDivider = Utils.findRequiredView(source, R.id.details_questions_icon_bottom_divider, "field 'detailsQuestionIConBottomDivider'");
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ProfileIconQuestionsViewHolder target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconQuestionsLayout = null;
        target.detailsQuestionsIconTopDivider = null;
        target.iconQuestionHeader = null;
        target.threeThingsEditPencil = null;
        // The holder's iconQuestionItems list is left as is, so it still refers to the three item
        // views after these fields are set to null.
        target.iconQuestionView1 = null;
        target.iconQuestionView2 = null;
        target.iconQuestionView3 = null;
        target.detailsQuestionIConBottomDivider = null;
    }
}
