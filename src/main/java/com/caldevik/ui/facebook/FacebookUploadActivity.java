/*
 * Shows the Facebook pictures passed in by the previous screen, lets the user drop some, and
 * uploads the rest to the account through PhotoService. onCreate copies the intent's pictures into
 * the selected list, builds the grid and one caption view per picture, and fetches the account's
 * photos so the Add more button can enforce a 12-photo limit. The upload button starts
 * UploadPicturesTask, which downloads each picture's image from the Graph API, writes it to a
 * file, uploads that file and reports progress. RemovePictureBroadcastReceiver shrinks the shared
 * selected list and rebuilds the views from it, and the upload task later iterates those views.
 */
package com.caldevik.ui.facebook;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.adapters.FacebookUploadGridAdapter;
import com.caldevik.widgets.views.FacebookPictureCaptionView;
import com.facebook.android.Facebook;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.obtebex.android.util.text.Text;

public class FacebookUploadActivity extends FlurryActivity {

	/**
	 * Pictures chosen for upload. The removal receiver shrinks this list in place, so counts and
	 * views are always derived from it.
	 */
	private ArrayList<FacebookPicture> selected;
	private Facebook facebook;
	/**
	 * One caption view per selected picture, in list order. The upload task iterates this list.
	 */
	private ArrayList<FacebookPictureCaptionView> viewsOfSelected = new ArrayList<FacebookPictureCaptionView>();
	private RemovePictureBroadcastReceiver removePictureReceiver;
	
