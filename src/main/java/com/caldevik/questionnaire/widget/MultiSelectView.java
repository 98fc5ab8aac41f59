package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.widget.Alerts;
import com.caldevik.questionnaire.IAnswerNotifier;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.MultiAnswerQuestion;
import com.caldevik.questionnaire.dto.MultiSelectQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the Movement of Check Boxes and Radio Buttons When Creating a Multi Select Question/s of the survey.
 */

public class MultiSelectView extends RelationshipQuestionnaireQuestionView implements IAnswerNotifier
{

	private final String TAG = "MultiSelectView";
	private boolean hasDependentQuestions = false;
	private boolean spawnedDependentQuestion = false;
	private boolean broadcastAnswer = false;

	private boolean userSmokingHabitsQuestion = false;
	private boolean matchSmokingHabitsQuestion = false;

	private boolean userDrinkingHabitsQuestion = false;
	private boolean matchDrinkingHabitsQuestion = false;

	private boolean distanceQuestion = false;
	private boolean isDependentQuestion;
	private IAnswerNotifier mListener = null;

	private int previouslyCheckedButtonIndex;
	
	private static final String NO_PREFERENCE = "no preference";
	private static final String PREFER_NOT_TO_SPECIFY = "prefer not to specify";
	private static final String SPIRITUAL = "spiritual but not religious";
	private static final String SHINTO = "shinto";
	private static final String SIKH = "sikh";
	private static final String NEITHER_RELIGIOUS_OR_SPIRITUAL = "neither religious or spiritual";
	
	private static final int NO_PREFERENCE_QUESTION_ID = 1004;
	
	// Question ID's
	
	private static final int DISTANCE_QUESTION = 40001;
	private static final int DRINK_AMOUNT_QUESTION = 40004;
	private static final int DRINK_PREFERENCE_QUESTION = 40013;
	private static final int SMOKE_PREFERENCE_QUESTION = 40014;
	private static final int SMOKE_AMOUNT_QUESTION = 40016;
	private static final int MATCH_ETHNICITY_QUESTION = 50001;
	private static final int MATCH_RELIGION_QUESTION = 90001;
	private static final int MATCH_DENOMINATION_QUESTION = 100001;
	
	/**
	 * This constructor creates a single-answer Multi Select Question made of Radio Buttons.
	 * 
	 * @param context - Context 
	 * @param question - ChapterQuestion
	 * @param answer - String
	 * @param isDependent - boolean.
	 */

	public MultiSelectView(Context context, ChapterQuestion question, String answer, boolean isDependent)
	{
		super(context);
	
		// Save off the context to a Listener
		mListener = (IAnswerNotifier) context;
		setDependentQuestion(isDependent);
		initializeTitle(context, question);

		// Quick check to initialize the question
		
		initializeSpecialQuestionConditionals(question);

		setChapterQuestion(question);

		if (getChapterQuestion().getDependentQuestions() != null)
		{
			if (getChapterQuestion().getDependentQuestions().getQuestions().size() != 0)
			{
				setHasDependentQuestions(true);
				// A saved answer on a question that has dependents means its dependent question
				// has already been spawned.
				if (!TextUtils.isEmpty(answer))
				{
					setSpawnedDependentQuestion(true);
				}
			}
		}
		
		initRadioButtons(context, question, answer);
		
		// Add View to the actual Rendering view
		
		addView(getView());

	}
	
	/***
	 * This constructor creates a multiple-answer Multi Select Question made of Check Boxes.
	 * @param context - Context
	 * @param question - ChapterQuestion
	 * @param multipleAnswers - List<Long> 
	 * @param isDependent - boolean
	 */

	public MultiSelectView(Context context, ChapterQuestion question, List<Long> multipleAnswers, boolean isDependent)
	{
		super(context);
		setDependentQuestion(isDependent);

		initializeTitle(context, question);
	
		// Check boxes are built before setChapterQuestion runs. Their listeners read the question
		// only when clicked, which happens after the question is set.
		initCheckBoxLayout(context, question, multipleAnswers);

		addView(getView());
		
		setChapterQuestion(question);

		if (getChapterQuestion().getDependentQuestions() != null)
		{
			if (getChapterQuestion().getDependentQuestions().getQuestions().size() != 0)
			{
				setHasDependentQuestions(true);
			}
		}

	}

