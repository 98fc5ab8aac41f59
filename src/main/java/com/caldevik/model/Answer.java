package com.caldevik.model;

import java.io.Serializable;

/**
 * One answer of a guided-communication question: its id, text and place in the answer order.
 */
public class Answer implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String answer;
	/**
	 * The answer's place in the order shown; order answers by this, not by id or list position.
	 */
	private int sequenceNumber;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
}
