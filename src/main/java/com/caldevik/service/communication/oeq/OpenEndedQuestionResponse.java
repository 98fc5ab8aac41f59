package com.caldevik.service.communication.oeq;

import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The open-ended questions of a communication, each with its answer.
 */
public class OpenEndedQuestionResponse extends CommunicationResponse implements Serializable {

    /**
     * Null until set; the list is stored as given, not copied.
     */
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
