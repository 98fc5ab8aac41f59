package org.obtebex.android.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.obtebex.android.util.paint.SafePaint;

public class Canvases {
	
	/**
	 * Draws one character at a time so newline, carriage return and tab are skipped, yet their
	 * widths still advance x to keep the layout aligned.
	 */
	public static void safeDrawText(Canvas canvas, DrawableText text, float x, float y, Paint paint) {
		
		float drawX = x;
		CharSequence textSeq = text.getText();
		float[] characterWidths = text.getCharacterWidths();
		
		// characterWidths must hold at least one entry per character.
		for (int i = 0; i < textSeq.length(); i++) {
			
			char c = textSeq.charAt(i);
			float charWidth = characterWidths[i];
			
			if (isPrintable(c)) {
				canvas.drawText(textSeq, i, i + 1, drawX, y, paint);
			}
			
			drawX += charWidth;
		}
	}

	private static boolean isPrintable(char c) {
		
		boolean printable = true;
		
		switch (c) {
		
			case '\n':
			case '\r':
			case '\t':
				printable = false;
		}
		
		return printable;
	}

	public static void drawText(Canvas canvas, CharSequence text, float x, float y, SafePaint paint) {
		canvas.drawText(text, 0, text.length(), x, y, paint);
	}
}
