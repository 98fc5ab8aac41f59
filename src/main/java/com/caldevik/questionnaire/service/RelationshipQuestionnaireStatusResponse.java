package com.caldevik.questionnaire.service;

import com.caldevik.dto.Response;

/**
 * The RelationshipQuestionnaireStatusResponse is a client side representation of the questionnaire status
 * response. It inherits from the Response class, which carries the error message.<br>
 * <br>
 */
public class RelationshipQuestionnaireStatusResponse extends Response
{
  /**
   * Serialization
   */
  private static final long serialVersionUID = 1L;

  /**
   * Both fields default to 0 until the parser sets them from the status response.
   */
  private long questionnaireId;
  /**
   * Set from the "section" key of the status response.
   */
  private int currentSection;

  /**
   * Sets the current section of the questionnaire.
   * 
   * @param currentSection The current section.
   */
  public void setCurrentSection(int currentSection)
  {
    this.currentSection = currentSection;
  }

  /**
   * The current section of the questionnaire.
   * 
   * @return The current section.
   */
  public int getCurrentSection()
  {
    return this.currentSection;
  }

  /**
   * Set from the "questionnaireId" key; a long, unlike the int section.
   */
  public long getQuestionnaireId()
  {
    return questionnaireId;
  }

  public void setQuestionnaireId(long questionnaireId)
  {
    this.questionnaireId = questionnaireId;
  }
}
