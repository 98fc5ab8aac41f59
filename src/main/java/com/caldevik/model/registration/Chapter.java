/*
 * Holds one numbered registration chapter: its name, overview text, completion tip and ordered
 * list of questions. It also counts how far the user has got through those questions.
 */
package com.caldevik.model.registration;

import java.io.Serializable;
import java.util.List;

import org.obtebex.mobile.util.text.Text;

public class Chapter implements Serializable {

	private int chapterNum;
	private String chapterName;
	private String chapterOverview;
	private String chapterCompletionTip;
	private List<ChapterQuestion> questions;

	/*
	 * Methods
	 */

	public void setQuestions(List<ChapterQuestion> questions) {
		this.questions = questions;
	}

	public List<ChapterQuestion> getQuestions() {
		return this.questions;
	}

	/**
	 * Counts answers from the start of the list and stops at the first one that Text.hasContent
	 * rejects. Answers [a, b, empty, d] give 2, not 3. A null question list gives 0.
	 */
	public int getQuestionsAnswered() {
		int answered = 0;
		List<ChapterQuestion> chapterQuestions = this.getQuestions();

		if (chapterQuestions != null) {
			for (ChapterQuestion question : chapterQuestions) {

				if (Text.hasContent(question.getAnswer())) {
					answered++;
				} else {
					// Stopping here means a later answer after a gap is never counted.
					break;
				}

			}
		}
		return answered;
	}

	public void setChapterNum(int chapterNum) {
		this.chapterNum = chapterNum;
	}

	public int getChapterNum() {
		return chapterNum;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterOverview(String chapterOverview) {
		this.chapterOverview = chapterOverview;
	}

	public String getChapterOverview() {
		return chapterOverview;
	}

	public void setChapterCompletionTip(String chapterCompletionTip) {
		this.chapterCompletionTip = chapterCompletionTip;
	}

	public String getChapterCompletionTip() {
		return chapterCompletionTip;
	}

}
