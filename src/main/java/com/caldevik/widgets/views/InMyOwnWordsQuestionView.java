/*
 * Renders one question of the "in my own words" editor: the question text plus a read-only summary
 * of the current answer, both opening an answer dialog when tapped. Each constructor stores the
 * question type before calling initialize, because initialize switches on it to pick a renderer.
 * Each constructor also fills only the default that suits its type group and passes null for the
 * rest: a single string for SHORT_ANSWER, a string array for FIVE_EDIT_TEXT and THREE_EDIT_TEXT,
 * chosen ids plus a mapping for PICK_FOUR and PICK_THREE. Short answers also get a sliding drawer
 * that can show a sample answer.
 */
package com.caldevik.widgets.views;

import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.editprofile.widget.WrapContentSlidingDrawer;
import com.caldevik.widgets.dialog.EssayAnswerDialog;
import com.caldevik.widgets.dialog.FiveEditTextAnswerDialog;
import com.caldevik.widgets.dialog.PickFourAnswerDialog;
import com.caldevik.widgets.dialog.PickThreeAnswerDialog;
import com.caldevik.widgets.dialog.ThreeEditTextAnswerDialog;

import java.util.HashMap;

import org.obtebex.mobile.util.text.Text;

public class InMyOwnWordsQuestionView extends RelativeLayout {
	
	/**
	 * Values for questionType; a value outside 0 to 4 matches no case in initialize, leaving only
	 * the question text shown.
	 */
	public static final int SHORT_ANSWER = 0;
	public static final int FIVE_EDIT_TEXT = 1;
	public static final int THREE_EDIT_TEXT = 2;
	public static final int PICK_FOUR = 3;
	public static final int PICK_THREE = 4;
	private int questionType;
	/**
	 * Colour used for every answer line and placeholder in this view.
	 */
	private static final int DARK_BLUE = Color.rgb(0x4B, 0x76, 0xAB);

	/**
	 * For SHORT_ANSWER; any other type would reach a renderer that needs the null array or
	 * mapping.
	 */
	public InMyOwnWordsQuestionView(EditInMyOwnWordsActivity context, EditProfileInMyOwnWordsResponse response, String question, int questionType, int sampleAnswerId, String defaultValue) {
		super(context);
		this.questionType = questionType;
		initialize(context, response, question, sampleAnswerId, defaultValue, null, null, null);
	}

	/**
	 * For FIVE_EDIT_TEXT or THREE_EDIT_TEXT, which index into defaultValues.
	 */
	public InMyOwnWordsQuestionView(EditInMyOwnWordsActivity context, EditProfileInMyOwnWordsResponse response, String question, int questionType, int sampleAnswerId, String[] defaultValues) {
		super(context);
		this.questionType = questionType;
		initialize(context, response, question, sampleAnswerId, null, defaultValues, null, null);
	}
	
	/**
	 * For PICK_FOUR or PICK_THREE, which read mapResponse and the chosen ids.
	 */
	public InMyOwnWordsQuestionView(EditInMyOwnWordsActivity context, EditProfileInMyOwnWordsResponse response, String question, int questionType, int sampleAnswerId, int[] defaultListChoices, MappingResponse mapResponse) {
		super(context);
		this.questionType = questionType;
		initialize(context, response, question, sampleAnswerId, null, null, defaultListChoices, mapResponse);
	}

	protected void initialize(EditInMyOwnWordsActivity context, EditProfileInMyOwnWordsResponse response, String question,	int sampleAnswerId, String defaultValue, String[] defaultValues, int[] defaultListChoices, MappingResponse mapResponse) {
		// Inflated into this view so the findViewById calls below can find its children.
		LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.in_my_own_words_question, null, false);
		addView(view);
		
