/*
 * Displays the signed-in user's photos as a profile picture plus a thumbnail grid, or a tappable
 * placeholder when there are none. renderPhotos fetches the photo list on a worker thread and
 * stores it in the shared response field. It then posts layout work to the UI thread, followed by
 * setProfilePic and setGalleryPics, which read that same field. Two broadcast receivers keep the
 * screen current: one re-runs the whole render when photos change, the other refreshes the grid
 * when thumbnail downloads finish. Picker results from onActivityResult go to the upload listener
 * that the render created.
 */
package com.caldevik.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.widgets.ThumbnailAdapter;
import com.caldevik.widgets.buttonListeners.CreateUploadOptionsListener;
import com.caldevik.widgets.views.ActivityHeader;

import java.io.IOException;
import java.util.List;

import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyPhotosActivity extends FlurryActivity 
{
	private static final Logger log = LoggerFactory.getLogger(MyPhotosActivity.class);
	
	private CreateUploadOptionsListener listener;
	
	/**
	 * Written by the fetch thread and read later by UI-thread runnables, so it holds the list the
	 * screen was last rendered from.
	 */
	private PhotoResponse response;
	private ThumbnailAdapter photoAdapterKeeper;
	private Bitmap placeholderBitmap;
	
	public static String uploadFilepath;
	
	@Override
	protected void onCreate(Bundle savedInstance) 
	{
		super.onCreate(savedInstance);
		
		// Register the listener that refreshes the GridView when thumbnails finish downloading
		DownloadFinishedReceiver downloadFinishedReceiver = new DownloadFinishedReceiver(null, null);
		// Registered before any layout exists, so a broadcast that arrives early finds no grid and
		// does nothing.
		addBroadcastReceiver(downloadFinishedReceiver, new IntentFilter("thumbnailDownloadFinished"));
		
		PhotoChangeReceiver photoChangeReceiver = new PhotoChangeReceiver(null, null);
		addBroadcastReceiver(photoChangeReceiver, new IntentFilter("updatePhotos"));
		
		setContentView(R.layout.my_photos);
		
		FlurryTracker.setTracker("myphotos", true, this);
		
		// Uses the female placeholder when the session's preference is male, and the male one
		// otherwise; later renders reuse this one bitmap.
		Bitmap tempPhotoBitmap = BitmapFactory.decodeResource(this.getResources(), (new SessionService(this).isGenderPreferenceMale() ? R.drawable.placeholder_female : R.drawable.placeholder_male));
		this.setPlaceholderBitmap(tempPhotoBitmap);
		
		renderPhotos();
	}
	
	public void renderPhotos()
	{
		// Show the blocking spinner so the user doesnt try to click on anything..
		final ProgressDialog dialog = android.app.ProgressDialog.show(MyPhotosActivity.this, "", "Loading pictures...", true);
		
		// Go and get the list of photos asynchronously from the photo service
		new Thread(new Runnable() 
		{
			@Override
			public void run() 
			{
				 try
				 {
					// Retrieve the response that contains the list of photos
					setResponse((new PhotoService(MyPhotosActivity.this)).fetchPhotos());

					// Decides which layout is used: the empty list gets the no_photos screen,
					// anything else gets the grid screen.
					if(getResponse().getPhotos().isEmpty())
					{
						runOnUiThread(new Runnable()
						{
							@Override
							public void run() 
							{
								setContentView(R.layout.no_photos);

								// Create the upload options listener so tapping the placeholder offers the photo choices
								setListener(new CreateUploadOptionsListener(MyPhotosActivity.this, getResponse() ));
								
								ImageView image = (ImageView) getView(R.id.noPhoto_ImageView);
								
								image.setImageBitmap(getPlaceholderBitmap());
								
								image.setOnClickListener(getListener());
								
								// Broadcasts false so other screens learn the user has no photos;
								// PhotoChangeReceiver sends true after a change.
								updateEditProfileNav(false);
							}
						});
					}
					else
					{
						// Built on the worker thread before the layout is posted, so the listener
						// exists by the time the button below is wired to it.
						setListener(new CreateUploadOptionsListener(MyPhotosActivity.this, getResponse() ));
						
						runOnUiThread(new Runnable()
						{
							@Override
							public void run() 
							{
								// Set the content acordingly
								setContentView(R.layout.my_photos);
								
								LinearLayout myPhotosLayout = (LinearLayout) getView(R.id.my_photos_header_layout);
								ActivityHeader headerLayout = new ActivityHeader(MyPhotosActivity.this, null);
								headerLayout.setHeader(MyPhotosActivity.this, "My Photos", R.drawable.myphotos_header_icon);
								myPhotosLayout.addView(headerLayout);
								
								// Lets show the 'add photo' button
								Button addPhotoButton = (Button) getView(R.id.AddPhoto);

								addPhotoButton.setOnClickListener(getListener());
							}
						});

						// Show the profile picture and the photos in the GridView
						setProfilePic();
						setGalleryPics();
					}
				} 
				 catch (IOException e) 
				 {
					log.error("Image fetch failed", e);
				 }
				 finally
				 {
					 // Runs on success, on IOException and on any other exception, so the spinner
					 // is always dismissed. After a failed fetch the layout from onCreate stays on
					 // screen with no content.
					 runOnUiThread(new Runnable()
						{
							@Override
							public void run() 
							{
								// Kill the spinner
								dialog.cancel();
							}
						});
				 }
			}
		}).start();
	}
	
	private void setGalleryPics()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				GridView picturesView = (GridView) getView(R.id.PictureView);
				// A fresh adapter is built on every render, so the grid shows the list from the
				// latest fetch.
				final ThumbnailAdapter photoAdapter = new ThumbnailAdapter(MyPhotosActivity.this, getResponse().getPhotos());
				picturesView.setAdapter( photoAdapter );
				
				picturesView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
				{
					@Override
					public void onItemClick(AdapterView<?> view, final View v, final int index,	long id) 
					{
						final Intent photoDetail = new Intent(MyPhotosActivity.this, GalleryActivity.class);
						// Passes the whole list plus the tapped position, so the gallery opens at
						// that photo, with deletion allowed.
						photoDetail.putExtra("photos", getResponse().getPhotos().toArray());
						photoDetail.putExtra("index", index);
						photoDetail.putExtra("deleteEnabled", true);
						startActivity(photoDetail);
					}	
				});
				
				// Kept so DownloadFinishedReceiver's refresh and other callers can reach the
				// current adapter.
				setPhotoAdapterKeeper(photoAdapter);
			}
		});
	}
	
	private void setProfilePic()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				List<Photo> photos = getResponse().getPhotos();

				// Chosen and the view looked up on the UI thread. Only the bitmap load below moves
				// to a separate thread, and its result is posted back because views may only be
				// touched on the UI thread.
				final Photo profile = chooseProfilePic(photos);
				final ImageView image = (ImageView) getView(R.id.ProfileImage);
				
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						PhotoService photoService = new PhotoService(MyPhotosActivity.this);
						
						// chooseProfilePic gives null only for a null or empty list, and in that
						// case the placeholder is shown instead.
						if (profile == null)
						{
							setImageView(image, getPlaceholderBitmap(), photoService);
						}
						else
						{
							Bitmap profilePhotoBitmap = photoService.fetchFullSizeBitmap(profile, getResources());
							setImageView(image, profilePhotoBitmap, photoService);
						}
					}
					
					private void setImageView(final ImageView image, final Bitmap bitmap, final PhotoService photoService)
					{
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								image.setImageBitmap(bitmap);
							}
						});
					}
				}).start();
			}
		});
	}
	
	/**
	 * Returns null for null or empty input. Otherwise it returns the last photo marked primary, or
	 * the first photo if none is marked. Example: [a, b(primary), c(primary)] yields c; [a, b]
	 * yields a.
	 */
	public static Photo chooseProfilePic(List<Photo> photos)
	{
		Photo profilePicture = null;
		
		// - If we have a list of photos, let a photo be the default profile picture
		if (null != photos && !photos.isEmpty())
		{
			profilePicture = photos.get(0);

			// - Override the default profile picture if there is a photo marked IsPrimary
			for (Photo photo : photos)
				if (photo.isPrimary())
					profilePicture = photo;
		}

		return profilePicture;
	}
	
	private void updateEditProfileNav(boolean check)
	{
		Intent intent = new Intent(IntentConstants.UPDATE_PHOTO_NAV_CHECK);
		intent.putExtra("check", check);
		sendBroadcast(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) 
	{
		// Relies on renderPhotos having set the listener through a successful fetch.
		getListener().createUploadConfirmation(requestCode, resultCode, imageReturnedIntent);
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);    
	}
	
    /*###############################################
	# 
	# Photo Change Receiver
	#
	###############################################*/
    private class PhotoChangeReceiver extends IntentListenerBroadcastReceiver
	{
		public PhotoChangeReceiver(IntentListener intentListener, String intentAction) 
		{
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			// Re-fetches the full list and rebuilds the layout rather than patching the existing
			// grid.
			renderPhotos();
			updateEditProfileNav(true);
		}
	}
    
    /*###############################################
	# 
	# Download Finished Receiver
	#
	###############################################*/
    private class DownloadFinishedReceiver extends IntentListenerBroadcastReceiver
	{
		public DownloadFinishedReceiver(IntentListener intentListener, String intentAction) 
		{
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			MyPhotosActivity.this.runOnUiThread(new Runnable()
			{
				@Override
				public void run() 
				{
					// Null-checked because the current layout may contain no grid, for example the
					// no_photos screen or the screen before a render completes.
					GridView picturesView = (GridView) getView(R.id.PictureView);
				
					if (null != picturesView)
					{
						((BaseAdapter) picturesView.getAdapter()).notifyDataSetChanged();
						setPhotoAdapterKeeper((ThumbnailAdapter) picturesView.getAdapter());
						picturesView.invalidate();
					}
				}
			});
			
		}
	}

	public void setResponse(PhotoResponse response) 
	{
		this.response = response;
	}

	public PhotoResponse getResponse() 
	{
		return response;
	}

	void setPhotoAdapterKeeper(ThumbnailAdapter photoAdapterKeeper) 
	{
		this.photoAdapterKeeper = photoAdapterKeeper;
	}

	ThumbnailAdapter getPhotoAdapterKeeper() 
	{
		return photoAdapterKeeper;
	}
	
	private void setPlaceholderBitmap(Bitmap placeholderBitmap) {
		this.placeholderBitmap = placeholderBitmap;
	}

	private Bitmap getPlaceholderBitmap() {
		return placeholderBitmap;
	}

	public void setListener(CreateUploadOptionsListener listener) {
		this.listener = listener;
	}

	public CreateUploadOptionsListener getListener() {
		return listener;
	}
}
