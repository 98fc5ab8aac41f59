/*
 * Three-field text question whose answer is the fields' contents joined with a fixed delimiter.
 * Every edit in any field rebuilds that string, stores it on the question and forwards it to the
 * hosting context through IAnswerNotifier. When all three fields become non-empty, the question is
 * counted and the arrow is enabled. Emptying a field undoes both, unless the view was created with
 * a previous answer. Two flags carry this state across edits: hasBeenAnswered and defaultAnswered.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.Text;
import com.caldevik.questionnaire.IAnswerNotifier;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.MultiTextQuestion;

public class MultiTextView extends RelationshipQuestionnaireQuestionView implements IAnswerNotifier {

    /**
     * Placed between the three field values when building the answer, and used to split a stored
     * answer back into fields.
     */
    public static final String END_OF_ANSWER_DELIMITER = "END";
    private RelationshipQuestionnaireEditText answerText, answerText2, answerText3;
    /**
     * hasBeenAnswered records whether this view has counted the question. defaultAnswered, once
     * true, stops later edits from un-counting it.
     */
    private boolean hasBeenAnswered = false, defaultAnswered = false;
    private IAnswerNotifier mListener;

    public MultiTextView(Context context, ChapterQuestion question, String defaultAnswer) {
        super(context);
        // The context must implement IAnswerNotifier, or this cast throws ClassCastException.
        mListener = (IAnswerNotifier) context;

        ScrollView scrollView = (ScrollView) LayoutInflater.from(getContext())
                                                           .inflate(R.layout.multi_text_view, null, false);
        setView(scrollView);

        getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        expandBounds();

        TextView titleText = (TextView) getView().findViewById(R.id.question_title);
        titleText.setText(question.getQuestion());
        titleText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

        RelationshipQuestionnaireEditText answerTextField = (RelationshipQuestionnaireEditText) getView()
                .findViewById(R.id.answer_edit_text1);
        RelationshipQuestionnaireEditText answerTextField2 = (RelationshipQuestionnaireEditText) getView()
                .findViewById(R.id.answer_edit_text2);
        RelationshipQuestionnaireEditText answerTextField3 = (RelationshipQuestionnaireEditText) getView()
                .findViewById(R.id.answer_edit_text3);

        if (!TextUtils.isEmpty(defaultAnswer)) {
            setDefaultAnswered(true);
            // The previous answer is split with the delimiter's characters. Up to three pieces
            // fill the fields in order; any further pieces are ignored.
            String[] answers = Text.split(defaultAnswer, END_OF_ANSWER_DELIMITER.toCharArray());
            answerTextField.setText(answers[0]);
            if (answers.length > 1) {
                answerTextField2.setText(answers[1]);
            }
            if (answers.length > 2) {
                answerTextField3.setText(answers[2]);
            }

            // A restored answer is stored on the question and marked counted, so isAnswered is
            // true before any edit.
            question.setAnswer(defaultAnswer);

            setHasBeenAnswered(true);
        } else {
            setDefaultAnswered(false);
        }

        removeView(getView());
        addView(getView());
        setChapterQuestion(question);
        // The watchers are attached only after the default text has been set. Those setText calls
        // therefore do not run createAnswerPostString or send count broadcasts, and the answerText
        // fields stay unset until the lines below.
        answerTextField.addTextChangedListener(new MultiTextWatcher());
        answerTextField2.addTextChangedListener(new MultiTextWatcher());
        answerTextField3.addTextChangedListener(new MultiTextWatcher());

        setAnswerText(answerTextField);
        setAnswerText2(answerTextField2);
        setAnswerText3(answerTextField3);
    }

    @Override
    public void updateQuestionView(ChapterQuestion question) {
        // Only the question with this id gets a length limit and in-field touch scrolling. All
        // others keep the layout's defaults.
        if (question.getId() == 20009) {
            // Length limit and in-field scrolling apply to this question only

            RelationshipQuestionnaireEditText answerTextField = (RelationshipQuestionnaireEditText) getView()
                    .findViewById(R.id.answer_edit_text1);
            RelationshipQuestionnaireEditText answerTextField2 = (RelationshipQuestionnaireEditText) getView()
                    .findViewById(R.id.answer_edit_text2);
            RelationshipQuestionnaireEditText answerTextField3 = (RelationshipQuestionnaireEditText) getView()
                    .findViewById(R.id.answer_edit_text3);

            // One filter array is shared by all three fields, so each field is capped at the same
            // getMaxSize().
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(((MultiTextQuestion) question).getMaxSize());

            answerTextField.setFilters(FilterArray);
            answerTextField2.setFilters(FilterArray);
            answerTextField3.setFilters(FilterArray);

            // Since the text fields live in a scroll view, we need to let the scrollview know to allow sub-views
            // (these text fields) to scroll on touch
            ScrollableEditTextOnTouchListener scrollableEditTextOnTouchListener = new ScrollableEditTextOnTouchListener(
                    3);
            answerTextField.setOnTouchListener(scrollableEditTextOnTouchListener);
            answerTextField2.setOnTouchListener(scrollableEditTextOnTouchListener);
            answerTextField3.setOnTouchListener(scrollableEditTextOnTouchListener);

        }
    }

    private String createAnswerPostString() {
        boolean isFirstFilled = !TextUtils.isEmpty(getAnswerText().getText().toString());
        boolean isSecondFilled = !TextUtils.isEmpty(getAnswerText2().getText().toString());
        boolean isThirdFilled = !TextUtils.isEmpty(getAnswerText3().getText().toString());

        // Empty fields still add their delimiters. For example, "a", "" and "c" give "aENDENDc".
        StringBuffer buf = new StringBuffer().append(getAnswerText().getText().toString())
                                             .append(END_OF_ANSWER_DELIMITER).append(getAnswerText2().getText().toString())
                                             .append(END_OF_ANSWER_DELIMITER).append(getAnswerText3().getText().toString());

        // ENABLE_ARROW is sent on every edit while all three fields are filled.
        // INCREMENT_QUESTIONS is sent only on the transition into the counted state.
        if (isFirstFilled && isSecondFilled && isThirdFilled) {
            if (!isHasBeenAnswered()) {
                setHasBeenAnswered(true);
                Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
                getContext().sendBroadcast(intent);
            }
            Intent enableArrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
            getContext().sendBroadcast(enableArrowIntent);
        }

        // Only undoes a count this view made. When a default answer existed, clearing a field
        // neither decrements nor disables the arrow, because defaultAnswered stays true.
        if ((!isFirstFilled || !isSecondFilled || !isThirdFilled) && !isDefaultAnswered() && isHasBeenAnswered()) {
            setHasBeenAnswered(false);
            Intent intent = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);
            getContext().sendBroadcast(intent);

            Intent disableArrowIntent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
            getContext().sendBroadcast(disableArrowIntent);
        }

        return buf.toString();
    }

    @Override
    public boolean isAnswered() {

        if (isHasBeenAnswered()) {
            return true;
        }

        return false;
    }

    public void setHasBeenAnswered(boolean hasBeenAnswered) {
        this.hasBeenAnswered = hasBeenAnswered;
    }

    public boolean isHasBeenAnswered() {
        return hasBeenAnswered;
    }

    public void setAnswerText(RelationshipQuestionnaireEditText answerText) {
        this.answerText = answerText;
    }

    public RelationshipQuestionnaireEditText getAnswerText() {
        return answerText;
    }

    public void setAnswerText2(RelationshipQuestionnaireEditText answerText2) {
        this.answerText2 = answerText2;
    }

    public RelationshipQuestionnaireEditText getAnswerText2() {
        return answerText2;
    }

    public void setAnswerText3(RelationshipQuestionnaireEditText answerText3) {
        this.answerText3 = answerText3;
    }

    public RelationshipQuestionnaireEditText getAnswerText3() {
        return answerText3;
    }

    private void setDefaultAnswered(boolean defaultAnswered) {
        this.defaultAnswered = defaultAnswered;
    }

    private boolean isDefaultAnswered() {
        return defaultAnswered;
    }

    /**
     * Empty override, so this view's selected state is not passed down to its child views.
     */
    @Override
    public void dispatchSetSelected(boolean selected) {

    }

    private class MultiTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after any of the three fields changes. It rebuilds the whole answer, which also
            // updates the count and arrow state, and then stores and forwards it.
            String newAnswer = createAnswerPostString();
            getChapterQuestion().setAnswer(newAnswer);
            onUpdateAnswer(getChapterQuestion(), newAnswer);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

    }

    @Override
    public void onUpdateGalleryView(ChapterQuestion question) {

    }

    @Override
    public void onUpdateAnswer(ChapterQuestion question, String newAnswer) {
        // Forwards to the hosting context when one was captured in the constructor.
        if (mListener != null) {
            mListener.onUpdateAnswer(question, newAnswer);
        }

    }
}
