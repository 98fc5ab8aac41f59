/*
 * An ImageButton that paints a text caption near its bottom edge and, when the count is positive,
 * a red badge bitmap with the count in it. All the drawing happens in draw after the normal button
 * image. The font size and the vertical offsets are tuned in pixels for three density cases:
 * exactly 1.5, below 1, and everything else.
 */
package com.caldevik.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageButton;

import com.caldevik.R;

public class BadgedImageButton extends ImageButton {

	private String text;
	private int count;
	/**
	 * Reused on each draw and refilled from the default display's metrics, so no new object is
	 * made per frame.
	 */
	DisplayMetrics outMetrics = new DisplayMetrics();

	public BadgedImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts the caption as an empty string so that measureText and drawText in draw never
		// receive null.
		setText("");
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Paint paintFont = new Paint();
		paintFont.setTypeface(Typeface.DEFAULT_BOLD);
		paintFont.setColor(Color.WHITE);
		// The context must be an Activity to reach the WindowManager, or this cast fails while
		// drawing.
		Activity activity = (Activity)getContext();
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(outMetrics);
		// The density is compared exactly, so only 1.5 gets size 26. Densities of 1.0 and 2.0 both
		// fall through to size 18.
		if(outMetrics.density == 1.5){
			paintFont.setTextSize(26);
		}else if(outMetrics.density < 1){
			paintFont.setTextSize(14);
		}else{
			paintFont.setTextSize(18);
		}
		paintFont.setAntiAlias(true);
		float size = paintFont.measureText(getText());
		// Centres the caption horizontally. For example, a 100 px wide button and a 40 px caption
		// give left = 50 - 20 = 30.
		int left = (int) ((getWidth() / 2) - (size / 2.0));
		// The baseline sits half a text height above the bottom edge. With size 18 on a 60 px tall
		// button, the baseline is at 51.
		int bottom =(int) (getHeight() - (paintFont.getTextSize() / 2.0));
		canvas.drawText(getText(), left, bottom, paintFont);
		// A count of zero or less draws no badge.
		if (count > 0) {
			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.red);
			int new_left = (getWidth() / 2) - (bmp.getWidth() / 2);
			// The badge's top edge is 10 px above the centre line, except on screens below density
			// 1, where it sits on the centre line.
			int new_bottom = (getHeight() / 2) - 10;
			if(outMetrics.density < 1){
				new_bottom = getHeight()/2;
			}
			canvas.drawBitmap(bmp, new_left, new_bottom, new Paint());
			// Centres the count text within the badge bitmap's width, starting from the badge's
			// left edge.
			int temp_left = (int) (new_left + (bmp.getWidth() / 2.0 - (paintFont
					.measureText(String.valueOf(getCount())) / 2.0)));
			
			int temp_bottom;

			// The baseline for the count is the badge's half height below the centre line, plus a
			// small nudge for each density: -3, +3 or -5 px.
			if(outMetrics.density == 1.5){
				temp_bottom = (int) (bmp.getHeight()/2.0) + (getHeight() / 2) - 3;
			}else if(outMetrics.density < 1){
				temp_bottom = (int) (bmp.getHeight()/2.0) + (getHeight() / 2) +3;
			}else{
				temp_bottom = (int) (bmp.getHeight()/2.0) + (getHeight() / 2) -5;
			}
			canvas.drawText(String.valueOf(getCount()), temp_left, temp_bottom, paintFont);
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}
}
