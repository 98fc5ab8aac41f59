/*
 * Builds one free-text questionnaire page from a ChapterQuestion: it inflates the layout, sizes
 * and filters the answer field from the question's max size, and special-cases a few question ids
 * (an optional phone entry, a number spinner, a city hint, tip panels). While the user types, a
 * TextWatcher checks length against the min and max sizes, stores valid answers on the question
 * and forwards them to the hosting context. The same watcher keeps two flags, answered and arrow
 * enabled, in step with the host by sending increment, decrement, enable and disable broadcasts.
 * The host calls updateQuestionView later to show the keyboard or wire up the spinner.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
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

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The hasBeenAnswered and arrowEnabled flags record which broadcasts were last sent, so increments
 * and arrow changes are not repeated on every keystroke.
 */
public class SingleTextView extends RelationshipQuestionnaireQuestionView implements IAnswerNotifier {

	private RelationshipQuestionnaireEditText answerText;
	
	private ScrollView scrollView;
	
	private boolean hasBeenAnswered = false;

	private RelationshipQuestionnaireEditText answerEditText;
	private SlidingDrawer drawer;
	private boolean arrowEnabled = false;

	private IAnswerNotifier mListener;
	private boolean mIsValidationRequired;
	
	/**
	 * The context must implement IAnswerNotifier, or the cast below throws ClassCastException. A
	 * non-empty defaultAnswer marks the question answered without going through the length checks.
	 */
	public SingleTextView(final Context context, ChapterQuestion question, String defaultAnswer) {
		super(context);
		
		mListener = (IAnswerNotifier)context;
		mIsValidationRequired = true;
		
		LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.single_text_view, null, false);
		scrollView = (ScrollView) layout.findViewById(R.id.single_text_view_scrollview);
		setView(scrollView);
		
		TextView questionText = (TextView) layout.findViewById(R.id.question_title);
		questionText.setText(question.getQuestion());
		questionText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

		final TextView instructions = (TextView) layout.findViewById(R.id.instruction);
		final SingleTextQuestion textQuestion = (SingleTextQuestion) question;

		final int maxSize = textQuestion.getMaxSize();

		final Resources resources = getResources();
		final int essayMinSize = resources.getInteger(R.integer.rq_essay_question_min_size);
		final int idealSize = resources.getInteger(R.integer.rq_essay_question_ideal_size);
		final int additionalQuestionsMaxSize = resources.getInteger(R.integer.rq_essay_question_lower_max_size);
		final int essayQuestionsMaxSize = resources.getInteger(R.integer.rq_essay_question_upper_max_size);

        final int questionId = (int) question.getId();

        answerText = (RelationshipQuestionnaireEditText) layout.findViewById(R.id.answer_edit_text);
		setTextHint(answerText, question);
        // Runs after the title text is set, because for question 40015 it replaces that title.
        initializeNumberRangeQuestion(context, question);

		// Question 40020 becomes an optional phone field: validation is off, the answer starts as
		// an empty string and it counts as answered and unlocks the arrow at once. No LengthFilter
		// is set on this branch.
		if (40020 == question.getId()) {
			mIsValidationRequired = false;
			question.setAnswer("");

			instructions.setVisibility(View.VISIBLE);
			instructions.setGravity(Gravity.CENTER);
			instructions.setText(getContext().getString(R.string.optional_text));
			questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

			answerText.setInputType(InputType.TYPE_CLASS_PHONE);
			answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
			answerText.setTextColor(getContext().getResources().getColor(R.color.black));
			answerText.setGravity(Gravity.CENTER);
			answerText.setBackgroundDrawable(null);

			// Added before the default answer is set, so a default number is formatted too.
			answerText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

			if (isHasBeenAnswered() == false) {
				setHasBeenAnswered(true);
				Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
				getContext().sendBroadcast(intent);
			}

			Intent intent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
			getContext().sendBroadcast(intent);
			setArrowEnabled(true);
		} else {
			// Every other question caps the typed length at maxSize, so the watcher never sees
			// more than maxSize characters.
			InputFilter[] filters = new InputFilter[1];
			filters[0] = new InputFilter.LengthFilter(maxSize);
			answerText.setFilters(filters);
		}

