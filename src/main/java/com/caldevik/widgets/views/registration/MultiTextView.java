package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiTextQuestion;
import com.caldevik.questionnaire.widget.RelationshipQuestionnaireEditText;
import com.caldevik.service.RegistrationIntentConstants;

/**
 * A question with three short free-text answers (layout multi_text_view), each capped at the
 * question's max size. The answer is the three texts joined by END_OF_ANSWER_DELIMITER; the
 * question counts as answered, and the next arrow is enabled, once all three are filled.
 */
public class MultiTextView extends RelationshipQuestionnaireQuestionView {

    public static final String END_OF_ANSWER_DELIMITER = "END";

    private final ChapterQuestion chapterQuestion;
    private final RelationshipQuestionnaireEditText answerText;
    private final RelationshipQuestionnaireEditText answerText2;
    private final RelationshipQuestionnaireEditText answerText3;
    private boolean answered;

    public MultiTextView(Context context, ChapterQuestion chapterQuestion, String defaultAnswer) {
        super(context);
        this.chapterQuestion = chapterQuestion;
        // Inflated without a parent; it is attached by addView at the end.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.multi_text_view, null, false);
        ((TextView) layout.findViewById(R.id.question_title)).setText(chapterQuestion.getQuestion());
        answerText = layout.findViewById(R.id.answer_edit_text1);
        answerText2 = layout.findViewById(R.id.answer_edit_text2);
        answerText3 = layout.findViewById(R.id.answer_edit_text3);

        if (chapterQuestion instanceof MultiTextQuestion) {
            // One filter array is shared by the three fields. Questions other than
            // MultiTextQuestion have no length cap.
            InputFilter[] maxLength = {new InputFilter.LengthFilter(((MultiTextQuestion) chapterQuestion).getMaxSize())};
            answerText.setFilters(maxLength);
            answerText2.setFilters(maxLength);
            answerText3.setFilters(maxLength);
        }
        if (!TextUtils.isEmpty(defaultAnswer)) {
            // A limit of -1 keeps trailing empty parts, so "aENDbEND" gives ["a", "b", ""]. If
            // there are fewer than three parts, the remaining fields are left empty.
            String[] answers = defaultAnswer.split(END_OF_ANSWER_DELIMITER, -1);
            answerText.setText(answers.length > 0 ? answers[0] : "");
            answerText2.setText(answers.length > 1 ? answers[1] : "");
            answerText3.setText(answers.length > 2 ? answers[2] : "");
            // The texts are restored before the watchers are attached, so restoring sends no
            // broadcasts.
            chapterQuestion.setAnswer(defaultAnswer);
            // Starting from the restored state means the first edit broadcasts only on a real
            // change.
            answered = allFilled();
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rewrites the whole answer, even when it is partly filled: "a", "",
                // "c" becomes "aENDENDc".
                onAnswerChanged();
            }
        };
        answerText.addTextChangedListener(watcher);
        answerText2.addTextChangedListener(watcher);
        answerText3.addTextChangedListener(watcher);
        addView(layout);
    }

    private boolean allFilled() {
        return !TextUtils.isEmpty(answerText.getText()) && !TextUtils.isEmpty(answerText2.getText())
                && !TextUtils.isEmpty(answerText3.getText());
    }

    private void onAnswerChanged() {
        chapterQuestion.setAnswer(answerText.getText().toString() + END_OF_ANSWER_DELIMITER
                + answerText2.getText().toString() + END_OF_ANSWER_DELIMITER + answerText3.getText().toString());
        boolean filled = allFilled();
        // Broadcasts go out only when the state flips, so each completion increments the count
        // once and each un-completion decrements it once.
        if (filled != answered) {
            answered = filled;
            getContext().sendBroadcast(new Intent(filled ? RegistrationIntentConstants.INCREMENT_QUESTIONS
                    : RegistrationIntentConstants.DECREMENT_QUESTIONS));
            getContext().sendBroadcast(new Intent(filled ? RegistrationIntentConstants.ENABLE_ARROW
                    : RegistrationIntentConstants.DISABLE_ARROW));
        }
    }

    public RelationshipQuestionnaireEditText getAnswerText() {
        return answerText;
    }

    @Override
    public boolean isAnswered() {
        return answered;
    }
}
