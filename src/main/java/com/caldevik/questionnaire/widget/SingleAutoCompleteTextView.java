/*
 * Builds a free-text question whose answer field can offer suggestions from a string-array
 * resource. The constructor inflates the layout and fills the title and optional subtext from the
 * question's metadata JSON. It also sizes the field by the question's maximum length and restores
 * any earlier answer. After that, a text watcher owns the answer state. Text within the allowed
 * length goes into the ChapterQuestion and to the hosting context, and crossing the minimum length
 * broadcasts intents that count the question and enable or disable the forward arrow. The context
 * must be an Activity that implements IAnswerNotifier, since it is cast to both.
 */
package com.caldevik.questionnaire.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.editprofile.widget.SlidingDrawerCloseListener;
import com.caldevik.editprofile.widget.SlidingDrawerOpenListener;
import com.caldevik.editprofile.widget.WrapContentSlidingDrawer;
import com.caldevik.questionnaire.IAnswerNotifier;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.SingleTextQuestion;

import org.json.JSONObject;

/**
 * 
 *         Free-text question with optional auto-complete suggestions, used for
 *         a single line of text as well as longer passages of text. When the
 *         question has sample text, it is shown in a sliding drawer.
 * 
 */
public class SingleAutoCompleteTextView extends RelationshipQuestionnaireQuestionView implements IAnswerNotifier{
	private IAnswerNotifier mListener;
	public SingleAutoCompleteTextView(Context context, ChapterQuestion anyQuestion, String previousAnswer, int autocompleteArray) {
		super(context);
		// This cast throws ClassCastException if the context does not implement IAnswerNotifier.
		mListener = (IAnswerNotifier) context;
		LinearLayout singleTextView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.single_autocomplete_text_view, null, false);
		// Only the inner ScrollView is stored as the view, so expandBounds sizes it, while the
		// whole inflated LinearLayout is what gets added further down.
		setView((ScrollView) singleTextView.findViewById(R.id.single_text_view_scrollview));

		TextView questionTitle = (TextView) singleTextView.findViewById(R.id.question_title);
		questionTitle.setText(anyQuestion.getQuestion());
		questionTitle.setTypeface(TypefaceService.INSTANCE.get(context, FontCatalog.GEORGIA));

		final TextView instructionView = (TextView) singleTextView.findViewById(R.id.instruction);
		// optString returns an empty string for a missing key, which hides the instruction; any
		// exception while parsing the metadata hides it too.
		try {
			JSONObject metadata = new JSONObject(anyQuestion.getMetadata());
			String instruction = metadata.optString("subtext");
			if (instruction != null && instruction.length() > 0) {
				instructionView.setText(instruction);
				instructionView.setVisibility(View.VISIBLE);
			} else {
				instructionView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			instructionView.setVisibility(View.GONE);
		}

		SingleTextQuestion singleTextQuestion = (SingleTextQuestion) anyQuestion;
		final int maxSize = singleTextQuestion.getMaxSize();
		Resources resources = this.getResources();
		int essayQuestionMinSize = resources.getInteger(R.integer.rq_essay_question_min_size);
		int essayQuestionLowerMaxSize = resources.getInteger(R.integer.rq_essay_question_lower_max_size);
		int essayQuestionUpperMaxSize = resources.getInteger(R.integer.rq_essay_question_upper_max_size);

		answerText = (RelationshipQuestionnaireAutoCompleteEditText) singleTextView.findViewById(R.id.answer_edit_text);
		// An id of 0 means no suggestions; any other id names a string array that backs a one-line
		// drop-down adapter.
		if(autocompleteArray != 0){
			String[] items = this.getResources().getStringArray(autocompleteArray);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_dropdown_item_1line, items);
			answerText.setAdapter(adapter);
		}

