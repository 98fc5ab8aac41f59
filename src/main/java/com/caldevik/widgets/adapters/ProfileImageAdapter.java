/*
 * Supplies gallery cells for a list of photos. Each cell is a square LinearLayout, as wide as the
 * width passed in, holding a spinner and an ImageView. A bitmap already cached for the cell's
 * position is shown at once. Otherwise a background thread either shows a placeholder or fetches
 * the thumbnail through PhotoService, stores it in the cache under that position and posts it to
 * the view on the UI thread. The cache is static and comes from PhotoViewerImageCache, so building
 * a new adapter clears it and resets its timing for everyone who uses it.
 */
package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.caldevik.model.Photo;
import com.caldevik.service.PhotoViewerImageCache;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.SessionService;
import com.caldevik.widgets.PlaceholderImageDrawable;

import java.util.List;

import org.obtebex.mobile.util.cache.ExpiringItemCacheDecorator;

public class ProfileImageAdapter extends BaseAdapter {

	/**
	 * Keys are list positions (Integer), not photos, so an entry left from a different photo list
	 * would match the same index; the constructor clears it before use.
	 */
	private static final ExpiringItemCacheDecorator imageCache = PhotoViewerImageCache.imageCache;
	private List<Photo> photos;
	private Activity aContext;
	/**
	 * Side length in pixels of every cell, and the width that getBestPadding centres images
	 * against.
	 */
	private int galleryWidth;

	public ProfileImageAdapter(Activity aContext, List<Photo> photos, int screenWidth) {
		this.photos = photos;
		this.aContext = aContext;
		imageCache.clear();				// flush any previously cached images.
		// These periods are set on the shared static cache object, so they also apply to any other
		// code using PhotoViewerImageCache.imageCache.
		imageCache.setExpiryTimePeriodInMilliseconds(30000); 	// 30 seconds
		imageCache.setCleanTimePeriodInMilliseconds(120000);		// 2 minutes
		galleryWidth = screenWidth;
	}

	public int getCount() {
		return getPhotos().size();
	}

	/**
	 * getItem and getItemId return null and 0, so callers reach the data through getPhotos()
	 * instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * A new holder is built on every call; the inner ImageView is reused from convertView only
	 * when convertView is itself an ImageView.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final LinearLayout holder = new LinearLayout(aContext);
		holder.setGravity(Gravity.CENTER);

		final ProgressBar bar = new ProgressBar(aContext);
		bar.setIndeterminate(true);

		// Minimum height and width both equal galleryWidth, so the cell stays square while the
		// spinner is its only visible content.
		holder.setMinimumHeight(galleryWidth);
		holder.setMinimumWidth(galleryWidth);
		holder.addView(bar);

		ImageView iv;
		if (!(convertView instanceof ImageView)) {
			iv = new ImageView(aContext);
		} else {
			iv = (ImageView) convertView;
		}

		holder.addView(iv);
		final Integer positionInt = new Integer(position);
		// A null result sends the cell down the background-load path below.
		final Bitmap bitmap = (Bitmap) imageCache.get(positionInt);
		final ImageView view = iv;

		if (bitmap == null) {

			// Loading runs off the UI thread, and every view change inside is posted back through
			// runOnUiThread, since Android views may only be touched from the UI thread.
			new Thread(new Runnable() {

				public void run() {
					// This runs on the worker thread; in this branch the drawable is set on the UI
					// thread and the progress bar is hidden.
					if(new SessionService(aContext).isFreeGuidedComm()){
						aContext.runOnUiThread(new Runnable() {
							public void run() {
								bar.setVisibility(View.GONE);
								view.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(aContext));
							}
						});

					} else {
						Bitmap newBitmap = (new PhotoService(aContext))
								.fetchThumnailBitmapForMatchView(getPhotos().get(position), aContext.getResources(), "-profile.png", false);
						imageCache.put(positionInt, newBitmap);
						// setImageViewBitmap ignores a null bitmap, so a failed fetch leaves the
						// spinner visible.
						setImageViewBitmap(view, newBitmap);
					}
				}

				private void setImageViewBitmap(final ImageView image, final Bitmap bitmap) {
					aContext.runOnUiThread(new Runnable() {
						public void run() {
							if (bitmap != null) {
								bar.setVisibility(View.GONE);
								image.setImageBitmap(bitmap);
								int bestPadding = getBestPadding(bitmap.getWidth());
								image.setPadding(bestPadding, 0, bestPadding, 0);
							}
						}
					});
				}

			}).start();
		} else {
			bar.setVisibility(View.GONE);
			iv.setImageBitmap(bitmap);
			// With galleryWidth 480 and a 320-pixel-wide bitmap, the padding is 80 on both the
			// left and the right.
			int bestPadding = getBestPadding(bitmap.getWidth());
			iv.setPadding(bestPadding, 0, bestPadding, 0);
		}
		return holder;
	}


	/**
	 * Returns padding value that centers the image within the available space
     * @param bitmapWidth Image width
     * @return padding
     */
	private int getBestPadding(int bitmapWidth){
		// Integer division: (480 - 320) / 2 = 80, and an odd gap of 161 also gives 80. A bitmap
		// wider than galleryWidth yields a negative value.
		return (galleryWidth - bitmapWidth)/2;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

}
