package com.caldevik.editprofile.dto;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One something-to-talk-about question of the member's profile as the server sends it: its id, the
 * question with its answer choices and the member's selected answers. A selected answer is keyed
 * by the id of the chosen choice and holds the member's own words for it (may be empty); a question
 * without choices has the member's answer as its only key.
 */
public class SttaObjectContainer implements Serializable {

    /**
     * Keep at 1 while the fields stay compatible, or copies serialized earlier fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String question;
    /**
     * Starts filled, so a new container reads as a question with no choices instead of failing on
     * a null answer.
     */
    private SttaAnswer answer = new SttaAnswer();
    /**
     * Keyed by choice id, or by the answer itself for a question without choices; as a HashMap,
     * its keys are unique and have no order.
     */
    private HashMap<String, String> selectedAnswers = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public SttaAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(SttaAnswer answer) {
        this.answer = answer;
    }

    public HashMap<String, String> getSelectedAnswers() {
        return selectedAnswers;
    }

    public void setSelectedAnswers(HashMap<String, String> selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }

    /**
     * The answer side of the question: the choices offered (none for a free-text question) and how
     * many of them may be selected.
     */
    public static class SttaAnswer implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Empty rather than null by default, so a new free-text question can be looped over
         * without a null check.
         */
        private SttaChoice[] choices = new SttaChoice[0];
        private int maxSelection;

        public SttaChoice[] getChoices() {
            return choices;
        }

        public void setChoices(SttaChoice[] choices) {
            this.choices = choices;
        }

        public int getMaxSelection() {
            return maxSelection;
        }

        public void setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
        }
    }
}
