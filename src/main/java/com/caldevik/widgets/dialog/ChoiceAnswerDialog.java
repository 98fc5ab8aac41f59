/*
 * Shows a single-choice list for one profile field, with the item at the index given by
 * defaultValue checked at first. The list is built into a separate AlertDialog that borrows the
 * base class's layout, and tapping an item records its index. Save maps the chosen label back to
 * an id through the matching MappingResponse map, writes it into the response, and submits the
 * response on a background thread. On success the host EditBasicsActivity refreshes its adapter on
 * the UI thread, and the progress dialog is cancelled whether or not the submit failed.
 */
package com.caldevik.widgets.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditBasicsActivity;
import com.caldevik.widgets.Alerts;

import java.io.IOException;
import java.util.HashMap;

public class ChoiceAnswerDialog extends AnswerDialog {
	/**
	 * Index of the checked item: it starts as the parsed default and each tap overwrites it, so
	 * Save reads the last tap. Integer.parseInt throws NumberFormatException if defaultValue is
	 * not a number.
	 */
	private int defaultValue;
	Context context;
	
	public ChoiceAnswerDialog(Context context, String title,
			                  String defaultValue, EditProfileBasicsResponse response,
			                  MappingResponse mapResponse, String[] choices) {
		super(context);
		this.defaultValue = Integer.parseInt(defaultValue);
		this.context = context;
		
		// The builder's dialog is the one shown; this instance itself is not shown and only lends
		// its layout.
		createDialog(context, title, response, mapResponse, choices).show();
	}
	
	private AlertDialog createDialog(Context context, final String title,
            final EditProfileBasicsResponse response,
            final MappingResponse mapResponse, final String[] choices) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		getLayout().setBackgroundColor(Color.WHITE);
		builder.setView(getLayout());
		builder.setSingleChoiceItems(choices, defaultValue,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				defaultValue = item;
			}
		});
		AlertDialog alert = builder.create();
		alert.setButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// A negative index means nothing is checked, for example a default of -1 with no
				// tap, so Save does nothing.
				if (defaultValue < 0) {
					return;
				}
				updateInformation(title, choices, response, mapResponse);

				final ProgressDialog progressDialog = ProgressDialog.show(context, "","Saving answer..", true);
				new Thread(new Runnable() {
					public void run() {
						// The context must be an EditBasicsActivity, since it is cast to Activity
						// here and to EditBasicsActivity for the refresh.
						final Activity currentActivity = (Activity) context;
						try {
								new EditProfileService(currentActivity).submitBasics(response, "");
								FlurryTracker.setTracker("userprofile.basics:submit", false, getContext());
								currentActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										((EditBasicsActivity) currentActivity).updateBasicsAdapter();
									}
								});

						} catch (IOException e) {
							Alerts.error(currentActivity, "Submitting Basics Failed");
						} finally {
							currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressDialog.cancel();
								}
							});
						}
					}
				}).start();
			}

		});
		alert.setButton2("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		return alert;
	}
	
	/**
	 * Updates the supplied response with the selected information.
	 * @param title the type of information being passed in.
	 * @param choices the available types that we can set the information to.
	 * @param response the variable that will be updated.
	 * @param mapResponse the map used for the given type.
	 */
	private void updateInformation(String title, String[] choices, EditProfileBasicsResponse response, MappingResponse mapResponse) {
		// Save calls this only when an item is selected, so the index is not -1 here.
		final String selectedItem = choices[defaultValue];
		
		// Kids is looked up in the wants map, and Smokes and Drinks both use the drugs map; a
		// title matching no branch leaves the response unchanged.
		if(title.equals("Education")) {
			response.setEducation(getId(selectedItem, mapResponse.getEducationMap()));
		} else if(title.equals("Kids")) {
			response.setKids(getId(selectedItem, mapResponse.getWantsMap()));
		} else if(title.equals("Ethnicity")) {
			response.setEthnicity(getId(selectedItem, mapResponse.getEthnicityMap()));
		} else if(title.equals("Smokes")) {
			response.setSmokes(getId(selectedItem, mapResponse.getDrugsMap()));
		} else if(title.equals("Drinks")) {
			response.setDrinks(getId(selectedItem, mapResponse.getDrugsMap()));
		} else if(title.equals("Religion")) {
			// Labels starting with Spiritual or Neither come from the spiritualities map and keep
			// the current denomination. Any other label is a religion: id 3 gives religion3, and
			// denomination resets to 0.
			if(selectedItem.startsWith("Spiritual") || selectedItem.startsWith("Neither")) {
				response.setReligion("spirituality" + getId(selectedItem, mapResponse.getSpiritualitiesMap()));
			} else {
				response.setReligion("religion" + getId(selectedItem, mapResponse.getReligionMap()));
				response.setDenomination(0);
			}
		} else if(title.equals("Denomination")) {
			// The denomination map is keyed by religion id, read from only the last character of
			// the religion string: religion3 gives key 3. This relies on a religion string already
			// set on the response.
			response.setDenomination(getId(selectedItem, mapResponse.getDenominationMap().get(Character.getNumericValue(response.getReligion().charAt(response.getReligion().length()-1)))));
		}
	}
	
	/**
	 * Gets the id with the given value from the map.
	 * @param selectedItem the item to search for.
	 * @param map The map being searched.
	 * @return the matching id, or 0 if not found.
	 */
	private int getId(String selectedItem, HashMap<Integer, String> map){
		// just reverse search the map
		Integer[] mapKeys = new Integer[map.size()];
		String tempMapEntry;
		int counter = 0;
		
		// Copies the keys into an array so the second loop can index them; their order follows the
		// HashMap's iteration order.
		for(Integer item : map.keySet()) {
			mapKeys[counter] = item;
			counter++;
		}

		// Returns the first key whose value equals the label: {1=High school, 2=College} with
		// College gives 2. When two keys share a label, iteration order decides which is returned;
		// with no match the result is 0.
		for(int i = 0; i < map.size(); i++) {
			tempMapEntry = map.get(mapKeys[i]);
			if(tempMapEntry != null && tempMapEntry.equals(selectedItem)) {
				return mapKeys[i];
			}
		}
		return 0;
	}

    private EditProfileBasicsResponse response;

    void setResponse(EditProfileBasicsResponse response) {
        this.response = response;
    }

    EditProfileBasicsResponse getResponse() {
        return response;
    }
}
