package com.caldevik.editprofile.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.editprofile.OnProfileFieldClicked;

/**
 * One essay question of the member's profile: the question as a title with a pencil beside it
 * (shown while the profile is in edit mode) and the member's answer below. The pencil carries the
 * field it edits as its tag.
 */
public class SingleQAView extends LinearLayout {

    private final TextView singleQATitle;
    private final ImageView singleQAPencil;
    private final TextView singleQAAnswer;

    public SingleQAView(Context context) {
        // Both shorter constructors chain to the three-argument one, so every way of creating the
        // view builds the same children.
        this(context, null, 0);
    }

    public SingleQAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleQAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);

        singleQATitle = new TextView(context);
        // Width 0 with weight 1: the title takes only the room the pencil leaves, so a long
        // question wraps instead of pushing the pencil off the row.
        titleRow.addView(singleQATitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        singleQAPencil = new ImageView(context);
        singleQAPencil.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_edit_pencil));
        // Hidden until edit mode turns it on through setSingleQAPencilVisibility.
        singleQAPencil.setVisibility(GONE);
        titleRow.addView(singleQAPencil, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        singleQAAnswer = new TextView(context);
        addView(singleQAAnswer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSingleQATitle(String title) {
        singleQATitle.setText(title);
    }

    public void setSingleQAAnswer(String answer) {
        singleQAAnswer.setText(answer);
    }

    /**
     * The tag sits on the pencil alone, not on the whole view; until set it is null.
     */
    public void setSingleQAPencilTag(OnProfileFieldClicked.Field field) {
        singleQAPencil.setTag(field);
    }

    /**
     * Takes VISIBLE, INVISIBLE or GONE; GONE also gives the pencil's room back to the title.
     */
    public void setSingleQAPencilVisibility(int visibility) {
        singleQAPencil.setVisibility(visibility);
    }
}
