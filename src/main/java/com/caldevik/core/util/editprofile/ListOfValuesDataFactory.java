/*
 * Turns a server list-of-values map, keyed by section name, into multiple-choice rows for profile
 * editing, and maps checked ids back to that section's value ids. Both section-based methods look
 * the section up first and throw NullPointerException when it or its value list is missing.
 * Text-entry rows are built separately from a list of hints and the user's entries.
 */
package com.caldevik.core.util.editprofile;

import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.Values;
import com.caldevik.core.user.dto.KeyValueContainer;
import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.core.user.dto.MultipleTextEntryField;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public enum ListOfValuesDataFactory {

	INSTANCE;
	
	public ArrayList<MultipleChoiceField> getMultipleChoiceData(LinkedTreeMap<String, ListOfValuesResponse> listOfValuesMap, String section, List<KeyValueContainer> selections) throws NullPointerException {

		ArrayList<MultipleChoiceField> data = new ArrayList<>();
		ListOfValuesResponse listOfValues = listOfValuesMap.get(section);

		if (listOfValues == null || listOfValues.getValues() == null) {
			throw new NullPointerException();
		}

		ArrayList<Values> values = listOfValues.getValues();
		for (int i = 0; i < values.size(); i++) {
			// Ids arrive as strings, so a non-numeric id throws NumberFormatException here.
			long id = Long.valueOf(values.get(i).getId());
			String text = values.get(i).getText();
            boolean checked = false;
            // A value is checked when any selection carries its id; extra matches leave it
            // checked.
            for(KeyValueContainer keyValueContainer : selections){
                if(keyValueContainer.getId() == id){
                    checked = true;
            }
		}
            data.add(new MultipleChoiceField(id, checked, text,""));
		}

		return data;
	}

    public ArrayList<String> getUpdatedValues(LinkedTreeMap<String, ListOfValuesResponse> listOfValuesMap, String section, ArrayList<Long> ids) throws NullPointerException {

        ArrayList<String> newValues = new ArrayList<>();
        ListOfValuesResponse listOfValues = listOfValuesMap.get(section);

        if (listOfValues == null || listOfValues.getValues() == null) {
            throw new NullPointerException();
        }

        ArrayList<Values> values = listOfValues.getValues();

        // Output follows the section's value order, not the order of ids; ids with no matching
        // value are dropped, and the break keeps duplicate ids from adding a value twice. Example:
        // values "3","7" and ids [7, 9] give ["7"].
        for (Values value : values) {
            for (Long id : ids) {
                if (value.getId().equals(id.toString())) {
                    newValues.add(value.getId());
                    break;
                }
            }
        }

        return newValues;
    }

	public ArrayList<MultipleTextEntryField> getMultipleTextEntryData(List<String> selections, List<String> textPreference) {

		ArrayList<MultipleTextEntryField> data = new ArrayList<>();

		// One row per hint, with the entry matched by position. Example: three hints and one
		// selection give entries [first selection, "", ""] with ids 1, 2, 3; surplus selections
		// are ignored.
		for (int counter = 0; counter < textPreference.size(); counter++) {
			String hintText = textPreference.get(counter);
			String entryText = counter < selections.size() ? selections.get(counter) : "";
			int id = counter + 1;
			data.add(new MultipleTextEntryField(entryText, id, hintText));
		}

		return data;
	}
}
