/*
 * Builds one clickable row that summarizes an Update, made of a thumbnail, a text column and a
 * right-hand arrow. The row is kept in the main field and handed out through getMain(), because
 * this class extends View and cannot hold children itself. The constructor sets the category field
 * before it calls setMatchText, and setMatchText reads that field to decide whether to add
 * initializePhotoLayout's strip of uploaded photos. Each thumbnail first shows a placeholder,
 * which an AsyncTask swaps for the fetched bitmap when one arrives. A click either opens the
 * subscription flow or opens ProfileActivity and fires a tracking event chosen by sendOmnitureTag.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.model.Update;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.ProfileActivity;
import com.caldevik.util.PronounFactory;
import com.caldevik.widgets.PlaceholderImageDrawable;

import java.util.List;

import org.obtebex.mobile.util.text.Text;

/**
 * Nothing is drawn by this View itself; callers must take getMain() and add that layout to their
 * own hierarchy.
 */
public class MatchUpdateView extends View {

	/**
	 * Assigned once, at the end of the constructor, so getMain() returns the finished row.
	 */
	private LinearLayout main;

	/**
	 * Passed as the filename-suffix argument of fetchThumnailBitmapForMatchView for uploaded
	 * photos, where the profile thumbnail passes "-thumbnail.png" instead.
	 */
	public static final String UPLOAD = "uploadedPicShouldNotBeSaved";

	/**
	 * setMatchText reads this field rather than a parameter, so it has to be assigned before any
	 * setMatchText call, as the constructor does.
	 */
	public String category;
	public  MatchUpdateView(final Activity activity, final Update update) {
		super(activity);

		final PronounFactory pronoun;

		// The pronoun object supplies possessiveDeterminer() for the category texts that say
		// "updated ... profile", "updated ... photos" and "sent you ... Must Haves".
		if (new SessionService(activity).isGenderPreferenceMale()) {
			pronoun = new PronounFactory("male");
		} else {
			pronoun = new PronounFactory("female");
		}

		LinearLayout mainLayout = new LinearLayout(activity);

		// Top-to-bottom fade from white to a light blue, rgb(232, 242, 248).
		GradientDrawable drawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {Color.WHITE,Color.rgb(232, 242, 248) }); 
		mainLayout.setBackgroundDrawable(drawable);
		mainLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		mainLayout.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.setGravity(Gravity.CENTER_VERTICAL);

