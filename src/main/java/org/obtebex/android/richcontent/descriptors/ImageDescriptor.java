package org.obtebex.android.richcontent.descriptors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.obtebex.mobile.richcontent.model.descriptor.AbstractImageDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.ImageAttributes;

/**
 * Container for an image.
 */
public class ImageDescriptor extends AbstractImageDescriptor {

	public ImageDescriptor(ImageAttributes attributes) {
		super(attributes);
	}

	/**
	 * Decodes the file again on every call; returns null when the file is missing or cannot be
	 * decoded.
	 */
	public Bitmap getBitmap() {
		return BitmapFactory.decodeFile(getFilename());
	}
	
	/**
	 * Reports 0 when the image cannot be decoded, so callers see an empty size rather than an
	 * exception.
	 */
	@Override
	protected int getImageWidth() {
		Bitmap bitmap = getBitmap();
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	@Override
	protected int getImageHeight() {
		Bitmap bitmap = getBitmap();
		return bitmap == null ? 0 : bitmap.getHeight();
	}
}
