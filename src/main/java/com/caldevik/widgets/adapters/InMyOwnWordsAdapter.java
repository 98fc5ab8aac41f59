/*
 * Holds a fixed list of prebuilt InMyOwnWordsQuestionView rows for editing profile answers. The
 * constructor loads every question text from resources into static fields, then builds one view
 * per question from the matching answers in the response, in the order they are added to views.
 * getView hands back those same instances, so the row count is fixed at construction and each row
 * keeps its own state however the list scrolls.
 */
package com.caldevik.widgets.adapters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.widgets.views.InMyOwnWordsQuestionView;

import java.util.ArrayList;
import java.util.List;

public class InMyOwnWordsAdapter extends BaseAdapter {
	
	/**
	 * Public and static: each constructor call overwrites these with text from the given
	 * activity's resources, so every reader sees the strings loaded by the most recent adapter.
	 */
	public static String LEISURE_TIME_QUESTION = "";
	public static String LIFE_SKILLS_QUESTION = "";
	public static String FRIENDS_SAY_QUESTION = "";
	public static String MOST_THANKFUL_QUESTION = "";
	public static String MOST_PASSIONATE_QUESTION = "";
	public static String ADDITIONAL_INFO_QUESTION = "";
	public static String LAST_BOOK_QUESTION = "";
	public static String FIVE_THINGS_QUESTION = "";
	public static String PEOPLE_DONT_NOTICE_QUESTION = "";
	public static String FIRST_NOTICE_QUESTION = "";
	public static String MOST_IMPORTANT_QUESTION = "";
	public static String MOST_INFLUENTIAL_QUESTION = "";
	
	/**
	 * Rows in display order; getCount and getItem read this list directly.
	 */
	List<InMyOwnWordsQuestionView> views = new ArrayList<InMyOwnWordsQuestionView>();
	
