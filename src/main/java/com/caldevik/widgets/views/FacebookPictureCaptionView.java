/*
 * Shows a picture's thumbnail under a caption layout, loading it off the UI thread as soon as the
 * view is built. The constructor inflates the layout, stores the picture, then starts a
 * ThumbDownloadTask. The task first looks for a locally saved file named from the picture id. Only
 * if that file is absent does it request the album-sized picture from the Graph API with the given
 * token and save the decoded result. Back on the UI thread the task puts the bitmap into the
 * picture_for_caption ImageView.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldevik.R;
import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.registration.initial.RegistrationService;

import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookPictureCaptionView extends RelativeLayout {

	private static final Logger log = LoggerFactory.getLogger(FacebookPictureCaptionView.class);

	/**
	 * Set only from the constructor; the background task reads its id.
	 */
	private FacebookPicture facebookPicture;
	
	public FacebookPictureCaptionView(Context context, String fbToken, FacebookPicture fbPicture) {
		super(context);
	    LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent and then attached with addView, so this view becomes the
	    // inflated tree's container.
	    View v = li.inflate(R.layout.facebook_picture_caption_view, null);
	    addView(v);
		// Must run before intializeViews, because doInBackground reads this picture's id and would
		// fail on a null picture.
		setFacebookPicture(fbPicture);
		intializeViews(fbToken);
	}	

	public void intializeViews(String token) {
		ThumbDownloadTask mThumbDownloadTask = new ThumbDownloadTask(token);
		// The cast makes the varargs call pass one null element instead of a null array;
		// doInBackground ignores its parameters anyway.
		mThumbDownloadTask.execute((Void) null);
	}
	
	private class ThumbDownloadTask extends AsyncTask<Void, Void, Bitmap> {

		private String token;
		private String photoID;

		public ThumbDownloadTask(String token) {
			super();
			this.token = token;
		}
		
		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap fbAvatarBitmap = null;
			// Kept in a field so onPostExecute can compare it with the view's picture once the
			// load finishes.
			photoID = getFacebookPicture().getId();
			// Cache key, for example id 123 gives "facebookGridThumb-123"; FacebookPictureGridItem
			// builds the same name, so a thumbnail saved by either view is read back by the other.
			String filename = "facebookGridThumb-" + photoID;
			PhotoService photoService = new PhotoService(getContext());
			try {
				if(photoService.fileExists(filename)) {
					fbAvatarBitmap = photoService.readFromFileSystem(filename);
				} else {
					String fbUrl = "https://graph.facebook.com/" + photoID	+ "/picture?type=album&access_token="+token;
					// A raw "|" is not a legal URI character and HttpGet(String) would reject the
					// URL, so any pipe in the token is percent-encoded first.
					HttpGet httpFbGetRequest = new HttpGet(fbUrl.replace("|", "%7C"));
					HttpClient mHttpClient = RegistrationService.getNewHttpClient();
					HttpResponse mHttpResponse = mHttpClient.execute(httpFbGetRequest);
					if (mHttpResponse != null) {
						fbAvatarBitmap = BitmapFactory.decodeStream(mHttpResponse.getEntity().getContent());
						// Shut down only after decodeStream has consumed the response body, since
						// closing the connection earlier would cut off the stream.
						mHttpClient.getConnectionManager().shutdown();
						photoService.writeBitmapToFileSystem(filename, fbAvatarBitmap);
						// Only a hint to the runtime to collect the buffers left from decoding.
						Runtime.getRuntime().gc();
					}
				}
			} catch (MalformedURLException e) {
				log.error("MalformedURLException error retrieinv facebook picture", e);
			} catch (IOException e) {
				log.error("IOException error retrieinv facebook picture", e);
			}
			// Null when an IOException was caught or no response came back, so onPostExecute then
			// passes null to setImageBitmap.
			return fbAvatarBitmap;
		}
		
		@Override
		public void onPostExecute(Bitmap result) {
			// The image is set only when the id read in the background is the view's current
			// picture id.
			if(photoID == getFacebookPicture().getId()) {
				ImageView thumbImageview = (ImageView) findViewById(R.id.picture_for_caption);
				thumbImageview.setImageBitmap(result);
			}
		}
		
	}

	private void setFacebookPicture(FacebookPicture facebookPicture) {
		this.facebookPicture = facebookPicture;
	}

	public FacebookPicture getFacebookPicture() {
		return facebookPicture;
	}

	
}
