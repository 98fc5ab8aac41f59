package org.obtebex.mobile.rt.android.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Map;
import java.util.WeakHashMap;

import org.obtebex.mobile.graphics.XYPoint;
import org.obtebex.mobile.rt.graphics.MobileGraphics;

/**
 * Drawing on Android: the graphics object is an android.graphics.Canvas and images are Bitmaps.
 * The drawing state of each canvas (colour, font, stroke style, translation) is kept here,
 * because a Canvas has no current colour or font of its own. Fonts are Typefaces, or Paints whose
 * typeface and text size are taken over. Anchors follow MobileGraphics (LEFT, HCENTER, RIGHT with
 * TOP, VCENTER, BASELINE, BOTTOM).
 */
public class Graphics extends MobileGraphics
{
	/** The region transforms of drawRegion (the MIDP Sprite constants). */
	private static final int TRANS_NONE = 0;
	/**
	 * These values must stay the MIDP ones, because the transform argument of drawRegion carries
	 * them. The numbering does not follow the names.
	 */
	private static final int TRANS_MIRROR_ROT180 = 1;
	private static final int TRANS_MIRROR = 2;
	private static final int TRANS_ROT180 = 3;
	private static final int TRANS_MIRROR_ROT270 = 4;
	private static final int TRANS_ROT90 = 5;
	private static final int TRANS_ROT270 = 6;
	private static final int TRANS_MIRROR_ROT90 = 7;

	/**
	 * Per-canvas drawing state. One Paint is reused for every draw, so a colour or font set once
	 * carries over to later calls on the same canvas.
	 */
	private static final class State
	{
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		int strokeStyle = SOLID;
		int translateX;
		int translateY;
	}

	/**
	 * With weak keys, a canvas's state is released once the canvas itself is no longer referenced
	 * elsewhere.
	 */
	private final Map<Canvas, State> states = new WeakHashMap<Canvas, State>();

	public Graphics()
	{
	}

	/**
	 * Synchronized because WeakHashMap is not thread-safe. A canvas seen for the first time starts
	 * opaque black, with a solid stroke and no translation.
	 */
	private synchronized State state(Object graphics)
	{
		Canvas canvas = (Canvas) graphics;
		State state = states.get(canvas);
		if (state == null)
		{
			state = new State();
			state.paint.setColor(0xFF000000);
			states.put(canvas, state);
		}
		return state;
	}

	/**
	 * The shared paint's style and effect are switched on every call, so each draw must fetch its
	 * paint through fill or stroke.
	 */
	private Paint fill(Object graphics)
	{
		Paint paint = state(graphics).paint;
		paint.setStyle(Paint.Style.FILL);
		paint.setPathEffect(null);
		return paint;
	}

	private Paint stroke(Object graphics)
	{
		State state = state(graphics);
		Paint paint = state.paint;
		paint.setStyle(Paint.Style.STROKE);
		// Width 0 is Android's hairline: one pixel wide whatever the canvas scale.
		paint.setStrokeWidth(0);
		// DOTTED draws one pixel on and one pixel off. The effect is rebuilt on every stroke.
		paint.setPathEffect(state.strokeStyle == DOTTED ? new DashPathEffect(new float[] { 1, 1 }, 0) : null);
		return paint;
	}

	// ------------------------------------------------------------------ colour

	@Override
	public int getColor(Object graphics)
	{
		// The alpha byte is masked off, so callers get back 0xRRGGBB as they set it.
		return state(graphics).paint.getColor() & 0x00FFFFFF;
	}

	@Override
	public int getRedComponent(Object graphics)
	{
		return (getColor(graphics) >> 16) & 0xFF;
	}

	@Override
	public int getGreenComponent(Object graphics)
	{
		return (getColor(graphics) >> 8) & 0xFF;
	}

	@Override
	public int getBlueComponent(Object graphics)
	{
		return getColor(graphics) & 0xFF;
	}

	/**
	 * The brightness of the current colour (the usual luma weights), 0 to 255.
	 */
	@Override
	public int getGrayScale(Object graphics)
	{
		// Example: pure red 0xFF0000 gives 255 * 299 / 1000 = 76.
		return (getRedComponent(graphics) * 299 + getGreenComponent(graphics) * 587 + getBlueComponent(graphics) * 114) / 1000;
	}