		setTextHint(answerText,anyQuestion);
		// The length filter caps typed or pasted text at maxSize, so the watcher below never sees
		// more characters than that.
		answerText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxSize) });


		// The three resource integers sort questions by maxSize. At or below the lower bound, or
		// above the upper one, the field keeps its default lines. Strictly between the bounds it
		// gets two lines, and exactly the upper bound makes an essay question. With bounds of 100
		// and 1000, a maximum of 500 gets two lines and a maximum of 1000 gets six.
		if (maxSize > essayQuestionLowerMaxSize && maxSize < essayQuestionUpperMaxSize) {
			// we're working with a question for which we expect a multiline
			// answer of moderate length
			answerText.setMinLines(2);
		}
		if (maxSize == essayQuestionUpperMaxSize) {
			// we're working with a question for which we expect a long
			// multiline answer
			answerText.setMinLines(6);
			// This overwrite must happen before minSize is read further down, so essay questions
			// require the resource minimum rather than the question's own.
			singleTextQuestion.setMinSize(essayQuestionMinSize);
			TextView reassuringText = (TextView) singleTextView.findViewById(R.id.reassuring_message);
			reassuringText.setVisibility(View.VISIBLE);
			final TextView viewSample = (TextView) singleTextView.findViewById(R.id.view_sample);
			final Button viewSampleButton = (Button) singleTextView.findViewById(R.id.view_sample_button);
			viewSampleButton.setVisibility(View.VISIBLE);
			viewSampleButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Context context = v.getContext();
					// The button's current label is the toggle state. While it reads the
					// view-sample text, a click shows the sample and hides the answer field;
					// otherwise the click restores the field.
					if (viewSampleButton.getText().toString().equals(context.getString(R.string.view_sample))) {
						viewSampleButton.setText(context.getString(R.string.close));
						viewSampleButton.setBackgroundResource(R.drawable.view_sample_close_button_enabled);
						viewSample.setVisibility(View.VISIBLE);
						answerText.setVisibility(View.GONE);
					} else {
						viewSampleButton.setText(context.getString(R.string.view_sample));
						viewSampleButton.setBackgroundResource(R.drawable.view_sample_button_enabled);
						viewSample.setVisibility(View.GONE);
						answerText.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		// The earlier answer is filled in before the text watcher is attached, so restoring it
		// sends no broadcasts; it is marked answered directly.
		if (!TextUtils.isEmpty(previousAnswer)) {
			answerText.setText(previousAnswer);
			anyQuestion.setAnswer(previousAnswer);
			setHasBeenAnswered(true);
		}

		String sampleText = singleTextQuestion.getSampleText();
		initializeSlider(sampleText, singleTextView);

		addView(singleTextView);
		setChapterQuestion(anyQuestion);
		final int minSize = singleTextQuestion.getMinSize();

		answerText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				int length = s.length();
				// Text is stored only while its length lies between minSize and maxSize inclusive,
				// so shorter text leaves the question holding its last in-range answer.
				if (length >= minSize && length <= maxSize) {
					getChapterQuestion().setAnswer(s.toString());
					onUpdateAnswer(getChapterQuestion(),s.toString());
				}
				if (length >= minSize) {
					// only enable the arrow once
					if (!isArrowEnabled()) {
						if (!isHasBeenAnswered()) {
							setHasBeenAnswered(true);
							Intent incrementNumberOfQuestions = new Intent(
									RegistrationIntentConstants.INCREMENT_QUESTIONS);
							getContext().sendBroadcast(incrementNumberOfQuestions);
						}
						// enable the forward arrow when a person has entered at
						// least the minimum number of characters
						Intent enableArrow = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
						getContext().sendBroadcast(enableArrow);
						setArrowEnabled(true);
					}
				}
				// Falling below the minimum reverses this. The decrement is sent only when there
				// was no earlier answer, since a restored answer was never incremented here, and
				// the arrow is disabled only if it was enabled. With minSize 3, deleting back to
				// two characters sends both intents.
				if (length == 0 || length < minSize) {
					if (TextUtils.isEmpty(previousAnswer) && isAnswered()) {
						setHasBeenAnswered(false);
						Intent incrementNumberOfQuestions = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);
						getContext().sendBroadcast(incrementNumberOfQuestions);
					}
					if (isArrowEnabled()) {
						Intent disableArrow = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
						getContext().sendBroadcast(disableArrow);
						setArrowEnabled(false);
					}
				}
				setCharacterCounter(instructionView, maxSize, minSize, length);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

		});

		// 70% of the screen height
		keyboadMinHeight = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.699999988079071);
		// the drawer starts out hidden
		WrapContentSlidingDrawer drawer = (WrapContentSlidingDrawer) findViewById(R.id.drawer);
		drawer.setVisibility(GONE);

		int length = answerText.getText().length();
		setCharacterCounter(instructionView, maxSize, minSize, length);

		setAnswerEditText(answerText);

		expandBounds();
	}

	@Override
	public void updateQuestionView(ChapterQuestion anyQuestion) {
		// Overrides the base hook to raise the soft keyboard on the answer field.
		DeviceUtils.INSTANCE.showSoftKeyboard(getContext(), answerText);
	}
	
	private void initializeSlider(String anySampleText, LinearLayout singleTextView) {
		final WrapContentSlidingDrawer drawer = (WrapContentSlidingDrawer) singleTextView.findViewById(R.id.drawer);
		final TextView drawerContent = (TextView) singleTextView.findViewById(R.id.drawer_content);
		// The drawer is made visible and wired only when sample text exists, with the handle's
		// text view passed to its open and close listeners; it is stored with setDrawer either
		// way.
		if (!TextUtils.isEmpty(anySampleText)) {
			drawer.setVisibility(VISIBLE);
			drawerContent.setText(anySampleText);
			final LinearLayout handle = (LinearLayout) singleTextView.findViewById(R.id.handle);
			final TextView handleText = (TextView) singleTextView.findViewById(R.id.handle_text);
			handle.setMinimumWidth(225);
			drawer.setOnDrawerOpenListener(new SlidingDrawerOpenListener(getContext(), handleText));
			drawer.setOnDrawerCloseListener(new SlidingDrawerCloseListener(getContext(), handleText));
		}
		setDrawer(drawer);
	}

	@Override
	public boolean isAnswered() {
		// Reports the flag set by a restored answer or by the watcher reaching the minimum length,
		// not a check of the current text.
		if (isHasBeenAnswered()) {
			return true;
		}
		return false;
	}

	private boolean hasBeenAnswered = false;

	/**
	 * @param hasBeenAnswered
	 *            the hasBeenAnswered to set
	 */
	public void setHasBeenAnswered(boolean hasBeenAnswered) {
		this.hasBeenAnswered = hasBeenAnswered;
	}

	/**
	 * @return the hasBeenAnswered
	 */
	public boolean isHasBeenAnswered() {
		return hasBeenAnswered;
	}

	public void setAnswerEditText(RelationshipQuestionnaireAutoCompleteEditText answerEditText) {
		this.answerEditText = answerEditText;
	}
	
	public RelationshipQuestionnaireAutoCompleteEditText getAnswerEditText() {
		return answerEditText;
	}


	/**
	 * Records whether ENABLE_ARROW was the last arrow intent sent, so enable and disable
	 * broadcasts go out only on a change of state.
	 */
	private boolean arrowEnabled = false;


	public void setDrawer(SlidingDrawer drawer) {
		this.drawer = drawer;
	}

	/**
	 * @return the drawer
	 */
	public SlidingDrawer getDrawer() {
		return drawer;
	}

	public void setArrowEnabled(boolean arrowEnabled) {
		this.arrowEnabled = arrowEnabled;
	}

	public boolean isArrowEnabled() {
		return arrowEnabled;
	}
	/**
	 * Only the question whose id equals this constant gets the city-name hint; the hint is set on
	 * the answerText field, which the constructor assigns before calling this.
	 */
	protected void setTextHint(final RelationshipQuestionnaireAutoCompleteEditText textView,final ChapterQuestion anyQuestion){
		if(anyQuestion != null){
			int questionID = (int) anyQuestion.getId();
			if(questionID == 70002){
				if(answerText != null){
					answerText.setHint(R.string.city_name);
				}
			}
		}
	}

	@Override
	public void dispatchSetSelected(boolean selected){
		// Nothing to do
	}

	private int keyboadMinHeight;
	private SlidingDrawer drawer;
	private RelationshipQuestionnaireAutoCompleteEditText answerText;
	private RelationshipQuestionnaireAutoCompleteEditText answerEditText;
	@Override
	public void onUpdateAnswer(ChapterQuestion anyQuestion, String anyAnswer) {
		// Passes each in-range answer from the watcher on to the hosting context.
		if(mListener != null){
			mListener.onUpdateAnswer(anyQuestion, anyAnswer);
		}
	}

	/**
	 * Gallery updates have no effect on this text question.
	 */
	@Override
	public void onUpdateGalleryView(ChapterQuestion anyQuestion) {
		
	}

	private void setCharacterCounter(TextView instruction, final int maxSize, final int minSize, int length) {
	}
}
