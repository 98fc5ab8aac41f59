/*
 * Drives photo upload for an Activity. A click opens a three-choice dialog (gallery, camera or an
 * albums screen) unless 12 photos are already uploaded. Gallery and camera picks start activities
 * for result; those results arrive at the host Activity, which has to hand them to
 * createUploadConfirmation. That method records the chosen file in the static
 * MyPhotosActivity.uploadFilepath and asks for confirmation. Confirming calls upload, which checks
 * the file's extension and size on a worker thread, posts it through PhotoService and, on a status
 * below 300, sends three broadcasts.
 */
package com.caldevik.widgets.buttonListeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.caldevik.service.IntentConstants;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.ui.facebook.FacebookAlbumsActivity;
import com.caldevik.widgets.Alerts;

import java.io.File;

import org.apache.http.HttpResponse;
import org.obtebex.mobile.util.text.Text;

public class CreateUploadOptionsListener implements View.OnClickListener {

	/**
	 * 5 * 1024 * 1024 = 5,242,880 bytes; a longer file is rejected, while one of exactly this size
	 * passes.
	 */
	public static final long FIVE_MEGABYTES = 5*1024*1024;
	/**
	 * These request codes are passed to startActivityForResult and matched again in
	 * createUploadConfirmation.
	 */
	public static final int PHOTO_BROWSE_REQUEST = 1;
	public static final int PHOTO_CAPTURE_REQUEST = 2;
	private PhotoResponse response;
	private AlertDialog alert;
	private Activity context;

	public CreateUploadOptionsListener(Activity aContext, PhotoResponse aResponse) {
		this.setContext(aContext);
		this.setResponse(aResponse);
	}

	public void onClick(View view) {
		// The check uses ==, so only a count of exactly 12 shows the limit alert.
		if (getResponse().getNumberUploaded() == 12) {
			Alerts.error(getContext(), "Accounts are only allowed 12 photos.");
		} else {
			createUploadOptions();
		}
	}

	public void createUploadOptions() {
		final CharSequence[] items = {"Choose from Gallery", "Capture a Photo", "Upload from Facebook"};

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("Upload a Photo");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// The choice is matched by label text, so renaming an entry in items needs the
				// same change here. Any label matching neither of the first two goes to the albums
				// screen.
				if (Text.equals("Choose from Gallery", items[item].toString())) {
					browse();
				} else if (Text.equals("Capture a Photo", items[item].toString())) {
					capturePhoto();
				} else {
					Activity context = getContext();
					Intent intent = new Intent(context, FacebookAlbumsActivity.class);
					context.startActivity(intent);
					// The current Activity is finished after the albums screen starts, unlike the
					// gallery and camera routes, which wait for a result.
					context.finish();
				}
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	// start gallery application on phone
	public void browse() {

		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		photoPickerIntent.setType("image/*");

		getContext().startActivityForResult(photoPickerIntent, PHOTO_BROWSE_REQUEST);


	}

	// capture a photo from the camera

	public void capturePhoto() {

		// The camera writes to a fixed name in the external storage root, so each capture replaces
		// the previous one. The path goes into the static field before launch because upload reads
		// it from there later.
		String fileName = "newPhoto.png";
		String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "";
		MyPhotosActivity.uploadFilepath = folder + "/" + fileName;
		Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		picture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(folder, fileName)));

