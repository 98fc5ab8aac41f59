/*
 * Builds a horizontal header bar for registration screens. The constructor sets only layout params
 * and orientation, and setHeader fills the bar with a textured background, a logo, and a bold
 * white right-aligned title with an optional icon to its right. The title TextView is kept in a
 * field so the private icon helper can attach the drawable before the title is added.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;

/**
 * A header for use on the registration path. Displays a logo at the left and
 * the header text, with an optional icon, to the right.
 */
public class RegistrationActivityHeader extends LinearLayout {

    private TextView headerRight;

    public RegistrationActivityHeader(Context context) {
        super(context);
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setHeader(Activity context, String headerText, int headerIconId) {

        int colorWhite = context.getResources().getColor(R.color.white);
        Drawable backgroundGradient = context.getResources().getDrawable(R.drawable.blue_textured_header);

        setBackgroundDrawable(backgroundGradient);
        setPadding(5, 10, 5, 10);

        // the logo
        ImageView caldeVikLogoImage = new ImageView(getContext());
        caldeVikLogoImage.setPadding(5, 5, 5, 5);
        caldeVikLogoImage.setImageResource(R.drawable.larger_caldevik_logo);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
        caldeVikLogoImage.setLayoutParams(imgParams);
        caldeVikLogoImage.setScaleType(ImageView.ScaleType.FIT_START);

        // setHeader adds new children on every call, so each call adds another logo and title.
        addView(caldeVikLogoImage, 0);


        // the text + icon
        TextView headerRight = new TextView(context);
        headerRight.setText(headerText);
        headerRight.setTextColor(colorWhite);
        headerRight.setPadding(5, 5, 5, 5);
        headerRight.setTypeface(Typeface.DEFAULT_BOLD);
        headerRight.setGravity(Gravity.RIGHT);
        setHeaderRight(headerRight);

        // An icon id of 0 means the title has no icon.
        if(headerIconId != 0) {
            setHeaderRightImage(context, headerIconId);
        }

        addView(getHeaderRight());

        // make sure they're vertically centered
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void setHeaderRightImage(Activity context, int headerIconId) {
        TextView headerRight = getHeaderRight();
        // The icon goes in the right-hand compound drawable slot at its intrinsic size.
        headerRight.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(headerIconId), null);
        setHeaderRight(headerRight);
    }

    private void setHeaderRight(TextView headerRight) {
        this.headerRight = headerRight;
    }

    private TextView getHeaderRight() {
        return headerRight;
    }

}