		// A null first name throws here. The exact name "Someone" sends clicks to the subscription
		// flow instead of a profile.
		if(update.getFirstName().equals("Someone")){
			mainLayout.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					new CallToSubscribeService(activity).goToSubscription();
				}
			});	
		}
		else{
			mainLayout.setOnClickListener(new OnClickListener(){

				public void onClick(View v) {

					Intent pvIntent = new Intent(activity, ProfileActivity.class);
					// ProfileActivity receives the match id under the "id" extra.
					pvIntent.putExtra("id", update.getMatchId());

					// The tracking event is sent before the activity starts, using the category
					// read from the update at click time.
					sendOmnitureTag(update.getCategory());

					((Activity)getContext()).startActivity(pvIntent);
				}
			});	
		}

		LinearLayout left = new LinearLayout(activity);
		left.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// The 75-pixel minimum matches the image's 75-pixel maximum, so the cell keeps its size
		// while only the placeholder is showing.
		left.setMinimumWidth(75);
		left.setMinimumHeight(75);
		left.setGravity(Gravity.CENTER);

		ImageView image = new ImageView(activity);
		image.setMaxHeight(75);
		image.setMaxWidth(75);
		image.setAdjustViewBounds(true);
		image.setPadding(10, 3, 10, 3);
		image.setScaleType(ScaleType.CENTER_CROP);
		
			// The placeholder stays whenever the photo is null or the fetch returns null.
			image.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(activity));
			Photo updateProfilePic = update.getPhoto();
			if (updateProfilePic != null) {
				// Overwrites the Photo's id with the match id on the update's own object, before
				// the fetch uses it.
				updateProfilePic.setPhotoId(update.getMatchId());
			
				// The fetch runs off the UI thread, and onPostExecute applies the result on the UI
				// thread.
				new AsyncTask<Void, Void, Bitmap>(){
		
					@Override
					protected Bitmap doInBackground(Void... params) {
						PhotoService photoService = new PhotoService(getContext());
						
						return photoService.fetchThumnailBitmapForMatchView(updateProfilePic, activity.getResources(), "-thumbnail.png", true);
					}
					
					@Override
					protected void onPostExecute(Bitmap result){
						// A null bitmap leaves the placeholder in place.
						if(result != null){
							image.setImageBitmap(result);
						}
					}
		
				}.execute();
			}
			
			
			left.addView(image);
		mainLayout.addView(left);

		// A null category throws here, and a category missing from the list below leaves right
		// null, so no text column is added.
		category = update.getCategory();
		LinearLayout right = null;

		if (category.equals("profile.core")){
			right = setMatchText(activity, update, update.getFirstName() +" updated "+ pronoun.possessiveDeterminer() +" profile.", update.getMessage());
		} else if (category.equals("photo.approval")) {
			right = setMatchText(activity, update, update.getFirstName() +" updated "+ pronoun.possessiveDeterminer() +" photos.", update.getMessage());
		} else if (category.equals("communication.guided.icebreaker")) {
			right = setMatchText(activity, update, update.getFirstName() + " sent you an Icebreaker.", update.getMessage());
		} else if (category.equals("communication.guided.ceq.questions")) {
			right = setMatchText(activity, update, update.getFirstName() + " sent you 5 closed-ended questions.", "");
		} else if (category.equals("communication.guided.ceq.answers")) {
			right = setMatchText(activity, update, update.getFirstName() + " answered your 5 closed-ended questions.", "");
		} else if (category.equals("communication.guided.mhcs")) {
			right = setMatchText(activity, update, update.getFirstName() + " sent you "+pronoun.possessiveDeterminer()+" Must Haves & Can't Stands.", "");
		} else if (category.equals("communication.guided.oeq.questions")) {
			 right = setMatchText(activity, update, update.getFirstName() + " sent you 3 open-ended questions.", "");
		} else if (category.equals("communication.guided.oeq.answers")) {
			right = setMatchText(activity, update, update.getFirstName() + " answered your 3 open-ended questions.", "");
		} else if (category.equals("communication.open.request")) {
			right = setMatchText(activity, update, update.getFirstName() + " requested caldeVik Mail.", update.getMessage());
		} else if (category.equals("communication.open.mail")) {
			right = setMatchText(activity, update, update.getFirstName() + " sent you an caldeVik mail.", update.getMessage());
		} else if (category.equals("communication.nudge")) {
			right = setMatchText(activity, update, update.getFirstName() + " communication-nudged you.", "");
		} else if (category.equals("communication.securecall.request")) {
			right = setMatchText(activity, update, update.getFirstName() + " sent you a secure call request.", "");
		} else if (category.equals("access.profile")) {
			right = setMatchText(activity, update, update.getFirstName() + " has viewed your profile.", "");
		} 
		if (right != null) {
			mainLayout.addView(right);
		}

		// This container fills the rest of the row and right-aligns its child, which pushes the
		// arrow to the far edge.
		LinearLayout imageIcon = new LinearLayout(activity);
		imageIcon.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		imageIcon.setGravity(Gravity.RIGHT|Gravity.CENTER);
		ImageView arrowImage = new ImageView(activity);
		arrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.arrow_image));
		arrowImage.setPadding(10, 5, 10, 5);
		arrowImage.setScaleType(ScaleType.CENTER_INSIDE);
		imageIcon.addView(arrowImage);
		mainLayout.addView(imageIcon);

		// Done last, so the stored layout already holds every child added above.
		setMain(mainLayout);
	}

	/**
	 * Builds a horizontal strip of at most three thumbnails from the update's uploaded photos, or
	 * returns null when that list is null.
	 */
	private LinearLayout initializePhotoLayout(final Activity activity, final Update update){
		LinearLayout photos = new LinearLayout(activity);

		//Getting the accurate width params based on the density of the screen
		final DisplayMetrics outMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		photos.setPadding(5, 5, 5, 5);

		// The width in pixels is picked by exact density match: 1.5 gives 350, 1 gives 200, and
		// any other value gives 125 (2.0 gives 125, for example).
		if (outMetrics.density == 1.5){
			photos.setLayoutParams(new LayoutParams(350, LayoutParams.WRAP_CONTENT));
		} else if (outMetrics.density == 1){
			photos.setLayoutParams(new LayoutParams(200, LayoutParams.WRAP_CONTENT));
		} else {
			photos.setLayoutParams(new LayoutParams(125, LayoutParams.WRAP_CONTENT));
		}		
		photos.setOrientation(LinearLayout.HORIZONTAL);
		photos.setGravity(Gravity.CENTER_VERTICAL);

		List<Photo> uploadedPhotos = update.getUploadedPhotos();
		if (uploadedPhotos != null) {
			int sizeOfUploadedPhotos = uploadedPhotos.size();
				// Stops at three photos or at the end of the list: a size of 5 gives 3 images, a
				// size of 2 gives 2, and an empty list gives none but still returns an empty
				// layout.
				for (int i = 0; i < 3 && i != sizeOfUploadedPhotos; i++ ) { 
						final Photo photo = uploadedPhotos.get(i);
						
						ImageView image = new ImageView(activity);
						image.setMaxHeight(75);
						image.setMaxWidth(75);
						image.setAdjustViewBounds(true);
						image.setPadding(10, 3, 10, 3);
						image.setScaleType(ScaleType.CENTER_CROP);
						image.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(activity));
						// A null entry still adds an image view, which keeps showing the
						// placeholder.
						if (photo != null) {
							photo.setPhotoId(update.getMatchId());
							
							new AsyncTask<Void, Void, Bitmap>(){
					
								@Override
								protected Bitmap doInBackground(Void... params) {
									Bitmap uploadedPicThumb = null;
									try{
										PhotoService photoService = new PhotoService(getContext());
										// UPLOAD is passed where the profile thumbnail passes
										// "-thumbnail.png".
										uploadedPicThumb = photoService.fetchThumnailBitmapForMatchView(photo, activity.getResources(), UPLOAD, true);
										}catch(Throwable e){
											Log.e("MatchUpdateView#fetchingMatchPhotos","Exception thrown while fetching new photo from the following URL: "
												+photo.getThumbnailImageUrl());
										}
									return uploadedPicThumb;
								}
									
								@Override
								protected void onPostExecute(Bitmap result){
									if(result != null){
										image.setImageBitmap(result);
									}
								}
					
							}.execute();
						}
						photos.addView(image);
				} 
		} else {
			// A null result tells setMatchText to skip adding a strip.
			photos = null;
		}

		return photos;
	}

	/**
	 * Builds the vertical text column: a black name line, then a speech-bubble message when the
	 * message has content, then for "photo.approval" the uploaded-photo strip.
	 */
	private LinearLayout setMatchText(Activity activity, Update update, String nameText, String messageText) {

		//Getting the accurate width params based on the density of the screen
		final DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		LinearLayout right = new LinearLayout(activity);
		right.setOrientation(LinearLayout.VERTICAL);
		right.setPadding(5, 5, 5, 5);

		//Setting the width parameters for the message 
		if (displaymetrics.density == 1.5){
			right.setLayoutParams(new LayoutParams(350, LayoutParams.WRAP_CONTENT));
		} else if (displaymetrics.density == 1){
			right.setLayoutParams(new LayoutParams(200, LayoutParams.WRAP_CONTENT));
		} else {
			right.setLayoutParams(new LayoutParams(125, LayoutParams.WRAP_CONTENT));
		}

		// Construct name
		TextView name = new TextView(activity);
		name.setText(nameText);
		name.setTextColor(Color.BLACK);
		right.addView(name);

		// Construct message
		if (Text.hasContent(messageText)) {
			TextView message = new TextView(activity);
			message.setGravity(Gravity.CENTER);
			message.setBackgroundDrawable(getResources().getDrawable(R.drawable.bubble));
			message.setPadding(10, 5, 10, 10);

			Spanned marked_up = Html.fromHtml(messageText);

			// Html.fromHtml parses the markup, and toString() drops the styling spans, so only the
			// plain text is shown.
			message.setText(marked_up.toString());
			message.setTextColor(Color.BLACK);
			right.addView(message);
		}

		// Reads the category field set by the constructor, not a value passed into this method.
		if (category.equals("photo.approval")){
			LinearLayout photos = initializePhotoLayout(activity, update);
			if (photos != null) {
				right.addView(photos);
			}
		}

		return right;
	}

	/**
	 * Maps a category to a Flurry event name. "communication.nudge",
	 * "communication.securecall.request" and any unlisted category send nothing, and a null
	 * category throws.
	 */
	private void sendOmnitureTag(String category) {
		if (category.equals("profile.core")) {
			FlurryTracker.setTracker("newsfeed.profile.updated", false, getContext());
		} else if (category.equals("photo.approval")) {
			FlurryTracker.setTracker("newsfeed.photo.approval", false, getContext());
		} else if (category.equals("communication.guided.icebreaker")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.icebreaker", false, getContext());
		} else if (category.equals("communication.guided.ceq.questions")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.ceq.questions", false, getContext());
		} else if (category.equals("communication.guided.ceq.answers")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.ceq.answers", false, getContext());
		}else if (category.equals("communication.guided.mhcs")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.mhcs", false, getContext());
		} else if (category.equals("communication.guided.oeq.questions")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.oeq.questions", false, getContext());
		} else if (category.equals("communication.guided.oeq.answers")) {
			FlurryTracker.setTracker("newsfeed.communication.guided.oeq.answers", false, getContext());
		} else if (category.equals("communication.open.request")) {
			FlurryTracker.setTracker("newsfeed.communication.open.request", false, getContext());
		} else if (category.equals("communication.open.mail")) {
			FlurryTracker.setTracker("newsfeed.communication.open.mail", false, getContext());
		} else if (category.equals("communication.nudge")) {
			// Not tracked
		} else if (category.equals("communication.securecall.request")) {
			// Not tracked
		} else if (category.equals("access.profile")) {
			// The "access.profile" category is reported under the event name
			// "newsfeed.whoviewedme.profile".
			FlurryTracker.setTracker("newsfeed.whoviewedme.profile", false, getContext());
		}
	}

	private void setMain(LinearLayout main) {
		this.main = main;
	}

	public LinearLayout getMain() {
		return main;
	}
}
