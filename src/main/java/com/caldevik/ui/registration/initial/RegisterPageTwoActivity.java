/*
 * Runs the second registration screen, where the user picks a country and a "how did you hear
 * about us" answer from list dialogs and types a postal code. Picking a country changes the postal
 * code label, hint, keyboard type and the error message held in invalidPostalCodeMessage. The
 * Continue handler then checks the choices in a fixed order. Brazil opens a regional website, a
 * bad postal code or an unchosen answer shows an alert, and otherwise the profile received from
 * the previous page is given a locale and passed on with the postal code and answer to page three.
 */
package com.caldevik.ui.registration.initial;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.util.LocaleUtility;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.RegistrationActivityHeader;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import org.obtebex.android.util.text.Text;

public class RegisterPageTwoActivity extends FlurryActivity {

	// VARIABLES
	private AlertDialog.Builder builder;
	/**
	 * Comes from the "newUser" intent extra read in onCreate; the Continue handler sets its locale
	 * and forwards this same object, so page one must supply it under that key.
	 */
	private UserProfile newUser;
	/**
	 * Starts as the US message in onCreate and is replaced on each country pick, so the Continue
	 * alert always matches the last country chosen.
	 */
	private String invalidPostalCodeMessage;
	/**
	 * These names are compared by exact string equality against the country button's text, which
	 * comes from R.array.country_choices, so the two must match character for character.
	 */
	private static final String AUSTRALIA = "Australia";
	private static final String UNITED_STATES = "United States";
	private static final String BRAZIL = "Brazil";
	private static final String UNITED_KINGDOM = "United Kingdom";
	private static final String CANADA = "Canada";

	private static final int BRAZILIAN_ZIP_LENGTH = 8;
	private static final int CANADIAN_ZIP_LENGTH = 6;
	private static final int AUSTRALIAN_ZIP_LENGTH = 4;
	private static final int US_ZIP_LENGTH = 5;
	/**
	 * Also sets the fallback limit in isZipInvalid: for a country without its own rule, any code
	 * longer than 8 + 3 = 11 characters is rejected.
	 */
	private static final int UK_ZIP_LENGTH_MAX = 8;
	private static final int UK_ZIP_LENGTH_MIN = 5;
	/**
	 * Outward part: one or two letters, a digit, then an optional letter or digit, e.g. "M1",
	 * "SW1A".
	 */
	private static final String UK_POSTAL_CODE_REGEX_START = "[a-zA-Z]{1,2}[0-9][0-9A-Za-z]?";
	/**
	 * Inward part: one digit followed by two letters, e.g. "1AA".
	 */
	private static final String UK_POSTAL_CODE_REGEX_END = "[0-9][a-zA-Z]{2}";

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		setContentView(R.layout.registration_page_two);

		// Setup the header layout
		LinearLayout homeLayout = (LinearLayout) getView(R.id.registration_page_two_layout_header);
		RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(
				this);
		headerLayout.setHeader(this, "Login", 0);
		homeLayout.addView(headerLayout, 0);

		setNewUser((UserProfile) getIntent().getSerializableExtra("newUser"));

		// Get Started text

		TextView getStartedTextView = (TextView) getView(R.id.get_started_text_view);
		getStartedTextView.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/segoescb.ttf"));

		// My Country text

		TextView myCountryTextView = (TextView) getView(R.id.my_country_text_view);
		myCountryTextView.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// My Postal Code text

		TextView myPostalCodeTextView = (TextView) getView(R.id.my_postal_code_text_view);
		myPostalCodeTextView.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// How did you hear about us? text

		TextView heardAboutTextView = (TextView) getView(R.id.heard_about_text_view);
		heardAboutTextView.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// Installs the country and heard-from click listeners; the Continue handler later reads
		// the button texts these dialogs set.
		initializeRadioButtonDialogs();

		initializeContinueButton();

