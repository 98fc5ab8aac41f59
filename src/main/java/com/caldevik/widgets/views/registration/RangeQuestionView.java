/*
 * Renders a numeric range question in one of two layouts, chosen from the question's maximum: a
 * slider of numbered images for small ranges, or a number picker for larger ones. The constructor
 * picks the path, inflates that layout into this view and records the choice in isNumberSlider.
 * That flag later decides how isAnswered works and whether the orientation handlers swap the
 * slider's images. The picker path writes each chosen value to the ChapterQuestion as a string and
 * broadcasts intents so the surrounding screen can update its question count and next arrow. The
 * slider path leaves the answered state to NumberSlider.
 */
package com.caldevik.widgets.views.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.RangeQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.questionnaire.widget.*;

import java.util.List;

import org.obtebex.mobile.util.text.Text;

public class RangeQuestionView extends RelationshipQuestionnaireQuestionView {

	/**
	 * Holds the layout inflated by whichever path the constructor chose; every later lookup of the
	 * slider, picker or labels goes through it.
	 */
	private ScrollView view;
	private ChapterQuestion chapterQuestion;
	/**
	 * Set true only by the slider path, and read by isAnswered and both orientation handlers.
	 */
	private boolean isNumberSlider = false;
	/**
	 * Both branches of the picker path set this to true once a starting value is written, so a
	 * picker view reports answered right after construction.
	 */
	private boolean rangeNumberPicked = false;
	
	public RangeQuestionView(Context context, ChapterQuestion chapterQuestion, int defaultAnswerValue) {
		super(context);
		
		// The question must be a RangeQuestion. Its max picks the layout: max 10 gives a picker
		// spanning min to 10, while max 7 or lower gives the slider.
		int numberFromFormToCheckForType = ((RangeQuestion)chapterQuestion).getMax();

		if (numberFromFormToCheckForType > 7) {
			initializeNumberRangeQuestion(context, chapterQuestion, defaultAnswerValue, numberFromFormToCheckForType);
		} else {
			initializeNumberSliderQuestion(context, chapterQuestion, defaultAnswerValue);
		}
		
	}
	
	/**
	 * Builds the slider layout, seeds the slider with the default answer, fills in the title, the
	 * optional sub-question and the three end and middle labels, and stores the question.
	 */
	private void initializeNumberSliderQuestion(Context context, final ChapterQuestion question, int defaultAnswerValue) {
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		view = (ScrollView)inflater.inflate(R.layout.slider_question, null, false);
		addView(view);
		
		setNumberSlider(true);
		
		// The default answer is 1-based and the slider counts from zero, so a stored answer of 3
		// reaches the slider as 2.
		NumberSlider slider = (NumberSlider) view.findViewById(R.id.number_slider);
		// minus one because of zero based index,
		slider.setDefaultAnswer(defaultAnswerValue-1);
		slider.initAnswer();
		
		TextView sub_question = (TextView)view.findViewById(R.id.sub_question);
		TextView question_title = (TextView)view.findViewById(R.id.question_title);
		sub_question.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		question_title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
		
		
		// With a sub-question, the title keeps the medium face. Without one, the sub-question is
		// hidden and the title uses the bold face instead.
		if (Text.hasContent(question.getQuestion())) {
			sub_question.setText(question.getQuestion());
		} else {
			sub_question.setVisibility(View.GONE);
			question_title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		}
		

		question_title.setText(((RangeQuestion)question).getInstruction());
		
		setChapterQuestion(question);
		
		
		//set max with for labels
		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Each of the three labels is capped at 21% of the display width in pixels, truncated to
		// an int. On a 480-pixel-wide display that is 100.8, so 100.
		int maxWidth = (int) (display.getWidth() *.21);
		
		TextView minLabel = (TextView)view.findViewById(R.id.min_label);
		minLabel.setText(((RangeQuestion)question).getMinLabel());
		minLabel.setMaxWidth(maxWidth);
		
		TextView midLabel = (TextView)view.findViewById(R.id.mid_label);
		midLabel.setText(((RangeQuestion)question).getMidLabel());
		midLabel.setMaxWidth(maxWidth);
		
		TextView maxLabel = (TextView)view.findViewById(R.id.max_label);
		maxLabel.setText(((RangeQuestion)question).getMaxLabel());
		maxLabel.setMaxWidth(maxWidth);

	}
	
