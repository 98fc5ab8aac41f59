package com.caldevik.model.registration;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A question of the relationship questionnaire. The type codes set by the parser are 0 range,
 * 1 multi-select, 2 boolean, 3 single text, 4 multi text, 5 user-defined range and 6 date; the
 * subclass of a question matches its code. Dependent questions are keyed by the answer value that
 * opens them.
 */
public class ChapterQuestion implements Serializable {

	/**
	 * Serialized copies are checked against this value when read back; changing it makes copies
	 * written before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private String question;
	private String answer;
	private int type;
	/**
	 * Null until set. A HashMap holds one question per answer value, so a second put for the same
	 * answer replaces the first. The getter hands out this map itself, so changes through it
	 * change this question.
	 */
	private HashMap<Integer, ChapterQuestion> dependentQuestions;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public HashMap<Integer, ChapterQuestion> getDependentQuestions() {
		return dependentQuestions;
	}

	public void setDependentQuestions(HashMap<Integer, ChapterQuestion> dependentQuestions) {
		this.dependentQuestions = dependentQuestions;
	}
}