	/**
	 * Sets the colour as 0xRRGGBB; the colour is always opaque.
	 */
	@Override
	public void setColor(Object graphics, int RGB)
	{
		// Any top byte passed in is dropped and replaced by 0xFF. For example, 0x12336699 is
		// stored as 0xFF336699.
		state(graphics).paint.setColor(0xFF000000 | (RGB & 0x00FFFFFF));
	}

	@Override
	public void setColor(Object graphics, int red, int green, int blue)
	{
		// Each component is masked to 8 bits, so 256 becomes 0 instead of spilling into the
		// neighbouring component.
		setColor(graphics, ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
	}

	@Override
	public void setGrayScale(Object graphics, int value)
	{
		setColor(graphics, value, value, value);
	}

	// ------------------------------------------------------------------ font

	@Override
	public Object getFont(Object graphics)
	{
		// This returns only the Typeface, even when a Paint was set. Passing the result back to
		// setFont keeps the typeface but not the text size.
		return state(graphics).paint.getTypeface();
	}

	@Override
	public void setFont(Object graphics, Object font)
	{
		Paint paint = state(graphics).paint;
		// A font of any other type is ignored, and the current font stays.
		if (font instanceof Typeface)
		{
			paint.setTypeface((Typeface) font);
		}
		else if (font instanceof Paint)
		{
			paint.setTypeface(((Paint) font).getTypeface());
			paint.setTextSize(((Paint) font).getTextSize());
		}
		else if (font == null)
		{
			// Null resets only the typeface; the text size is left as it was.
			paint.setTypeface(Typeface.DEFAULT);
		}
	}

	// ------------------------------------------------------------------ text

	/**
	 * The baseline y of text anchored at y.
	 */
	private float baselineY(Paint paint, int y, int anchor)
	{
		Paint.FontMetrics fm = paint.getFontMetrics();
		// An anchor of 0 counts as TOP.
		if (anchor == 0 || (anchor & TOP) != 0)
		{
			return y - fm.ascent;
		}
		if ((anchor & BASELINE) != 0)
		{
			return y;
		}
		if ((anchor & VCENTER) != 0)
		{
			// Ascent is negative. With ascent -12 and descent 4 the baseline goes to y + 4, so the
			// middle of the text box sits on y.
			return y - (fm.ascent + fm.descent) / 2f;
		}
		if ((anchor & BOTTOM) != 0)
		{
			return y - fm.descent;
		}
		// An anchor with no vertical bit falls back to TOP.
		return y - fm.ascent;
	}

	@Override
	public void drawString(Object graphics, String str, int x, int y, int anchor)
	{
		drawSubstring(graphics, str, 0, str.length(), x, y, anchor);
	}

	/**
	 * Draws the string from startLetter on, placed as the whole string would be.
	 */
	@Override
	public void drawString(Object graphics, String str, int x, int y, int anchor, int startLetter)
	{
		Paint paint = fill(graphics);
		// The horizontal anchor uses the width of the whole string, so the drawn tail lands
		// exactly where it would inside the full string.
		int left = computeAdjustedX(x, (int) paint.measureText(str), anchor);
		float skipped = paint.measureText(str, 0, startLetter);
		((Canvas) graphics).drawText(str, startLetter, str.length(), left + skipped, baselineY(paint, y, anchor), paint);
	}

	@Override
	public void drawSubstring(Object graphics, String str, int offset, int len, int x, int y, int anchor)
	{
		Paint paint = fill(graphics);
		// For a String, measureText takes an end index (offset + len).
		int width = (int) paint.measureText(str, offset, offset + len);
		((Canvas) graphics).drawText(str, offset, offset + len, computeAdjustedX(x, width, anchor), baselineY(paint, y, anchor), paint);
	}

	@Override
	public void drawChar(Object graphics, char character, int x, int y, int anchor)
	{
		drawChars(graphics, new char[] { character }, 0, 1, x, y, anchor);
	}

	@Override
	public void drawChars(Object graphics, char[] data, int offset, int length, int x, int y, int anchor)
	{
		Paint paint = fill(graphics);
		// For a char array, the third argument is a count, not an end index.
		int width = (int) paint.measureText(data, offset, length);
		((Canvas) graphics).drawText(data, offset, length, computeAdjustedX(x, width, anchor), baselineY(paint, y, anchor), paint);
	}

	// ------------------------------------------------------------------ images

	@Override
	public void drawImage(Object graphics, Object mutableImage, int x, int y, int anchor)
	{
		Bitmap bitmap = (Bitmap) mutableImage;
		int left = computeAdjustedX(x, bitmap.getWidth(), anchor);
		// Images are placed by their top-left corner, while text goes through baselineY because it
		// is drawn from its baseline.
		int top = computeAdjustedY(y, bitmap.getHeight(), anchor);
		((Canvas) graphics).drawBitmap(bitmap, left, top, null);
	}

	/**
	 * Draws the region (x_src, y_src, width, height) of the image, turned or mirrored by the
	 * transform, at the anchored destination point.
	 */
	@Override
	public void drawRegion(Object graphics, Object mutableImage, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
	{
		// Bitmap.createBitmap applies this matrix to the region and shifts the result back to
		// start at 0,0.
		Matrix matrix = new Matrix();
		switch (transform)
		{
			case TRANS_MIRROR:
				matrix.setScale(-1, 1);
				break;
			case TRANS_MIRROR_ROT180:
				matrix.setScale(1, -1);
				break;
			case TRANS_ROT180:
				matrix.setRotate(180);
				break;
			case TRANS_ROT90:
				matrix.setRotate(90);
				break;
			case TRANS_ROT270:
				matrix.setRotate(270);
				break;
			case TRANS_MIRROR_ROT90:
				// The mirror is set first and the rotation is applied after it. Swapping the order
				// gives the opposite turn.
				matrix.setScale(-1, 1);
				matrix.postRotate(90);
				break;
			case TRANS_MIRROR_ROT270:
				matrix.setScale(-1, 1);
				matrix.postRotate(270);
				break;
			case TRANS_NONE:
			default:
				break;
		}
		// Filtering is off, so pixels are copied without smoothing. The region must lie inside the
		// image, or createBitmap throws.
		Bitmap region = Bitmap.createBitmap((Bitmap) mutableImage, x_src, y_src, width, height, matrix, false);
		// Anchoring uses the size of the transformed bitmap, so for 90 and 270 width and height
		// are swapped.
		drawImage(graphics, region, x_dest, y_dest, anchor);
	}

	@Override
	public void drawRGB(Object graphics, int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha)
	{
		int[] pixels = rgbData;
		// Without alpha, the pixels are copied into a packed buffer and forced opaque. rgbData
		// itself is not changed.
		if (!processAlpha)
		{
			pixels = new int[width * height];
			for (int row = 0; row < height; row++)
			{
				for (int col = 0; col < width; col++)
				{
					pixels[row * width + col] = 0xFF000000 | rgbData[offset + row * scanlength + col];
				}
			}
			// The copy is tightly packed from index 0, so the original offset and scanlength no
			// longer apply.
			offset = 0;
			scanlength = width;
		}
		Bitmap bitmap = Bitmap.createBitmap(pixels, offset, scanlength, width, height, Bitmap.Config.ARGB_8888);
		((Canvas) graphics).drawBitmap(bitmap, x, y, null);
	}

	/**
	 * A Canvas cannot copy from its own pixels; callers fall back to drawing when this throws.
	 */
	@Override
	public void copyArea(Object graphics, int x, int y, int w, int h, int toX, int toY, int anchor, XYPoint clip)
	{
		throw new UnsupportedOperationException("copyArea is not supported on an Android canvas.");
	}

	// ------------------------------------------------------------------ shapes

	@Override
	public void drawLine(Object graphics, int x1, int y1, int x2, int y2)
	{
		((Canvas) graphics).drawLine(x1, y1, x2, y2, stroke(graphics));
	}

	@Override
	public void drawRect(Object graphics, int x, int y, int width, int height)
	{
		((Canvas) graphics).drawRect(x, y, x + width, y + height, stroke(graphics));
	}

	@Override
	public void fillRect(Object graphics, int x, int y, int width, int height)
	{
		((Canvas) graphics).drawRect(x, y, x + width, y + height, fill(graphics));
	}

	@Override
	public void drawRoundRect(Object graphics, int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		((Canvas) graphics).drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, stroke(graphics));
	}

	@Override
	public void fillRoundRect(Object graphics, int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		((Canvas) graphics).drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, fill(graphics));
	}

