/*
 * Keeps the selected answer ids as a list of longs and converts between that list and the
 * inherited string answer, splitting and joining on the literal END.
 */
package com.caldevik.questionnaire.dto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MultiSelectQuestion extends MultiAnswerQuestion {

    private static final String END_DELIM = "END";
    private int minSelection;
    private int maxSelection;
    /**
     * Starts empty, so getAnswer yields "" and the question counts as unanswered until something
     * is selected.
     */
    private List<Long> selectedAnswers = new ArrayList<>();

    public void setMinSelection(int minSelection) {
        this.minSelection = minSelection;
    }

    public int getMinSelection() {
        return minSelection;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public void setSelectedAnswers(List<Long> selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }

    public List<Long> getSelectedAnswers() {
        return selectedAnswers;
    }

    @Override
    public void setAnswer(String answer) {
        super.setAnswer(answer);
        // Null or empty input is stored in the parent but leaves the previous selection untouched.
        if (answer == null || answer.length() == 0) {
            return;
        }

        String[] multiAnswers = answer.split(END_DELIM);
        selectedAnswers = new ArrayList<>();
        for (String token : multiAnswers) {
            try {
                // Non-numeric tokens are logged and skipped: "12END34" gives [12, 34], while
                // "12ENDx" gives [12].
                selectedAnswers.add(Long.valueOf(token));
            } catch (NumberFormatException e) {
                Timber.d(e);
            }
        }
    }

    @Override
    public String getAnswer() {
        // Rebuilt from the list, so it can differ from the string last passed to setAnswer.
        return TextUtils.join(END_DELIM, selectedAnswers);
    }
}
