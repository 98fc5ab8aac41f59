package org.obtebex.android.util.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Ensures that the number of characters entered into the associated EditText
 * does not exceed the integer passed to the constructor.
 *
 */
public class CharacterLimitTextWatcher implements TextWatcher{
	
	private int maxLength;
	private EditText editText;
	
	/**
	 * Generate a new TextWatcher that limits the number of characters entered into
	 * an EditText.
	 * 
	 * @param editText {@link EditText} associated with this TextWatcher.
	 * @param maxLength Maximum number of characters allowed in the EditText.
	 */
	public CharacterLimitTextWatcher(final EditText editText, final int maxLength) {
		this.setEditText(editText);
		this.setMaxLength(maxLength);
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) { }

	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	public void afterTextChanged(Editable s) {
		int textLength = s.length();
		int maxLength = this.getMaxLength();
		// Text at or under the limit is left alone; longer text keeps only its first maxLength
		// characters.
		if (textLength > maxLength) {
			EditText editText = this.getEditText();
			// setText re-enters afterTextChanged; the nested call sees exactly maxLength
			// characters and does nothing, so it recurses once. A negative maxLength makes
			// substring throw here.
			editText.setText(editText.getText().toString().substring(0, maxLength));
		}		
	}

	private void setEditText(EditText editText) {
		this.editText = editText;
	}

	private EditText getEditText() {
		return editText;
	}

	private void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	private int getMaxLength() {
		return maxLength;
	}	
}
