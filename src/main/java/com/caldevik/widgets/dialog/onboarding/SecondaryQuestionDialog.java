/*
 * Lets the user type titles into autocomplete fields for one onboarding question, then submits
 * them with the category answers chosen earlier through SomethingToTalkAboutService. Callers add
 * each field with addNewQuestion and then call show. show starts a background load of a suggestion
 * list from a raw resource and attaches it to every AutoCompleteTextView in the layout. Skip and
 * Submit both run submitAnswers, which gathers the fields' text on the UI thread, submits on a
 * worker thread and finishes the activity on success. questionId picks the suggestion resource and
 * the tracking event names.
 */
package com.caldevik.widgets.dialog.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.service.stta.SomethingToTalkAboutService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.dialog.AnswerDialog;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The SecondaryQuestionDialog presents a custom
 * dialog response for a multi-answer question
 */
public class SecondaryQuestionDialog extends AnswerDialog {

	/**
	 * Text of each autocomplete field, refilled from the layout on every submit.
	 */
	private ArrayList<String> titleAnswers = new ArrayList<String>();
	private ArrayList<String> categoryAnswers = new ArrayList<String>();
	/**
	 * Suggestions read from the raw resource; a single adapter built over this list is shared by
	 * all fields.
	 */
	private ArrayList<String> adapterList = new ArrayList<String>();
	private String questionId = "";
	private Activity activityContext;
	
