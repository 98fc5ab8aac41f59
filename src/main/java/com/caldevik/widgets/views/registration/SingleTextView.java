/*
 * Shows a free-text question whose answer is capped at the question's maximum length, with an
 * optional drawer holding a sample answer. A text watcher tracks the answer as it is typed. It
 * stores each edit on the ChapterQuestion and forwards it to the hosting QuestionActivity. It also
 * broadcasts question-count and arrow intents when the length passes the minimum or drops to zero.
 * The hasBeenAnswered and arrowEnabled flags stop each broadcast from repeating until the opposite
 * change happens, and the context passed in must be a QuestionActivity.
 */
package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.SingleTextQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.ui.registration.rq.QuestionActivity;
import com.caldevik.questionnaire.widget.RelationshipQuestionnaireEditText;
import com.caldevik.editprofile.widget.WrapContentSlidingDrawer;

import org.obtebex.mobile.util.text.Text;

public class SingleTextView extends RelationshipQuestionnaireQuestionView {
	
	private ScrollView view;
	private RelationshipQuestionnaireEditText answerEditText;
	private ChapterQuestion chapterQuestion;
	private SlidingDrawer drawer;
	/**
	 * Drives isAnswered. It is set by a prefilled default or when the text first grows past the
	 * minimum, and cleared only when the text is emptied and no default was given.
	 */
	private boolean hasBeenAnswered = false;
	/**
	 * Records whether ENABLE_ARROW was the last arrow intent sent, so enable and disable each
	 * broadcast once per crossing.
	 */
	private boolean arrowEnabled = false;
	
	public SingleTextView(final Context context, ChapterQuestion chapterQuestion, final String defaultAnswerText) {
		super(context);
		
		LinearLayout layout = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.single_text_view, null, false);
		// Stored first, because expandBounds at the end of the constructor sizes this inner
		// ScrollView.
		setView((ScrollView)layout.findViewById(R.id.single_text_view_scrollview));
		
		
		TextView questionTitle = (TextView)layout.findViewById(R.id.question_title);
		questionTitle.setText(chapterQuestion.getQuestion());
		
		questionTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		TextView instruction = (TextView)layout.findViewById(R.id.instruction);
		// maxSize drives the instruction text, the length filter and the minimum line count.
		final int maxSize = ((SingleTextQuestion)chapterQuestion).getMaxSize();
		instruction.setText("Please limit your answers to " + maxSize + " characters.");
		
		
		final RelationshipQuestionnaireEditText answerEditText = (RelationshipQuestionnaireEditText)layout.findViewById(R.id.answer_edit_text);
		
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(maxSize);
		// Typing or pasting stops at maxSize characters.
		answerEditText.setFilters(FilterArray);
		
		
		// Sizes 51 to 649 get two lines. Exactly 650 gets six lines, a minimum length of 150 and
		// the reassuring message. A size of 50 or less keeps the layout's own line count.
		if (maxSize > 50 && maxSize < 650) {
			answerEditText.setMinLines(2);
		}
		
		if (maxSize == 650) {
			answerEditText.setMinLines(6);
			//set the min size for the longest answers only
			((SingleTextQuestion)chapterQuestion).setMinSize(150);
			
			TextView reassuringMessage = (TextView)layout.findViewById(R.id.reassuring_message);
			reassuringMessage.setVisibility(View.VISIBLE);
			reassuringMessage.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
		}
		
		// The default text is set before the watcher is attached, so it sends no broadcasts and
		// leaves arrowEnabled false. The question still counts as answered straight away.
		if (Text.hasContent(defaultAnswerText)) {
			answerEditText.setText(defaultAnswerText);
			chapterQuestion.setAnswer(defaultAnswerText);
			setHasBeenAnswered(true);
		}
		
		String sampleText = ((SingleTextQuestion)chapterQuestion).getSampleText();
		initializeSlider(sampleText, layout);
		
		addView(layout);
		setChapterQuestion(chapterQuestion);
		
		
		// Read after the 650 case may have set it, so the watcher uses 150 for the longest
		// answers.
		final int minSize = ((SingleTextQuestion)chapterQuestion).getMinSize();
		answerEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Length must exceed minSize: with a minimum of 150, 150 characters do nothing and
				// 151 enable the arrow. The first such crossing on an unanswered question also
				// sends INCREMENT_QUESTIONS.
				if (s.length() > minSize) {
					
					
					if (!isArrowEnabled()) {
						
						
						if (!isHasBeenAnswered()) {
							setHasBeenAnswered(true);
							Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
							getContext().sendBroadcast(intent);					
						}
					
						Intent enableArrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
						getContext().sendBroadcast(enableArrowIntent);
						setArrowEnabled(true);
					}
					
				}
				// Emptying the field undoes the count only when no default answer was supplied, so
				// a prefilled question stays counted. The arrow is disabled in either case if it
				// was enabled. Lengths from 1 up to minSize change no state.
				if (s.length() == 0) {
					if (!Text.hasContent(defaultAnswerText)) {
						if (isAnswered()) {
							setHasBeenAnswered(false);
							Intent intent = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);
							getContext().sendBroadcast(intent);
						}
					}
					
