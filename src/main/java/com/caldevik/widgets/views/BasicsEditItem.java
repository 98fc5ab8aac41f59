/*
 * Shows one editable profile field as a row with its label and current value on a gradient
 * background. Fields other than Name, Age and Location also get an arrow image. The item type
 * given at construction decides what a click opens: a free-text dialog, or a choice dialog fed
 * from the values array and selectedIndex. Callers fill that array through the loadValues
 * overloads or loadDenominationValues. Most of these turn the mapping response's id-to-text maps
 * into display lists and move Other and Prefer Not to Specify to the end.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.service.store.SessionService;
import com.caldevik.widgets.dialog.ChoiceAnswerDialog;
import com.caldevik.widgets.dialog.EditTextAnswerDialog;

import java.util.Arrays;
import java.util.HashMap;

import org.obtebex.mobile.util.text.Text;

public class BasicsEditItem extends LinearLayout {

	public static final int BASIC_UNANSWERABLE = 0;
	public static final int BASIC_EDIT_TEXT_ANSWER = 1;
	public static final int BASIC_DROP_DOWN_ANSWER = 2;
	public static final int BASIC_HEIGHT_ANSWER = 3;

	private TextView tag;
	private TextView edit;
	private EditText editText;
	private int selectedIndex;
	private String[] values;
	private String denominationValue;

	public BasicsEditItem(Context context, int itemType, EditProfileBasicsResponse basicsResponse,
			MappingResponse mappingResponse, String tag, String value) {
		super(context);
		initialize(context, itemType, basicsResponse, mappingResponse, tag, value);
	}

	protected void initialize(final Context context, final int itemType, final EditProfileBasicsResponse basicsResponse,
			final MappingResponse mappingResponse, final String tag, final String value) {
		// The row is inflated without a parent and then added to this view. The findViewById calls
		// below can reach its tag and edit children only after that addView.
		LinearLayout basicsItemLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.basics_edit_item, null);
		basicsItemLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		// Set gradient background
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -1,
				Color.rgb(232, 242, 248) });
		basicsItemLayout.setBackgroundDrawable(drawable);
		addView(basicsItemLayout);

		if (!tag.equals("Name") && !tag.equals("Age") && !tag.equals("Location")) {

			LinearLayout wrapForArrow = new LinearLayout(context);
			LinearLayout.LayoutParams wrapParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			wrapForArrow.setLayoutParams(wrapParam);
			// The sum equals a bitwise OR because the two gravity flags share no bits, giving
			// right-aligned, vertically centred content.
			wrapForArrow.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);

			ImageView arrowImage = new ImageView(context);
			arrowImage.setPadding(5, 5, 10, 5);
			arrowImage.setScaleType(ImageView.ScaleType.CENTER);
			arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.round_arrow));
			wrapForArrow.addView(arrowImage);
			basicsItemLayout.addView(wrapForArrow);
		}

		TextView titleText = (TextView) findViewById(R.id.tag);
		titleText.setText(tag);
		// With a TextView argument this resolves to the overload declared below rather than
		// View.setTag(Object). getTag overrides View.getTag with a TextView return, so the view's
		// tag is this label.
		setTag(titleText);

		// Default edit text value
		TextView editText = (TextView) findViewById(R.id.edit);
		editText.setTextColor(Color.rgb(75, 118, 171));

		// When Text.hasContent rejects the value, a placeholder is shown instead. The edit-text
		// dialog still receives the original value.
		if (Text.hasContent(value))
			editText.setText(value);
		else
			editText.setText("No answer yet");

		setEdit(editText);

		// BASIC_UNANSWERABLE and BASIC_HEIGHT_ANSWER match no case, so those rows get no click
		// listener.
		switch (itemType) {
		case BasicsEditItem.BASIC_EDIT_TEXT_ANSWER:
			basicsItemLayout.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					new EditTextAnswerDialog(context, tag, value, basicsResponse);
				}
			});
			break;

		case BasicsEditItem.BASIC_DROP_DOWN_ANSWER:
			basicsItemLayout.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The index and values are read at click time, not at construction, so values
					// loaded after the item is built are what the dialog sees.
					new ChoiceAnswerDialog(context, tag, String.valueOf(getSelectedIndex()), basicsResponse,
							mappingResponse, getValues());
				}
			});
			break;
		}

	}

	public void loadValues(int resourceArrayAnswers) {
		String[] values = getResources().getStringArray(resourceArrayAnswers);
		setValues(values);
	}

	public String[] loadValues(MappingResponse mappingResponse, String attribute) {
		String[] values = null;

		// Each branch also stores its list through setValues. An attribute matching no branch
		// returns null and leaves the stored values as they were.
		if (attribute.equals("education")) {
			values = loadEducationValues(mappingResponse.getEducationMap());

		} else if (attribute.equals("smokes") || attribute.equals("drinks")) {
			values = loadValuesFromMap(mappingResponse.getDrugsMap(), false);

		} else if (attribute.equals("kids")) {
			values = loadValuesFromMap(mappingResponse.getWantsMap(), false);

		} else if (attribute.equals("ethnicity")) {
			values = loadValuesFromMap(mappingResponse.getEthnicityMap(), true);

		} else if (attribute.equals("religion")) {
			values = loadAdapterFromMap(mappingResponse.getReligionMap(), mappingResponse.getSpiritualitiesMap());
		}
		return values;
	}

	public String[] loadDenominationValues(EditProfileBasicsResponse basicsResponse, MappingResponse mappingResponse,
			int religionID) {
		// Looks up the denominations for one religion id. The user's current denomination text
		// goes into denominationValue, which is null when that id is not a key of the map.
		HashMap<Integer, String> map = mappingResponse.getDenominationMap().get(religionID);

		Object[] oArray = map.values().toArray();
		String[] tempValues = new String[oArray.length];

		for (int i = 0; i < oArray.length; i++) {
			tempValues[i] = (String) oArray[i];
		}
		setDenominationValue(map.get(basicsResponse.getDenomination()));

		// Sorting first, then calling sendOtherToBottomOfList, gives alphabetical order with the
		// two special entries last.
		Arrays.sort(tempValues);
		sendOtherToBottomOfList(tempValues);
		setValues(tempValues);
		return tempValues;
	}

	/**
	 * Moves "Other" and "Prefer Not to Specify" (in that order) to the bottom
	 * of the list.
	 * 
	 * @param tempValues
	 */
	private void sendOtherToBottomOfList(String[] tempValues) {
		// Locate "Other" and "Prefer Not to Specify"
		int otherIndex = -1;
		int prefNotToSpecifyIndex = -1;
		// If a label appears twice, the last occurrence wins. An empty array leaves both indexes
		// at -1, so nothing moves.
		for (int i = 0, size = tempValues.length; i < size; i++) {
			if (tempValues[i].equals("Other")) {
				otherIndex = i;
			}
			if (tempValues[i].equals("Prefer Not to Specify")) {
				prefNotToSpecifyIndex = i;
			}
		}

		// Move "Other"
		if (otherIndex != -1) {
			// Adjacent swaps carry the entry to the last slot and shift everything after it up by
			// one, keeping their order. Example: [A, Other, B, Prefer Not to Specify, C] becomes
			// [A, B, Prefer Not to Specify, C, Other].
			for (int i = otherIndex, size = tempValues.length; i < size; i++) {
				if (i != size - 1) {
					String temp = tempValues[i];
					tempValues[i] = tempValues[i + 1];
					tempValues[i + 1] = temp;
				}
			}
		}

		// Move "Prefer Not to Specify"
		if (prefNotToSpecifyIndex != -1) {
			// Continuing the example, Prefer Not to Specify moved from index 3 to 2. Moving it
			// from there gives [A, B, C, Other, Prefer Not to Specify]. When it came before Other,
			// its index is unchanged.
			if (otherIndex != -1 && otherIndex < prefNotToSpecifyIndex) {
				// Array was changed; the entry shifted down by one
				prefNotToSpecifyIndex = prefNotToSpecifyIndex - 1;
			}
			for (int i = prefNotToSpecifyIndex, size = tempValues.length; i < size; i++) {
				if (i != size - 1) {
					String temp = tempValues[i];
					tempValues[i] = tempValues[i + 1];
					tempValues[i + 1] = temp;
				}
			}
		}

	}

	private String[] loadEducationValues(HashMap<Integer, String> map) {
		Object[] oArray = map.values().toArray();
		String[] tempValues = new String[oArray.length];

		String countryCode = new SessionService(getContext()).getLocale();
		// For this locale the map is ignored and a fixed, unsorted list is stored. Other locales
		// keep the map's iteration order, which a HashMap does not define, with only the two
		// special entries pushed down.
		if (countryCode.equals("en_AU")) {
			// Fixed order, not sorted
			String[] brandNewValues = { "Doctoral degree", "Master degree", "Graduate Certificate", "Bachelor degree",
					"Advanced Diploma/Associate Degree", "Certificate I-IV", "High School",
					"Did not complete High School" };
			setValues(brandNewValues);

		} else {
			for (int i = 0; i < oArray.length; i++) {
				tempValues[i] = (String) oArray[i];
			}

			sendOtherToBottomOfList(tempValues);
			setValues(tempValues);
		}
		return getValues();
	}

	private String[] loadValuesFromMap(HashMap<Integer, String> map, boolean sortValues) {
		Object[] oArray = map.values().toArray();
		String[] tempValues = new String[oArray.length];

		for (int i = 0; i < oArray.length; i++) {
			tempValues[i] = (String) oArray[i];
		}

		// Only ethnicity passes true. Smokes, drinks and kids keep HashMap iteration order.
		if (sortValues)
			Arrays.sort(tempValues);

		sendOtherToBottomOfList(tempValues);
		setValues(tempValues);
		return tempValues;
	}

	private String[] loadAdapterFromMap(HashMap<Integer, String> map, HashMap<Integer, String> map1) {

		Object[] oArray = map.values().toArray();
		Object[] oArray2 = map1.values().toArray();
		// Religion values come first, then spiritualities, with no sorting. Across the combined
		// list, only the last Other and the last Prefer Not to Specify are moved to the end.
		String[] tempValuesOne = new String[oArray.length + oArray2.length];

		for (int i = 0; i < oArray.length; i++) {
			tempValuesOne[i] = (String) oArray[i];
		}

		for (int i = 0; i < oArray2.length; i++) {
			tempValuesOne[i + oArray.length] = (String) oArray2[i];
		}

		sendOtherToBottomOfList(tempValuesOne);
		setValues(tempValuesOne);
		return tempValuesOne;
	}

	public void setTag(TextView tag) {
		this.tag = tag;
	}

	@Override
	public TextView getTag() {
		return tag;
	}

	public void setEdit(TextView edit) {
		this.edit = edit;
	}

	public TextView getEdit() {
		return edit;
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	public EditText getEditText() {
		return editText;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setValues(String[] values) {
		this.values = values;
	}

	public String[] getValues() {
		return values;
	}

	public void setDenominationValue(String denominationValue) {
		this.denominationValue = denominationValue;
	}

	public String getDenominationValue() {
		return denominationValue;
	}

}
