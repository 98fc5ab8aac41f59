/*
 * Shows the photo step of onboarding with three buttons: upload from Facebook, choose from the
 * library and take a photo. The constructor registers a receiver with the hosting FlurryActivity,
 * so an ONBOARDING_PHOTO_UPLOADED broadcast opens MyPhotosActivity and finishes the current
 * activity. A worker thread wires the Facebook button, then fetches photos through PhotoService
 * and wraps the result in a CreateUploadOptionsListener, to which the library and camera buttons
 * delegate. The context must be a FlurryActivity, since it is cast both to that and to Activity.
 */
package com.caldevik.ui.profileedit.onboarding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.ui.facebook.FacebookAlbumsActivity;
import com.caldevik.widgets.buttonListeners.CreateUploadOptionsListener;

import java.io.IOException;

public class PhotoQuestionView extends LinearLayout {

	private CreateUploadOptionsListener listener;
	
	public PhotoQuestionView(final Context context) {
		super(context);
		
		FlurryTracker.setTracker("ob.photo", true, context);
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		final LinearLayout photoQuestionView = (LinearLayout) View.inflate(context, R.layout.post_photo_onboarding, null);
		photoQuestionView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(photoQuestionView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Med.otf");
		
		TextView title = (TextView) photoQuestionView.findViewById(R.id.photo_text_title);
		TextView body = (TextView) photoQuestionView.findViewById(R.id.photo_text_description);
		
		title.setTypeface(americanTypeWriter);
		body.setTypeface(americanTypeWriter);
		
		((FlurryActivity) context).addBroadcastReceiver(new BroadcastReceiver(){
			public void onReceive(Context broadcastContext, Intent intent) {
				// After an upload it moves on to the photo list and finishes this activity, which
				// takes it off the back stack.
				Intent photoIntent = new Intent(context, MyPhotosActivity.class);
				context.startActivity(photoIntent);
				((Activity) context).finish();
			}
		}, new IntentFilter(IntentConstants.ONBOARDING_PHOTO_UPLOADED));
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
					// The Facebook button is wired before the fetch, so it responds even if
					// fetching photos fails.
					Button uploadFromFacebookButton = (Button) photoQuestionView.findViewById(R.id.upload_to_facebook);
			    	uploadFromFacebookButton.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							FlurryTracker.setTracker("ob.photo.fb", false, context);
							Intent fbIntent = new Intent(context, FacebookAlbumsActivity.class);
							((Activity) context).startActivity(fbIntent);
						}
					});
			    	
				try {
					// The Facebook button needs no photos and is wired above; the other two are
					// wired only after the fetch succeeds, since their uploads need its response.
					setListener(new CreateUploadOptionsListener((Activity) context, new PhotoService(context).fetchPhotos()));
					
			    	Button chooseFromLibraryButton = (Button) photoQuestionView.findViewById(R.id.choose_from_library);
			    	chooseFromLibraryButton.setOnClickListener(new OnClickListener() {
			    		
			    		@Override
			    		public void onClick(View v) {
			    			FlurryTracker.setTracker("ob.photo.view", false, context);
			    			// getListener() is read at click time, so it returns the listener
			    			// stored by the fetch above.
			    			getListener().browse();
			    		}
			    	});
			    	
			    	Button takeAPhotoButton = (Button) photoQuestionView.findViewById(R.id.take_a_photo);
			    	takeAPhotoButton.setOnClickListener(new OnClickListener() {
			    		
			    		@Override
			    		public void onClick(View v) {
			    			FlurryTracker.setTracker("ob.photo.take", false, context);
			    			getListener().capturePhoto();
			    		}
			    	});
					
				} catch (IOException ioe) {
					// The failure is only logged; the screen stays up with just the Facebook
					// button wired.
					Log.e("PhotoQuestionView", "Failed to fetch photos.");
					ioe.printStackTrace();
				}
			}
		}).start();
		
	}
	
	public void setListener(CreateUploadOptionsListener listener) {
		this.listener = listener;
	}

	public CreateUploadOptionsListener getListener() {
		return listener;
	}

}
