package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.caldevik.questionnaire.QuestionActivity;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.widgets.views.RealViewSwitcher;

import java.util.List;

/**
 * The questions of a questionnaire chapter, one screen each (views made by
 * {@link ChapterQuestionToViewConverter}; hidden questions get none). The member can go back freely
 * but can only go forward past a question once it is answered. Dependent questions are added and
 * removed while the chapter is answered.
 */
public class QuestionViewSwitcher extends RealViewSwitcher {

    public QuestionViewSwitcher(Context context) {
        super(context);
    }

    public QuestionViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one screen per question of the chapter, in question order.
     */
    public void initializeQuestionViews(QuestionActivity context, List<ChapterQuestion> chapterQuestions) {
        // Hidden questions get no view, so after one of them a child index no longer equals the
        // question's index in the list.
        ChapterQuestionToViewConverter converter = new ChapterQuestionToViewConverter(context);
        for (ChapterQuestion question : chapterQuestions) {
            View view = converter.getViewForChapterQuestion(question);
            if (view != null) {
                addView(view);
            }
        }
    }

    /**
     * Inserts the screen of {@code question} (a dependent question) at {@code position}.
     */
    public void addViewToSwitcher(ChapterQuestion question, int position, QuestionActivity context) {
        View view = new ChapterQuestionToViewConverter(context).getViewForChapterQuestion(question);
        if (view != null) {
            // An out-of-range position is clamped, so the screen goes first or last instead of
            // throwing.
            addView(view, Math.max(0, Math.min(position, getChildCount())));
        }
    }

    public void removeViewFromSwitcher(int position) {
        // An out-of-range position is ignored.
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    /**
     * Removes the screen that shows {@code question}, if there is one.
     */
    public void removeViewFromSwitcher(ChapterQuestion question) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RelationshipQuestionnaireQuestionView
                    && ((RelationshipQuestionnaireQuestionView) child).getChapterQuestion() == question) {
                removeViewAt(i);
                return;
            }
        }
    }

    public RelationshipQuestionnaireQuestionView getCurrentQuestionView() {
        // The current screen must hold a RelationshipQuestionnaireQuestionView; the result is null
        // when there is no child at that index.
        return (RelationshipQuestionnaireQuestionView) getChildAt(getCurrentScreen());
    }

    @Override
    public void onMove(float x) {
        // A drag forward (to the left) is only followed while the current question is answered.
        if (mLastMotionX - x > 0 && !isCurrentAnswered()) {
            return;
        }
        super.onMove(x);
    }

    @Override
    public void onActionUp() {
        if (mTouchState == TOUCH_STATE_SCROLLING && mVelocityTracker != null && !isCurrentAnswered()) {
            // 1000 makes the velocity pixels per second. A negative X velocity is a fling to the
            // left, that is, forward.
            mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
            if (mVelocityTracker.getXVelocity() < -SNAP_VELOCITY) {
                // No fling past an unanswered question: settle where the drag left the view.
                snapToDestination();
                // super.onActionUp is skipped on this path, so the tracker is recycled here and
                // the state reset for the next gesture. The field is nulled because a recycled
                // tracker must not be used again.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mTouchState = TOUCH_STATE_REST;
                return;
            }
        }
        super.onActionUp();
    }

    private boolean isCurrentAnswered() {
        View current = getChildAt(getCurrentScreen());
        // A screen that is not a question view, or a missing one, counts as answered, so it never
        // blocks moving forward.
        return !(current instanceof RelationshipQuestionnaireQuestionView)
                || ((RelationshipQuestionnaireQuestionView) current).isAnswered();
    }
}
