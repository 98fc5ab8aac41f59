/*
 * An ImageView that, once a number has been set, draws that number in bold blue, 14 px text,
 * roughly centred horizontally near its bottom, on top of the image.
 */
package com.caldevik.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.obtebex.android.util.text.Text;
import org.obtebex.mobile.util.GraphicsUtility;

public class CustomCallImage extends ImageView {

	private String number;

	public CustomCallImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomCallImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomCallImage(Context context) {
		super(context);
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn while Text.isNull reports the number as null, so an image with no
		// number shows plain.
		if(!Text.isNull(getNumber())){
			Paint paint = new Paint();
			int width = (int)paint.measureText(getNumber());
			// The x start comes from GraphicsUtility, using the measured text width and the view
			// width.
			int start_x = GraphicsUtility.getStartXForCentering(width, getWidth());
			paint.setARGB(255, 46, 102, 210);
			paint.setFakeBoldText(true);
			paint.setTextSize(14.0f);
			// The text is shifted 3 px left of that start, and its baseline is 25 px above the
			// bottom edge of the view.
			canvas.drawText(getNumber(), start_x - 3, (getHeight() - 25), paint);
		}
	}

	public void setNumber(String number) {
		this.number = number;
	}
	
	private String getNumber(){
		return number;
	}
}