		// Medium answers get two lines when maxSize lies strictly between the lower and upper
		// limits; a maxSize equal to the upper limit falls through to the essay branch below.
		if (maxSize > additionalQuestionsMaxSize && maxSize < essayQuestionsMaxSize) {
			answerText.setMinLines(2);
		}
		
		if(maxSize == essayQuestionsMaxSize) {
			answerText.setMinLines(5);
			// Overrides the question's own minimum; this must come before minSize is read further
			// down, or the watcher would check the old value.
			textQuestion.setMinSize(essayMinSize);
			
			final TextView viewSample = (TextView) layout.findViewById(R.id.view_sample);
			String metadata = question.getMetadata();
			
			try {
				// The metadata placeholder overrides the hint. Missing metadata is skipped and
				// malformed JSON only logs an error; either way the earlier hint stays.
				if (metadata != null) {
					setTextHint(answerText, new JSONObject(metadata).getString("placeholder"));
				}
			} catch (JSONException e) {
				Timber.e(e, "JSON error:");
			}
			
			final Button viewSampleButton = (Button) layout.findViewById(R.id.view_sample_button);
			// The sample button starts hidden. If shown, its listener reads the current label to
			// decide between showing the sample (hiding the answer field) and the reverse.
			viewSampleButton.setVisibility(View.GONE);				
			viewSampleButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Context cInOnClickMethod = v.getContext();
					
					if (viewSampleButton.getText().toString().equals(cInOnClickMethod.getString(R.string.view_sample))) {
						viewSampleButton.setText(cInOnClickMethod.getString(R.string.close));
						viewSampleButton.setBackgroundResource(R.drawable.view_sample_close_button_enabled);
						viewSample.setVisibility(View.VISIBLE);
						answerText.setVisibility(View.GONE);
					}
					else {
						viewSampleButton.setText(cInOnClickMethod.getString(R.string.view_sample));
						viewSampleButton.setBackgroundResource(R.drawable.view_sample_button_enabled);
						viewSample.setVisibility(View.GONE);
						answerText.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		// The text is set before the TextWatcher is attached, so the watcher neither fires here
		// nor broadcasts anything for the default.
		if (TextUtils.isEmpty(defaultAnswer) == false) {
			answerText.setText(defaultAnswer);
			question.setAnswer(defaultAnswer);
			setHasBeenAnswered(true);
		}

		initializeSlider(textQuestion.getSampleText(), layout);
		addView(layout);

		setChapterQuestion(question);

		// Read after the essay branch, so essay questions use essayMinSize.
		final int minSize = textQuestion.getMinSize();

		//Show tips for certain type of single text questions
		if ((questionId == 20005 || questionId == 20008) && textQuestion.getSampleText() != null) {
			getView().findViewById(R.id.tip_layout).setVisibility(View.VISIBLE);
			instructions.setVisibility(View.VISIBLE);
			// Looks up the same answer_edit_text view as answerText, so the first count includes
			// any default answer.
			final EditText answerEditText = (EditText) getView().findViewById(R.id.answer_edit_text);
			final TextView tipDescription = (TextView) getView().findViewById(R.id.tip_description);
			final TextView tipTitle = (TextView) getView().findViewById(R.id.tip_title);
			int characterCount = answerEditText.getText().length();

			if (questionId == 20005) {
				answerEditText.setHint(resources.getString(R.string.hint_question_id_20005));
				tipDescription.setText(resources.getString(R.string.tip_description_question_id_20005));
			} else {
				answerEditText.setHint(resources.getString(R.string.hint_question_id_20008));
				tipDescription.setText(resources.getString(R.string.tip_description_question_id_20008));
			}
			
			tipTitle.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));
			
			setCharacterCounter(instructions, maxSize, minSize, idealSize, characterCount);
			answerText.setOnTouchListener(new ScrollableEditTextOnTouchListener(5));
		}

