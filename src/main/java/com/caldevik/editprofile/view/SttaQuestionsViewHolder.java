/*
 * Holds the views of one profile question row, bound by ButterKnife from the given item view, and
 * gives the question text the Georgia typeface from the shared TypefaceService.
 */
package com.caldevik.editprofile.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class SttaQuestionsViewHolder {
    @BindView(R.id.profileSTTALayout)
    public RelativeLayout profileSTTALayout;

    @BindView(R.id.profileSTTAQuestion)
    public TextView profileSTTAQuestion;

    @BindView(R.id.profileSTTAAnswer)
    public TextView profileSTTAAnswer;

    @BindView(R.id.profileSTTAIcon)
    public ImageView matchSTTAIcon;

    @BindView(R.id.stta_edit_pencil)
    public ImageView sttaEditPencil;

    @BindView(R.id.profileSTTADottedLine)
    public View dottedLine;

    public SttaQuestionsViewHolder(View itemView) {
        // Must run before the typeface call below, because it is what fills every annotated field
        // through the generated binding, which throws if a required view is absent from itemView.
        ButterKnife.bind(this, itemView);

        final Typeface medium = TypefaceService.INSTANCE.get(itemView.getContext(), FontCatalog.GEORGIA);
        profileSTTAQuestion.setTypeface(medium);
    }
}
