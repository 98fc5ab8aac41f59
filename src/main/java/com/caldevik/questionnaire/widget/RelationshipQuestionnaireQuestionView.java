/*
 * Base layout for one questionnaire question, holding the ChapterQuestion being answered and the
 * ScrollView that subclasses inflate and register with setView. expandBounds stretches both itself
 * and that ScrollView to at least the size of the default display, and both orientation hooks run
 * it again after a rotation. Subclasses must report whether the question is answered and may
 * override updateQuestionView.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caldevik.questionnaire.dto.ChapterQuestion;

public abstract class RelationshipQuestionnaireQuestionView extends LinearLayout {
	private ChapterQuestion chapterQuestion;
	private ScrollView view;

	public RelationshipQuestionnaireQuestionView(Context context) {
		super(context);
		setGravity(Gravity.TOP);
	}

	protected void expandBounds() {
		Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		setMinimumHeight(display.getHeight());
		setMinimumWidth(display.getWidth());
		// The null check lets this run before setView; in that case only this layout gets the
		// minimum size.
		if (getView() != null) {
			getView().setMinimumHeight(display.getHeight());
			getView().setMinimumWidth(display.getWidth());
		}
	}

	public void changeToLandscape() {
		expandBounds();
	}

	public void changeToPortrait() {
		expandBounds();
	}

	public void setView(ScrollView view) {
		this.view = view;
	}

	/**
	 * @return the view
	 */
	public ScrollView getView() {
		return view;
	}

	public abstract boolean isAnswered();

	/**
	 * @return the chapterQuestion
	 */
	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}

	/**
	 * @param chapterQuestion
	 *            the chapterQuestion to set
	 */
	public void setChapterQuestion(ChapterQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}
	
	public void updateQuestionView(ChapterQuestion anyQuestion) {
		
	}

	/**
	 * Selection state from the parent is not passed on to any child view.
	 */
	@Override
	public void dispatchSetSelected(boolean selected) {
		// nothing to do
	}

}
