/*
 * Builds and manages a swipeable sequence of registration question views, one child per question,
 * and stops the user from swiping forward past an unanswered question. onMove drags the content
 * once a touch passes the slop, and onActionUp chooses the screen to settle on from the fling
 * velocity. initializeQuestionViews chooses a view class from each question's numeric type.
 * addViewToSwitcher inserts a follow-up question right after a given position, after first
 * dropping matching views from that position on, together with the chapter questions at the same
 * indices. The touch handlers and the removal loops cast children to
 * RelationshipQuestionnaireQuestionView.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.VelocityTracker;

import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.model.registration.RangeQuestion;
import com.caldevik.model.registration.UserDefinedRangeQuestion;
import com.caldevik.service.store.RegistrationAnswerStore;
import com.caldevik.ui.registration.rq.QuestionActivity;
import com.caldevik.widgets.buttonListeners.CreateUploadOptionsListener;
import com.caldevik.widgets.views.registration.DateView;
import com.caldevik.widgets.views.registration.GenderQuestionView;
import com.caldevik.widgets.views.registration.HeightView;
import com.caldevik.widgets.views.registration.MultiSelectView;
import com.caldevik.widgets.views.registration.MultiTextView;
import com.caldevik.widgets.views.registration.PhotoUploadView;
import com.caldevik.widgets.views.registration.RangeQuestionView;
import com.caldevik.widgets.views.registration.RelationshipQuestionnaireQuestionView;
import com.caldevik.widgets.views.registration.SingleTextView;
import com.caldevik.widgets.views.registration.UserDefinedRangeView;

import java.util.ArrayList;
import java.util.List;

import org.obtebex.mobile.util.text.Text;

public class QuestionViewSwitcher extends RealViewSwitcher {	
	
	/**
	 * Question id that gets a HeightView instead of a RangeQuestionView for type 0 questions, but
	 * only in initializeQuestionViews.
	 */
	private final static int HEIGHT_QUESTION = 40008;
	
	public QuestionViewSwitcher(
        Context context,
        AttributeSet attrs
    ) {
		super(context, attrs);
	}
	
	@Override
	public void onMove(float x) {
		// Distance from the last recorded X. A move counts as a drag only once this exceeds
		// mTouchSlop, and touch state 1 then stays set until onActionUp resets it to 0.
		final int xDiff = (int) Math.abs(x - mLastMotionX);
	    boolean xMoved = false;
	    if (xDiff > mTouchSlop) {
	        xMoved = true;
	    }
	    
	    if (xMoved) {
            // Scroll if the user moved far enough along the X axis
            mTouchState = 1;
        }
	    if (mTouchState == 1) {
            // Scroll to follow the motion event
            final int deltaX = (int) (mLastMotionX - x);
            mLastMotionX = x;
            final int scrollX = getScrollX();
            if (deltaX < 0) {
            	// if scrolling to the left
                if (scrollX > 0) {
                    // Clamps the scroll so scrollX never goes below 0: with scrollX 30 and deltaX
                    // -50, it scrolls by -30.
                    scrollBy(Math.max(-scrollX, deltaX), 0);
                }
            } else if (deltaX > 0) {
            	// if scrolling to the right
            	// prevent scrolling beyond the current question, if unanswered
            	RelationshipQuestionnaireQuestionView curView = (RelationshipQuestionnaireQuestionView)getChildAt(getCurrentScreen());
            	if(curView.isAnswered()){
            		// Room left before the last child's right edge meets the view's right edge.
            		// With a right edge of 1440, scrollX 900 and width 480 this is 60, so a deltaX
            		// of 100 scrolls only 60.
            		final int availableToScroll = getChildAt(getChildCount() - 1).getRight() - scrollX - getWidth();
                    if (availableToScroll > 0) {
                        scrollBy(Math.min(availableToScroll, deltaX), 0);
                    }
            	}	
            }
        }
	}
	
	@Override
	public void onActionUp(){
		if (mTouchState == 1) {
            final VelocityTracker velocityTracker = mVelocityTracker;
            // Velocity in pixels per second, capped at mMaximumVelocity. A positive X velocity
            // means the finger moved right, toward earlier screens.
            velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
            int velocityX = (int) velocityTracker.getXVelocity();
            // A fling faster than 1000 px/s in either direction moves one screen, within the first
            // and last child. A slower release is left to snapToDestination.
            if (velocityX > 1000 && mCurrentScreen > 0) {
                // Fling hard enough to move left
                snapToScreen(mCurrentScreen - 1);
            } else if (velocityX < -1000 && mCurrentScreen < getChildCount() - 1) {
                // Fling hard enough to move right
            	RelationshipQuestionnaireQuestionView curView = (RelationshipQuestionnaireQuestionView)getChildAt(getCurrentScreen());
            	// A fast fling forward on an unanswered question snaps to the nearest screen instead.
            	if(curView.isAnswered()){
            		snapToScreen(mCurrentScreen + 1);
            	} else {
            		snapToDestination();
            	}
            } else {
                snapToDestination();
            }

            // The tracker is recycled and cleared so it is not reused after the gesture ends.
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }
		
        // Reset even when no drag happened, so the next move has to pass the slop again.
        mTouchState = 0;
	}
	
	/**
	 * Initialize the view switcher with appropriate views for all questions
	 */
	public void initializeQuestionViews(QuestionActivity context, List<ChapterQuestion> chapterQuestions){
		for(ChapterQuestion question : chapterQuestions){
			String answer = question.getAnswer();
			// Types handled here are 0 range, 1 select, 3 single text, 4 multi text, 5
			// user-defined range and 6 date; any other type adds no view.
			switch(question.getType()){
				case 0: 
					if(question.getId() == HEIGHT_QUESTION){
						addView(new HeightView(context, question, answer));
					}
					// If we have content, then parse to an int, otherwise, pass in -1
					else if(Text.hasContent(answer)){
						// A stored range answer that is not numeric makes parseInt throw; -1 marks
						// a question with no answer yet.
						addView(new RangeQuestionView(context, question, Integer.parseInt(answer)));
					}
					else{
						addView(new RangeQuestionView(context, question, -1));
					}
					break;
				case 1: 
					MultiSelectQuestion maybeSingleSelect = (MultiSelectQuestion)question;
					// Gender detection is a case-sensitive substring test on the question text. A
					// match always gets a GenderQuestionView, whatever the max selection is.
					boolean isGenderQuestion = maybeSingleSelect.getQuestion().contains("gender") || maybeSingleSelect.getQuestion().contains("male or female");
					if (maybeSingleSelect.getMaxSelection() == 1 && !isGenderQuestion) {
						MultiSelectView msv = new MultiSelectView(context, question, answer);
						addView(msv);
						// Passes the view its own child index, which is the last index right after
						// addView.
						msv.setIndexForAddingDependentView(this.getChildCount() - 1);
					} 
					else if(isGenderQuestion){
						GenderQuestionView gqv = new GenderQuestionView(context, question);
						addView(gqv);
					}
					else{
						if (Text.hasContent(answer)) {
			                // Answer ids are stored as text split on the characters of "END", and
			                // each piece must parse as a long or parseLong throws.
			                String[] answerIds = Text.split(answer, "END".toCharArray());

			                List<Long> answerIdLongs = new ArrayList<Long>();
			                for (String answerId : answerIds) {
			                    answerIdLongs.add(Long.parseLong(answerId));
			                }

			                // The chosen ids are set on the question first, and the view then
			                // receives them through getChosenAnswers.
			                maybeSingleSelect.setChosenAnswers(answerIdLongs);
							MultiSelectView msv = new MultiSelectView(context, maybeSingleSelect, maybeSingleSelect.getChosenAnswers());
							addView(msv);
							msv.setIndexForAddingDependentView(this.getChildCount() - 1);
			            }
						else{
							// With no stored answer, the view starts with an empty selection list.
							MultiSelectView msv = new MultiSelectView(context, question, new ArrayList<Long>());
							addView(msv);
							msv.setIndexForAddingDependentView(this.getChildCount() - 1);
						}
					}
					break;
				case 3:
					addView(new SingleTextView(context, question, answer));
					break;
				case 4:
					addView(new MultiTextView(context, question, answer));
					break;
				case 5:
					// Throws ClassCastException if a type 5 question is not a
					// UserDefinedRangeQuestion.
					question = (UserDefinedRangeQuestion) question;
					addView(new UserDefinedRangeView(context, (UserDefinedRangeQuestion) question, answer));
					break;
				case 6:
					addView(new DateView(context, question, answer));
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Appends the photo upload screen after the question views already present.
	 */
	public void addPhotoView(QuestionActivity context, CreateUploadOptionsListener cuol){
		addView(new PhotoUploadView(context, cuol));
	}
	
	/**
	 * Removes duplicates first, then reloads the question's saved answer from
	 * RegistrationAnswerStore and inserts the view at position + 1, right after the triggering
	 * question. Only types 0 and 1 are handled, and the height and gender cases of
	 * initializeQuestionViews are not applied.
	 */
	public void addViewToSwitcher(ChapterQuestion question, int position, QuestionActivity context){
		Context mContext = getContext();
		removeDuplicateQuestions(position, question, context);
		int newPosition = position + 1;
		question = RegistrationAnswerStore.load(question.getId(), question, mContext);
		String answer = question.getAnswer();
		switch(question.getType()){		
			case 0:
				if(Text.hasContent(answer)){
					addView(new RangeQuestionView(mContext, question, Integer.parseInt(answer)), newPosition);
				}
				else{
					addView(new RangeQuestionView(mContext, question, -1), newPosition);
				}
				break;
			case 1:
				MultiSelectQuestion maybeSingleSelect = (MultiSelectQuestion)question;
				if (maybeSingleSelect.getMaxSelection() == 1) {
					// The view is built from the switcher's own context cast to QuestionActivity;
					// the context parameter is used only for duplicate removal.
					QuestionActivity curActivity = (QuestionActivity)mContext;
					addView(new MultiSelectView(curActivity, question, answer), newPosition);
				} else {
					if (Text.hasContent(answer)) {
		                String[] answerIds = Text.split(answer, "END".toCharArray());
		                List<Long> answerIdLongs = new ArrayList<Long>();
		                
		                for (String answerId : answerIds) {
		                    answerIdLongs.add(Long.parseLong(answerId));
		                }
		
		                maybeSingleSelect.setChosenAnswers(answerIdLongs);
						MultiSelectView msv = new MultiSelectView((QuestionActivity)mContext, maybeSingleSelect, maybeSingleSelect.getChosenAnswers());
						addView(msv, newPosition);
		            }
					else{
						MultiSelectView msv = new MultiSelectView((QuestionActivity)mContext, maybeSingleSelect, new ArrayList<Long>());
						addView(msv, newPosition);
					}
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Removes multi-select views whose question matches by choice count and by question text.
	 */
	public void removeViewFromSwitcher(ChapterQuestion question){
		// Other question types remove nothing.
		if(question.getType() == 1){
			for(int i = 0; i < getChildCount(); i++){
				RelationshipQuestionnaireQuestionView currentView = ((RelationshipQuestionnaireQuestionView)getChildAt(i));
				if(currentView instanceof MultiSelectView){
					MultiSelectQuestion multiQuestion = (MultiSelectQuestion)(((MultiSelectView)currentView).getChapterQuestion());
					if((multiQuestion.getAnswerChoices().size() == ((MultiSelectQuestion)question).getAnswerChoices().size()) && 
							TextUtils.equals(multiQuestion.getQuestion(), question.getQuestion()))
						this.removeViewAt(i);
				}
			}
		}
		
	}
	
	public void removeViewFromSwitcher(int questionIndex){
		// Removes by child position, with no check against any question.
		this.removeViewAt(questionIndex);
	}
	
	/**
	 * Scans from position onward, so views before the triggering question are never removed. Range
	 * views match on equal instruction text. Multi-select views with max selection above 1 need an
	 * equal choice count and equal question text, while the rest need only equal question text.
	 * Each match is removed from the switcher and, at the same index, from the activity's chapter
	 * question list.
	 */
	private void removeDuplicateQuestions(int position, ChapterQuestion question, QuestionActivity context){
		// Types other than 0 and 1 leave both the views and the question list unchanged.
		boolean rangeDup = question.getType() == 0 ? true : false;
		boolean singleDup = question.getType() == 1 ? true : false;
		if(rangeDup){
			for(int i = position; i < getChildCount(); i++){
				RelationshipQuestionnaireQuestionView currentView = ((RelationshipQuestionnaireQuestionView)getChildAt(i));
				if(currentView instanceof RangeQuestionView){
					RangeQuestion rangeQuestion = (RangeQuestion)((RangeQuestionView)currentView).getChapterQuestion();
					// Both this view's question and the incoming one are cast to RangeQuestion to
					// compare instructions.
					if(rangeQuestion.getInstruction().equals(((RangeQuestion)question).getInstruction())){
						this.removeViewAt(i);
						context.getChapter().getQuestions().remove(i);
					}
				}
			}
		}
		else if(singleDup){
			for(int i = position; i < getChildCount(); i++){
				RelationshipQuestionnaireQuestionView currentView = ((RelationshipQuestionnaireQuestionView)getChildAt(i));
				if(currentView instanceof MultiSelectView){
					MultiSelectQuestion multiQuestion = (MultiSelectQuestion)(((MultiSelectView)currentView).getChapterQuestion());
					if(multiQuestion.getMaxSelection() > 1){
						if((multiQuestion.getAnswerChoices().size() == ((MultiSelectQuestion)question).getAnswerChoices().size()) && 
								TextUtils.equals(multiQuestion.getQuestion(), question.getQuestion())){
							this.removeViewAt(i);
							context.getChapter().getQuestions().remove(i);
						}
					}
					else{
						if(TextUtils.equals(multiQuestion.getQuestion(), question.getQuestion())){
							this.removeViewAt(i);
							context.getChapter().getQuestions().remove(i);
						}
					}
				}
			}
		}
	}
}
