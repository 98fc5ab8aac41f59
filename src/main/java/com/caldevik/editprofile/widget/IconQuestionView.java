/*
 * Compound widget that inflates an image and text layout into itself and exposes setters that
 * forward straight to those two child views. All three constructors route to the three-argument
 * one, so inflation and binding happen once whether the view is created from code or from XML.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class IconQuestionView extends LinearLayout {

    @BindView(R.id.icon_question_image)
    protected ImageView iconQuestionImage;

    @BindView(R.id.icon_question_text)
    protected TextView iconQuestionText;

    public IconQuestionView(Context context) {
        this(context, null, 0);
    }

    public IconQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's views as children and returns this view
        // itself, so the bind below searches this view's own hierarchy.
        View rootView = inflater.inflate(R.layout.icon_question_view, this);

        ButterKnife.bind(this, rootView);
    }

    public void setText(String text) {
        iconQuestionText.setText(text);
    }

    /**
     * Takes a color resource id, not a color value; it is resolved to a color through
     * ContextCompat for this view's context before being applied.
     */
    public void setTextColor(@ColorRes int resColor) {
        iconQuestionText.setTextColor(ContextCompat.getColor(getContext(), resColor));
    }

    public void setImage(Drawable drawable) {
        iconQuestionImage.setImageDrawable(drawable);
    }

    public void setImageVisibility(int visibility) {
        iconQuestionImage.setVisibility(visibility);
    }
}
