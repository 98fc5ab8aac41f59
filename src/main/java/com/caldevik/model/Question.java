package com.caldevik.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A guided-communication question (open- or closed-ended) with its answers. For a closed-ended
 * question, selectedAnswer is the id of the chosen answer (-1 for none) and allowsCustom says
 * whether the member may write an answer of their own.
 */
public class Question implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String question;
	/**
	 * Starts empty, so a new question has an empty list of answers rather than null.
	 */
	private List<Answer> answers = new ArrayList<Answer>();
	/**
	 * Only matters for a closed-ended question.
	 */
	private boolean allowsCustom;
	/**
	 * -1 until an answer is chosen; it holds an Answer id, not a list position.
	 */
	private int selectedAnswer = -1;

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

	public List<Answer> getAnswers() {
		return answers;
	}

	public void setAnswers(List<Answer> answers) {
		this.answers = answers;
	}

	public boolean isAllowsCustom() {
		return allowsCustom;
	}

	public void setAllowsCustom(boolean allowsCustom) {
		this.allowsCustom = allowsCustom;
	}

	public int getSelectedAnswer() {
		return selectedAnswer;
	}

	public void setSelectedAnswer(int selectedAnswer) {
		this.selectedAnswer = selectedAnswer;
	}
}