	/**
	 * This helper method determines the initial state of the weird question condition and
	 * determines what happens when answering the question.
	 * 
	 * @param question - ChapterQuestion
	 */

	private void initializeSpecialQuestionConditionals(ChapterQuestion question)
	{
		long questionID = question.getId();

		if (questionID == SMOKE_AMOUNT_QUESTION)
		{
			setUserSmokingHabitsQuestion(true);
		}

		if (questionID == SMOKE_PREFERENCE_QUESTION)
		{
			setMatchSmokingHabitsQuestion(true);
		}

		if (questionID == DRINK_AMOUNT_QUESTION)
		{
			setUserDrinkingHabitsQuestion(true);
		}
		if (questionID == DRINK_PREFERENCE_QUESTION)
		{
			setMatchDrinkingHabitsQuestion(true);
		}

		if (questionID == DISTANCE_QUESTION)
		{
			setDistanceQuestion(true);
		}

	}

	/**
	 * This method determines if any Popups should be Created when answered.
	 * When the first answer is chosen for one of the special questions a popup warns the user.
	 * @param pos - integer
	 * 
	 * @return boolean
	 */

	private boolean specialCaseDialogPops(int pos)
	{
		boolean didTransitionOccur = false;

		SessionPreferences prefs = CoreDagger.core().sessionPreferences();

		// Position 0 is the first answer choice. The smoking and drinking warnings show only when
		// an earlier answer marked the user as a smoker or drinker, and each flag is cleared so
		// the warning appears at most once.
		if (pos == 0 && isMatchSmokingHabitsQuestion() && prefs.isUserASmoker())
		{	
			Alerts.inform(getContext(), getContext().getString(R.string.you_indicated_that_you_smoke), getContext().getString(R.string.low_matches));
			
			prefs.setUserASmoker(false);
			
			didTransitionOccur = true;

		}

		else if (pos == 0 && isMatchDrinkingHabitsQuestion() && prefs.isUserADrinker())
		{		
			Alerts.inform(getContext(), getContext().getString(R.string.you_indicated_that_you_drink), getContext().getString(R.string.low_matches));
			
			prefs.setUserADrinker(false);
			
			didTransitionOccur = true;

		}
		else if (pos == 0 && isDistanceQuestion())
		{	
			Alerts.inform(getContext(), getContext().getString(R.string.you_are_long_distance_away), getContext().getString(R.string.keep_your_options_open));
			
			
			// The distance flag is cleared so this popup appears only the first time position 0 is
			// chosen in this view.
			setDistanceQuestion(false);
			didTransitionOccur = true;
		}
		return didTransitionOccur;
	}

	/**
	 * This method determines what will be drawn when a check box and Radio button are selected.
	 * 
	 * @return Drawable
	 */

	private Drawable getMultiselectSelector()
	{
		return ContextCompat.getDrawable(getContext(), R.drawable.multiselect_selector);
	}

	/***
	 * This method sets up the User Special case when Creating a Multi-check question view.
	 * 
	 * @param pos - integer
	 */

	private void setUserSpecialCases(int pos)
	{
		SessionPreferences prefs = CoreDagger.core().sessionPreferences();

		if (isUserSmokingHabitsQuestion())
		{
			// Any choice other than the first marks the user as a smoker or drinker. Choosing
			// position 0 never clears the flag here.
			if (pos > 0)
			{
				prefs.setUserASmoker(true);
			}
		}

		if (isUserDrinkingHabitsQuestion())
		{
			if (pos > 0)
			{
				prefs.setUserADrinker(true);
			}
		}

	}

	/**
	 * This method inflates the question view and sets up its title and instruction text.
	 * Any initialization of a question is done uses this initialization to associate view objects.
	 *  
	 * @param context - Context
	 * @param question - ChapterQuestion
	 */
	
