/*
 * Turns one question into a vertical layout: a bold header with the question text, then a radio
 * group with one button per answer. When the question allows it and the view is editable, an extra
 * radio button sits beside a text field for a free-form answer. That custom radio is outside the
 * group, so the two listeners keep it and the group mutually exclusive by hand. The chosen answer
 * is kept in selected and the free text is read through getCustom. The stored group is replaced on
 * every getView call, so these reflect the most recently built view.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caldevik.model.Answer;
import com.caldevik.model.Question;
import com.caldevik.widgets.AnswerRadioButton;

public class AnswerView {

	private final Question question;
	private Answer selected;
	private EditText customField;
	private RadioButton customRadio;
	private RadioGroup radioGroup;

	public AnswerView(Question question) {
		this.question = question;
	}

	public View getReadOnlyView(Context context) {
		return getView(context, true);
	}

	public View getView(Context context) {
		return getView(context, false);
	}

	public View getView(Context context, boolean readOnly) {
		LinearLayout linearLayout = new LinearLayout(context);
		AbsListView.LayoutParams childOne = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(childOne);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		// Question header
		TextView tTextView = new TextView(context);
		tTextView.setText(getQuestion().getQuestion());
		tTextView.setTypeface(Typeface.DEFAULT_BOLD);
		tTextView.setTextColor(Color.WHITE);
		tTextView.setPadding(10, 10, 10, 10);
		tTextView.setBackgroundColor(Color.argb(50, 255, 255, 255));

		// radio buttons
		RadioGroup radioGroup = new RadioGroup(context);
		// Read-only views disable the group and make each button unclickable, so the shown
		// selection cannot be changed.
		radioGroup.setEnabled(!readOnly);
		this.setRadioGroup(radioGroup);

		// keep track of whether a radio button is selected
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// clearCheck, called when the custom radio is picked, reports checkedId -1.
				// Skipping that case keeps the reset from touching the custom radio or the
				// selection.
				if (checkedId != -1) {
					RadioButton custom = getCustomRadio();

					if (custom != null)
						custom.setChecked(false);

					// update the answer view with the selection
					AnswerRadioButton radio = (AnswerRadioButton) group.findViewById(checkedId);
					AnswerView.this.setSelected(radio.getAnswer());
				}
			}
		});

		for (Answer answerValue : getQuestion().getAnswers()) {
			// A button starts checked when its answer id equals the id the question records as
			// selected.
			boolean selected = (answerValue.getId() == getQuestion().getSelectedAnswer());
			AnswerRadioButton radioButton = new AnswerRadioButton(context, answerValue, selected);
			radioButton.setClickable(!readOnly);
			radioGroup.addView(radioButton);
		}

		linearLayout.addView(tTextView);
		linearLayout.addView(radioGroup);

		// The custom row is never built for read-only views, so buildCustomAnswer always receives
		// false from here. Unless an earlier editable build stored a field, getCustom then returns
		// null.
		if (getQuestion().isAllowsCustom() && !readOnly) {
			linearLayout.addView(buildCustomAnswer(context, readOnly));
		}

		return linearLayout;
	}

	private LinearLayout buildCustomAnswer(Context context, boolean isReadOnly) {
		LinearLayout customAnswerWrap = new LinearLayout(context);
		customAnswerWrap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		RadioButton customRadioButton = new RadioButton(context);
		customRadioButton.setEnabled(!isReadOnly);
		customRadioButton.setClickable(!isReadOnly);

		this.setCustomRadio(customRadioButton);

		customRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Picking the custom radio clears the group and sets selected to null. A
					// custom answer is therefore signalled by a null selection plus the text from
					// getCustom.
					AnswerView.this.getRadioGroup().clearCheck();
					AnswerView.this.getCustomRadio().setChecked(true);
					AnswerView.this.setSelected(null);
				}
			}
		});

		EditText customAnswerField = new EditText(context);
		customAnswerField.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(200);
		customAnswerField.setFilters(new InputFilter[] { inputFilter });

		this.setCustomField(customAnswerField);
		customAnswerField.setEnabled(!isReadOnly);
		customAnswerField.setClickable(!isReadOnly);

		customAnswerField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The length before this edit is s.length() - count + before, so this branch fires
				// only when an empty field gains text. Example: typing one character into an empty
				// field gives 1 - 1 + 0 = 0 and checks the custom radio. Emptying the field
				// unchecks it, which leaves selected unchanged because the radio listener acts
				// only on checks.
				if (s.length() > 0 && s.length() - count + before == 0) {
					AnswerView.this.getCustomRadio().setChecked(true);
				} else if (s.length() == 0) {
					AnswerView.this.getCustomRadio().setChecked(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		customAnswerWrap.addView(customRadioButton);
		customAnswerWrap.addView(customAnswerField);

		return customAnswerWrap;
	}

	public Question getQuestion() {
		return question;
	}

	public void setSelected(Answer selected) {
		this.selected = selected;
	}

	public Answer getSelected() {
		return selected;
	}

	private EditText getCustomField() {
		return customField;
	}

	private void setCustomField(EditText customAnswerField) {
		this.customField = customAnswerField;
	}

	/**
	 * customField and customRadio are set together in buildCustomAnswer, so the null check on the
	 * field also covers the radio. The text is returned only while the custom radio is checked.
	 */
	public String getCustom() {
		// Check null for room where there is not custom field
		return (getCustomField() != null && getCustomRadio().isChecked()) ? getCustomField().getText().toString()
				: null;
	}

	private RadioButton getCustomRadio() {
		return customRadio;
	}

	private void setCustomRadio(RadioButton customRadio) {
		this.customRadio = customRadio;
	}

	private RadioGroup getRadioGroup() {
		return radioGroup;
	}

	private void setRadioGroup(RadioGroup radioGroup) {
		this.radioGroup = radioGroup;
	}
}