	/**
	 * Angles are in degrees counter-clockwise from three o'clock, as in MIDP; Android counts
	 * clockwise, so they are negated.
	 */
	@Override
	public void drawArc(Object graphics, int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		((Canvas) graphics).drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, false, stroke(graphics));
	}

	@Override
	public void fillArc(Object graphics, int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		((Canvas) graphics).drawArc(new RectF(x, y, x + width, y + height), -startAngle, -arcAngle, true, fill(graphics));
	}

	@Override
	public void fillTriangle(Object graphics, int x1, int y1, int x2, int y2, int x3, int y3)
	{
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		// Closing joins the third point back to the first, so the filled outline is the full
		// triangle.
		path.close();
		((Canvas) graphics).drawPath(path, fill(graphics));
	}

	// ------------------------------------------------------------------ clip, translation, stroke

	private Rect clip(Object graphics)
	{
		// getClipBounds reports the clip in the canvas's current, translated coordinates.
		Rect rect = new Rect();
		((Canvas) graphics).getClipBounds(rect);
		return rect;
	}

	@Override
	public int getClipX(Object graphics)
	{
		return clip(graphics).left;
	}

	@Override
	public int getClipY(Object graphics)
	{
		return clip(graphics).top;
	}

	@Override
	public int getClipWidth(Object graphics)
	{
		return clip(graphics).width();
	}

	@Override
	public int getClipHeight(Object graphics)
	{
		return clip(graphics).height();
	}

	@Override
	public int getStrokeStyle(Object graphics)
	{
		return state(graphics).strokeStyle;
	}

	@Override
	public void setStrokeStyle(Object graphics, int style)
	{
		if (style != SOLID && style != DOTTED)
		{
			throw new IllegalArgumentException("Unknown stroke style " + style);
		}
		state(graphics).strokeStyle = style;
	}

	@Override
	public int getTranslateX(Object graphics)
	{
		return state(graphics).translateX;
	}

	@Override
	public int getTranslateY(Object graphics)
	{
		return state(graphics).translateY;
	}

	/**
	 * The canvas translation and the recorded totals move together. The totals accumulate:
	 * translate(10, 0) twice gives getTranslateX 20.
	 */
	@Override
	public void translate(Object graphics, int x, int y)
	{
		State state = state(graphics);
		((Canvas) graphics).translate(x, y);
		state.translateX += x;
		state.translateY += y;
	}

	/**
	 * Saves the canvas and narrows the clip to the region; popContext brings back what was saved.
	 */
	@Override
	public void pushContext(Object graphics, int x, int y, int w, int h)
	{
		Canvas canvas = (Canvas) graphics;
		canvas.save();
		// clipRect intersects with the current clip, so nested pushes can only narrow it.
		canvas.clipRect(x, y, x + w, y + h);
	}

	@Override
	public void popContext(Object graphics, int x, int y, int w, int h)
	{
		Canvas canvas = (Canvas) graphics;
		// A fresh canvas has a save count of 1, and restoring below it throws. An unmatched pop is
		// therefore ignored.
		if (canvas.getSaveCount() > 1)
		{
			canvas.restore();
		}
	}

	// ------------------------------------------------------------------ object methods

	@Override
	public int hashCode(Object graphics)
	{
		// Identity-based, to agree with equals, which compares references.
		return System.identityHashCode(graphics);
	}

	@Override
	public boolean equals(Object graphics, Object obj)
	{
		return graphics == obj;
	}

	@Override
	public String toString(Object graphics)
	{
		return "Graphics[" + graphics + ", color " + Integer.toHexString(getColor(graphics)) + "]";
	}
}