	private void initializeTitle(Context context, ChapterQuestion question)
	{
		LayoutInflater inflater = LayoutInflater.from(getContext());

		ScrollView nestedView = (ScrollView) inflater.inflate(R.layout.multi_select_view, null, false);

		setView(nestedView);

		this.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		this.expandBounds();

		TextView questionTitle = (TextView) getView().findViewById(R.id.question_title);

		questionTitle.setText(question.getQuestion());

		questionTitle.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

		TextView subText = (TextView) getView().findViewById(R.id.instruction);

		MultiSelectQuestion msq = (MultiSelectQuestion) question;

		int minSelections = msq.getMinSelection();

		// The "select N choices" hint shows only when the question needs an exact count of more
		// than one. For example, min and max both 3 shows it, while min 1 and max 3 does not.
		if (minSelections == msq.getMaxSelection() && minSelections != 1)
		{
			subText.setVisibility(View.VISIBLE);

			subText.setText(getContext().getString(R.string.select_choices, minSelections));
		}

	}

	/**
	 * This method creates a Radio Answer Choice from a List of Multi Select Question and Answers.
	 * 
	 * @param context - Context
	 * @param question - ChapterQuestion
	 * @param savedAnswer - String
	 */

	private void initRadioButtons(Context context, ChapterQuestion question, String savedAnswer)
	{
		RadioGroup group = (RadioGroup) this.getView().findViewById(R.id.answer_choices);

		MultiSelectQuestion multiSelectObj = (MultiSelectQuestion) question;

		List<String> answerChoices = multiSelectObj.getAnswerChoices();
		List<Long> answerIDs = multiSelectObj.getAnswerIds();	

		// Set up the MultiSelectQuestion here
		
		for (int i = 0; i < answerIDs.size(); i++) 
		{

			RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton_layout, group, false);

			// Each radio button's view id is its position in the list, so the checkedId given to
			// the change listener equals the index into answerIDs and answerChoices.
			rb.setId(i);

			Log.d(TAG,"What are the Answer Choices:"+answerChoices.get(i));
			
			rb.setText(answerChoices.get(i));
			
			rb.setButtonDrawable(getMultiselectSelector());

			group.addView(rb);
			
			if (String.valueOf(answerIDs.get(i)).equals(savedAnswer))
			{
				rb.setChecked(true);
				question.setAnswer(savedAnswer);
			}

			rb.setOnClickListener(new View.OnClickListener()
			{	

				@Override
				public void onClick(View v)
				{	
					
					RadioGroup tempGroup  = (RadioGroup)MultiSelectView.this.getView().findViewById(R.id.answer_choices);
					
					
					for(int x = 0;x < tempGroup.getChildCount();x++)
					{
						RadioButton tempButton = (RadioButton)tempGroup.getChildAt(x);
						
						if(tempButton.isChecked())
						{
							tempButton.setTextColor(getResources().getColor(R.color.white));
						}
						else
						{
							tempButton.setTextColor(getResources().getColor(R.color.rq_text_color));
						}
						
					}
					
	
				}

			});
			
		}
		
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup groupView, int checkedId)
			{
				
				// The question is read back from the view rather than captured from the loop, so
				// the listener always acts on whatever question is currently set on this view.
				MultiSelectQuestion question = (MultiSelectQuestion) getChapterQuestion();

				for (int i = 0; i < groupView.getChildCount(); i++)
				{
					RadioButton button = (RadioButton) groupView.getChildAt(i);
					
					Log.d(TAG,"What is the title:"+button.getText());

					// Only the button matching checkedId is handled, and the loop breaks after it,
					// so one check change produces at most one answer update and one broadcast.
					if (button.getId() == checkedId)
					{
						if(i == 0)
						{
							long id = question.getId();
							
							
							if((int)id == 40011)
							{
								Log.d(TAG,"Searching for the right ID:"+question.getId());
								
								
								Log.d(TAG,"Searching for the right question:"+question.getQuestion());
								
								mListener.onUpdateGalleryView(question);
								
							}
							
						}

						List<Long> id = question.getAnswerIds();

						Log.d(TAG,"Answer ID's"+id);
						
						long e = id.get(i);

						Log.d(TAG,"What is the selected Answer?"+e);
						
						// Counted before the answer below is stored, so only the first answer of this
						// question increments the count, whether or not a warning popup follows.
						if (!isAnswered())
						{
							getContext().sendBroadcast(new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS));
						}
						
						// The selected list is replaced with a fresh list holding only this id,
						// because a radio question keeps exactly one answer.
						question.setSelectedAnswers(new ArrayList<Long>());

						question.getSelectedAnswers().add(e);
						
						// The answer string is the bare answer id, for example "123", with no
						// separator, since only one id is selected.
						question.setAnswer(Long.toString(e));
						
						// When a warning popup was shown, the view only enables the arrow and does
						// not auto-advance, so the user can read the warning before moving on.
						boolean didTransitionOccur = specialCaseDialogPops(i);
						
						if (!didTransitionOccur)
						{
							
							Log.d(TAG,"Sending Broadcast answer....");
							
							broadcastAnswer(i);
						}
						else
						{
							Intent intent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);

							intent.putExtra("question", getChapterQuestion());

							intent.putExtra("isDependent", isDependentQuestion);

							getContext().sendBroadcast(intent);
							
						}
						
						break;
					}
				}

			}	

		});
	
	}
	
	/**
	 * This method responsible for creation of a check button in place of a Radio Button Layout.
	 * 
	 * @param context - Context
	 * @param question - ChapterQuestion
	 * @param savedAnswers - List<Long>
	 */

	private void initCheckBoxLayout(final Context context, final ChapterQuestion question, final List<Long> savedAnswers)
	{
		LayoutInflater inflater = LayoutInflater.from(context);

		final LinearLayout answerChoicesGroup = (LinearLayout) this.getView().findViewById(R.id.answer_choices_linear);

		final MultiSelectQuestion multiSelectQuestion = (MultiSelectQuestion) question;

		final List<String> answerChoices = multiSelectQuestion.getAnswerChoices();
		final List<Long> answerIDs = multiSelectQuestion.getAnswerIds();
		

		for (int i = 0, len = answerIDs.size(); i < len; i++)
		{
		
			View v = inflater.inflate(R.layout.checkbox_layout, answerChoicesGroup, false);
	
			final CheckBox cb = (CheckBox)v.findViewById(R.id.check_box);
	
			answerChoicesGroup.addView(cb);
	
			cb.setText(answerChoices.get(i));
			cb.setButtonDrawable(getMultiselectSelector());

			// Pre-Setting the checkbox if we've already answered
			
			Log.d(TAG,"Default answers are:"+savedAnswers);
			
			// For MATCH_RELIGION_QUESTION a saved answer is removed from the list and its box is
			// left unchecked, so this question starts without its saved choices. Every other
			// question pre-checks the box and shares the saved list as its selection.
			if (savedAnswers.contains(answerIDs.get(i)))
			{
				Log.d(TAG,"What is quetsion ID:"+question.getId());
				
				if(MATCH_RELIGION_QUESTION == question.getId())
				{
					// Removing an element shrinks savedAnswers, which is the same list later
					// passed to processAnswer and stored as the selected answers.
					savedAnswers.remove(answerIDs.get(i));
					
					multiSelectQuestion.setSelectedAnswers(savedAnswers);
					Log.d(TAG,"Final Default answers are:"+savedAnswers);
					
					Log.d(TAG,"What is the question?"+question.getQuestion() );
					
				}
				else
				{
					cb.setChecked(true);
					
					multiSelectQuestion.setSelectedAnswers(savedAnswers);
				}
				
			}

			// Actual Answer Logic is Handled Here


			cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
					Log.d(TAG,"Check Button clicked");
					
					MultiSelectQuestion question = (MultiSelectQuestion) getChapterQuestion();
					
					Log.d(TAG,"What is the Question?"+ question.getQuestion() );
					
					Log.d(TAG,"What is the question id="+ question.getId() );
					

					int MAX_SELECTION = question.getMaxSelection();
					

					// The answer index is found by matching the checkbox text against the answer
					// choices, so duplicate choice texts would always resolve to the first match.
					int index = getIndex(answerChoices, cb.getText().toString());

					List<Long> id = question.getAnswerIds();

					List<Long> selectedAnswers = question.getSelectedAnswers();

					Long e = id.get(index);

					if (isChecked)
					{
						
						Log.d(TAG,"CHECKED button is checked");
					
						cb.setTextColor(getResources().getColor(R.color.white));
						
						// Checking "no preference" empties all earlier selections, so it can only
						// be stored on its own.
						if(NO_PREFERENCE.equalsIgnoreCase(cb.getText().toString()))
						{
							selectedAnswers.clear();
						}
						else if(!NO_PREFERENCE.equalsIgnoreCase(cb.getText().toString()))
						{
							
							// Checking any other option drops the "no preference" answer id from
							// the list. It stops at the first match, because addAnswer never
							// stores the same id twice.
							for (int i = 0; i < selectedAnswers.size(); i++)
							{
								long val = selectedAnswers.get(i);
								
								if(NO_PREFERENCE_QUESTION_ID == val)
								{
									selectedAnswers.remove(val);
									break;
								}
								
							}
							
						}
						
						// The order matters: the answer is added first, then conflicting boxes are
						// unchecked, and only then is the completeness check run on the updated
						// list.
						addAnswer(question, cb, e, selectedAnswers, MAX_SELECTION, index, context);
						
						// Unchecking other boxes here fires their own listeners with isChecked
						// false. Each of those removes its id from selectedAnswers before
						// processAnswer runs.
						skipQuestionsIfNeeded(answerChoicesGroup, question, index, context);
						
						processAnswer(multiSelectQuestion, savedAnswers, isChecked);

						
					}
					else if (!isChecked)
					{
						
						Log.d(TAG,"UNCHECKED BUTTON STATE");
						
						cb.setTextColor(getResources().getColor(R.color.rq_text_color));
						
						// The id is only removed if it was actually selected. A box that was
						// checked past the maximum was never added, so unchecking it changes
						// nothing.
						if (selectedAnswers.contains(e))
						{
							Log.d(TAG,"Found this answer in the list for removal");
							
							selectedAnswers.remove(e);
							
							question.getDependentQuestions();

							// The answer string is rebuilt from the remaining ids. For example,
							// removing 7 from [3, 7, 9] gives "3END9".
							question.setAnswer(createAnswerPostString(question));

							reenableAllButtons(answerChoicesGroup, question, index);

						}

					}

				}
			});
			
		}

	}

	/**
	 * This method disables the arrow while the selection is incomplete, otherwise enables
	 * the arrow or advances to the next question.
	 * 
	 * @param question - ChapterQuestion
	 * @param savedAnswers - List<Long>
	 * @param isChecked - boolean
	 */
	
	private void processAnswer(ChapterQuestion question, List<Long> savedAnswers, boolean isChecked){
		
		
		MultiSelectQuestion multiSelectObj = (MultiSelectQuestion) question;

		int MAX_SELECTION = multiSelectObj.getMaxSelection();

		List<Long> ids = multiSelectObj.getAnswerIds();
		
		List<Long> selectedItems = multiSelectObj.getSelectedAnswers();
		
		
		
		Log.d(TAG,"MULTISELECT ID:"+multiSelectObj.getId());
		
		
		// The selection counts as incomplete only when fewer than the maximum are chosen and the
		// choice list does not itself hold exactly the maximum. Only questions with an equal
		// minimum and maximum then disable the arrow.
		if (selectedItems.size() != MAX_SELECTION && ids.size() != MAX_SELECTION)
		{		
			if(MAX_SELECTION == multiSelectObj.getMinSelection())
			{
				Log.d(TAG,"DISABLE ARROW CALLED");
				
				// If this question had already been counted as answered, the count is decremented
				// first, so the question counter stays balanced when a full selection drops below
				// the limit.
				if (isBroadcastAnswer())
				{
					Intent intent = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);

					getContext().sendBroadcast(intent);

					setBroadcastAnswer(false);
				}

				Intent intent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
				

				getContext().sendBroadcast(intent);

				// The method returns early so that an incomplete fixed-size selection never
				// enables the arrow, advances, or increments the count.
				return;
				
			}
		}

		// The listed question ids allow several answers, so they only enable the arrow and let the
		// user continue when ready. Every other id advances to the next question straight away.
		switch ((int)multiSelectObj.getId())
		{
			case 30016:
			case 30015:
			case 10022:
			case MATCH_ETHNICITY_QUESTION:
			case MATCH_RELIGION_QUESTION:
			{
				Intent intent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);

				intent.putExtra("question", multiSelectObj);

				intent.putExtra("isDependent", isDependentQuestion);

				// The "question" extra is put twice. The second value, getChapterQuestion(),
				// replaces the first.
				intent.putExtra("question", getChapterQuestion());

				getContext().sendBroadcast(intent);

				break;
			}
			default:
			{

				Log.d(TAG,"AUTO ADVANCED BLOCK REACHED");
				
				
				if (!isAnswered())
				{
					Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);

					getContext().sendBroadcast(intent);
				}

				Intent intent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);

				intent.putExtra("question", multiSelectObj);

				intent.putExtra("isDependent", isDependentQuestion);

				getContext().sendBroadcast(intent);

				break;
			}
		}

		// The broadcastAnswer flag ensures the count is incremented only once per question,
		// however many boxes are checked.
		if (!isBroadcastAnswer())
		{
			Log.d(TAG,"Sending Broadcast to Increment Questions....");
			
			
			Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);

			getContext().sendBroadcast(intent);

			setBroadcastAnswer(true);
		}


	}
	
	/**
	 * This method handles a selected answer to be added when CHECKED. 
	 * 
	 * @param question - MultiSelectQuestion
	 * @param cb - CheckBox
	 * @param e - Long
	 * @param selectedAnswers - List<Long>
	 * @param MAX_SELECTION - Integer
	 * @param index - Integer
	 * @param context - Context
	 */

	
	private void addAnswer(MultiSelectQuestion question,CheckBox cb, Long e, List<Long> selectedAnswers, int MAX_SELECTION, int index, Context context){
		
		if (!selectedAnswers.contains(e))
		{

			// A new id is added only while the selection is below the maximum. For example, with a
			// maximum of 3 and three ids already selected, a fourth checked box stays checked on
			// screen but is not recorded.
			boolean shouldAdd = selectedAnswers.size() < MAX_SELECTION;

			if (shouldAdd)
			{

				selectedAnswers.add(e);
				
				question.setAnswer(createAnswerPostString(question));
			}

		}
		
		
	}
	/**
	 * This method unchecks the answer buttons that conflict with the chosen answer
	 * of the ethnicity, religion and denomination questions. 
	 * 
	 * @param answerChoicesLinear - ViewGroup
	 * @param question - MultiSelectQuestion
	 * @param pos - Integer
	 * @param context - Context
	 */

	private void skipQuestionsIfNeeded(ViewGroup answerChoicesLinear, MultiSelectQuestion question, int pos,Context context)
	{

		String text = question.getAnswerChoices().get(pos);


		// religion, ethnicity,dennomenation
		
		final int questionID = (int)question.getId();

		switch (questionID)
		{

			case MATCH_RELIGION_QUESTION:
			case MATCH_ETHNICITY_QUESTION:
			case MATCH_DENOMINATION_QUESTION:
			{
				// "Prefer not to specify" excludes every other option. All other boxes are
				// unchecked, and then the answer is broadcast for this position.
				if (PREFER_NOT_TO_SPECIFY.equalsIgnoreCase(text))
				{
					for (int i = 0, len = answerChoicesLinear.getChildCount(); i < len; i++)
					{
						CompoundButton button = (CompoundButton) answerChoicesLinear.getChildAt(i);
						
						if(i== pos)
						{
							continue;
						}
						
						button.setChecked(false);
					}
					broadcastAnswer(pos);
				}
				else if (NO_PREFERENCE.equalsIgnoreCase(text))
				{
					for (int i = 0, len = answerChoicesLinear.getChildCount(); i < len; i++)
					{
						CompoundButton button = (CompoundButton) answerChoicesLinear.getChildAt(i);

						if(i == pos)
						{
							continue;
						}
						
						button.setChecked(false);

					}
				}
				// Disallow No preference and Prefer not to select option
				else if(!SIKH.equalsIgnoreCase(text) &&  !SHINTO.equalsIgnoreCase(text) && !SPIRITUAL.equalsIgnoreCase(text) && !NEITHER_RELIGIOUS_OR_SPIRITUAL.equalsIgnoreCase(text))
				{
					for (int i = 0, len = answerChoicesLinear.getChildCount(); i < len; i++)
					{
						CompoundButton button = (CompoundButton) answerChoicesLinear.getChildAt(i);

						if (NO_PREFERENCE.equalsIgnoreCase(button.getText().toString()) || PREFER_NOT_TO_SPECIFY.equalsIgnoreCase(button.getText().toString()))
						{
							button.setChecked(false);
						}

					}
				}

			}

		}

	}

	
	/***
	 * Called when a user unchecks an option; disables the arrow when the
	 * remaining selection is no longer enough.
	 * 
	 * @param answerChoicesLinear - ViewGroup 
	 * @param question - MultiSelectQuestion
	 * 
	 * @param pos - integer
	 */

	private void reenableAllButtons(ViewGroup answerChoicesLinear, MultiSelectQuestion question, int pos)
	{
		int questionID = (int)question.getId();

		switch (questionID)
		{
			case 30015:
			case MATCH_ETHNICITY_QUESTION:
			case MATCH_RELIGION_QUESTION:
			{
				// For these ids the arrow is disabled only when no box at all is still checked.
				// One remaining selection is enough to go on.
				boolean shouldRestoreAllButttons = true;

				for (int i = 0, len = answerChoicesLinear.getChildCount(); i < len; i++)
				{
					CompoundButton button = (CompoundButton) answerChoicesLinear.getChildAt(i);

					if (button.isChecked())
					{
						shouldRestoreAllButttons = false;
						break;
					}

				}

				if (shouldRestoreAllButttons)
				{
					Intent intent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);

					getContext().sendBroadcast(intent);

				}

				break;
			}

			case 80001:
			{

				int MAX_SELECTION = question.getMaxSelection();

				int numCheckedItems = 0;

				for (int i = 0, len = answerChoicesLinear.getChildCount(); i < len; i++)
				{
					CompoundButton button = (CompoundButton) answerChoicesLinear.getChildAt(i);

					if (button.isChecked())
					{
						numCheckedItems++;
					}

				}
				Log.d(TAG,"what is max selection?"+MAX_SELECTION);
				Log.d(TAG,"What is numberof items checked?"+numCheckedItems);
				
				
				// For this question, any count below the maximum disables the arrow, so all of its
				// slots must be filled.
				if (numCheckedItems < MAX_SELECTION)
				{
					Intent intent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);

					getContext().sendBroadcast(intent);

				}

			}

		}
		
	}

	
	/**
	 * This method handles the formatting of the associated answers seperated by END string.
	 * 
	 * @param question - MultiSelectQuestion
	 * 
	 * @return String
	 */

	
	private String createAnswerPostString(MultiSelectQuestion question)
	{
		// The selected ids are joined with the literal "END" between them and no trailing
		// separator. For example, [3, 9] gives "3END9", and an empty list gives "".
		StringBuffer sb = new StringBuffer();

		List<Long> selectedItems = question.getSelectedAnswers();

		for (int i = 0, len = selectedItems.size(); i < len; i++)
		{
			Long val = selectedItems.get(i);

			sb.append(String.valueOf(val));

			if (i + 1 != len)
			{
				sb.append("END");
			}

		}

		return sb.toString();
	}

	/**
	 * This method returns the Index of the currently selected Multi-Select question.
	 * 
	 * @param answerChoices -List<String>
	 * @param needle - String.
	 * 
	 * @return integer
	 */

	public int getIndex(List<String> answerChoices, String needle)
	{
		for (int i = 0; i < answerChoices.size(); i++)
		{
			if (answerChoices.get(i).equals(needle))
				return i;
		}
		// A return of -1 means the text matched no choice. Callers that index with this value
		// would then fail.
		return -1;
	}

	/**
	 * This method handles what is done a user has answered a question.
	 * 
	 * @param pos - integer
	 */


	public void broadcastAnswer(int pos)
	{

		// The answered check runs before the answer is written below, so the count is incremented
		// only the first time this question gets an answer.
		if (!isAnswered())
		{
			Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);

			getContext().sendBroadcast(intent);

		}

		setUserSpecialCases(pos);

		List<Long> answerIDs = ((MultiAnswerQuestion) getChapterQuestion()).getAnswerIds();

		// pos must be a valid index into the answer ids. It stands for the position of the chosen
		// button, not the id itself.
		long correctAnsID = answerIDs.get(pos);

		// This overwrites any "END"-joined multi-answer string with the single id at pos.
		getChapterQuestion().setAnswer(String.valueOf(correctAnsID));

		Intent intent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);

		intent.putExtra("isDependent", isDependentQuestion);

		intent.putExtra("question", getChapterQuestion());

		getContext().sendBroadcast(intent);
	}
	
	/**
	 * Checks if the question is answered by the app user or not
	 * @return true if answered, false otherwise
	 */
	@Override
	public boolean isAnswered()
	{
		return !TextUtils.isEmpty(getChapterQuestion().getAnswer());
	}

	public void setHasDependentQuestions(boolean hasDependentQuestions)
	{
		this.hasDependentQuestions = hasDependentQuestions;
	}

	public boolean isHasDependentQuestions()
	{
		return hasDependentQuestions;
	}

	public void setUserSmokingHabitsQuestion(boolean userSmokingHabitsQuestion)
	{
		this.userSmokingHabitsQuestion = userSmokingHabitsQuestion;
	}

	public boolean isUserSmokingHabitsQuestion()
	{
		return userSmokingHabitsQuestion;
	}

	public void setMatchSmokingHabitsQuestion(boolean matchSmokingHabitsQuestion)
	{
		this.matchSmokingHabitsQuestion = matchSmokingHabitsQuestion;
	}

	public boolean isMatchSmokingHabitsQuestion()
	{
		return matchSmokingHabitsQuestion;
	}

	public void setSpawnedDependentQuestion(boolean spawnedDependentQuestion)
	{
		this.spawnedDependentQuestion = spawnedDependentQuestion;
	}

	public boolean isSpawnedDependentQuestion()
	{
		return spawnedDependentQuestion;
	}

	public void setBroadcastAnswer(boolean broadcastedAnswer)
	{
		this.broadcastAnswer = broadcastedAnswer;
	}

	public boolean isBroadcastAnswer()
	{
		return broadcastAnswer;
	}

	public void setDistanceQuestion(boolean distanceQuestion)
	{
		this.distanceQuestion = distanceQuestion;
	}

	public boolean isDistanceQuestion()
	{
		return distanceQuestion;
	}

	public void setPreviouslyCheckedButtonIndex(int index)
	{
		previouslyCheckedButtonIndex = index;
	}

	public int getPreviouslyCheckedButtonIndex()
	{
		return previouslyCheckedButtonIndex;
	}

	private void setUserDrinkingHabitsQuestion(boolean userDrinkingHabitsQuestion)
	{
		this.userDrinkingHabitsQuestion = userDrinkingHabitsQuestion;
	}

	private boolean isUserDrinkingHabitsQuestion()
	{
		return userDrinkingHabitsQuestion;
	}

	public void setMatchDrinkingHabitsQuestion(boolean matchDrinkingHabitsQuestion)
	{
		this.matchDrinkingHabitsQuestion = matchDrinkingHabitsQuestion;
	}

	public boolean isMatchDrinkingHabitsQuestion()
	{
		return matchDrinkingHabitsQuestion;
	}

	public void setDependentQuestion(boolean isDependentQuestion)
	{
		this.isDependentQuestion = isDependentQuestion;
	}

	public boolean isDependentQuestion()
	{
		return isDependentQuestion;
	}

	@Override
	public void onUpdateGalleryView(ChapterQuestion question) {
		mListener.onUpdateGalleryView(question);
		
	}
	
	@Override
	public void dispatchSetSelected(boolean selected) {
		
	}

	@Override
	public void onUpdateAnswer(ChapterQuestion question, String answer) {
		
	}

}