	private PhotoResponse response;
	/**
	 * Number of photos already on the account, from the last successful fetch. It stays 0 if every
	 * fetch fails.
	 */
	private int amountOfPhotos = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.facebook_upload_activity);
		
		removePictureReceiver = new RemovePictureBroadcastReceiver();
		// Listens for removal broadcasts, which carry the id of one picture to drop.
		addBroadcastReceiver(removePictureReceiver, new IntentFilter(Settings.FACEBOOK_REMOVE_PICTURES));
		
		//Get selected pictures
		Object[] photoArray = (Object[])getIntent().getSerializableExtra(Settings.FACEBOOK_SELECTED_PICTURES);
		// The extra must be present and arrives as an Object array; each element is cast to
		// FacebookPicture and copied into a mutable list so later removals can shrink it.
		ArrayList<FacebookPicture> pictures = new ArrayList<FacebookPicture>();
		
		for(int index = 0; index < photoArray.length; index++) {
			FacebookPicture photo = (FacebookPicture) photoArray[index];
			pictures.add(photo);
		}
		
		setSelected(pictures);
		
		if(getSelected() != null) {
			setFacebook(new Facebook(Settings.getFacebookId(this)));
			// The same token is handed to the grid adapter and caption views and appended to each
			// Graph image URL during upload.
			getFacebook().setAccessToken(getIntent().getStringExtra(Settings.FACEBOOK_TOKEN_ID));
			setSelectedPicturesView();
		}
		
		// Runs after the views are built; the Add more check reads the photo count it sets.
		setResponseJSessId();
		setActions();
		
		View header = getView(R.id.facebook_caption_header_layout);
		header.requestFocus();
	}
	
	/**
	 * Fetches the account's current photos, retrying once on a null result. If the second fetch is
	 * also null, amountOfPhotos keeps its last value.
	 */
	private void setResponseJSessId() {
		try {
			PhotoService photoService = new PhotoService(FacebookUploadActivity.this);
			this.setResponse(photoService.fetchPhotos());
			if(this.getResponse() == null) {
				this.setResponse(photoService.fetchPhotos());
			}
			if(this.getResponse() != null) {
				amountOfPhotos = this.getResponse().getPhotos().size();
			}
		} catch (IOException e) {
			Log.e("FacebookUploadActivity", "Image fetch failed");
		}
	}
	
	private void setActions() {
		final Button addMoreButton = (Button)getView(R.id.facebook_addmore_Button);
		addMoreButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// The current selection counts toward the limit. For example, 9 existing plus 2
				// selected gives 11 and closes this screen; 10 plus 2 gives 12 and shows the
				// dialog.
				if(amountOfPhotos + getSelected().size() < 12) {
					finish();
				} 
				else {
					final AlertDialog.Builder builder = new AlertDialog.Builder(FacebookUploadActivity.this);
					builder.setMessage("Accounts are only allowed 12 photos. Please remove a photo to upload another.")
					       .setCancelable(false)
					       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
					                dialog.dismiss();
					           }
					       }).setTitle("Upload Photos");
					final AlertDialog alert = builder.create();
					// onClick already runs on the UI thread, so the dialog is shown at once.
					runOnUiThread(new Runnable() {

						public void run() {
							alert.show();
						}
					});
				}
			}
			
		});
		
		final Button uploadButton = (Button)getView(R.id.facebook_upload_button);
		uploadButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// An AsyncTask can execute only once, so each click creates a new task.
				UploadPicturesTask task = new UploadPicturesTask();
				task.execute((Void) null);
			}

		});
	}

	/**
	 * Adds caption views to viewsOfSelected without clearing it first, so any caller that rebuilds
	 * must clear the list beforehand.
	 */
	private void setSelectedPicturesView() {
		final GridView pictureCaptionLayout  = (GridView)getView(R.id.picture_caption_layout);
		pictureCaptionLayout.setAdapter(new FacebookUploadGridAdapter(this, getSelected(), getFacebook().getAccessToken()));
		for(final FacebookPicture currentPicture : getSelected()) {
			final FacebookPictureCaptionView pictureCaptionView = new FacebookPictureCaptionView(this, getFacebook().getAccessToken(), currentPicture);
			getViewsOfSelected().add(pictureCaptionView);
		}
		final int numberSelected = getSelected().size();
		final TextView numberTextView = (TextView)getView(R.id.facebook_upload_amount);
		final TextView selectedTextView = (TextView)getView(R.id.facebook_selected_label);
		
		numberTextView.setText("" + numberSelected);

		// Exactly one picture gives "photo selected"; zero or two or more give "photos selected".
		final String label = numberSelected > 1 ? "photos selected" : "photo selected";
		
		numberTextView.setText("" + numberSelected);
		selectedTextView.setText(label);
	}
	
	private void setSelected(final ArrayList<FacebookPicture> selected) {
		this.selected = selected;
	}

	private ArrayList<FacebookPicture> getSelected() {
		return selected;
	}

	private void setFacebook(final Facebook facebook) {
		this.facebook = facebook;
	}
	
	private Facebook getFacebook() {
		return facebook;
	}

	private void setViewsOfSelected(ArrayList<FacebookPictureCaptionView> viewsOfSelected) {
		this.viewsOfSelected = viewsOfSelected;
	}

	private ArrayList<FacebookPictureCaptionView> getViewsOfSelected() {
		return this.viewsOfSelected;
	}
	
	public void setResponse(PhotoResponse response) {
		this.response = response;
	}

	public PhotoResponse getResponse() {
		return response;
	}
	
	
	
	/**
	 * The Bitmap result type is unused; doInBackground always returns null.
	 */
	private class UploadPicturesTask extends AsyncTask<Void, Integer, Bitmap> {
		
		/**
		 * Cleared when any picture fails. It picks the onPostExecute branch.
		 */
		private boolean isSuccess = true;
		private ProgressBar uploadBar;
		
		public UploadPicturesTask() {
			super();
			this.uploadBar = (ProgressBar)getView(R.id.facebook_upload_progressbar);
			// The progress maximum is fixed at the selection size when the task is created.
			this.uploadBar.setMax(getSelected().size());
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			final RelativeLayout uploadLayout = (RelativeLayout)getView(R.id.facebook_upload_layout);
			final RelativeLayout uploadingLayout = (RelativeLayout)getView(R.id.facebook_uploading_layout);
			final TextView uploadCountTextView = (TextView)getView(R.id.facebook_uploadCount_textview);
			// Swaps the selection form for the progress layout while uploading.
			uploadLayout.setVisibility(View.GONE);
			uploadingLayout.setVisibility(View.VISIBLE);
			uploadCountTextView.setText("0 of " + getSelected().size());
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			// Uploads iterate the caption views rather than the selected list; the views are
			// rebuilt from the selected list whenever a picture is removed.
			ArrayList<FacebookPictureCaptionView> selectedToUpload = getViewsOfSelected();
			
			// A 1-based position used for progress and failure messages. It advances after a
			// successful upload or an exception.
			int index = 1;
			PhotoService photoService = new PhotoService(FacebookUploadActivity.this);
			List<Integer> failedPhotos = new ArrayList<Integer>(); 
			
			for(FacebookPictureCaptionView currentSelected : selectedToUpload) {
				String photoID = currentSelected.getFacebookPicture().getId();
				String filename = "facebookUploadFull-"+photoID;
				
				try {
					
					// Refreshes the account's photo response before each picture, so the upload
					// call gets current data.
					setResponseJSessId();
					
					photoID = photoID + "/picture";
					//Grab the bitmap
					String url = "https://graph.facebook.com/" + photoID + "?type=normal&access_token=" + getFacebook().getAccessToken();
					String urlEncoded = url.replace("|", "%7C");
					HttpGet httpGet = new HttpGet(urlEncoded);
					DefaultHttpClient client = new DefaultHttpClient();
					HttpResponse response = client.execute(httpGet);
						
					if(response != null) {
						// decodeStream returns null when the body is not a decodable image, and
						// that position is recorded as failed. Each picture uses its own client,
						// which is shut down after decoding.
						Bitmap fbBitmap = BitmapFactory.decodeStream(response.getEntity().getContent());
						client.getConnectionManager().shutdown();
						
						if (fbBitmap == null) {
							if(!failedPhotos.contains(index))
								failedPhotos.add(index);	
						} else {
							//Write it out to file system
							photoService.writeBitmapToFileSystem(filename, fbBitmap);
							Runtime.getRuntime().gc();
							// The path the upload reads is built as the app's files directory plus
							// the same filename that was just written.
							String photoLoc = getFilesDir().getPath() + "/" + filename;
							// The static field ends up holding the path of the last picture
							// written.
							MyPhotosActivity.uploadFilepath = photoLoc;
							
							//Upload to the server
							if(getResponse() == null) {
								setResponseJSessId();
							}
							photoService.upload(getResponse(), new File(photoLoc), filename);
							if(index == 0) {
								MyPhotosActivity.uploadFilepath = filename;
								Log.d("FacebookUploadActivity#uploadTask", "Broadcast sent to upload file: " + filename);
								Intent photosUploadedIntent = new Intent(RegistrationIntentConstants.UPLOAD_PHOTO);
								FacebookUploadActivity.this.sendBroadcast(photosUploadedIntent);
							}
							
							// Posts the current position, then advances it; the first success
							// reports 1.
							publishProgress(index++);		
						}
					}
				} catch (final Exception e) {
					// Any exception marks the current position as failed and moves on to the next
					// picture.
					Log.e("FacebookUploadActivity#uploadTask", "Facebook upload encountered an exception.", e);
					if(!failedPhotos.contains(index))
						failedPhotos.add(index);
					index++;
				}
			}
			// With failures at positions 2 and 3 of 4, the message reads "Failed uploading picture
			// 2,3 of 4. Please check your connection and try again."; the substring drops the
			// trailing comma.
			if(failedPhotos.size() > 0) {
				StringBuffer sb = new StringBuffer();
				sb.append("Failed uploading picture ");
				for(int failedIndex : failedPhotos) {
					sb.append(Integer.toString(failedIndex));
					sb.append(",");
				}
				isSuccess = false;
				Alerts.error(FacebookUploadActivity.this, sb.toString().substring(0,sb.length()-1) + " of " + selectedToUpload.size() + ". Please check your connection and try again.");
			}
			return null;
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			final TextView uploadCountTextView = (TextView)getView(R.id.facebook_uploadCount_textview);
			// The value is a 1-based count of pictures done, matching the bar's maximum.
			uploadBar.setProgress(values[0]);
			uploadCountTextView.setText("" + values[0] + " of " + getSelected().size());
		}
		
		@Override
		public void onPostExecute(Bitmap bitmap) {	
			// On success the bar is forced to full, other screens are told to refresh with
			// "updatePhotos", and confirming the dialog sends the onboarding broadcasts and closes
			// this screen.
			if(isSuccess) {
				final int max = uploadBar.getMax();
				uploadBar.setProgress(max);
				final TextView uploadCountTextView = (TextView)getView(R.id.facebook_uploadCount_textview);
				uploadCountTextView.setText(max + " of " + max);
				final Intent broadcastIntent = new Intent("updatePhotos");
				sendBroadcast(broadcastIntent);
				
				Alerts.askOk("Facebook photos successfully uploaded.", new Runnable() {

					public void run() {
						Intent finishOnboarding = new Intent("close");
						Intent onboardingPhotoUploaded = new Intent(IntentConstants.ONBOARDING_PHOTO_UPLOADED);
						
						FacebookUploadActivity.this.sendBroadcast(finishOnboarding);
						FacebookUploadActivity.this.sendBroadcast(onboardingPhotoUploaded);
						FacebookUploadActivity.this.finish();
						
					}
				} ,FacebookUploadActivity.this);
			} else {
				// On failure only a log is written, and the uploading layout stays visible.
				Log.e("FacebookUploadActivity#onPostExecute", "Photos failed to upload.");
			}

		}
	}
	
	private class RemovePictureBroadcastReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String picIDToRemove = intent.getStringExtra(Settings.FACEBOOK_PICTURE_ID);
			
			// Nothing happens unless the id extra passes the Text.isNull check.
			if(!Text.isNull(picIDToRemove)) {			
				FacebookPicture pictureToRemove = null;
				
				// The loop keeps the last matching picture, so each broadcast removes at most one
				// entry.
				for(FacebookPicture currentPicture : getSelected()) {
					if(Text.equals(picIDToRemove, currentPicture.getId())) {
						pictureToRemove = currentPicture;
					}
				}
				if(pictureToRemove != null) {
					getSelected().remove(pictureToRemove);
				}
				
				// The views are rebuilt even when no picture matched.
				runOnUiThread(new Runnable() {

					public void run() {
						((GridView) getView(R.id.picture_caption_layout)).setAdapter(null);
						// The views are rebuilt from the shortened list after the old caption
						// views are cleared from viewsOfSelected.
						getViewsOfSelected().clear();
						setSelectedPicturesView();
					}
					
				});
			}
		}
		
	}

}
