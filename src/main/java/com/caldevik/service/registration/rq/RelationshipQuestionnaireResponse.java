/*
 * Holds a parsed questionnaire: the locale, every question keyed by its id, and the chapters,
 * which refer to those same question objects. Each field stays null until the parser sets it.
 */
package com.caldevik.service.registration.rq;

import com.caldevik.model.registration.Chapter;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.Response;

import java.util.HashMap;
import java.util.List;

public class RelationshipQuestionnaireResponse extends Response {

	private List<Chapter> chapters;
	private String locale;
	private HashMap<Long, ChapterQuestion> questions;

	public void setChapters(final List<Chapter> chapters) {
		this.chapters = chapters;
	}

	public List<Chapter> getChapters() {
		return chapters;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getLocale() {
		return locale;
	}

	public void setQuestions(HashMap<Long, ChapterQuestion> questions) {
		this.questions = questions;
	}

	public HashMap<Long, ChapterQuestion> getQuestions() {
		return questions;
	}
}