	public SecondaryQuestionDialog(Activity context,
			String questionId, ArrayList<String> categoryAnswers, final MultiSelectQuestion question) {
		super(context);
		setActivityContext(context);
		this.questionId = questionId;
		if(questionId.equals(SomethingToTalkAboutService.MUSIC_QUESTION)){
			FlurryTracker.setTracker("ob.stta.music.2", true, context);
		}
		else if(questionId.equals(SomethingToTalkAboutService.MOVIE_QUESTION)){
			FlurryTracker.setTracker("ob.stta.movie.2", false, getActivityContext());
		}
		else if(questionId.equals(SomethingToTalkAboutService.TV_QUESTION)){
			FlurryTracker.setTracker("ob.stta.tv.2", false, getActivityContext());
		}
		else{
			// Any id other than music, movie or TV is tracked here as reading, while
			// setAutoCompleteAdapters treats unmatched ids as movies.
			FlurryTracker.setTracker("ob.stta.read.2", true, context);
		}
		setCategoryAnswers(categoryAnswers);

		getLayout().setPadding(10, 10, 10, 10);
		
		setButton("Skip", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				submitAnswers(question);
			}
		});

		setButton2("Submit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				submitAnswers(question);
			}
		});
		
		// The layout is wrapped in a ScrollView so that a long run of labels and fields can scroll
		// inside the dialog.
		ScrollView dialogScrollView = new ScrollView(context);
		dialogScrollView.addView(getLayout());
		setView(dialogScrollView);
	}

	/**
	 * Back only records a cancel event for the question before the normal back handling; nothing
	 * is submitted.
	 */
	@Override
	public void onBackPressed() {
		if(questionId.equals(SomethingToTalkAboutService.MUSIC_QUESTION)){
			FlurryTracker.setTracker("ob.stta.music.2.cancel", false, getActivityContext());
		}
		else if(questionId.equals(SomethingToTalkAboutService.MOVIE_QUESTION)){
			FlurryTracker.setTracker("ob.stta.movie.2.cancel", false, getActivityContext());
		}
		else if(questionId.equals(SomethingToTalkAboutService.TV_QUESTION)){
			FlurryTracker.setTracker("ob.stta.tv.2.cancel", false, getActivityContext());
		}
		else{
			FlurryTracker.setTracker("ob.stta.read.2.cancel", false, getActivityContext());
		}
		super.onBackPressed();
	}

	private void submitAnswers(final MultiSelectQuestion question) {
		// Cleared first so that a repeated submit does not append titles twice. Only
		// AutoCompleteTextView children are read, so labels are skipped and titles keep the
		// fields' layout order.
		getTitleAnswers().clear();
		for (int autoCompleteIndex = 0; autoCompleteIndex < getLayout().getChildCount(); autoCompleteIndex++) {
			View child = getLayout().getChildAt(autoCompleteIndex);
			if (child instanceof AutoCompleteTextView) {
				getTitleAnswers()
						.add(((EditText) child).getText().toString());
			}
		}
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					SomethingToTalkAboutService.submitMultiSelectAnswerWithTitle(getActivityContext(),
						getCategoryAnswers(),
						getTitleAnswers(), question, questionId);
					if(questionId.equals(SomethingToTalkAboutService.MUSIC_QUESTION)){
						FlurryTracker.setTracker("ob.stta.music.2.answer", false, getActivityContext());
					}
					else if(questionId.equals(SomethingToTalkAboutService.MOVIE_QUESTION)){
						FlurryTracker.setTracker("ob.stta.movie.2.answer", false, getActivityContext());
					}
					else if(questionId.equals(SomethingToTalkAboutService.TV_QUESTION)){
						FlurryTracker.setTracker("ob.stta.tv.2.answer", false, getActivityContext());
					}
					else{
						FlurryTracker.setTracker("ob.stta.read.2.answer", false, getActivityContext());
					}
					// Finishing the activity is the success path. An exception from the service
					// call skips both the tracking and this call, so the activity stays open and
					// the user sees the network message.
					getActivityContext().finish();
				} catch (Exception e) {
					Alerts.inform(
							"Submitting your question failed. Please check your network connection and try again.",
							"Oops!", getActivityContext());
					Log.e("OnboardingActivity#validateCollegeQuestion",
							"Submitting Something to Talk About failed: "
									+ e.getMessage());
				}
			}
		});
		thread.start();
	}

	@Override
	public void show() {
		// The suggestion load runs in the background and attaches adapters only to fields present
		// when it finishes. Fields should therefore be added with addNewQuestion before show.
		setAutoCompleteAdapters(questionId);
		super.show();
	}

	private void setAutoCompleteAdapters(final String questionId) {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// Music, reading and TV have their own lists, and every other id falls back to
					// the movies list.
					int autoCompleteResource;
					if (questionId
							.equals(SomethingToTalkAboutService.MUSIC_QUESTION)) {
						autoCompleteResource = R.raw.bands;
					} else if (questionId
							.equals(SomethingToTalkAboutService.READING_QUESTION)) {
						autoCompleteResource = R.raw.books;
					} else if (questionId
							.equals(SomethingToTalkAboutService.TV_QUESTION)) {
						autoCompleteResource = R.raw.tv;
					} else {
						autoCompleteResource = R.raw.movies;
					}

					InputStream is = getActivityContext().getResources()
							.openRawResource(autoCompleteResource);
					DataInputStream in = new DataInputStream(is);
					BufferedReader br = new BufferedReader(
							new InputStreamReader(in));
					String strLine;

					ArrayList<String> adapterList = getAdapterList();
					while ((strLine = br.readLine()) != null) {
						String item = strLine.trim();
						// Each line is trimmed and then cut to its first 45 characters. For
						// example, a 60-character title keeps its first 45, and a 30-character one
						// is kept whole.
						if (item.length() >= 45) {
							adapterList.add(item.substring(0, 45));
						} else {
							adapterList.add(item);
						}
					}
					in.close();

					// Views may only be touched on the UI thread, so the adapter is built and
					// attached there after the file has been read.
					getActivityContext().runOnUiThread(new Runnable() {
						public void run() {
							ArrayAdapter<String> adapter = new ArrayAdapter<String>(
									getActivityContext(),
									android.R.layout.simple_dropdown_item_1line,
									getAdapterList());
							int childCount = getLayout().getChildCount();
							for (int autoCompleteIndex = 0; autoCompleteIndex < childCount; autoCompleteIndex++) {
								View child = getLayout().getChildAt(
										autoCompleteIndex);
								if (child instanceof AutoCompleteTextView) {
									((AutoCompleteTextView) child)
											.setAdapter(adapter);
								}
							}
						}
					});
				} catch (Exception e) {
					// A failed read is only logged, and the fields then work without suggestions.
					Log.e("SecondaryQuestionDialog#setAutoCompleteAdapters",
							"Error: " + e.getMessage());
				}
			}
		});
		thread.start();
	}

	/**
	 * Each call appends a label and an empty autocomplete field; on submit, that field's text
	 * becomes one entry of titleAnswers.
	 */
	public void addNewQuestion(String questionText) {
		TextView label = new TextView(getActivityContext());
		label.setText(questionText);

		getLayout().addView(label);

		AutoCompleteTextView autoComplete = new AutoCompleteTextView(getActivityContext());
		autoComplete.setScrollContainer(false);

		getLayout().addView(autoComplete);
	}

	public void setTitleAnswers(ArrayList<String> titleAnswers) {
		this.titleAnswers = titleAnswers;
	}

	public ArrayList<String> getTitleAnswers() {
		return titleAnswers;
	}

	public void setCategoryAnswers(ArrayList<String> categoryAnswers) {
		this.categoryAnswers = categoryAnswers;
	}

	public ArrayList<String> getCategoryAnswers() {
		return categoryAnswers;
	}

	public void setAdapterList(ArrayList<String> adapterList) {
		this.adapterList = adapterList;
	}

	public ArrayList<String> getAdapterList() {
		return adapterList;
	}

	public void setActivityContext(Activity activityContext) {
		this.activityContext = activityContext;
	}

	public Activity getActivityContext() {
		return activityContext;
	}
}
