/*
 * Shows a labelled free-text field. On Submit it broadcasts an Intent with action
 * ONBOARDING_OTHER, carrying the typed text under ONBOARDING_DIALOG_EXTRA, for any receiver
 * registered for that action. Close only records a tracking event.
 */
package com.caldevik.widgets.dialog.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevik.service.IntentConstants;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.widgets.dialog.AnswerDialog;

/**
 * The OnboardingAnswerDialog presents a custom
 * free-text answer dialog and broadcasts the entered text
 */
public class OnboardingAnswerDialog extends AnswerDialog {

	private EditText editText;
	/**
	 * True when the label contains "sport", matched case-sensitively; it only decides which
	 * tracking events fire.
	 */
	private boolean isSport = false;

	/**
	 * Constructor
	 * @param context
	 * @param labelText - Input label text
	 */
	public OnboardingAnswerDialog(final Context context,
			String labelText) {
		super(context);
		setTitle("High Five!");

		TextView label = new TextView(context);
		label.setText(labelText);

		setEditText(new EditText(context));
		
		getLayout().setPadding(10, 10, 10, 10);
		getLayout().addView(label);
		getLayout().addView(getEditText());
		
		if(labelText.contains("sport")) {
			isSport = true;
			FlurryTracker.setTracker("ob.stta.sports.other", true, context);
		}
		
		setButton("Close", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogInterface, int whichButton) {
				// Close sends no broadcast, so the typed text goes nowhere.
				if(isSport) {
					FlurryTracker.setTracker("ob.stta.sports.other.cancel", false, context);
				}
			}
		});

		// Submit always broadcasts, even when the field is empty; the extra is then an empty
		// string.
		setButton2("Submit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(isSport) {
					FlurryTracker.setTracker("ob.stta.sports.other.answer", false, context);
				}
				Intent broadcast = new Intent(IntentConstants.ONBOARDING_OTHER);
				broadcast.putExtra(IntentConstants.ONBOARDING_DIALOG_EXTRA, getEditText().getText().toString());
				getContext().sendBroadcast(broadcast);
			}
		});

		show();
	}

	/**
	 * Goes through the same setButton call the constructor used for Close, taking a
	 * caller-supplied label and listener.
	 */
	public void setOkListener(String labelText,
			DialogInterface.OnClickListener l) {
		setButton(labelText, l);
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	public EditText getEditText() {
		return editText;
	}
}
