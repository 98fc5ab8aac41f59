/*
 * Loads the user's profile summary and offers entry points to edit the basics, the "In My Own
 * Words" answers and photos. fetchProfileInfo shows a progress dialog and runs on a worker thread,
 * which fetches photos, profile responses and mapping data and stores them in fields. It then
 * posts to the UI thread to set the rounded profile image, the name and the location, and to build
 * the navigation rows from those fields. The basics and "In My Own Words" rows start their editors
 * with RELOAD_PROFILE. Any result other than cancelled clears the rows and runs the whole fetch
 * again. The photos row's check mark is updated instead by a broadcast.
 */
package com.caldevik.ui.profileedit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.Response;
import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileNavResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.NavigationView;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EditProfileActivity extends FlurryActivity {

	/** Logger */
	private static final Logger log = LoggerFactory.getLogger(EditProfileActivity.class);

	/**
	 * Request code shared by the basics and "In My Own Words" editors; onActivityResult compares
	 * against it to decide whether to reload.
	 */
	public static final int RELOAD_PROFILE = 9;

	/**
	 * Shown instead of a real photo when chooseProfilePic finds no profile picture.
	 */
	private Bitmap placeholderBitmap;
	private PhotoResponse photoResponse;
	/**
	 * Filled by requestProfileInformation; the code reads index 0 as the navigation completeness
	 * flags, 1 as the basics and 2 as the "In My Own Words" data.
	 */
	private Response[] responses;
	private AlertDialog alert;
	private MappingResponse mapResponse;

	@Override
	protected void onCreate(Bundle savedInstance) {

		super.onCreate(savedInstance);
		FlurryTracker.setTracker("userprofile.access", true, this);

		setContentView(R.layout.edit_profile_nav_layout);
		// When the session's gender preference is male, the female placeholder is decoded;
		// otherwise the male one is used.
		setPlaceholderBitmap(BitmapFactory.decodeResource(getResources(),
				new SessionService(this).isGenderPreferenceMale() ? R.drawable.placeholder_female : R.drawable.placeholder_male));

		// Set the header of the activity.
		LinearLayout myProfileLayout = (LinearLayout) getView(R.id.my_profile_header_layout);
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "My Profile", 0);
		myProfileLayout.addView(headerLayout, 0);

		fetchProfileInfo();
	}

	/**
	 * Expects responses and mapResponse to be set already, which holds because it is only called
	 * from the UI runnable posted after the fetch.
	 */
	private void initializeProfileNavigationView() {

		LinearLayout navList = (LinearLayout) getView(R.id.my_profile_nav_list);

		// Basics Navigation View.
		EditProfileNavResponse navResponse = (EditProfileNavResponse) getResponses()[0];
		NavigationView basic = new NavigationView(this, navList, "Basics",
				navResponse.isBasicsComplete());
		basic.getMain().setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(EditProfileActivity.this, EditBasicsActivity.class);
				// Passes the cached basics response and mapping so the editor can show them
				// without fetching again.
				intent.putExtra("response", (EditProfileBasicsResponse) getResponses()[1]);
				intent.putExtra("mapResponse", getMapResponse());
				startActivityForResult(intent, RELOAD_PROFILE);
			}
		});
		navList.addView(basic.getMain());

		// In My Own Words Navigation View.
		NavigationView inMyOwnWords = new NavigationView(this, navList, "In My Own Words",
				navResponse.isOwnWordsComplete());
		inMyOwnWords.getMain().setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(EditProfileActivity.this, EditInMyOwnWordsActivity.class);
				intent.putExtra("response", (EditProfileInMyOwnWordsResponse) getResponses()[2]);
				intent.putExtra("mapResponse", getMapResponse());
				startActivityForResult(intent, RELOAD_PROFILE);
			}
		});
		navList.addView(inMyOwnWords.getMain());

		// My Photos navigation view.
		final NavigationView myPhotos = new NavigationView(this, navList, "My Photos",
				navResponse.isPhotosComplete());
		myPhotos.getMain().setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Started without a result request, so returning from photos never triggers a
				// reload; the check mark is kept current by the receiver below.
				Intent intent = new Intent(EditProfileActivity.this, MyPhotosActivity.class);
				startActivity(intent);
			}
		});
		navList.addView(myPhotos.getMain());
		
		// My Photos check.
		addBroadcastReceiver(new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {

				// A missing "check" extra counts as false, so the not-complete check is shown.
				if (intent.getBooleanExtra("check", false)) {
					myPhotos.getCheckMark().setImageDrawable(
						getResources().getDrawable(R.drawable.edit_profile_complete_check));
				} else {
					myPhotos.getCheckMark().setImageDrawable(
						getResources().getDrawable(R.drawable.edit_profile_not_complete_check));
				}
			}
		}, new IntentFilter(IntentConstants.UPDATE_PHOTO_NAV_CHECK));
	}
	
	private void fetchProfileInfo() {

		// Indeterminate dialog; it is cancelled in the finally block whether or not the fetch
		// succeeds.
		final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading Profile..", true);
		new Thread(new Runnable () {

			public void run() {

				try {
					// Fetch the profile.
					EditProfileService editProfileService = new EditProfileService(EditProfileActivity.this);
					final PhotoService photoService = new PhotoService(EditProfileActivity.this);
					// The three requests run in sequence; an IOException from any of them skips
					// the remaining ones and the UI setup, leaving only the error alert.
					setPhotoResponse(photoService.fetchPhotos());
					setResponses(editProfileService.requestProfileInformation());
					setMapResponse(editProfileService.requestMappingInformation());
					
					// Get the bitmap.
					List<Photo> photos = getPhotoResponse().getPhotos();
					// A null result means no usable profile photo, so the placeholder bitmap is
					// shown instead of a downloaded one.
					Photo profile = MyPhotosActivity.chooseProfilePic(photos);
					final ImageView image = (ImageView) getView(R.id.my_profile_image);
					if (profile == null) {
						initImageAndUI(image, getPlaceholderBitmap(), photoService);
					} else {
						Bitmap profilePhotoBitmap =
							photoService.fetchFullSizeBitmap(profile, getResources());
						initImageAndUI(image, profilePhotoBitmap, photoService);
					}
				} catch (IOException e) {
					Alerts.error(EditProfileActivity.this, "Request Timed Out. Please back out and try again.");
					log.error("Profile request failed.", e);
				} finally {
					// Posted to the UI thread because the worker thread must not touch the dialog
					// directly.
					runOnUiThread(new Runnable() {
						public void run() {
							dialog.cancel();
						}
					});
				}
			}

			private void initImageAndUI(final ImageView image, final Bitmap bitmap, final PhotoService photoService) {

				// Everything in this runnable touches views, so it is posted to the UI thread; it
				// runs after the worker has stored all three responses.
				runOnUiThread(new Runnable() {
					
					public void run() {
						image.setImageBitmap(photoService.getRoundedCornerBitmap(bitmap));

						// Index 1 supplies the location text; the first name comes from the local
						// session instead of the fetched response.
						final EditProfileBasicsResponse basicsResponse = (EditProfileBasicsResponse) getResponses()[1];
						final TextView firstNameView = (TextView) getView(R.id.my_profile_name);
						firstNameView.setText(new SessionService(EditProfileActivity.this).getUserFirstName());
						final TextView locationView = (TextView) getView(R.id.my_profile_location);
						locationView.setText(basicsResponse.getLocation());

						// Enable the go to my photos button.
						Button goToMyPhotosButton = (Button) getView(R.id.add_more_photos_button);
						goToMyPhotosButton.setVisibility(View.VISIBLE);
						goToMyPhotosButton.setOnClickListener(new View.OnClickListener() {
							
							public void onClick(View v) {
								final Intent intent = new Intent(EditProfileActivity.this, MyPhotosActivity.class);
								startActivity(intent);
							}
						});

						// Rows are built last, after the header data, and only on a successful
						// fetch.
						initializeProfileNavigationView();
					}
				});
			}
		}).start();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The IMOW editor returns RESULT_OK only after its answers change, so simply backing out
		// of it does not reload.
		if (requestCode == RELOAD_PROFILE && resultCode != RESULT_CANCELED) {
			LinearLayout navList = (LinearLayout) getView(R.id.my_profile_nav_list);
			// Cleared first because initializeProfileNavigationView appends rows, and the refetch
			// would otherwise duplicate them.
			navList.removeAllViews();
			fetchProfileInfo();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	public void setPlaceholderBitmap(Bitmap placeholderBitmap) {
		this.placeholderBitmap = placeholderBitmap;
	}

	public Bitmap getPlaceholderBitmap() {
		return placeholderBitmap;
	}

	public void setPhotoResponse(PhotoResponse response) {
		photoResponse = response;
	}

	public PhotoResponse getPhotoResponse() {
		return photoResponse;
	}

	public void setResponses(Response[] responses) {
		this.responses = responses;
	}

	public Response[] getResponses() {
		return responses;
	}

	public void setAlert(AlertDialog alert) {
		this.alert = alert;
	}

	public AlertDialog getAlert() {
		return alert;
	}

	public void setMapResponse(MappingResponse mapResponse) {
		this.mapResponse = mapResponse;
	}

	public MappingResponse getMapResponse() {
		return mapResponse;
	}
}
