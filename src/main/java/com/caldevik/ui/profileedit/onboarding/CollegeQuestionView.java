/*
 * Shows a college question: a text field with a character counter and a suggestion list that
 * narrows to colleges whose names start with what was typed. The constructor starts a worker
 * thread that reads one college per line from a raw resource, trims each line and cuts it to 45
 * characters. It then hands the lines to the main thread, which appends them to the shared
 * allColleges list. Each keystroke rebuilds the list's adapter from a filtered copy of that list,
 * and tapping a suggestion copies it into the field and hides the list. The typed or chosen text
 * is kept in answer and read through getAnswer.
 */
package com.caldevik.ui.profileedit.onboarding;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CollegeQuestionView extends LinearLayout {

	/**
	 * Last text typed or picked, null until the first edit or tap; it is separate from the local
	 * EditText of the same name in the constructor.
	 */
	private String answer; 
	
	/**
	 * Filled in place on the main thread once the background read started from the constructor
	 * finishes, so the list may be empty when first read.
	 */
	private ArrayList<String> allColleges = new ArrayList<String>();
	
	public CollegeQuestionView(Context context) {
		super(context);

		FlurryTracker.setTracker("ob.stta.university", true, context);
		
		// Runs on a separate thread; the adapter set a few lines below shares this same list
		// object and sees the lines once loading finishes.
		readAllColleges();
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		final LinearLayout collegeQuestionView = (LinearLayout) View.inflate(context, R.layout.college_question, null);
		collegeQuestionView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		addView(collegeQuestionView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		
		TextView question = (TextView) collegeQuestionView.findViewById(R.id.college_text_question);
		question.setTypeface(americanTypeWriter);
		
		final ListView collegeList = (ListView) collegeQuestionView.findViewById(R.id.college_choices);
		
		// This first adapter wraps allColleges itself rather than a copy, so the entries the
		// loader appends show up once it notifies this adapter.
		collegeList.setAdapter(new CollegeAdapter(getContext(), R.layout.simple_dropdown_item, getAllColleges()));
		
		final EditText answer = (EditText) collegeQuestionView.findViewById(R.id.college_text_answer);
		final TextView characterCounter = (TextView) collegeQuestionView.findViewById(R.id.college_character_counter);
		
		answer.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Exactly 45 characters takes the second branch, which only stores the text and
				// leaves the list and counter as they were; any other length, including 0, updates
				// both.
				if(s.length() != 45) {
					if(s.length() == 0) {
						// An empty field hides the suggestions instead of showing every college.
						collegeList.setVisibility( View.GONE);
					} else {
						collegeList.setVisibility( View.VISIBLE);
						CollegeQuestionView.this.filterList(collegeList, s);
					}
					CollegeQuestionView.this.setAnswer(s.toString());
					characterCounter.setText(s.length()+" of 45 characters");
				} else {
					CollegeQuestionView.this.setAnswer(s
							.toString().substring(0, 45));
				}
			}
		});
		
		collegeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	// The item comes from whichever adapter is current, so after filtering the
		    	// position indexes the filtered copy, not allColleges.
		    	CharSequence item = (CharSequence) collegeList.getAdapter().getItem(position);
		        CollegeQuestionView.this.setAnswer(item.toString());
		        // Setting the text fires the watcher again, which re-filters and shows the list,
		        // so hiding it has to come after this call.
		        answer.setText(item);
		        collegeList.setVisibility( View.GONE);
		    }
		});
	}
	
	private void readAllColleges() {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				final ArrayList<String> collegeList = new ArrayList<String>();
				try {
		        	// read data
			    	InputStream is = getResources().openRawResource(R.raw.colleges);
			        DataInputStream in = new DataInputStream(is);
			        // read
			        BufferedReader br = new BufferedReader(new InputStreamReader(in));
			        // Collects into a local list; the shared field list is filled on the main
			        // thread afterwards, so the adapters built earlier see the entries.
			        String strLine;

			        while ((strLine = br.readLine()) != null) 
			        {
			        	// A 50-character line keeps its first 45 characters, a line of exactly 45
			        	// is added whole, and a blank line becomes an empty entry.
			        	strLine = strLine.trim();
						// data longer than 45 chars are truncated
			        	if (strLine.length() >= 45)  
			        		collegeList.add(strLine.substring(0, 45));
			        	else 
			    			collegeList.add(strLine);
			        }
			        
			        //Close the input stream
			        in.close();
			        
		        } catch (Exception e) {
		        	// On failure the lines read so far are still posted below, so the list may be
		        	// partial.
		        	Log.e("CollegeQuestionView#readAllColleges", "Error: " + e.getMessage());
		        }
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Appending on the main thread keeps every read and write of allColleges
						// on that one thread.
						CollegeQuestionView.this.getAllColleges().addAll(collegeList);
						ListView list = (ListView) CollegeQuestionView.this.findViewById(R.id.college_choices);
						// If the user has already typed, the current adapter wraps a filtered
						// copy, so the new entries appear only after the next keystroke
						// re-filters.
						if (list != null && list.getAdapter() instanceof CollegeAdapter) {
							((CollegeAdapter) list.getAdapter()).notifyDataSetChanged();
						}
					}
				});
			}
		}).start();
	}

	private void filterList(final ListView list, final Editable s) {
		list.setAdapter(new CollegeAdapter(getContext(), R.layout.simple_dropdown_item, getFilteredList(s)));
	}

	private ArrayList<String> getFilteredList(Editable s) {
		ArrayList<String> colleges = new ArrayList<String>();
		ArrayList<String> collegeList = getAllColleges();
		for(int i = 0; i < collegeList.size(); i++) {
			String college = collegeList.get(i);
			
			// A case-insensitive prefix test: typing "no" keeps "North College" but drops "Snow
			// College".
			if(college.toLowerCase().startsWith(s.toString().toLowerCase())) {
				colleges.add(college);
			}
		}
		return colleges;
	}
	
	/**
	 * Replaces the list object; adapters built earlier keep the old one.
	 */
	void setAllColleges(ArrayList<String> allColleges) {
		this.allColleges = allColleges;
	}

	ArrayList<String> getAllColleges() {
		return allColleges;
	}
	
	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswer() {
		return answer;
	}
	
	/**
	 * The loader checks for this type before it calls notifyDataSetChanged on the list's adapter.
	 */
	private class CollegeAdapter extends ArrayAdapter<String> {

		public CollegeAdapter(Context context, int textViewResourceId, List<String> objects) {
			super(context, textViewResourceId, objects);
		}
		
		public CollegeAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}
		
	}
}
