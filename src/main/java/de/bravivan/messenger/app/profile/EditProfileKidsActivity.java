/*
 * Edits a children fact with a toggle and two count fields. The first count belongs to the
 * activity's own profile element, and the second to a separate "at home" element whose value and
 * element arrive as intent extras. Input filters keep both fields to digits within fixed ranges
 * and stop the second count from exceeding the first, and a text watcher lowers the second count
 * whenever the first drops below it. Pressing back saves the first count, and saving the main
 * element through saveProfileElement instead saves the second count on the home element. Both
 * counts read as 0 while the toggle is off.
 */
package de.bravivan.messenger.app.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementValue;
import de.bravivan.messenger.app.profile.data.model.ProfileElement;
import editprofile.R;
import translations.TranslationKeys;
import ui.ActivityTitleHelper;

public class EditProfileKidsActivity extends EditProfileBaseActivity {

	/**
	 * Returning "" drops the whole inserted chunk when any character is not a digit, so pasting
	 * "1a" inserts nothing. Returning null keeps the edit unchanged.
	 */
	private final static InputFilter digitsOnlyFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {
			for (int i = start; i < end; i++) {
				if (!Character.isDigit(source.charAt(i))) {
					return "";
				}
			}
			return null;
		}
	};
	private CompoundButton hasChildrenToggle;
	private EditText firstCountInput;
	private EditText secondCountInput;
	private TextView topicView;
	private TextView homeTopicView;
	private ProfileElementValue homeElementValue;
	private ProfileElement homeProfileElement;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_edit_profile_kids;
	}

	@Override
	protected void saveProfileElement(ProfileElement element, EditProfileElementTrackingOrigin origin) {

		// A save for this activity's own element is redirected to the home element, which stores
		// the second count. Any other element is passed to the base class, always tagged with the
		// children origin.
		if(profileElement.getIdentifier().equals(element.getId())) {

			ProfileElement saveElement = new ProfileElement(homeElementValue.getIdentifier());
			saveElement.setValueNumber(readSecondCount());
			saveElement(saveElement, createChildrenTrackingOrigin());
		} else {
			super.saveProfileElement(element, createChildrenTrackingOrigin());
		}

	}

	private EditProfileElementTrackingOrigin createChildrenTrackingOrigin() {
		return new EditProfileElementTrackingOrigin.FactFile("children");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Lets the root view take focus in touch mode, so it can hold focus when the inputs clear
		// theirs.
		getContentView().setFocusableInTouchMode(true);

		ActivityTitleHelper.setTitle(this, appTranslator.getTranslation(TranslationKeys.KIDS_TITLE));

		homeElementValue = (ProfileElementValue)getIntent().getSerializableExtra("ser_profile_element_value_at_home");
		homeProfileElement = (ProfileElement)getIntent().getSerializableExtra("ser_profile_element_at_home");

		hasChildrenToggle = (CompoundButton) findViewById(R.id.has_children_toggle);
		firstCountInput = (EditText) findViewById(R.id.first_count_input);
		topicView = (TextView) findViewById(R.id.topic_view);
		secondCountInput = (EditText) findViewById(R.id.second_count_input);
		homeTopicView = (TextView) findViewById(R.id.home_topic_view);

		hasChildrenToggle.setText(appTranslator.getTranslation(TranslationKeys.HAS_CHILDREN));

		topicView.setText(profileElement.getTopic());
		homeTopicView.setText(homeElementValue.getTopic());


		hasChildrenToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				updateInputs(b, false);
			}
		});


		firstCountInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Whatever the local names say, this compares the second field's value with the
				// first's. Example: second 4, first changed to 2, so the second becomes "2". If
				// the first drops to 0 or is empty, the second is cleared.
				int firstCount = readSecondCount();
				int secondCount = readFirstCount();

				if (firstCount > secondCount){
					secondCountInput.setText(secondCount > 0 ? String.valueOf(secondCount) : "");
				}


			}
		});


		secondCountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Returning false below leaves the default Done handling in place after the
				// keyboard is hidden.
				if (EditorInfo.IME_ACTION_DONE == actionId) {

					secondCountInput.clearFocus();
					secondCountInput.setSelection(0);
					InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
				}

				return false;
			}
		});

		// Example: typing "0" into an empty first field gives 0, below the minimum of 1, so it is
		// rejected. The second field also allows 0 and is further capped by the first count
		// through maxValueFilter.
		firstCountInput.setFilters(new InputFilter[] {new RangeInputFilter(1, 99), digitsOnlyFilter});
		secondCountInput.setFilters(new InputFilter[] {new RangeInputFilter(0, 99), digitsOnlyFilter, maxValueFilter});

		// The order matters. setChecked fires the listener only when the state changes, and that
		// listener runs updateInputs with init false, which clears both fields. The init call must
		// come afterwards to refill them with the stored counts.
		hasChildrenToggle.setChecked(elementValue.getValueNumber() > 0);
		updateInputs(elementValue.getValueNumber() > 0, true);

		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				int value = readFirstCount();
				ProfileElement element = new ProfileElement(profileElement.getIdentifier());
				element.setValueNumber(value);
				saveElement(element, createChildrenTrackingOrigin());
			}
		});
	}

	/**
	 * With init true, the fields are filled from the stored counts. A user toggle clears them
	 * instead. When unchecked, focus is cleared before the text is cleared, and the inputs are
	 * disabled and their container hidden.
	 */
	private void updateInputs(boolean hasChildren, boolean init) {

		if (hasChildren) {

			if(init) {
				firstCountInput.setText(elementValue.getValueNumber().toString());
				secondCountInput.setText(homeProfileElement.getValueNumber().toString());
			} else {
				firstCountInput.setText("");
				secondCountInput.setText("");
			}
		}
		else {

			firstCountInput.clearFocus();
			secondCountInput.clearFocus();

			firstCountInput.setText("");
			secondCountInput.setText("");
		}

		firstCountInput.setEnabled(hasChildren);
		secondCountInput.setEnabled(hasChildren);

		findViewById(R.id.children_inputs_container).setVisibility(hasChildren ? View.VISIBLE : View.GONE);
	}

	private int readFirstCount() {
		// Returns 0 whenever the toggle is off, even if stale text remains. An empty or
		// unparseable field also reads as 0.
		return hasChildrenToggle.isChecked() ? parseIntOrDefault(firstCountInput.getText().toString(), 0) : 0;
	}

	private int readSecondCount() {
		return hasChildrenToggle.isChecked() ? parseIntOrDefault(secondCountInput.getText().toString(), 0) : 0;
	}

	private static int parseIntOrDefault(String value, int def) {
		int res;
		try {
			// Any parse failure, such as an empty string or a number too large for an int, falls
			// back to def.
			res = Integer.valueOf(value);
		} catch (Exception e) {
			res = def;
		}

		return res;
	}

	// Accepts an edit only if the resulting number lies within [minValue, maxValue].
	private class RangeInputFilter implements InputFilter {

		private final int minValue;
		private final int maxValue;

		public RangeInputFilter(int minValue, int maxValue) {
			this.minValue = minValue;
			this.maxValue = maxValue;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

			// Splices the inserted text into the current content to get the value the field would
			// hold after the edit. Example: "9" plus a typed "9" gives "99", which is accepted,
			// while a third digit gives 999 and is rejected.
			char[] chars = new char[end - start];
			TextUtils.getChars(source, start, end, chars, 0);
			String replacement = new String(chars);

			StringBuilder buffer = new StringBuilder(dest.toString());
			buffer.replace(dstart, dend, replacement);

			// With -1 as the fallback, an unparseable result fails every range used here. A pure
			// deletion has empty source, though, so returning "" still lets it through.
			int inputValue = parseIntOrDefault(buffer.toString(), -1);
			if (inputValue >= minValue && inputValue <= maxValue) {
				return null;
			}

			return "";
		}
	}

	// Rejects edits that would make the second count larger than the first count.
	private final InputFilter maxValueFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {

			char[] chars = new char[end - start];
			TextUtils.getChars(source, start, end, chars, 0);
			String replacement = new String(chars);

			StringBuilder buffer = new StringBuilder(dest.toString());
			buffer.replace(dstart, dend, replacement);

			// Example: first field "3", typing "5" into the second gives 5 > 3, so the edit is
			// rejected. An empty first field counts as 0, so only 0 is then accepted.
			int inputValue = parseIntOrDefault(buffer.toString(), 0);
			return inputValue <= parseIntOrDefault(firstCountInput.getText().toString(), 0) ? null : "";
		}
	};
}