		answerText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void afterTextChanged(final Editable s) {

				// With validation on, an answer is stored and forwarded only when its length is
				// within [minSize, maxSize]; shorter text leaves the last valid answer on the
				// question. For example, with minSize 10, typing the tenth character stores it,
				// sends INCREMENT_QUESTIONS once if not yet answered and enables the arrow;
				// deleting back to 9 characters disables the arrow again.
				if (mIsValidationRequired) {

					int numberOfCharactersTyped = s.length();

					if (numberOfCharactersTyped >= minSize && numberOfCharactersTyped <= maxSize) {
						getChapterQuestion().setAnswer(s.toString());
						onUpdateAnswer(getChapterQuestion(), s.toString());
					}

					if(numberOfCharactersTyped >= minSize && !isArrowEnabled()) {
						if (isHasBeenAnswered() == false) {
							setHasBeenAnswered(true);
							Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
							getContext().sendBroadcast(intent);
						}

						Intent intent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
						getContext().sendBroadcast(intent);
						setArrowEnabled(true);
					}

					// Decrement happens only without a default answer, so a prefilled question
					// stays counted even when cleared, though its arrow is still disabled. With
					// minSize 0 and empty text, the enable step above and the disable step here
					// both run, leaving the arrow disabled.
					if(numberOfCharactersTyped == 0 || numberOfCharactersTyped < minSize) {
						if(TextUtils.isEmpty(defaultAnswer) && isAnswered()) {
							setHasBeenAnswered(false);
							Intent intent = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);
							getContext().sendBroadcast(intent);
						}

						if(isArrowEnabled()) {
							Intent intent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
							getContext().sendBroadcast(intent);
							setArrowEnabled(false);
						}
					}

					setCharacterCounter(instructions, maxSize, minSize, idealSize, numberOfCharactersTyped);

				} else {
					// The unvalidated path stores and forwards every change, including an empty
					// string.
					getChapterQuestion().setAnswer(s.toString());
					onUpdateAnswer(getChapterQuestion(), s.toString());
				}
			}
		});
		
		// Hides the drawer after initializeSlider ran, so it stays hidden whatever sample text
		// exists; getDrawer still returns it.
		WrapContentSlidingDrawer wcDrawer = (WrapContentSlidingDrawer)findViewById(R.id.drawer);
		wcDrawer.setVisibility(View.GONE);
		
		// Keeps a second reference to the answer field for callers of getAnswerEditText.
		setAnswerEditText(answerText);
	}

	/**
	 * With non-empty content, shows the drawer, fills its text and attaches open and close
	 * listeners that receive the handle text view; the drawer is stored in every case.
	 */
	private void initializeSlider(String sliderContent, LinearLayout layout) {
		WrapContentSlidingDrawer wcDrawer = (WrapContentSlidingDrawer) layout.findViewById(R.id.drawer);
		TextView drawerContent = (TextView) layout.findViewById(R.id.drawer_content);
		if (TextUtils.isEmpty(sliderContent) == false) {
			wcDrawer.setVisibility(View.VISIBLE);
			drawerContent.setText(sliderContent);
			
			LinearLayout handle = (LinearLayout) layout.findViewById(R.id.handle);
			TextView handleText = (TextView) layout.findViewById(R.id.handle_text);
			
			handle.setMinimumWidth(225);
			
			wcDrawer.setOnDrawerOpenListener(new SlidingDrawerOpenListener(getContext(), handleText));
			wcDrawer.setOnDrawerCloseListener(new SlidingDrawerCloseListener(getContext(), handleText));
		}

		setDrawer(wcDrawer);
	}

	/**
	 * Does nothing unless the instructions view is visible. The count and maxSize fill the
	 * characters_typed format string; the first digits of the text are colored and bolded. For
	 * example, 120 typed with idealSize 100 gives a three-character span starting at 0 in the
	 * text_minimum_count color; below idealSize the text_maximum_count color is used.
	 */
	private void setCharacterCounter(TextView instructions, int maxSize, int minSize, int idealSize, int numberOfCharactersTyped) {
		if (instructions.getVisibility() == View.VISIBLE) {
			Resources resources = getResources();
			String charactersTyped = resources.getString(R.string.characters_typed, numberOfCharactersTyped, maxSize);

			SpannableString ss = new SpannableString(charactersTyped);
			int color = numberOfCharactersTyped >= idealSize ? resources.getColor(R.color.text_minimum_count) : resources.getColor(R.color.text_maximum_count);
			ss.setSpan(new ForegroundColorSpan(color), 0, Integer.toString(numberOfCharactersTyped).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new StyleSpan(Typeface.BOLD), 0, Integer.toString(numberOfCharactersTyped).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			instructions.setText(ss);
		}
	}

	@Override
	public boolean isAnswered() {
		if (isHasBeenAnswered()) {
			return true;
		}
		return false;
	}

	/**
	 * @param hasBeenAnswered the hasBeenAnswered to set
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

	/**
	 * @param answerEditText the answerEditText to set
	 */
	public void setAnswerEditText(RelationshipQuestionnaireEditText answerEditText) {
		this.answerEditText = answerEditText;
	}

	/**
	 * @return the answerEditText
	 */
	public RelationshipQuestionnaireEditText getAnswerEditText() {
		return answerEditText;
	}

	/**
	 * @param drawer the drawer to set
	 */
	public void setDrawer(SlidingDrawer drawer) {
		this.drawer = drawer;
	}

	/**
	 * @return the drawer
	 */
	public SlidingDrawer getDrawer() {
		return drawer;
	}

	/**
	 * @param arrowEnabled the arrowEnabled to set
	 */
	public void setArrowEnabled(boolean arrowEnabled) {
		this.arrowEnabled = arrowEnabled;
	}

	/**
	 * @return the arrowEnabled
	 */
	public boolean isArrowEnabled() {
		return arrowEnabled;
	}

	/**
	 * Change the edittext hint for id 70002
	 */
	protected void setTextHint(RelationshipQuestionnaireEditText text, ChapterQuestion question) {
		if (question != null && (int)question.getId() == 70002) {
			if (answerText != null) {
				answerText.setHint(R.string.city_name);
			}
		}
	}

	/**
	 * Set the given hint on the answer edittext, if not null
	 */
	protected void setTextHint(RelationshipQuestionnaireEditText text, String hint) {
		if (hint != null) {
			answerText.setHint(hint);
		}
	}

	@Override
	public void onUpdateAnswer(ChapterQuestion chapterQuestion, String answer) {

		if (mListener != null) {
			mListener.onUpdateAnswer(chapterQuestion, answer);
		}
	}

	@Override
	public void dispatchSetSelected(boolean selected) {
		// Nothing to do here
	}

	@Override
	public void onUpdateGalleryView(ChapterQuestion chapterQuestion) {
		// Nothing to do here
	}

	@Override
	public void updateQuestionView(ChapterQuestion chapterQuestion) {
        if (chapterQuestion == null) {
            return;
        }

        int questionId = (int) chapterQuestion.getId();

        switch (questionId) {
            case 70002:
            case 40020:
                answerText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUtils.INSTANCE.showSoftKeyboard(getContext(), answerText);
                    }
                }, 500);
                break;

            case 40015:
                Spinner numberSpinner = (Spinner) getView().findViewById(R.id.number_spinner);
                processUserSelection(numberSpinner.getSelectedItem().toString());
                numberSpinner.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                processUserSelection(parentView.getItemAtPosition(position).toString());
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parentView) {
                            }
                        });
                break;

        }
    }

    /**
     * An empty selection is ignored. Otherwise it stores and forwards the answer, sends
     * INCREMENT_QUESTIONS only the first time and always enables the arrow, in the same way as
     * typed answers.
     */
    private void processUserSelection(String userSelection) {
        if (!TextUtils.isEmpty(userSelection)) {
            getChapterQuestion().setAnswer(userSelection);
            onUpdateAnswer(getChapterQuestion(), userSelection);

            if (isHasBeenAnswered() == false) {
                setHasBeenAnswered(true);
                Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
                getContext().sendBroadcast(intent);
            }

            Intent intent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
            getContext().sendBroadcast(intent);
            setArrowEnabled(true);
        }
    }

    /**
     * Only for question 40015: it replaces the title, fills the number spinner from the
     * number_of_children array and shows it instead of the text field. When the layout has no
     * spinner, the text field stays visible.
     */
    private void initializeNumberRangeQuestion(Context cont, ChapterQuestion question) {
        if (question == null || (int) question.getId() != 40015) {
            return;
        }

        int numberSpinnerTextViewId = R.layout.rq_number_spinner_textview;
        String title = cont.getString(R.string.how_many_kids_do_you_have);
        ((TextView) getView().findViewById(R.id.question_title)).setText(title);
        Spinner spinner = (Spinner) getView().findViewById(R.id.number_spinner);
        if (spinner != null) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(cont, R.array.number_of_children, numberSpinnerTextViewId);
            adapter.setDropDownViewResource(numberSpinnerTextViewId);
            spinner.setAdapter(adapter);
            spinner.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.GONE);
        }
    }
	
}
