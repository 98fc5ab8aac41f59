package org.obtebex.mobile.rt.android.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

import org.obtebex.mobile.rt.android.system.DefaultApplication;
import org.obtebex.mobile.rt.graphics.MobileImages;
import org.obtebex.mobile.rt.system.MobileResources;
import org.obtebex.mobile.util.io.IOUtility;

/**
 * Images on Android are Bitmaps, decoded from the application's resources (assets) or from the
 * bytes given.
 */
public class Images extends MobileImages
{
	public Images()
	{
	}

	/**
	 * The bytes of the resource from the application's resources, else from the class's
	 * resources; null when neither has it.
	 */
	@Override
	protected byte[] resolveResourceAsBytes(String key, Class cls) throws IOException
	{
		// The application's resources are tried first. The class's resources are used only when
		// those lack the key and a class is given.
		byte[] data = MobileResources.instance().getResourceAsBytes(key);
		if (data == null && cls != null)
		{
			InputStream is = cls.getResourceAsStream(key);
			if (is != null)
			{
				try
				{
					data = IOUtility.getInputStreamAsByteArray(is);
				}
				finally
				{
					// The stream is closed even when reading fails.
					IOUtility.safeClose(is);
				}
			}
		}
		return data;
	}

	@Override
	public Object createEncodedImageNoCache(String key, Class cls) throws IOException
	{
		return createEncodedImageNoCache(key, resolveResourceAsBytes(key, cls));
	}

	@Override
	public Object createEncodedImageNoCache(String key, byte[] imageData) throws IOException
	{
		// Missing data is reported as an IOException, never as a null image.
		if (imageData == null)
		{
			throw new IOException("No image data found for " + key);
		}
		// decodeByteArray returns null for bytes it cannot decode. That case is turned into an
		// IOException below.
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
		if (bitmap == null)
		{
			throw new IOException("Unable to decode the image " + key);
		}
		return bitmap;
	}

	/**
	 * The image scaled down, keeping its proportions, so that its larger side is at most
	 * maxImageDimension; a smaller image is returned as it is.
	 */
	@Override
	public Object createScaledBitmap(String key, Class cls, int maxImageDimension) throws IOException
	{
		Bitmap bitmap = (Bitmap) createEncodedImageNoCache(key, cls);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int larger = Math.max(width, height);
		// A limit of zero or less means no scaling.
		if (larger <= maxImageDimension || maxImageDimension <= 0)
		{
			return bitmap;
		}
		// Example: 400x200 with a limit of 100 gives a scale of 0.25 and 100x50. The max(1) keeps
		// a side such as 1000x1 from rounding to 0.
		float scale = (float) maxImageDimension / larger;
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
	}

	@Override
	public Object createScaledBitmap(String key, Class cls, int width, int height) throws IOException
	{
		Bitmap bitmap = (Bitmap) createEncodedImageNoCache(key, cls);
		// Scaled to exactly width x height; proportions are not kept.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	@Override
	public Object getBitmapWithoutCache(String key, byte[] imageData) throws IOException
	{
		return createEncodedImageNoCache(key, imageData);
	}

	@Override
	public int getWidth(Object bitmap)
	{
		return ((Bitmap) bitmap).getWidth();
	}

	@Override
	public int getHeight(Object bitmap)
	{
		return ((Bitmap) bitmap).getHeight();
	}

	/**
	 * The name of the variant of an image made for this screen: the key followed by the screen
	 * size, e.g. "background_1080x1920.png".
	 */
	@Override
	public String getScreenDimensionedImageUrl(Class cls, String key, String extension)
	{
		DisplayMetrics metrics = DefaultApplication.getContext().getResources().getDisplayMetrics();
		// widthPixels and heightPixels follow the current orientation, so portrait and landscape
		// give different names.
		return key + "_" + metrics.widthPixels + "x" + metrics.heightPixels + "." + extension;
	}
}
