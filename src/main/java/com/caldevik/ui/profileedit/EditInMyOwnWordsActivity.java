/*
 * Shows a profile's "In My Own Words" questions as a swipeable gallery, one question per page,
 * with back and forward buttons and an "N of M" ticker. onCreate reads the two serialized
 * responses from the launching intent, builds the header and bottom bar, creates the gallery
 * adapter from those responses, and then wires navigation to the gallery. The questionGallery
 * field is shared by the navigation listeners, the configuration-change handler and both
 * initializeQuestions overloads. When the questions are rebuilt at a given position, a flag is set
 * so that leaving with the back key reports RESULT_OK to the caller.
 */
package com.caldevik.ui.profileedit;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.SwipeGallery;
import com.caldevik.widgets.adapters.InMyOwnWordsAdapter;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.InMyOwnWordsQuestionView;

public class EditInMyOwnWordsActivity extends FlurryActivity {

	/**
	 * Read only through getQuestionGallery(), so the listeners always reach the gallery most
	 * recently stored by initializeQuestions.
	 */
	private SwipeGallery questionGallery;
	private EditProfileInMyOwnWordsResponse response;
	private MappingResponse mapResponse;
	/**
	 * Set only by initializeQuestions(int) and never cleared; onKeyDown reads it to choose the
	 * result code.
	 */
	private boolean imowHasChanged = false;

	/**
	 * Return from IMOW with flag signifying that it
	 * has changed. When the back key is pressed, we
	 * tell the calling activity to refresh it's
	 * list to reflect the change.
	 */
	public boolean onKeyDown(int keycode, KeyEvent event) {
		// Without setResult, the activity returns the default RESULT_CANCELED, and
		// EditProfileActivity only refetches the profile for results other than that.
		if (keycode == KeyEvent.KEYCODE_BACK && imowHasChanged) {
			setResult(RESULT_OK);
		}
		return super.onKeyDown(keycode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		setContentView(R.layout.edit_profile_in_my_own_words_layout);
		// The "response" and "mapResponse" keys must match the extras that EditProfileActivity
		// puts before starting this activity.
		setResponse((EditProfileInMyOwnWordsResponse) getIntent()
				.getSerializableExtra("response"));
		setMapResponse((MappingResponse) getIntent().getSerializableExtra(
				"mapResponse"));

		// Set the header of the activity.
		RelativeLayout inMyOwnWordsLayout = (RelativeLayout) getView(R.id.in_my_own_words_layout_header);
		// Inserted at child index 0 so the header sits above the layout's other children.
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "My Profile - In My Own Words",
				0);
		inMyOwnWordsLayout.addView(headerLayout, 0);

		RelativeLayout bottomLayout = (RelativeLayout) getView(R.id.question_bottom);
		int blue = getResources().getColor(R.color.blue);
		int darkBlue = getResources().getColor(R.color.dark_blue);
		// The bottom bar gets a vertical gradient from blue at the top to dark blue at the bottom.
		bottomLayout.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {blue, darkBlue} ));

		// Initialize and populate the question gallery.
		initializeQuestions();

		// Initialize the navigation buttons.
		initializeNav();
	}
	
	/**
	 * Must run after initializeQuestions, because it calls getQuestionGallery() directly and would
	 * hit a null gallery otherwise.
	 */
	private void initializeNav() {

		final Button backPhoto = (Button) getView(R.id.nav_back);
		backPhoto.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Moves one page left with animation; at position 0 the back button is disabled,
				// so this does not go below the first item.
				getQuestionGallery().setSelection(getQuestionGallery().getSelectedItemPosition() - 1, true);
			}
		});

		final Button forwardPhoto = (Button) getView(R.id.nav_forward);
		forwardPhoto.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				getQuestionGallery().setSelection(getQuestionGallery().getSelectedItemPosition() + 1, true);
			}
		});

		getQuestionGallery().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// The buttons are looked up again by id on each selection rather than captured
				// from initializeNav.
				final Button backPhoto = (Button) getView(R.id.nav_back);
				final Button forwardPhoto = (Button) getView(R.id.nav_forward);

				// Hide the navigation button at either end of the gallery.
				if (position == 0) {
					// With a single question, position 0 matches this branch first, so the forward
					// button stays visible and enabled.
					backPhoto.setVisibility(View.INVISIBLE);
					forwardPhoto.setVisibility(View.VISIBLE);
					backPhoto.setEnabled(false);
					forwardPhoto.setEnabled(true);
				} else if (position == parent.getAdapter().getCount() - 1) {
					backPhoto.setVisibility(View.VISIBLE);
					forwardPhoto.setVisibility(View.INVISIBLE);
					forwardPhoto.setEnabled(false);
					backPhoto.setEnabled(true);
				} else {
					backPhoto.setVisibility(View.VISIBLE);
					forwardPhoto.setVisibility(View.VISIBLE);
					backPhoto.setEnabled(true);
					forwardPhoto.setEnabled(true);
				}
				
				// Update navigation text view.
				TextView nav = (TextView) getView(R.id.nav_ticker);
				// Positions are zero-based, so position 2 in a gallery of 5 shows "3 of 5".
				nav.setText((position + 1) + " of " + parent.getAdapter().getCount());
			}
			
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Builds a fresh adapter from the current response and mapping; the gallery keeps its default
	 * selection.
	 */
	public void initializeQuestions() {

		setQuestionGallery((SwipeGallery) getView(R.id.question_slider));
		InMyOwnWordsAdapter galleryAdapter = new InMyOwnWordsAdapter(this, getResponse(), getMapResponse());
		getQuestionGallery().setAdapter(galleryAdapter);
	}
	
	/**
	 * Same rebuild, but it restores the given position so the user stays on the same question, and
	 * it marks the answers as changed.
	 */
	public void initializeQuestions(int position) {

		setQuestionGallery((SwipeGallery) getView(R.id.question_slider));
		InMyOwnWordsAdapter galleryAdapter = new InMyOwnWordsAdapter(this, getResponse(), getMapResponse());
		getQuestionGallery().setAdapter(galleryAdapter);
		getQuestionGallery().setSelection(position);
		imowHasChanged = true;
	}
	
	/**
	 * Resize the question sliders to the current display
	 * before handling the configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Each adapter item is cast to InMyOwnWordsQuestionView, so this relies on the adapter
		// returning views from getItem.
		SpinnerAdapter adapter = getQuestionGallery().getAdapter();
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

		// For all questions in the IMOW.
		for (int i = 0; i < adapter.getCount(); i++) {

			// Reset the dimensions on the sliders.
			((InMyOwnWordsQuestionView)adapter.getItem(i)).resetSliderDimensions(display);
		}

		// Sliders are resized to the new default display first, and only then does the superclass
		// handle the change.
		super.onConfigurationChanged(newConfig);
	}
	
	public void setResponse(EditProfileInMyOwnWordsResponse response) {
		this.response = response;
	}

	public EditProfileInMyOwnWordsResponse getResponse() {
		return response;
	}

	public void setMapResponse(MappingResponse mapResponse) {
		this.mapResponse = mapResponse;
	}

	public MappingResponse getMapResponse() {
		return mapResponse;
	}

	public void setQuestionGallery(SwipeGallery questionGallery) {
		this.questionGallery = questionGallery;
	}

	public SwipeGallery getQuestionGallery() {
		return questionGallery;
	}
}