		getContext().startActivityForResult(picture, PHOTO_CAPTURE_REQUEST);
	}

	// upload the selected photo in the background

	public void upload(final PhotoResponse response) {
		final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Uploading photo...", true);

		Runnable uploadRunnable = new Runnable() {
			public void run() {

				// Reads the static path set by capturePhoto or createUploadConfirmation, so
				// whichever of them ran last decides the file.
				String fileName = MyPhotosActivity.uploadFilepath;
				File photo = new File(fileName);
				// The extension check is case-insensitive: photo.JPG passes, while photo.jpeg is
				// rejected.
				if (!(fileName.toLowerCase().endsWith(".gif")
						|| fileName.toLowerCase().endsWith(".jpg")
						|| fileName.toLowerCase().endsWith(".png")
						|| fileName.toLowerCase().endsWith(".bmp"))) {
					Alerts.error(getContext(), "Unsupported file type. Photos must be gifs, jpgs, pngs, or bmps.");
					dialog.cancel();
				} else if (photo.length() > FIVE_MEGABYTES) {
					Alerts.error(getContext(), "File cannot exceed 5 megabytes.");
					dialog.cancel();
				} else {
					try {

						PhotoService service = new PhotoService(getContext());
						HttpResponse postResponse = service.upload(response, photo, fileName);

						// Any status of 300 or above, redirects included, counts as a failure.
						if (postResponse.getStatusLine().getStatusCode() >= 300) {
							Alerts.error(getContext(), "Upload Failed");
						} else {
							// On success, three broadcasts go out: the plain "updatePhotos" action
							// plus the registration and onboarding upload actions.
							Intent intent = new Intent("updatePhotos");
							getContext().sendBroadcast(intent);
							Intent uploadPhotoIntent = new Intent(RegistrationIntentConstants.UPLOAD_PHOTO);
							Intent onboardingPhotoIntent = new Intent(IntentConstants.ONBOARDING_PHOTO_UPLOADED);
							getContext().sendBroadcast(uploadPhotoIntent);
							getContext().sendBroadcast(onboardingPhotoIntent);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Alerts.error(getContext(), "Unable to locate server");
					} finally {
						dialog.cancel();
					}
				}
			}
		};
		new Thread(uploadRunnable).start();
	}

	public final class BrowseRunnable implements Runnable {
		public void run() {
			browse();
		}
	}

	public final class UploadRunnable implements Runnable {
		public void run() {
			upload(getResponse());
		}
	}

	public final class CaptureRunnable implements Runnable {
		public void run() {
			capturePhoto();
		}
	}

	// decides what happens depending on whether the user selected browse or capture
	public void createUploadConfirmation(int requestCode, int resultCode, Intent returnedIntent) {


		switch (requestCode) {
			case PHOTO_BROWSE_REQUEST:

				if (resultCode == Activity.RESULT_OK) {
					// The picked content URI is queried for the MediaStore DATA column to get a
					// file path.
					Uri selectedImage = returnedIntent.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					Cursor cursor = getContext().getContentResolver().query(selectedImage,
							filePathColumn, null, null, null);
					cursor.moveToFirst();

					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					String picturePath = cursor.getString(columnIndex);

					// The path is stored before the null check, so a pick that yields no path
					// overwrites the previous path with null.
					MyPhotosActivity.uploadFilepath = picturePath;

					cursor.close();
					if (picturePath == null) {
						Alerts.error(getContext(), "Unable to read the selected photo.");
					} else {
						// The negative button is labelled "Browse" here and "Capture" below, and
						// isBrowse chooses which action it repeats.
						createDialog("Upload", "Browse", true);
					}
				}

				break;
			case PHOTO_CAPTURE_REQUEST:

				// Only RESULT_OK continues; a cancelled capture does nothing.
				if (resultCode == Activity.RESULT_OK)
				{
					createDialog("Upload", "Capture", false);
				}

				break;
		}
	}

	// asks the user to confirm the upload

	public void createDialog(String uploadQuestion, String rebrowse, final boolean isBrowse) {

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());

		// The dialog is not cancellable, so the user must either upload or repeat the pick.
		alertBuilder
		.setMessage("Are you sure you would like to upload this photo?")
		.setCancelable(false)
		.setPositiveButton(uploadQuestion, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				upload(getResponse());
			}
		})
		.setNegativeButton(rebrowse, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				if (isBrowse) {

					browse();

				} else {

					capturePhoto();
				}
			}
		});

		setAlert(alertBuilder.create());
		getAlert().show();
	}

	public void setResponse(PhotoResponse response) {
		this.response = response;
	}

	public PhotoResponse getResponse() {
		return response;
	}

	private void setAlert(AlertDialog alert) {
		this.alert = alert;
	}

	private AlertDialog getAlert() {
		return alert;
	}

	private void setContext(Activity context) {
		this.context = context;
	}

	private Activity getContext() {
		return context;
	}
}
