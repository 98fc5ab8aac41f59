/*
 * Fills and clears the eight fields of a ProfileBorderQuestionsViewHolder: the questions layout,
 * the header image, the edit pencil and five question TextViews. The constructor looks each one up
 * by id in source and checks its type. unbind nulls them all and can run only once per instance.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class ProfileBorderQuestionsViewHolder_ViewBinding implements Unbinder {
    private ProfileBorderQuestionsViewHolder target;

    @android.support.annotation.UiThread
    public ProfileBorderQuestionsViewHolder_ViewBinding(ProfileBorderQuestionsViewHolder target, View source) {
        this.target = target;

        // The layout field is read from match_details_icon_layout as a RelativeLayout. A missing
        // id or a different view type throws IllegalStateException naming the quoted field.
        target.questionsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.match_details_icon_layout, "field 'questionsRelativeLayout'", RelativeLayout.class);
        target.borderQuestionHeaderImage = Utils.findRequiredViewAsType(source, R.id.borderQuestionHeaderImage, "field 'borderQuestionHeaderImage'", ImageView.class);
        target.borderQuestionHeaderEditPencil = Utils.findRequiredViewAsType(source, R.id.borderQuestionHeaderEditPencil, "field 'borderQuestionHeaderEditPencil'", ImageView.class);
        target.borderQuestionText1 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText1, "field 'borderQuestionText1'", TextView.class);
        target.borderQuestionText2 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText2, "field 'borderQuestionText2'", TextView.class);
        target.borderQuestionText3 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText3, "field 'borderQuestionText3'", TextView.class);
        target.borderQuestionText4 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText4, "field 'borderQuestionText4'", TextView.class);
        target.borderQuestionText5 = Utils.findRequiredViewAsType(source, R.id.borderQuestionText5, "field 'borderQuestionText5'", TextView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ProfileBorderQuestionsViewHolder target = this.target;
        // Repeat calls throw, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's borderQuestionViews list is not touched here, so it still refers to the
        // five TextViews after these fields are nulled.
        target.questionsRelativeLayout = null;
        target.borderQuestionHeaderImage = null;
        target.borderQuestionHeaderEditPencil = null;
        target.borderQuestionText1 = null;
        target.borderQuestionText2 = null;
        target.borderQuestionText3 = null;
        target.borderQuestionText4 = null;
        target.borderQuestionText5 = null;
    }
}
