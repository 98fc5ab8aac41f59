/*
 * Builds the answer widget for a range question when the view is constructed, using either the tap
 * slider or the scrolling number picker. Each branch inflates its own layout, stores it with
 * setView from the base class, and sets the flag that isAnswered later checks. The picker branch
 * writes every value into the shared ChapterQuestion. It also broadcasts intents so the
 * surrounding screen can count answered questions and enable its forward arrow. The dependent
 * flag, set first in the constructor, travels with those arrow broadcasts.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.RangeQuestion;

import java.util.List;

/**
 * 
 *         Range questions have two views. If a question has a maximum of 7 or
 *         less, the slider is used to select a response. If a question has a
 *         maximum above 7, a range picker is used to select a response.
 * 
 */
public class RangeQuestionView extends RelationshipQuestionnaireQuestionView {

	public RangeQuestionView(Context context, ChapterQuestion question, int currentAnswer, boolean isDependentQuestion) {
		super(context);
		RangeQuestion rangeQuestion = (RangeQuestion) question;
		int max = rangeQuestion.getMax();
		// This must run before the branch below, because the picker branch reads
		// isDependentQuestion when it sends its arrow broadcast during construction.
		setDependentQuestion(isDependentQuestion);
		// For example, a maximum of 10 gives a picker running from the question's minimum up to
		// 10, while a maximum of 7 gets the slider.
		if (max > 7) {
			initializeNumberRangeQuestion(context, question, currentAnswer, max);
		} else {
			initializeNumberSliderQuestion(context, question, currentAnswer);
		}
	}

	private void initializeNumberSliderQuestion(Context anyContext, ChapterQuestion anyQuestion,
			int previousAnswer) {
		ScrollView sliderQuestionView = (ScrollView) LayoutInflater.from(getContext()).inflate(
				R.layout.slider_question, null, false);
		// setView must come first, because addView and every later lookup go through getView,
		// which returns the stored ScrollView.
		setView(sliderQuestionView);
		addView(getView());
		// Marks slider mode, so isAnswered asks the NumberSlider rather than the picker flag.
		setNumberSlider(true);

		NumberSlider slider = (NumberSlider) getView().findViewById(R.id.number_slider);
		// The stored answer is passed one lower, so a previous answer of 3 reaches the slider as
		// 2.
		slider.setDefaultAnswer(previousAnswer - 1);
		slider.initAnswer();

		TextView questionText = (TextView) getView().findViewById(R.id.question_title);
		RangeQuestion rangeQuestion = (RangeQuestion) anyQuestion;
		String instructionText = rangeQuestion.getInstruction();
		// The title takes the instruction only when it is non-empty; otherwise it keeps the
		// layout's own text.
		if (!TextUtils.isEmpty(instructionText)) {
			questionText.setText(instructionText);
		}

		TextView subQuestionText = (TextView) getView().findViewById(R.id.sub_question);
		subQuestionText.setTypeface(TypefaceService.INSTANCE.get(anyContext, FontCatalog.GEORGIA));
		// The question text takes priority for the sub-question line. When the question text is
		// empty, the instruction moves there and the title becomes INVISIBLE, so the instruction
		// is not shown twice while the title keeps its space in the layout.
		if (!TextUtils.isEmpty(anyQuestion.getQuestion())) {
			subQuestionText.setText(anyQuestion.getQuestion());
		} else if (!TextUtils.isEmpty(instructionText)) {
			subQuestionText.setText(instructionText);
			questionText.setVisibility(View.INVISIBLE);
		}

		// Unlike the picker branch, nothing here writes an answer into the question; the slider
		// keeps its own answered state.
		setChapterQuestion(anyQuestion);

		((TextView) getView().findViewById(R.id.min_label)).setText(rangeQuestion.getMinLabel());
		((TextView) getView().findViewById(R.id.mid_label)).setText(rangeQuestion.getMidLabel());
		((TextView) getView().findViewById(R.id.max_label)).setText(rangeQuestion.getMaxLabel());

	}

