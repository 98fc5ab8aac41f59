/*
 * Carries one parsed question set as a Response subtype: the main ChapterQuestion and its
 * follow-ups.
 */
package com.caldevik.service.stta;

import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.Response;

import java.util.ArrayList;
import java.util.List;

public class SomethingToTalkAboutResponse extends Response {
	private ChapterQuestion question;
	/**
	 * Starts as an empty list so follow-ups can be added through the getter without calling the
	 * setter; the setter replaces the list outright.
	 */
	private List<ChapterQuestion> followupQuestions = new ArrayList<ChapterQuestion>();

	public void setQuestion(ChapterQuestion chapterQuestion) {
		this.question = chapterQuestion;
	}

	public ChapterQuestion getQuestion() {
		return question;
	}

	public void setFollowupQuestions(List<ChapterQuestion> followupQuestions) {
		this.followupQuestions = followupQuestions;
	}

	public List<ChapterQuestion> getFollowupQuestions() {
		return followupQuestions;
	}
}