	public InMyOwnWordsAdapter(final EditInMyOwnWordsActivity context, final EditProfileInMyOwnWordsResponse response, MappingResponse mapResponse) {
		// Question texts are read from string resources, so they follow the active resource
		// configuration.
		Resources RESOURCES = context.getResources();
		
        LEISURE_TIME_QUESTION = RESOURCES.getString(R.string.LEISURE_TIME_QUESTION);
        LIFE_SKILLS_QUESTION = RESOURCES.getString(R.string.LIFE_SKILLS_QUESTION);
        FRIENDS_SAY_QUESTION = RESOURCES.getString(R.string.FRIENDS_SAY_QUESTION);
        MOST_THANKFUL_QUESTION = RESOURCES.getString(R.string.MOST_THANKFUL_QUESTION);
        MOST_PASSIONATE_QUESTION = RESOURCES.getString(R.string.MOST_PASSIONATE_QUESTION);
        ADDITIONAL_INFO_QUESTION = RESOURCES.getString(R.string.ADDITIONAL_INFO_QUESTION);
        LAST_BOOK_QUESTION = RESOURCES.getString(R.string.LAST_BOOK_QUESTION);
        FIVE_THINGS_QUESTION = RESOURCES.getString(R.string.FIVE_THINGS_QUESTION);
        PEOPLE_DONT_NOTICE_QUESTION = RESOURCES.getString(R.string.PEOPLE_DONT_NOTICE_QUESTION);
        FIRST_NOTICE_QUESTION = RESOURCES.getString(R.string.FIRST_NOTICE_QUESTION);
        MOST_IMPORTANT_QUESTION = RESOURCES.getString(R.string.MOST_IMPORTANT_QUESTION);
        MOST_INFLUENTIAL_QUESTION = RESOURCES.getString(R.string.MOST_INFLUENTIAL_QUESTION);
		
		// Single-answer rows get the question text, a string resource id and the stored answer;
		// where a view is added sets where it appears.
		InMyOwnWordsQuestionView mostInfluentialView = new InMyOwnWordsQuestionView(context, response, MOST_INFLUENTIAL_QUESTION, 0, R.string.sample_answer_influential, response.getMostInfluential());
		views.add(mostInfluentialView);
		
		InMyOwnWordsQuestionView mostImportantQuality = new InMyOwnWordsQuestionView(context, response, MOST_IMPORTANT_QUESTION, 0, R.string.sample_answer_important, response.getMostImportant());
		views.add(mostImportantQuality);
		
		InMyOwnWordsQuestionView firstThingNotice = new InMyOwnWordsQuestionView(context, response, FIRST_NOTICE_QUESTION, 0, R.string.sample_answer_first_thing, response.getFirstThing());
		views.add(firstThingNotice);
		
		InMyOwnWordsQuestionView peopleDontNotice = new InMyOwnWordsQuestionView(context, response, PEOPLE_DONT_NOTICE_QUESTION, 0, R.string.sample_answer_dont_notice, response.getDontNotice());
		views.add(peopleDontNotice);
		
		// The five answers are gathered in their numbered order into one array so a single row
		// shows them together.
		String[] cantLiveWithout = new String[]{
			response.getCantLiveWithout1(),
			response.getCantLiveWithout2(),
			response.getCantLiveWithout3(),
			response.getCantLiveWithout4(),
			response.getCantLiveWithout5()
		};
		
		InMyOwnWordsQuestionView fiveThingsCantLiveWithout = new InMyOwnWordsQuestionView(context, response, FIVE_THINGS_QUESTION, 1, 0, cantLiveWithout);
		views.add(fiveThingsCantLiveWithout);
		
		InMyOwnWordsQuestionView lastBook = new InMyOwnWordsQuestionView(context, response, LAST_BOOK_QUESTION, 0, 0, response.getLastBook());
		views.add(lastBook);
		
		InMyOwnWordsQuestionView additionalInfo = new InMyOwnWordsQuestionView(context, response, ADDITIONAL_INFO_QUESTION, 0, R.string.sample_answer_info_to_know, response.getAdditionalInfo());
		views.add(additionalInfo);
		
		InMyOwnWordsQuestionView passionateAbout = new InMyOwnWordsQuestionView(context, response, MOST_PASSIONATE_QUESTION, 0, R.string.sample_answer_passionate_about, response.getMostPassionate());
		views.add(passionateAbout);
		
		// Same pattern with three answers, kept in their numbered order.
		String[] threeThingsMostThankful = new String[]{
				response.getMostThankful1(),
				response.getMostThankful2(),
				response.getMostThankful3()
		};
		
		InMyOwnWordsQuestionView threeThingsMostThankfulView = new InMyOwnWordsQuestionView(context, response, MOST_THANKFUL_QUESTION, 2, 0, threeThingsMostThankful);
		views.add(threeThingsMostThankfulView);
		
		// The two selection rows also receive the MappingResponse, through the constructor
		// overload that takes it.
		InMyOwnWordsQuestionView pickFour = new InMyOwnWordsQuestionView(context, response, FRIENDS_SAY_QUESTION, 3, 0, response.getFriendsSay(), mapResponse);
		views.add(pickFour);
		
		InMyOwnWordsQuestionView pickThree = new InMyOwnWordsQuestionView(context, response, LIFE_SKILLS_QUESTION, 4, 0, response.getBestDescriptions(), mapResponse);
		views.add(pickThree);
		
		// Added last, so it is the final row of the list.
		InMyOwnWordsQuestionView leisureTime = new InMyOwnWordsQuestionView(context, response, LEISURE_TIME_QUESTION, 0, R.string.sample_answer_leisure, response.getLeisure());
		views.add(leisureTime);
	}

	@Override
	public int getCount() {
		// Always 12, the number of views added in the constructor.
		return views.size();
	}

	@Override
	public Object getItem(int position) {
		return views.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// convertView is ignored; returning the same prebuilt instance lets each row keep its
		// state while the list scrolls.
		InMyOwnWordsQuestionView item = (InMyOwnWordsQuestionView) getItem(position);
		
		return item;
	}
	
}
