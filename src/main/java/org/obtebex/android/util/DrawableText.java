package org.obtebex.android.util;

import java.util.List;

import org.obtebex.android.util.paint.Paints;
import org.obtebex.android.util.paint.SafePaint;
import org.obtebex.android.util.text.Text;
import org.obtebex.mobile.util.FloatArrays;

/**
 * Text plus paint with lazily computed and cached per-character widths, total width, height and
 * space positions.
 */
public class DrawableText {

	/**
	 * -1 marks the width and height as not yet computed.
	 */
	private float width = -1;
	private float height = -1;
	private float[] characterWidths;
	private List<Integer> spaceIndexes;
	private final CharSequence text;
	private final SafePaint paint;
	
	public DrawableText(CharSequence text, SafePaint paint) {
		this.text = text;
		this.paint = paint;
	}
	
	/**
	 * Lets a subset reuse widths already measured on the parent instead of measuring again.
	 */
	private DrawableText(CharSequence text, SafePaint paint, float[] characterWidths) {
		this(text, paint);
		setCharacterWidths(characterWidths);
	}
	
	public float[] getCharacterWidths() {
		
		if (characterWidths == null) {
			setCharacterWidths(Paints.getCharacterWidths(getPaint(), getText()));
		}
		
		return characterWidths;
	}

	private void setCharacterWidths(float[] characterWidths) {
		this.characterWidths = characterWidths;
	}

	public CharSequence getText() {
		return text;
	}

	public SafePaint getPaint() {
		return paint;
	}
	
	public int length() {
		return getText().length();
	}
	
	public DrawableText getSubset(int start, int end) {
		
		CharSequence subset = getText().subSequence(start, end);
		float[] widths = getCharacterWidthsRange(start, end);
		
		return new DrawableText(subset, getPaint(), widths);
	}
	
	public DrawableText getSubset(int start) {

		CharSequence text = getText();
		CharSequence subset = text.subSequence(start, text.length());
		float[] widths = getCharacterWidthsFrom(start);
		
		return new DrawableText(subset, getPaint(), widths);
	}
	
	private float[] getCharacterWidthsFrom(int start) {
		return getCharacterWidthsRange(start, length());
	}
	
	/**
	 * Copies widths for [start, end); for example start 2, end 5 copies indexes 2, 3 and 4 into a
	 * three-element array.
	 */
	private float[] getCharacterWidthsRange(int start, int end) {
		
		float[] fullWidths = getCharacterWidths();
		float[] subWidths = new float[end - start];
		
		for (int i = 0; i < subWidths.length; i++) {
			subWidths[i] = fullWidths[i + start];
		}
		
		return subWidths;
	}
	
	/**
	 * The cached total is not updated if the widths change; resetWidth forces a recomputation on
	 * the next call.
	 */
	public float getWidth() {
		if (width == -1) {
			setWidth(FloatArrays.sum(getCharacterWidths()));
		}
		
		return width;
	}

	private void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		if (height == -1) {
			setHeight(Paints.getTextHeight(getPaint()));
		}
		
		return height;
	}

	private void setHeight(int height) {
		this.height = height;
	}

	public List<Integer> getSpaceIndexes() {
		
		if (spaceIndexes == null) {
			this.spaceIndexes = Text.getCharacterIndexes(getText(), ' ');
		}
		
		return spaceIndexes;
	}
	
	public void resetWidth() {
		setWidth(-1);
	}
}