	private void initializeNumberRangeQuestion(Context anyContext, final ChapterQuestion anyQuestion,
			int previousAnswer, int max) {
		ScrollView rangeQuestionView = (ScrollView) LayoutInflater.from(getContext()).inflate(
				R.layout.specified_range_question, null, false);
		// Set explicitly because inflating with a null parent drops the root's size attributes;
		// together with expandBounds this makes the picker fill the screen.
		rangeQuestionView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setView(rangeQuestionView);
		addView(getView());
		expandBounds();

		TextView questionText = (TextView) getView().findViewById(R.id.question_title);
		RangeQuestion rangeQuestion = (RangeQuestion) anyQuestion;
		questionText.setText(rangeQuestion.getInstruction());

		NumberPicker numberPickterTest = (NumberPicker) getView().findViewById(R.id.range_number_picker);
        numberPickterTest.setOnChangeListener(new NumberPicker.OnChangedListener() {
			
			@Override
			public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				// Each change stores the new value as the answer string and announces the arrow
				// again with the current question, so listeners always get the latest value.
				getChapterQuestion().setAnswer(String.valueOf(newVal));
				Intent enableArrow = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
				enableArrow.putExtra("isDependent", isDependentQuestion);
				enableArrow.putExtra("question", getChapterQuestion());
				getContext().sendBroadcast(enableArrow);
			}
		});

		int min = rangeQuestion.getMin();
		numberPickterTest.setUnits("");
		numberPickterTest.setRange(min, max);

		// A previousAnswer of -1 means there is no earlier answer. An earlier answer is reused as
		// it is. Otherwise the question is counted as newly answered and defaults to the minimum.
		// Both paths set an answer and the picked flag, so a picker question counts as answered as
		// soon as it is built.
		if (previousAnswer != -1) {
			anyQuestion.setAnswer(String.valueOf(previousAnswer));
			setRangeNumberPicked(true);
			numberPickterTest.setCurrent(previousAnswer);
		} else {
			Intent incrementNumberOfQuestions = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
			getContext().sendBroadcast(incrementNumberOfQuestions);
			
			anyQuestion.setAnswer(String.valueOf(min));
			setRangeNumberPicked(true);
			numberPickterTest.setCurrent(min);
		}
		setChapterQuestion(anyQuestion);

		// enable the forward arrow when a person has arrived on the question
		Intent enableArrow = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
		enableArrow.putExtra("isDependent", isDependentQuestion);
		enableArrow.putExtra("question", getChapterQuestion());
		getContext().sendBroadcast(enableArrow);
	}

	@Override
	public boolean isAnswered() {
		// In slider mode the result comes from the NumberSlider, looked up again on each call. In
		// picker mode it is the flag that the constructor sets on both of its paths.
		if (isNumberSlider()) {
			NumberSlider slider = (NumberSlider) getView().findViewById(R.id.number_slider);
			return slider.isAnswered();
		} else {
			if (isRangeNumberPicked()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the small selector drawables on the first seven number views.
	 * 
	 * @param anySliders
	 */
	@Deprecated
	private void setToSmallSelector(List<NumberSlider.NumberView> anySliders) {
		anySliders.get(0).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_selector_small));
		anySliders.get(1).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.two_selector_small));
		anySliders.get(2).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.three_selector_small));
		anySliders.get(3).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.four_selector_small));
		anySliders.get(4).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.five_selector_small));
		anySliders.get(5).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.six_selector_small));
		anySliders.get(6).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.seven_selector_small));
	}

	@Override
	public void changeToPortrait() {
		super.changeToPortrait();
	}

	/**
	 * Makes every number view of the slider clickable and enabled. It looks up the slider by id,
	 * so it applies to the slider layout.
	 */
	public void enableNumberSlider() {
		NumberSlider sliderView = (NumberSlider) getView().findViewById(R.id.number_slider);
		List<NumberSlider.NumberView> sliders = sliderView.getNumbers();
		for (NumberSlider.NumberView slider : sliders) {
			slider.setClickable(true);
			slider.setEnabled(true);
		}
	}

	/**
	 * @return the isNumberSlider
	 */
	public boolean isNumberSlider() {
		return isNumberSlider;
	}

	/**
	 * @param isNumberSlider
	 *            the isNumberSlider to set
	 */
	public void setNumberSlider(boolean isNumberSlider) {
		this.isNumberSlider = isNumberSlider;
	}

	/**
	 * @param rangeNumberPicked
	 *            the rangeNumberPicked to set
	 */
	public void setRangeNumberPicked(boolean rangeNumberPicked) {
		this.rangeNumberPicked = rangeNumberPicked;
	}

	/**
	 * @return the rangeNumberPicked
	 */
	public boolean isRangeNumberPicked() {
		return rangeNumberPicked;
	}

	/**
	 * Both flags start false, and the constructor's branch sets the one matching its widget.
	 */
	private boolean isNumberSlider = false;
	private boolean rangeNumberPicked = false;
	
	public void setDependentQuestion(boolean isDependent) {
		this.isDependentQuestion = isDependent;
	}

	/**
	 * The picker's change listener reads this field each time it fires, so a later
	 * setDependentQuestion call changes the broadcasts that follow.
	 */
	private boolean isDependentQuestion;

	public boolean isDependentQuestion() {
		return isDependentQuestion;
	}


}
