/*
 * Shows a profile as a horizontal row: a thumbnail, picked from the profile's photos and fetched
 * in the background over a placeholder, next to the first name and short location. The constructor
 * only sizes and styles the empty container. initializeLayout adds the children, and each call
 * appends another image and text column.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.model.Profile;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.widgets.PlaceholderImageDrawable;

import java.util.List;

public class CommunicationsProfileView extends LinearLayout {
	
	/**
	 * Kept so initializeLayout and the background fetch can create views and the PhotoService
	 * after construction.
	 */
	private Context appContext;

	public CommunicationsProfileView(Context context) {
		super(context);
		appContext = context;
    	this.setMinimumHeight(75);
    	this.setLayoutParams(new LinearLayout.LayoutParams(
    	        LinearLayout.LayoutParams.FILL_PARENT,
    	        LinearLayout.LayoutParams.WRAP_CONTENT));
    	this.setBackgroundDrawable(getResources().getDrawable(R.drawable.communication_profile_view_bg));
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
	}
	
	public void initializeLayout(Profile profile) {
		final ImageView image = new ImageView(appContext);
		image.setMaxHeight(75);
		image.setMaxWidth(75);
		image.setPadding(15, 5, 15, 5);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);

		Photo profilePicture = null;
		List<Photo> photos = profile.getPhotos();

		// Starts with the first photo, then any photo marked primary replaces it. With several
		// primaries the last one wins, and with no photos profilePic stays null and null is what
		// the fetch receives.
		if (!photos.isEmpty()) {
			profilePicture = photos.get(0);
			for (Photo photo : photos) {
				if (photo.isPrimary()) {
					profilePicture = photo;
				}
			}
		}
		final Photo profilePic = profilePicture;

		// Set a default placeholder image
		image.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(appContext));
		image.invalidate();
		
		// The fetch runs off the UI thread, and onPostExecute applies its result on the UI thread.
		new AsyncTask<Void, Void, Bitmap>() {
			protected Bitmap doInBackground(Void... values) {
				PhotoService photoService = new PhotoService(appContext);
				return photoService.fetchThumnailBitmapForMatchView(profilePic, getResources(), "-thumbnail.png", true);
			}
			protected void onPostExecute(Bitmap bitmap) {
				image.setImageBitmap(bitmap);
			}					
		}.execute();

		// Image first, then the name and location column, so they sit left to right in this
		// horizontal layout.
		addView(image);
		
		final LinearLayout matchInfoContainerLayout = new LinearLayout(appContext);
		matchInfoContainerLayout.setOrientation(LinearLayout.VERTICAL);
		
		TextView matchName = new TextView(appContext);
		matchName.setTextColor(Color.BLACK);
		matchName.setTextSize(18);
		matchName.setText(profile.getFirstName());
		matchName.setTypeface(Typeface.DEFAULT_BOLD);

		matchInfoContainerLayout.addView(matchName);

		TextView matchLocation = new TextView(appContext);
		matchLocation.setText(profile.getShortLocation());
		matchLocation.setTextColor(Color.BLACK);
		matchLocation.setTextSize(14);
		
		matchInfoContainerLayout.addView(matchLocation);
		
		addView(matchInfoContainerLayout);
	}
}