		// Bind the question
		TextView body = (TextView) findViewById(R.id.question);
		body.setText(question);
		LinearLayout answerLayout = (LinearLayout) findViewById(R.id.in_my_own_words_answer_layout);
		FrameLayout shortAnswerLayout = (FrameLayout) findViewById(R.id.in_my_own_words_short_answer_layout);
		ImageView layoutToClick = (ImageView) findViewById(R.id.image_arrow);
		// Each case fills answerLayout, except SHORT_ANSWER, which hides it and fills the
		// short-answer frame instead.
		switch (questionType) {
		case SHORT_ANSWER:
			// For the short answer view
			initializeShortAnswerTextView(context, response, question, sampleAnswerId, defaultValue, answerLayout, shortAnswerLayout, layoutToClick);

			break;
		case PICK_THREE:
			// For the pick three list view
			initializePickThreeListTextView(context, mapResponse, response, defaultListChoices, answerLayout, layoutToClick);
		
			break;
		case THREE_EDIT_TEXT:
			// For the three edit text view
			initializeThreeEditTextView(context, response, defaultValues, answerLayout, layoutToClick);
			break;
		case FIVE_EDIT_TEXT:
			// For the five edit text view
			initializeFiveTextView(context, response, defaultValues, answerLayout, layoutToClick);
			break;
		case PICK_FOUR:
			// For the pick four grid view
			initializePickFourGridTextView(context, mapResponse, response, defaultListChoices, answerLayout, layoutToClick);
			break;

		}
	}

	private void initializeShortAnswerTextView(final EditInMyOwnWordsActivity context,
			final EditProfileInMyOwnWordsResponse response, final String question,
			int sampleAnswerId, final String defaultValue,
			LinearLayout answerLayout, FrameLayout shortAnswerLayout,
			ImageView layoutToClick) {
		// Short answers use the frame with the sample-answer drawer instead of the line-per-answer
		// layout.
		answerLayout.setVisibility(View.GONE);
		shortAnswerLayout.setVisibility(View.VISIBLE);
		initializeSlider(sampleAnswerId);
		TextView answerTextView = new TextView(context);
		answerTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		// Text.hasContent decides between the saved answer and the placeholder.
		if(Text.hasContent(defaultValue)) {
			answerTextView.setText(defaultValue);
		} else {
			answerTextView.setText("No answer yet");
		}
		answerTextView.setTextColor(DARK_BLUE);
		// The frame and the arrow open the same EssayAnswerDialog, each passing 650 and the answer
		// as it was when this view was built.
		shortAnswerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new EssayAnswerDialog(context, question, 650, defaultValue, response);
			}
		});
		layoutToClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new EssayAnswerDialog(context, question, 650, defaultValue, response);
			}
		});
		// Index 0 draws the answer first in the FrameLayout, so the frame's other children are
		// drawn over it.
		shortAnswerLayout.addView(answerTextView, 0);
	}

	private void initializeFiveTextView(final EditInMyOwnWordsActivity context,
			final EditProfileInMyOwnWordsResponse response, final String[] defaultValues,
			LinearLayout answerLayout, ImageView layoutToClick) {
		// A non-empty array must hold at least five entries, as indexes 0 to 4 are read; only
		// entries that are not null by Text.isNull get a line, so {"a", null, "c", null, "e"}
		// shows three lines.
		if(defaultValues.length > 0) {
			if(!Text.isNull(defaultValues[0])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[0]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[1])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[1]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[2])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[2]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[3])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[3]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[4])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				answerTextView.setText(defaultValues[4]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
		} else {
			// An empty array shows a single placeholder line.
			TextView answerTextView = new TextView(context);
			answerTextView.setText("No answer yet");
			answerTextView.setTextColor(DARK_BLUE);
			answerLayout.addView(answerTextView);
		}
		// Both the answer area and the arrow open FiveEditTextAnswerDialog with 50 and the
		// starting values.
		answerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new FiveEditTextAnswerDialog(getContext(), 50, defaultValues, response);
			}
		});
		layoutToClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new FiveEditTextAnswerDialog(getContext(), 50, defaultValues, response);
			}
		});
	}

	private void initializeThreeEditTextView(final EditInMyOwnWordsActivity context,
			final EditProfileInMyOwnWordsResponse response, final String[] defaultValues,
			LinearLayout answerLayout, ImageView layoutToClick) {
		// A non-empty array must hold at least three entries; null ones are skipped, and an empty
		// array gets the placeholder.
		if(defaultValues.length > 0) {
			if(!Text.isNull(defaultValues[0])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[0]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[1])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[1]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
			if(!Text.isNull(defaultValues[2])) {
				TextView answerTextView = new TextView(context);
				answerTextView.setText(defaultValues[2]);
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
			}
		} else {
			TextView answerTextView = new TextView(context);
			answerTextView.setText("No answer yet");
			answerTextView.setTextColor(DARK_BLUE);
			answerLayout.addView(answerTextView);
		}
		// Both tap targets open ThreeEditTextAnswerDialog with 160 and the starting values.
		answerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new ThreeEditTextAnswerDialog(getContext(), 160, defaultValues, response);
			}
		});
		layoutToClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new ThreeEditTextAnswerDialog(getContext(), 160, defaultValues, response);
			}
		});
	}

	private void initializePickFourGridTextView(final EditInMyOwnWordsActivity context,
			final MappingResponse mapResponse, final EditProfileInMyOwnWordsResponse response,
			final int[] defaultChoices, LinearLayout answerLayout, ImageView layoutToClick) {
		// Labels keyed by descriptor id; chosen ids are turned into labels through this map.
		final HashMap<Integer, String> personalDescriptorsMap = mapResponse.getPersonalDescriptorsMap();
		// Lines appear in the map's value iteration order, not in the order of defaultChoices.
		Object[] personalDescriptorsArray = personalDescriptorsMap.values().toArray();
		String[] defaultChoicesArray = new String[personalDescriptorsArray.length];
		for(int i = 0; i < personalDescriptorsArray.length; i++) {
			defaultChoicesArray[i] = (String) personalDescriptorsArray[i];
		}
		for(String choice : defaultChoicesArray) {
			// With fewer than four choices the first pass adds one placeholder and breaks; an
			// empty map skips the loop, so nothing is shown.
			if(defaultChoices.length >= 4) {
				// A label is shown when it equals the label of any of the first four chosen ids;
				// an id missing from the map gives null, which equals no label. For example,
				// choices {2, 5, 8, 11} show the labels of keys 2, 5, 8 and 11.
				if(choice.equals(personalDescriptorsMap.get(defaultChoices[0]))
					|| choice.equals(personalDescriptorsMap.get(defaultChoices[1]))
					|| choice.equals(personalDescriptorsMap.get(defaultChoices[2]))
					|| choice.equals(personalDescriptorsMap.get(defaultChoices[3]))) {
						TextView answerTextView = new TextView(context);
						answerTextView.setText(choice);
						answerTextView.setTextColor(DARK_BLUE);
						answerLayout.addView(answerTextView);
				}
			} else {
				TextView answerTextView = new TextView(context);
				answerTextView.setText("No answer yet");
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
				break;
			}
		}

		// Both tap targets open PickFourAnswerDialog with the mapping and the ids chosen when the
		// view was built.
		answerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new PickFourAnswerDialog(context, mapResponse, defaultChoices, response);
			}
		});
		layoutToClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new PickFourAnswerDialog(context, mapResponse, defaultChoices, response);
			}
		});
	}

	private void initializePickThreeListTextView(final EditInMyOwnWordsActivity context,
			final MappingResponse mapResponse, final EditProfileInMyOwnWordsResponse response,
			final int[] defaultListChoices, LinearLayout answerLayout, ImageView layoutToClick) {
		// Same matching as the pick-four view, but over the life-skills map with three chosen ids.
		HashMap<Integer, String> personalDescriptorsMap = mapResponse.getLifeSkillsMap();
		Object[] personalDescriptorsArray = personalDescriptorsMap.values().toArray();
		String[] defaultChoicesArray = new String[personalDescriptorsArray.length];
		for(int i = 0; i < personalDescriptorsArray.length; i++) {
			defaultChoicesArray[i] = (String) personalDescriptorsArray[i];
		}
		for(String choice : defaultChoicesArray) {
			// Fewer than three ids gives exactly one placeholder line.
			if(defaultListChoices.length >= 3) {
				if(choice.equals(personalDescriptorsMap.get(defaultListChoices[0]))
					|| choice.equals(personalDescriptorsMap.get(defaultListChoices[1]))
					|| choice.equals(personalDescriptorsMap.get(defaultListChoices[2]))) {
					TextView answerTextView = new TextView(context);
					answerTextView.setText(choice);
					answerTextView.setTextColor(DARK_BLUE);
					answerLayout.addView(answerTextView);
				}
			} else {
				TextView answerTextView = new TextView(context);
				answerTextView.setText("No answer yet");
				answerTextView.setTextColor(DARK_BLUE);
				answerLayout.addView(answerTextView);
				break;
			}
		}

		// Both tap targets open PickThreeAnswerDialog.
		answerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new PickThreeAnswerDialog(context, mapResponse, defaultListChoices, response);
			}
		});
		layoutToClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new PickThreeAnswerDialog(context, mapResponse, defaultListChoices, response);
			}
		});
	}
	
	/**
	 * Called only for short answers; it prepares the drawer with its sample text and handle
	 * labels.
	 */
	private void initializeSlider(int sampleAnswerId) {
		final WrapContentSlidingDrawer drawer = (WrapContentSlidingDrawer) findViewById(R.id.drawer);
		TextView drawerText = (TextView) findViewById(R.id.drawer_content);
		// Resource ids are never 0, so 0 means there is no sample; the drawer then keeps the
		// visibility the layout gives it.
		if(sampleAnswerId != 0) {
			drawer.setVisibility(View.VISIBLE);
			drawerText.setText(getResources().getString(sampleAnswerId));
		}
		LinearLayout handleLayout = (LinearLayout) findViewById(R.id.handle);
		final TextView handleText = (TextView) findViewById(R.id.handle_text);
		int minimumLength = 225;
		// The handle gets a minimum width of 225 pixels so its label and arrow stay readable in
		// both states.
		handleLayout.setMinimumWidth(minimumLength);
		// Open and close listeners swap the handle label and arrow icon; the leading spaces
		// separate the text from the drawable.
		drawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
			
			@Override
			public void onDrawerOpened() {
				handleText.setText("  Close");
				handleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.down_arrow), null, null, null);
			}
		});
		drawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			
			@Override
			public void onDrawerClosed() {
				handleText.setText("  Sample Answer");
				handleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.up_arrow), null, null, null);
			}
		});
	}
	
	/**
	 * Sizes the drawer to the full display width and height; LayoutParams here is
	 * RelativeLayout.LayoutParams, inherited by this class.
	 */
	public void resetSliderDimensions(Display display) {
		SlidingDrawer drawer = (SlidingDrawer) findViewById(R.id.drawer);
		drawer.setLayoutParams(new LayoutParams(display.getWidth(), display.getHeight()));
	}

}
