/*
 * Builds a header bar for an activity screen. The constructor only sets up a full-width horizontal
 * layout, and setHeader fills it with a textured background, the logo and, optionally, bold
 * right-aligned text with an icon. The logo and the text are each capped at 42% of the screen
 * width, taken from Activities.getScreenDimensions, so the two fit side by side.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;

import org.obtebex.android.util.Activities;

public class ActivityHeader extends LinearLayout {

	/**
	 * Holds the right-hand text view made by setHeader, so that setHeaderRightImage can attach an
	 * icon to it before it is added to the layout.
	 */
	private TextView headerRight;

	public ActivityHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
	}

	public void setHeader(Activity activity, String headerRight, int iconId) {
		int textColorInt = activity.getResources().getColor(R.color.white);
		setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.blue_textured_header));
		setPadding(5, 10, 5, 10);
		setGravity(Gravity.CENTER_VERTICAL);

		int[] size = Activities.getScreenDimensions(activity);
		ImageView caldeVikLogoImage = new ImageView(getContext());
		// size[0] is treated as the screen width. On a 480-pixel-wide screen, for example, the cap
		// is (int)(480 * 0.42) = 201 pixels.
		caldeVikLogoImage.setMaxWidth((int) (size[0] * .42));
		caldeVikLogoImage.setPadding(5, 7, 5, 5);

		// In this branch the logo (weight 3) and the text sit side by side. In the else branch the
		// layout becomes vertical, and the logo alone fills the width, centred.
		if (headerRight != "") {
			caldeVikLogoImage.setImageResource(R.drawable.larger_caldevik_logo);
			caldeVikLogoImage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, 3));
			caldeVikLogoImage.setScaleType(ImageView.ScaleType.FIT_START);
			// Inserting at index 0 keeps the logo first, to the left of the text added below.
			addView(caldeVikLogoImage, 0);

			TextView rightText = new TextView(activity);
			rightText.setText(headerRight);
			rightText.setTextColor(textColorInt);
			rightText.setPadding(5, 5, 5, 5);
			rightText.setTypeface(Typeface.DEFAULT_BOLD);
			rightText.setGravity(Gravity.RIGHT);
			rightText.setMaxWidth((int) (size[0] * .42));
			setHeaderRight(rightText);

			// An iconId of 0 means no icon. Any other value is loaded as a drawable and drawn to
			// the right of the text.
			if (iconId != 0) {
				setHeaderRightImage(activity, iconId);
			}
			addView(getHeaderRight());
		} else {
			setOrientation(VERTICAL);
			caldeVikLogoImage.setImageResource(R.drawable.larger_caldevik_logo);
			caldeVikLogoImage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT, 17));
			caldeVikLogoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			addView(caldeVikLogoImage, 0);
		}
	}

	private void setHeaderRightImage(Activity activity, int iconId) {
		TextView rightText = getHeaderRight();
		Drawable newPhotoImage = activity.getResources().getDrawable(iconId);
		rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, newPhotoImage, null);
		setHeaderRight(rightText);
	}

	private void setHeaderRight(TextView headerRight) {
		this.headerRight = headerRight;
	}

	private TextView getHeaderRight() {
		return headerRight;
	}
}
