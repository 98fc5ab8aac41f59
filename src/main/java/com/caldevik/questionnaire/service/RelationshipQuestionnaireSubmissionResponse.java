/*
 * Holds the per-question error messages from a submission, keyed by question id, beside the error
 * text kept by Response.
 */
package com.caldevik.questionnaire.service;

import com.caldevik.dto.Response;

import java.util.HashMap;

public class RelationshipQuestionnaireSubmissionResponse extends Response
{
  private HashMap<Long, String> erroneousQuestions;

  public void setErroneousQuestions(HashMap<Long, String> erroneousQuestions)
  {
    this.erroneousQuestions = erroneousQuestions;
  }

  public HashMap<Long, String> getErroneousQuestions()
  {
    return erroneousQuestions;
  }
}
