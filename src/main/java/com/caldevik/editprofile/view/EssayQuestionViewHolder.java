/*
 * Binds the views of one essay question block and styles it: the question text is set in the
 * Georgia font and the edit pencil gets its drawable. Unlike the row holder, it is a plain object
 * rather than a RecyclerView holder, so callers must keep a reference to it themselves.
 */
package com.caldevik.editprofile.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class EssayQuestionViewHolder {

    @BindView(R.id.user_profile_essay_container)
    public View userProfileEssayContainer;

    @BindView(R.id.user_profile_details_question)
    public TextView essayQuestionTextView;

    @BindView(R.id.user_details_essay_question_pencil)
    public ImageView essayQuestionEditPencil;

    @BindView(R.id.user_profile_details_answer)
    public TextView essayAnswerTextView;

    @BindView(R.id.user_profile_details_essay_divider)
    public View essayDivider;

    public EssayQuestionViewHolder(View view) {
        // Binding must come first, because the styling below uses the bound fields.
        ButterKnife.bind(this, view);
        essayQuestionTextView.setTypeface(TypefaceService.INSTANCE.get(view.getContext(), FontCatalog.GEORGIA));
        essayQuestionEditPencil.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
    }
}