	/**
	 * Builds the picker layout for ranges above 7, gives it a starting value and announces that
	 * the next arrow can be enabled.
	 */
	private void initializeNumberRangeQuestion(Context context, final ChapterQuestion question, int defaultAnswerValue, int max) {
		
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		view = (ScrollView)inflater.inflate(R.layout.specified_range_question, null, false);
		view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(view);
		
		// Must run after view is assigned, because it sizes that ScrollView to the full display.
		expandBounds();
		
		TextView questionTitle = (TextView)view.findViewById(R.id.question_title);
		questionTitle.setText(((RangeQuestion)question).getInstruction());
		questionTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		
		NumberPicker numberPicker = (NumberPicker)view.findViewById(R.id.range_number_picker);
		
		// Every picker change stores the new value as the answer string and broadcasts
		// ENABLE_ARROW with the question attached, so the receiver gets the current answer.
		numberPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
			
			@Override
			public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				getChapterQuestion().setAnswer(String.valueOf(newVal));
				Intent enableArrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
				enableArrowIntent.putExtra("question", getChapterQuestion());
				getContext().sendBroadcast(enableArrowIntent);
			}
		});
		
		
		int min = ((RangeQuestion) question).getMin();
		
		
		numberPicker.setUnits("");
		
		// The picker spans the question's min up to the max that chose this path.
		numberPicker.setRange(min, max);
		
		// A value of -1 is treated as no stored answer. A stored answer is written back and shown.
		// Otherwise the question is counted through INCREMENT_QUESTIONS and the picker starts at
		// min, which is also saved as the answer (min 1 stores "1").
		if (defaultAnswerValue != -1) {
			question.setAnswer(String.valueOf(defaultAnswerValue));
			setRangeNumberPicked(true);
			numberPicker.setCurrent(defaultAnswerValue);
		} else {
			// increment the question count
			Intent incrementIntent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
			getContext().sendBroadcast(incrementIntent);
			//set the default answer i.e. number that will show in the number picker
			question.setAnswer(String.valueOf(min));
			setRangeNumberPicked(true);
			numberPicker.setCurrent(min);
		}
		
		
		// The listener and the broadcast below read the question back through getChapterQuestion.
		setChapterQuestion(question);
		
		// enables the next arrow once the num picker is initialized
		Intent enableArrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
		enableArrowIntent.putExtra("question", getChapterQuestion());
		getContext().sendBroadcast(enableArrowIntent);
	}
	
	/**
	 * Sizes the inflated ScrollView, not this view, to the default display's current height and
	 * width; the base class sizes the outer layout on its own. The base method is private, so this
	 * one does not override it, and the base constructor's call runs before view exists without
	 * touching it.
	 */
	private void expandBounds() {
		// rotating the screen, re-expands the bounds
		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		view.setMinimumHeight(display.getHeight());
		view.setMinimumWidth(display.getWidth());
	}
	
	/**
	 * A slider view defers to the slider's own answered state. A picker view reports the flag that
	 * its setup already set to true.
	 */
	public boolean isAnswered() {
		
		if (isNumberSlider()) {
			NumberSlider slider = (NumberSlider) view.findViewById(R.id.number_slider);
			if (slider.isAnswered()) {
				return true;
			}
		} else {
			if (isRangeNumberPicked()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Calls the base first so the outer layout is resized. For slider views it then swaps the
	 * seven number images by screen density: density 1.0 or more gets the full-size selectors, and
	 * below that the small ones. The context must be an Activity for the metrics lookup, and the
	 * slider must hold at least seven number views (indexes 0 to 6).
	 */
	public void changeToLandscape() {
		super.changeToLandscape();
		
		if (isNumberSlider()) {
			DisplayMetrics dm = new DisplayMetrics();
		    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
		    
			
			
			NumberSlider slider = (NumberSlider) view.findViewById(R.id.number_slider);
			
			List<NumberSlider.NumberView> numberList = slider.getNumbers();
			
			if (dm.density >= 1) {
				Resources r = getResources();
				numberList.get(0).setImageDrawable(r.getDrawable(R.drawable.one_selector));
				
				
				numberList.get(1).setImageDrawable(r.getDrawable(R.drawable.two_selector));
				numberList.get(2).setImageDrawable(r.getDrawable(R.drawable.three_selector));
				numberList.get(3).setImageDrawable(r.getDrawable(R.drawable.four_selector));
				numberList.get(4).setImageDrawable(r.getDrawable(R.drawable.five_selector));
				numberList.get(5).setImageDrawable(r.getDrawable(R.drawable.six_selector));
				numberList.get(6).setImageDrawable(r.getDrawable(R.drawable.seven_selector));
			} else {
				numberList.get(0).setImageDrawable(getResources().getDrawable(R.drawable.one_selector_small));
				numberList.get(1).setImageDrawable(getResources().getDrawable(R.drawable.two_selector_small));
				numberList.get(2).setImageDrawable(getResources().getDrawable(R.drawable.three_selector_small));
				numberList.get(3).setImageDrawable(getResources().getDrawable(R.drawable.four_selector_small));
				numberList.get(4).setImageDrawable(getResources().getDrawable(R.drawable.five_selector_small));
				numberList.get(5).setImageDrawable(getResources().getDrawable(R.drawable.six_selector_small));
				numberList.get(6).setImageDrawable(getResources().getDrawable(R.drawable.seven_selector_small));
			}
		} 
		// Runs for both layouts, so a picker view is also re-sized to the rotated display.
		expandBounds();
	}
	
	/**
	 * Portrait uses smaller images than landscape at the same density. Density 1.5 or more gets
	 * the small selectors, and anything lower, such as 1.0, gets the low-resolution small ones. It
	 * has the same Activity and seven-view requirements as landscape.
	 */
	public void changeToPortrait() {
		super.changeToPortrait();
		if (isNumberSlider()) {
			NumberSlider slider = (NumberSlider) view.findViewById(R.id.number_slider);
			
			List<NumberSlider.NumberView> numberList = slider.getNumbers();
			
			 DisplayMetrics metrics = new DisplayMetrics();
			    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

            if (metrics.density >= 1.5) {

                numberList.get(0).setImageDrawable(getResources().getDrawable(R.drawable.one_selector_small));
                numberList.get(1).setImageDrawable(getResources().getDrawable(R.drawable.two_selector_small));
                numberList.get(2).setImageDrawable(getResources().getDrawable(R.drawable.three_selector_small));
                numberList.get(3).setImageDrawable(getResources().getDrawable(R.drawable.four_selector_small));
                numberList.get(4).setImageDrawable(getResources().getDrawable(R.drawable.five_selector_small));
                numberList.get(5).setImageDrawable(getResources().getDrawable(R.drawable.six_selector_small));
                numberList.get(6).setImageDrawable(getResources().getDrawable(R.drawable.seven_selector_small));
            } else {
                //low res
                numberList.get(0).setImageDrawable(getResources().getDrawable(R.drawable.one_selector_small_lowres));
                numberList.get(1).setImageDrawable(getResources().getDrawable(R.drawable.two_selector_small_lowres));
                numberList.get(2).setImageDrawable(getResources().getDrawable(R.drawable.three_selector_small_lowres));
                numberList.get(3).setImageDrawable(getResources().getDrawable(R.drawable.four_selector_small_lowres));
                numberList.get(4).setImageDrawable(getResources().getDrawable(R.drawable.five_selector_small_lowres));
                numberList.get(5).setImageDrawable(getResources().getDrawable(R.drawable.six_selector_small_lowres));
                numberList.get(6).setImageDrawable(getResources().getDrawable(R.drawable.seven_selector_small_lowres));
            }
		}
		expandBounds();
	}
	
	/**
	 * Looks up the slider in the inflated layout, so it applies to views built by the slider path.
	 * It makes every number view in it clickable and enabled.
	 */
	public void enableNumberSlider() {
		NumberSlider slider = (NumberSlider) view.findViewById(R.id.number_slider);		
		List<NumberSlider.NumberView> numberList = slider.getNumbers();
		for (NumberSlider.NumberView number : numberList) {
			number.setClickable(true);
			number.setEnabled(true);
		}
	}
	
	/**
	 * Returns the inflated ScrollView rather than this layout.
	 */
	public ScrollView getView() {
		return view;
	}
	
	public void setChapterQuestion(ChapterQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}
	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}
	public void setNumberSlider(boolean isNumberSlider) {
		this.isNumberSlider = isNumberSlider;
	}
	public boolean isNumberSlider() {
		return isNumberSlider;
	}
	public void setRangeNumberPicked(boolean rangeNumberPicked) {
		this.rangeNumberPicked = rangeNumberPicked;
	}
	public boolean isRangeNumberPicked() {
		return rangeNumberPicked;
	}
}
