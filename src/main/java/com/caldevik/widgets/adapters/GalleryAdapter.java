/*
 * Feeds a full-screen photo gallery: each position gets a wrapper holding a spinner and a hidden
 * ZoomView, whose bitmap comes from a shared expiring cache keyed by position or is fetched on a
 * background thread. Showing one photo also starts fetches of up to two photos on each side, with
 * downloadRunning keeping a successfully fetched index from being requested again. A
 * ProgressDialog shown at construction is dismissed when the page at startIndex finishes loading.
 * The constructor clears the shared cache, so a new adapter drops the bitmaps of a previous one.
 */
package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.caldevik.model.Photo;
import com.caldevik.service.PhotoViewerImageCache;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.widgets.views.ZoomView;

import java.util.List;

import org.obtebex.mobile.util.cache.ExpiringItemCacheDecorator;

public class GalleryAdapter extends BaseAdapter
{
	/**
	 * Static, so every GalleryAdapter uses the same cache object from PhotoViewerImageCache.
	 */
	private static final ExpiringItemCacheDecorator imageCache = PhotoViewerImageCache.imageCache;
	
    private ProgressDialog spinner;
	
	private final List<Photo> photos;
	private final Activity activity;
	private int startIndex;
	private int galleryWidth;
	
	/**
	 * One flag per photo, sized at construction, so indexes passed to fetchImageIfNotDownloading
	 * must stay below that size.
	 */
	private boolean[] downloadRunning;

	public GalleryAdapter(List<Photo> photos, Activity activity, int startIndex, int width) {
		this.photos = photos;
		this.activity = activity;
		this.startIndex = startIndex;
		downloadRunning = new boolean[photos.size()];
		galleryWidth = width;
		
		showLoadingSpinner();
		
		// Clear old cache data and reset the clean up task params
		getImagecache().clear();
		// Entries expire after 30000 ms (30 s), and the clean-up task runs every 120000 ms (2
		// min).
		getImagecache().setExpiryTimePeriodInMilliseconds(30000L);
		getImagecache().setCleanTimePeriodInMilliseconds(120000L);
	}

	@Override
	public int getCount()
	{
		// At least 1 so the gallery shows one page for an empty list; getItem then returns null
		// for that page.
		return Math.max(photos.size(), 1);
	}

	@Override
	public Object getItem(int index)
	{
		// Indexes past the end return null instead of throwing, which covers the single page of an
		// empty list.
		if (photos.size() > index)
			return photos.get(index);
		else
			return null;
	}

	@Override
	public long getItemId(int index)
	{
		return index;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		LinearLayout wrapper = new LinearLayout(activity);
		wrapper.setGravity(Gravity.CENTER);

		ProgressBar spinner = new ProgressBar(activity);
		Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		spinner.setIndeterminate(true);
		wrapper.setMinimumWidth(display.getWidth());
		wrapper.setMinimumHeight(display.getHeight() - 40);
		wrapper.addView(spinner);

		// The recycled view is the wrapper returned below, never a ZoomView, so each row gets a new one.
		ZoomView image = new ZoomView(activity);
		image.setVisibility(View.GONE);
		wrapper.addView(image);
		
		final ProgressBar bar = spinner;
		final ZoomView view = image;
		// The boxed position is the cache key, the same key that put uses below.
		final Integer positionInt = new Integer(position);
		
		Bitmap bitmap = (Bitmap) getImagecache().get(positionInt);
		
		if(bitmap == null)
		{
			final Photo p = (Photo) this.getItem(position);
			
			// On a cache miss the full-size bitmap is fetched off the UI thread while the page
			// shows only the spinner.
			Thread t = new Thread(new Runnable() 
			{
				@Override
				public void run() {
					
					PhotoService ps = new PhotoService(activity);
					Bitmap bitmap = ps.fetchFullSizeBitmap(p, activity.getResources());
					
		            // Neighbours are requested after this photo's fetch returns, whether it
		            // succeeded or not.
		            fetchTwoOthers(position);
					
					// Only a non-null bitmap is cached and shown; on a null result the spinner
					// stays visible.
					if (bitmap != null)
					{
						getImagecache().put(positionInt, bitmap);
						setImage(view, bitmap, bar);
					}
		            // Runs after success or failure alike, so the dialog for startIndex closes
		            // either way.
		            cancelSpinner(position);
				}
			});

			t.start();
		}
		else
		{
	        // A cache hit still posts to the UI thread through setImage, so the image shows on the
	        // next pass of the UI loop.
	        setImage(image, bitmap, bar);
	        cancelSpinner(position);
		}

		return wrapper;
	}

	/**
	 * Example with 10 photos: position 5 requests 4, 3, 6 and 7; position 0 requests only 1 and 2;
	 * position 9 requests 8 and 7.
	 */
	private void fetchTwoOthers(final int position)
	{
		if(position != 0)
		{
			final int index = position-1;
			final Photo p = (Photo) getItem(index);
			
			fetchImageIfNotDownloading(index, p);
		}
		
		if(position != 0 && position != 1)
		{
        	final int index = position-2;
			final Photo p = (Photo) getItem(index);
			
			fetchImageIfNotDownloading(index, p);
		}
		
		if(position != getCount() - 1)
		{
			final int index = position+1;
			final Photo p = (Photo) getItem(index);
			
			fetchImageIfNotDownloading(index, p);
		}
		
		if(position != getCount() - 2 && position != getCount() - 1)
		{
			final int index = position+2;
			final Photo p = (Photo) getItem(index);
			
			fetchImageIfNotDownloading(index, p);
		}
	}

	private void fetchImageIfNotDownloading(final int index, final Photo p) {
		// A successful fetch leaves the flag set so the index is not requested again; a null
		// result clears it so a later call can retry.
		if(downloadRunning[index] == false)
		{
			new Thread(new Runnable()
			{
				@Override
				public void run() {
					downloadRunning[index] = true;
					
					PhotoService ps = new PhotoService(activity);
					Bitmap b = ps.fetchFullSizeBitmap(p, activity.getResources());

					if(b == null) {
						downloadRunning[index] = false;
					}
				}
			}).start();
		}
	}
	
    private void cancelSpinner(int position) {
        // Only the page at startIndex closes the dialog, and clearing the field makes any later
        // call do nothing.
        if (position == startIndex && getSpinner() != null) {
        	getSpinner().cancel();
        	setSpinner(null);
        }
    }

	private void setImage(final ZoomView image, final Bitmap newBitmap, final ProgressBar bar) {
    	// View changes are posted to the UI thread because the caller may be a download thread.
    	activity.runOnUiThread(new Runnable() {
		   public void run() {
		     bar.setVisibility(View.GONE);
		     image.setVisibility(View.VISIBLE);
		     image.setImageBitmap(newBitmap);
		   }
		 });
    }
    
    private void showLoadingSpinner()
    {
    	// The dialog is created on the UI thread, so the spinner field stays null until this
    	// posted runnable has run.
    	activity.runOnUiThread(new Runnable() {
		   public void run() {
			ProgressDialog dialog = ProgressDialog.show(activity, "", "Loading Photo...", true);
		    setSpinner(dialog);
		   }
		 });
    }

	public ExpiringItemCacheDecorator getImagecache() {
		return imageCache;
	}

	private void setSpinner(ProgressDialog spinner) {
		this.spinner = spinner;
	}

	private ProgressDialog getSpinner() {
		return spinner;
	}
}
