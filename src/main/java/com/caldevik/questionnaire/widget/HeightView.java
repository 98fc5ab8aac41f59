/*
 * Height question that shows the current height on a button and opens a HeightAnswerDialog to pick
 * a new one. A previous answer arrives as centimeters and is converted to feet and inches for the
 * label. Saving in the dialog copies feet, inches and centimeters from its pickers into the three
 * fields. It then relabels the button and broadcasts the centimeter value as the answer.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.questionnaire.dialog.HeightAnswerDialog;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.RangeQuestion;

public class HeightView extends RelationshipQuestionnaireQuestionView {
    /**
     * These starting values stay in place when no default answer is given, so the dialog then
     * opens at 153 cm.
     */
    private int feet = 5;
    private int inches = 0;
    private int centimeters = 153;

    public HeightView(final Context context, ChapterQuestion question, String defaultAnswer) {
        super(context);

        ScrollView scrollView = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.date_view, null, false);
        setView(scrollView);
        expandBounds();

        TextView titleText = (TextView) getView().findViewById(R.id.question_title);
        titleText.setText(((RangeQuestion) question).getInstruction());
        titleText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

        final TextView heightButton = (TextView) getView().findViewById(R.id.date_button);
        String buttonText = context.getString(R.string.default_height_text);

        // A height is only shown when a previous answer exists. The defaultAnswer value is parsed
        // as centimeters and the label is built from it.
        if(!TextUtils.isEmpty(defaultAnswer)) {
            //don't want to have a default height if the user never answered the question

            setDefaultCentimeters(Integer.parseInt(defaultAnswer));

            // Truncating conversion. For example, 170 cm gives 66.93, then 66 inches, which is 5
            // ft 6 in. The label reads "5 ft. 6 in. (170cm)". Integer.parseInt throws if
            // defaultAnswer is not a whole number.
            double inchesDouble = getDefaultCentimeters() / 2.54;
            int tempInches = (int) inchesDouble;

            setDefaultFeet(tempInches / 12);
            setDefaultInches((tempInches % 12));

            buttonText = getDefaultFeet() + " ft. " + getDefaultInches()  + " in. (" + getDefaultCentimeters() + "cm)";
            heightButton.setText(buttonText);
        } else {
            heightButton.setText(buttonText);
        }

        // Each tap creates a fresh dialog seeded with the last saved centimeters, so reopening it
        // starts from the previous choice.
        heightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final HeightAnswerDialog answerDialog = new HeightAnswerDialog(context, getContext().getString(R.string.height), getDefaultCentimeters());

                answerDialog.setOkListener(getContext().getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The three values are copied separately from the dialog's pickers and are
                        // not recomputed from one another here.
                        setDefaultFeet(answerDialog.getFeet().getCurrent());
                        setDefaultInches(answerDialog.getInches().getCurrent());
                        setDefaultCentimeters(answerDialog.getCentimeters().getCurrent());

                        String newText = getDefaultFeet() + " ft." + getDefaultInches() + " in. (" + getDefaultCentimeters() + "cm)";
                        heightButton.setText(newText);

                        broadcastAnswer(String.valueOf(getDefaultCentimeters()));
                    }
                });
            }
        });

        addView(getView());
        setChapterQuestion(question);
    }

    @Override
    public boolean isAnswered() {
        return !TextUtils.isEmpty(getChapterQuestion().getAnswer());
    }

    /**
     * Despite its parameter name, this receives the centimeter string. Setting the answer inside
     * the check makes isAnswered true afterwards, so INCREMENT_QUESTIONS goes out only once.
     */
    public void broadcastAnswer(String currentIndex) {
        if (!isAnswered()) {
            getChapterQuestion().setAnswer(currentIndex);
            Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
            getContext().sendBroadcast(intent);
        }

        // Runs on every call so that later saves overwrite the first answer before
        // ADVANCE_QUESTION carries the question.
        getChapterQuestion().setAnswer(currentIndex);

        Intent intent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        intent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(intent);
    }

    private void setDefaultFeet(int def) {
        this.feet = def;
    }

    private int getDefaultFeet() {
        return feet;
    }

    private void setDefaultInches(int def) {
        this.inches = def;
    }

    private int getDefaultInches() {
        return inches;
    }

    public void setDefaultCentimeters(int def) {
        this.centimeters = def;
    }

    public int getDefaultCentimeters() {
        return centimeters;
    }
}
