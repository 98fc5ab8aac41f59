/*
 * Builds one cell of a picture grid: a placeholder background image that an anonymous background
 * task replaces with the picture's thumbnail. The task reads a locally saved thumbnail named from
 * the picture id. If no such file exists, it downloads the album-sized picture from the Graph API
 * using the token and saves it, but only when the download decoded into a bitmap. The task is
 * started from the constructor, so each new item runs its own lookup and possibly its own request.
 * On failure the placeholder simply stays.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.registration.initial.RegistrationService;
import com.caldevik.ui.facebook.FacebookPictureGridActivity;

import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookPictureGridItem extends LinearLayout {

	private static final Logger log = LoggerFactory.getLogger(FacebookPictureGridItem.class);

	private FacebookPicture facebookPicture;
	private Bitmap fbAvatarBitmap = null;
	
	/**
	 * fbToken is final so the anonymous task can capture it.
	 */
	public FacebookPictureGridItem(FacebookPictureGridActivity activity, FacebookPicture fbPicture, final String fbToken) {
		super(activity);
	    LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View v = li.inflate(R.layout.facebook_picturegrid_item, null);
	    addView(v);
		setFacebookPicture(fbPicture);
		// Final so onPostExecute can reach this ImageView without another lookup.
		final ImageView image = (ImageView)findViewById(R.id.picturegrid_image_item);
		// The placeholder shows until a bitmap arrives, and remains if the load fails.
		image.setImageDrawable(getResources().getDrawable(R.drawable.facebook_background));
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				PhotoService photoService = new PhotoService(getContext());
				String photoID = getFacebookPicture().getId();
				// Same file-name scheme as FacebookPictureCaptionView, so both views share saved
				// thumbnails.
				String filename = "facebookGridThumb-" + photoID;
				Bitmap fbAvatarBitmap = null;
				try {
					if(photoService.fileExists(filename)) {
						fbAvatarBitmap = photoService.readFromFileSystem(filename);
					} else {
						String fbUrl = "https://graph.facebook.com/" + photoID	+ "/picture?type=album&access_token="+fbToken;
						// A pipe in the token is encoded as %7C because HttpGet rejects URLs that
						// hold it unencoded.
						HttpGet httpFbGetRequest = new HttpGet(fbUrl.replace("|", "%7C"));
						HttpClient mHttpClient = RegistrationService.getNewHttpClient();
						HttpResponse mHttpResponse = mHttpClient.execute(httpFbGetRequest);
						if (mHttpResponse != null) {
							fbAvatarBitmap = BitmapFactory.decodeStream(mHttpResponse.getEntity().getContent());
							// Closed after decoding, since the bitmap is read straight from the
							// response stream.
							mHttpClient.getConnectionManager().shutdown();
							Runtime.getRuntime().gc();
							// decodeStream returns null for a body it cannot decode; skipping the
							// write keeps such a result out of the saved files.
							if (fbAvatarBitmap != null) {
								photoService.writeBitmapToFileSystem(filename, fbAvatarBitmap);
							}
						}
					}				
				} catch (MalformedURLException e) {
					log.error("MalformedURLException error retrieving facebook picture", e);
				} catch (IOException e) {
					log.error("IOException error retrieving facebook picture", e);
				}
				return fbAvatarBitmap;
			}
			
			@Override
			protected void onPostExecute(Bitmap result) {
				// A null result (I/O error, no response or undecodable data) keeps the placeholder
				// rather than blanking the cell.
				if (result != null) {
					image.setImageDrawable(new BitmapDrawable(result));
				} 
			}
		}.execute();
	}	
	
	public void setFacebookPicture(FacebookPicture facebookPicture) {
		this.facebookPicture = facebookPicture;
	}

	public FacebookPicture getFacebookPicture() {
		return facebookPicture;
	}
	
}