		// default message for dialog is zip
		invalidPostalCodeMessage = getResources().getString(
				R.string.zip_code_dialog_message_us);

	}

	// Makes the country button focused to prevent automatically highlighting
	// edittext element and opening keyboard
	@Override
	public void onResume() {
		super.onResume();
		TextView countryButton = (TextView) getView(R.id.my_country_text_button);
		countryButton.requestFocus();
	}

	private void initializeContinueButton() {
		// Next Button

		Button continueButton = (Button) getView(R.id.page_two_next_button);

		continueButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				TextView countryButton = (TextView) getView(R.id.my_country_text_button);
				final EditText zipcodeEditText = ((EditText) getView(R.id.my_postal_code_edit_text));

				TextView heardFromButton = (TextView) getView(R.id.heard_about_text_button);

				final String countryString = countryButton.getText()
						.toString();

				// If Brazil is selected the user will be presented with a
				// message.
				// The user can choose to continue with the registration or
				// not.
				// If they select continue an intent will be called and the
				// registration flow will be stopped.

				if ((countryString.equals(BRAZIL))
						&& (!countryString.equals("Country"))) {
					String askText = "Under Construction.  We're still working on a mobile version of the HeartLink Relationship Questionnaire for "
							+ countryString
							+ ".  It will be available soon.  In the meantime, please register using our website.";
					try {
						askText = new String(askText.getBytes(), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						Log.e("RegisterPageTwoActivity",
								"UTF-8 Encoding not supported. Using base encoding.");
					}
					// On "Continue" the Runnable opens the regional site in a browser; the null
					// cancel action just closes the alert, leaving the user on this page.
					Alerts.ask(askText, "Continue", "Cancel", new Runnable() {
						public void run() {
							Intent myIntent = setCountryBrowserIntent(countryString);
							startActivity(myIntent);
						}
					}, null, RegisterPageTwoActivity.this);
				} else if (isZipInvalid(countryString,
						zipcodeEditText.getText().toString())) {
					// Shows whichever message changeControlsBasedOnCountry last stored, or the US
					// message if no country was picked.
					Alerts.inform(invalidPostalCodeMessage, "Whoops!",
							RegisterPageTwoActivity.this);

				} else if (heardFromButton.getText().toString()
						.equals("Select one ...")) {

					// The button still showing its placeholder text means no dialog choice was
					// made.
					Alerts.inform(
							"Please select how you found out about HeartLink.",
							"Whoops!", RegisterPageTwoActivity.this);

				} else {
					UserProfile newUser = getNewUser();
					// Mutates the profile held in the newUser field, so the getNewUser() call
					// below passes the object that now carries the locale.
					newUser.setLocale(LocaleUtility.returnLocale(countryString));

					Intent intent = new Intent(RegisterPageTwoActivity.this,
							RegisterPageThreeActivity.class);
					intent.putExtra("newUser", getNewUser());
					intent.putExtra("postalCode", zipcodeEditText.getText()
							.toString());
					intent.putExtra("foundEH", heardFromButton.getText()
							.toString());

					startActivity(intent);
				}

			}

		});

	}

	/**
	 * Australia, the UK and Brazil get their own home pages; every other country falls back to the
	 * default URL.
	 */
	private Intent setCountryBrowserIntent(String country) {
		String url = "http://www.heartlink.example/home";

		if (country.equals(AUSTRALIA)) {
			url = "http://au.heartlink.example/home";
		} else if (country.equals(UNITED_KINGDOM)) {
			url = "http://uk.heartlink.example/home";
		} else if (country.equals(BRAZIL)) {
			url = "http://br.heartlink.example/home";
		}

		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}

	/**
	 * Returns true when the code fails the selected country's rule. US "1234a" has length 5 but
	 * fails Text.isNumeric, so it is invalid. Canada is checked only for length 6, and Australia
	 * needs 4 characters passing Text.isNumeric. UK codes go to UKPostalCodeisValid. Any other
	 * country only rejects codes over 11 characters, including an empty code.
	 */
	private boolean isZipInvalid(String country, String zipCode) {
		int zipCodeLength = zipCode.length();

		return ((country.equals(UNITED_STATES)) && ((US_ZIP_LENGTH != zipCodeLength) || (!Text
				.isNumeric(zipCode)))) ? true
				: (country.equals(BRAZIL) && BRAZILIAN_ZIP_LENGTH <= zipCodeLength) ? true
						: (country.equals(CANADA) && CANADIAN_ZIP_LENGTH != zipCodeLength) ? true
								: (country.equals(UNITED_KINGDOM) && !UKPostalCodeisValid(zipCode)) ? true
										: (country.equals(AUSTRALIA)
												&& ((AUSTRALIAN_ZIP_LENGTH != zipCodeLength) || (!Text
												.isNumeric(zipCode)))) ? true
												: (zipCodeLength > (UK_ZIP_LENGTH_MAX + 3)) ? true
														: false;

	}

	/**
	 * Called from the country dialog with the picked name; it updates the input, label, hint and
	 * the stored error message together so they stay consistent with the country.
	 */
	private void changeControlsBasedOnCountry(String country) {
		final EditText zipcodeEditText = ((EditText) getView(R.id.my_postal_code_edit_text));
		final TextView myPostalCodeTextView = (TextView) getView(R.id.my_postal_code_text_view);
		Resources resources = getResources();

		// change input type based on country
		if (country.equals(UNITED_STATES) || country.equals(AUSTRALIA)
				|| country.equals(BRAZIL)) {
			// setRawInputType only changes which keyboard appears; the typed characters are still
			// checked later by isZipInvalid.
			zipcodeEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			zipcodeEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
		}

		// Canada gets "postal code" wording, Australia and the UK "postcode", and every other
		// country, the US included, "zip code" wording.
		if (country.equals(CANADA)) {
			invalidPostalCodeMessage = resources
					.getString(R.string.zip_code_dialog_message_ca);
			myPostalCodeTextView.setText("My postal code is");
			zipcodeEditText.setHint("Postal Code");
		} else if (country.equals(AUSTRALIA) || country.equals(UNITED_KINGDOM)) {
			invalidPostalCodeMessage = resources
					.getString(R.string.zip_code_dialog_message_uk_au);
			myPostalCodeTextView.setText("My postcode is");
			zipcodeEditText.setHint("Postcode");
		} else {
			invalidPostalCodeMessage = resources
					.getString(R.string.zip_code_dialog_message_us);
			myPostalCodeTextView.setText("My zip code is");
			zipcodeEditText.setHint("Zip Code");
		}
	}

	// A UK postcode is an outward part followed by a three-character inward part
	private boolean UKPostalCodeisValid(String zipCode) {
		boolean valid;
		int zipCodeLength = zipCode.length();

		// check length first
		if ((zipCodeLength >= UK_ZIP_LENGTH_MIN)
				&& (zipCodeLength <= UK_ZIP_LENGTH_MAX)) {
			// The last three characters are always taken as the inward part, so the space is
			// optional: "SW1A 1AA" (length 8) splits into "SW1A " and "1AA", and "M11AA" (length
			// 5) into "M1" and "1AA".
			String zipCodeEnd = zipCode.substring(zipCodeLength - 3);
			String zipCodeStart = zipCode
					.substring(0, zipCodeLength - 3);
			// Removes the separating space so the outward regex, which allows none, can match
			// "SW1A".
			zipCodeStart = zipCodeStart.trim();
			valid = Pattern.matches(UK_POSTAL_CODE_REGEX_START,
					zipCodeStart)
					&& Pattern.matches(UK_POSTAL_CODE_REGEX_END, zipCodeEnd);
		} else
			valid = false;

		// checks for zip code format if true then post code is valid

		return valid;
	}

	/**
	 * The heard-from list depends on the country chosen, so it is picked when the button is
	 * clicked rather than once here.
	 */
	private void initializeRadioButtonDialogs() {
		// Get the resources to use in the screen
		final TextView countryButton = (TextView) getView(R.id.my_country_text_button);
		final String[] countryChoices = getResources().getStringArray(
				R.array.country_choices);
		countryButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Change the text color on the button in case the user didn't
				// actually
				// select a country.

				countryButton.setTextColor(Color.BLACK);

				// A new dialog is built on each click, so the list and its handler are set up
				// again every time.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						RegisterPageTwoActivity.this);
				builder.setItems(countryChoices,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {

								// The 'which' argument contains the index
								// position
								// of the selected item.
								countryButton.setText(countryChoices[which]);
								// Each country pick reconfigures the postal code field at once,
								// before Continue validates it.
								changeControlsBasedOnCountry(countryChoices[which]);

							}

						});
				builder.show();

			}

		});

		final TextView heardFromButton = (TextView) getView(R.id.heard_about_text_button);

		// Get the resources to use in the screen
		final Resources heardFromResources = getResources();
		// US answers are the default list; only a UK country selection swaps in
		// R.array.find_eh_uk.
		String[] heardFromChoices = heardFromResources
				.getStringArray(R.array.find_eh_us);
		final String[] heardFromChoicesFinal = heardFromChoices;

		heardFromButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Change the text color on the button in case the user
				// didn't
				// actually
				// select a choice.

				heardFromButton.setTextColor(Color.BLACK);

				String[] choices = heardFromChoicesFinal;
				String countryButtonString;
				countryButtonString = countryButton.getText().toString();
				// Reads the country button's current text on each click, so changing the country
				// later also changes this list.
				if (countryButtonString.equals(UNITED_KINGDOM))
					choices = heardFromResources
							.getStringArray(R.array.find_eh_uk);

				// The builder is kept in a field and shown from there; getBuilder returns the one
				// just stored.
				setBuilder(getHeardFromDialog(choices));

				getBuilder().show();

			}

		});
	}

	/**
	 * Builds a dialog whose item click writes the chosen entry onto the heard-from button, which
	 * the Continue handler compares against "Select one ...".
	 */
	public AlertDialog.Builder getHeardFromDialog(final String[] choices) {
		final TextView heardFromButton = (TextView) getView(R.id.heard_about_text_button);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(choices, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// The 'which' argument contains the index position
				// of the selected item.
				heardFromButton.setText(choices[which]);
			}

		});
		return builder;
	}

	public void setNewUser(UserProfile newUser) {
		this.newUser = newUser;
	}

	public UserProfile getNewUser() {
		return newUser;
	}

	private void setBuilder(AlertDialog.Builder builder) {
		this.builder = builder;
	}

	private AlertDialog.Builder getBuilder() {
		return builder;
	}

}
