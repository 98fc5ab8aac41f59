package org.obtebex.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bitmaps {

	private static final Logger LOG = LoggerFactory.getLogger(Bitmaps.class);
	
	/**
	 * Returns null for null input, undecodable data or any Throwable during decoding, including
	 * out-of-memory errors.
	 */
	public static Bitmap safeDecodeByteArray(byte[] bytes) {
		
		Bitmap bitmap = null;
		
		try {
			bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		catch (Throwable t) {
			
			bitmap = null;
			LOG.error("Error decoding bitmap", t);
		}
		
		return bitmap;
	}
	
	public static Bitmap createScaledBitmap(Bitmap src, int maxWidth, int maxHeight) {
		
		Bitmap scaledBitmap = null;
		
		if (src == null) {
			scaledBitmap = null;
		}
		else {
			
			int[] scaledDimensions = getScaledDimensions(src.getWidth(), src.getHeight(), maxWidth, maxHeight);
			scaledBitmap = Bitmap.createScaledBitmap(src, scaledDimensions[0], scaledDimensions[1], false);
		}
		
		return scaledBitmap;
	}
	
	/**
	 * Fits the size within the bounds keeping aspect ratio, width first, then height. Example:
	 * 400x200 with max 200x200 gives 200x100; 100x400 with max 200x200 gives 50x200.
	 */
	public static int[] getScaledDimensions(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
		
		int width = srcWidth;
		int height = srcHeight;
		
		if (width > maxWidth) {
			
			final double WIDTH_RATIO = (double) maxWidth / width;
			height = (int)(height * WIDTH_RATIO);
			width = (int)(width * WIDTH_RATIO);
		}
		
		if (height > maxHeight) {
			
			final double HEIGHT_RATIO = (double) maxHeight / height;
			width = (int)(width * HEIGHT_RATIO);
			height = (int)(height * HEIGHT_RATIO);
		}
		
		return new int[] { width, height };
	}
}