					if (isArrowEnabled()) {
						Intent disableArrowIntent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
						getContext().sendBroadcast(disableArrowIntent);
						setArrowEnabled(false);
					}
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Runs after each edit, including the one that empties the field, so the question
				// and the activity both hold the current text.
				String tempAnswer = answerEditText.getText().toString();
				getChapterQuestion().setAnswer(tempAnswer);
				// pass the answer to the activity right after it is edited
				((QuestionActivity)context).updateQuestionAnswer(tempAnswer);
			}
		});
		
		// The field is assigned only here; the watcher refers to the final local instead.
		setAnswerEditText(answerEditText);
		
		expandBounds();
	}
	
	/**
	 * Shows and wires the drawer only when Text.isNull is false for the sample text; otherwise its
	 * visibility stays as the layout defines it. The drawer is stored either way.
	 */
	private void initializeSlider(final String sampleText, LinearLayout mainLayout) {
		
		final WrapContentSlidingDrawer drawer = (WrapContentSlidingDrawer)mainLayout.findViewById(R.id.drawer);
		
		int brown = Color.rgb(185, 164, 119);
		int darkBrown = Color.rgb(130, 130, 71);
		
		TextView temp = (TextView)mainLayout.findViewById(R.id.drawer_content);
		if (!Text.isNull(sampleText)) {
			drawer.setVisibility(View.VISIBLE);
			
			temp.setText(sampleText);
			
			final LinearLayout handle = (LinearLayout)mainLayout.findViewById(R.id.handle);
			ScrollView content = (ScrollView)mainLayout.findViewById(R.id.content);
		
			// The content background fades from the darker brown at the top to the lighter brown
			// at the bottom.
			GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {darkBrown, brown});
			content.setBackgroundDrawable(grad);
		
			final TextView handleText = (TextView)mainLayout.findViewById(R.id.handle_text);
			// Minimum width is in pixels.
			handle.setMinimumWidth(225);
			
			// The open and close listeners swap the handle label and icon: Close with a down arrow
			// while open, Sample Answer with an up arrow while closed.
			drawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
				
				@Override
				public void onDrawerOpened() {
					handleText.setText("  Close");
					handleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.down_arrow), null, null, null);
					
				}
			});
			
			drawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
				
				@Override
				public void onDrawerClosed() {
					handleText.setText("  Sample Answer");
					handleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.up_arrow), null, null, null);
				}
			});
		}
		setDrawer(drawer);
	}
	
	/**
	 * Only widens the inner ScrollView to the display width. The base class handles the outer
	 * layout's minimum width and height.
	 */
	private void expandBounds() {
		// rotating the screen, re-expands the bounds
		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		getView().setMinimumWidth(display.getWidth());
	}
	
	/**
	 * The base resizes the outer layout first, then the inner ScrollView is widened to the new
	 * width.
	 */
	@Override
	public void changeToLandscape() {
		super.changeToLandscape();
		expandBounds();
	}
	@Override
	public void changeToPortrait() {
		super.changeToPortrait();
		expandBounds();
	}
	
	@Override
	public boolean isAnswered() {
		if (isHasBeenAnswered()) {
			return true;
		}
		return false;
	}

	@Override
	public void dispatchSetSelected(boolean selected) {
	}

	void setView(ScrollView view) {
		this.view = view;
	}

	ScrollView getView() {
		return view;
	}

	public void setChapterQuestion(ChapterQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}

	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}

	public void setHasBeenAnswered(boolean hasBeenAnswered) {
		this.hasBeenAnswered = hasBeenAnswered;
	}

	public boolean isHasBeenAnswered() {
		return hasBeenAnswered;
	}

	public void setAnswerEditText(RelationshipQuestionnaireEditText answerEditText) {
		this.answerEditText = answerEditText;
	}

	public RelationshipQuestionnaireEditText getAnswerEditText() {
		return answerEditText;
	}

	public void setDrawer(SlidingDrawer drawer) {
		this.drawer = drawer;
	}

	public SlidingDrawer getDrawer() {
		return drawer;
	}

	public void setArrowEnabled(boolean arrowEnabled) {
		this.arrowEnabled = arrowEnabled;
	}

	public boolean isArrowEnabled() {
		return arrowEnabled;
	}
}
