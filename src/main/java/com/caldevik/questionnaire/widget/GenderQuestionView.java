/*
 * Shows a two-image gender question and turns a tap into an answer id that it broadcasts to the
 * registration flow. Index 0 is the male image and index 1 the female one. Each index maps to an
 * answer id of the MultiAnswerQuestion. When the tapped gender matches the session's gender
 * preference flag, a confirmation dialog is shown first. From that dialog the user either keeps
 * the choice or switches to the other index, which repaints both images. Every path ends in
 * broadcastAnswer, which stores the answer and asks the host to advance.
 */
package com.caldevik.questionnaire.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.MultiAnswerQuestion;

import timber.log.Timber;

public class GenderQuestionView extends RelationshipQuestionnaireQuestionView {

    /**
     * Stores the chosen answer id and broadcasts ADVANCE_QUESTION with the question attached. The
     * question must be a MultiAnswerQuestion, or the cast throws ClassCastException.
     */
    public void broadcastAnswer(int currentIndex) {
        // This check runs before setAnswer, so INCREMENT_QUESTIONS is sent only for the first
        // answer; later changes just re-advance without counting the question twice.
        if (!isAnswered()) {
            Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
            getContext().sendBroadcast(intent);
        }

        // The answer is the id, not the index. For example, if getAnswerIds() were [7, 9], tapping
        // female (index 1) stores "9".
        getChapterQuestion().setAnswer(String.valueOf(((MultiAnswerQuestion) getChapterQuestion()).getAnswerIds()
                                                                                                  .get(currentIndex)));
        Intent intent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        intent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(intent);
    }

    public GenderQuestionView(final Context context, ChapterQuestion question) {
        super(context);

        Timber.d("GenderQuestionView called");

        ScrollView scrollView = (ScrollView) LayoutInflater.from(context)
                                                           .inflate(R.layout.gender_question, null, false);
        setView(scrollView);

        getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        expandBounds();

        TextView titleText = (TextView) getView().findViewById(R.id.question_title);
        titleText.setText(question.getQuestion());
        titleText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

        final ImageView maleChoice = (ImageView) getView().findViewById(R.id.male_choice);
        final ImageView femaleChoice = (ImageView) getView().findViewById(R.id.female_choice);

        // Repaints both images before deciding, so the selection shows even while the confirmation
        // dialog is open. When the preference flag is male, a male tap goes through the dialog;
        // otherwise it is answered at once.
        maleChoice.setOnClickListener(v -> {
            maleChoice.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.male_blue));
            femaleChoice.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.female_white));

            if (CoreDagger.core().sessionPreferences().isGenderPreferenceMale()) {
                showGenderDialog(0);
            } else {
                broadcastAnswer(0);
            }

        });

        // Mirror of the male handler: a female tap needs confirmation only when the preference
        // flag is not male.
        femaleChoice.setOnClickListener(v -> {
            maleChoice.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.male_white));
            femaleChoice.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.female_red));

            if (!CoreDagger.core().sessionPreferences().isGenderPreferenceMale()) {
                showGenderDialog(1);
            } else {
                broadcastAnswer(1);
            }
        });

        addView(getView());

        // The click handlers read getChapterQuestion() lazily, so setting it after they are
        // registered is enough as long as it happens before any tap.
        setChapterQuestion(question);


    }

    /**
     * Builds a non-cancelable dialog around currentIndex, with its text taken from the user's
     * stored gender. Any stored value other than the male string, ignoring case, is treated as
     * woman.
     */
    private void showGenderDialog(final int currentIndex) {

        String userGender = CoreDagger.core().sessionPreferences().getGender();
        final String userGenderString;

        if (userGender.equalsIgnoreCase(getResources().getString(R.string.male))) {
            userGenderString = getResources().getString(R.string.man);
        } else {
            userGenderString = getResources().getString(R.string.woman);
        }

        final String otherGenderString;

        // otherGenderString is always the opposite of userGenderString. It fills the second
        // placeholder of the dialog message.
        if (userGenderString.equalsIgnoreCase(getResources().getString(R.string.man))) {
            otherGenderString = getResources().getString(R.string.woman);
        } else {
            otherGenderString = getResources().getString(R.string.man);
        }

        String whoopsString = getResources().getString(R.string.whoops_text, userGenderString);
        String dialogString = getResources().getString(
                R.string.gender_dialog_message,
                userGenderString,
                otherGenderString
        );

        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.question_dialog);
        dialog.setTitle(getResources().getString(R.string.gender_dialog_title));

        TextView dialogContentText = (TextView) dialog.findViewById(R.id.dialog_content);
        dialogContentText.setText(dialogString);

        Button yesButton = (Button) dialog.findViewById(R.id.yes_button);
        yesButton.setText(getResources().getString(R.string.yes_i_am_sure));
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastAnswer(currentIndex);
                dialog.dismiss();
            }
        });

        Button whoopsButton = (Button) dialog.findViewById(R.id.whoops_button);
        whoopsButton.setText(whoopsString);
        // The "whoops" path flips the index (0 becomes 1, 1 becomes 0), repaints the images to
        // match and answers with the flipped index. The views are looked up again because the
        // constructor's locals are not kept in fields.
        whoopsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView maleChoice = (ImageView) getView().findViewById(R.id.male_choice);
                ImageView femaleChoice = (ImageView) getView().findViewById(R.id.female_choice);

                int newIndex;

                if (currentIndex == 0) {
                    newIndex = 1;
                } else {
                    newIndex = 0;
                }

                if (newIndex == 0) {
                    maleChoice.setBackgroundDrawable(
                            ContextCompat.getDrawable(getContext(), R.drawable.male_blue));
                    femaleChoice.setBackgroundDrawable(
                            ContextCompat.getDrawable(getContext(), R.drawable.female_white));
                } else {
                    maleChoice.setBackgroundDrawable(
                            ContextCompat.getDrawable(getContext(), R.drawable.male_white));
                    femaleChoice.setBackgroundDrawable(
                            ContextCompat.getDrawable(getContext(), R.drawable.female_red));
                }

                broadcastAnswer(newIndex);
                dialog.dismiss();
            }
        });

        // Because the dialog cannot be cancelled, it only closes through one of the two buttons,
        // and each of them broadcasts an answer.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void updateQuestionView(ChapterQuestion question) {

    }

    @Override
    public boolean isAnswered() {
        // The question counts as answered once any non-empty answer string has been stored.
        return !TextUtils.isEmpty(getChapterQuestion().getAnswer());
    }

}
