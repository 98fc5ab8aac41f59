/*
 * Shows the screen reached after finishing a questionnaire chapter, reading the Chapter passed in
 * the "chapter" extra and building one of two layouts from it. Chapter 7 gets the final layout,
 * whose buttons lead to subscription or profile editing, while every other chapter gets the
 * progress text and a continue button that leads to the next chapter introduction or, at 100
 * percent, the postamble. Both layouts share setBackground for orientation styling and
 * setTextBasedOnLocale for the localized title and body. The chapter field is set once in onCreate
 * and read by the later steps, so it must be assigned before any of them run.
 */
package com.caldevik.ui.registration.rq;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.Chapter;
import com.caldevik.service.Locales;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.service.tracking.GoogleAnalyticsService;
import com.caldevik.service.tracking.TapJoyTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.HomeActivity;
import com.caldevik.ui.profileedit.EditProfileActivity;

public class ChapterCompletionActivity extends FlurryActivity {
	
	/**
	 * Chapter from the launching intent; initRelationshipQuestionnaireCompleteLayout reads it
	 * through getChapter rather than taking it as a parameter.
	 */
	private Chapter chapter;

	@Override
    protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		this.setContentView(R.layout.chapter_completion);
		
		// The launching intent must carry a Serializable Chapter under "chapter"; its number is
		// read just below with no null check.
		Chapter chapter = (Chapter) this.getIntent().getSerializableExtra("chapter");
		setChapter(chapter);
		
		// Runs before either layout is chosen because it styles both the continue-button row and
		// the final button row for the current orientation, whichever one ends up visible.
		setBackground();
		
		String site = "singles:mobile:rq.chapter.completed";
		// The last label is the chapter number appended to a fixed prefix, so chapter 3 logs
		// "26_3".
		FlurryTracker.setTracker(site,
					"rq",
					"26_" + getChapter().getChapterNum(), true, this);
		
		// Chapter 7 is treated as the end of the questionnaire: only this branch sends the extra
		// page-view and action events, and it returns early so the per-chapter continue button is
		// never wired.
		if(getChapter().getChapterNum() == 7){
			GoogleAnalyticsService.trackPageView(site, this);
			TapJoyTracker.trackAction(TapJoyTracker.RQ_COMPLETE_TAPJOY, this);
    		initRelationshipQuestionnaireCompleteLayout();
			return;
		}
			
		initChapterCompleteLayout(getChapter());
    }

	private void initChapterCompleteLayout(Chapter chapter) {
		// The percentage comes from TableOfContentsActivity and is read once here for display,
		// then read again when the button is tapped.
		TextView percentageCompleted = getView(R.id.percentage_completed_text);
		percentageCompleted.setText(TableOfContentsActivity.getPercentageAmount(this) + "% completed");
		
		Button continueButton = getView(R.id.continue_button);
		continueButton.setOnClickListener(new OnClickListener(){

			// Re-reads the percentage when tapped rather than reusing the displayed value; exactly
			// 100 goes to the postamble, and anything else opens the introduction of
			// TableOfContentsActivity.currentChapter. Each path calls finish so this screen does
			// not stay on the back stack.
			public void onClick(View v) {
				if(TableOfContentsActivity.getPercentageAmount(ChapterCompletionActivity.this) == 100){
					Intent postambleIntent = new Intent(ChapterCompletionActivity.this, PostambleActivity.class);
					startActivity(postambleIntent);
					finish();
					return;
				}
				
				Intent switchIntent = new Intent(ChapterCompletionActivity.this, ChapterIntroductionActivity.class);
				// Takes the next chapter from the static currentChapter field, not from this
				// activity's own chapter, so whatever that shared field holds at tap time is what
				// the introduction shows.
				switchIntent.putExtra("chapter", TableOfContentsActivity.currentChapter);
				startActivity(switchIntent);
				finish();
			}});
		
		TextView chapterTitle = getView(R.id.completion_text_title);
		TextView chapterBody = getView(R.id.completion_text_body);
		
		chapterTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf"));
		chapterBody.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
			
		// Text is set after the fonts; both steps work on the same two views.
		setTextBasedOnLocale(chapter, chapterTitle, chapterBody);
		
	}
	
	/**
	 * Picks the title and body strings by session locale and chapter number; for example, an EN_AU
	 * session on chapter 3 loads chapter3_completion_au_title and chapter3_completion_au_text. A
	 * locale other than the three checked, or a chapter number outside 1 to 7, matches no case and
	 * leaves both views with whatever text the layout gave them.
	 */
	private void setTextBasedOnLocale(Chapter chapter, TextView chapterTitle, TextView chapterBody) {
		// A fresh SessionService is built on each call, so the locale is whatever it stores at
		// this moment.
		SessionService sessionService = new SessionService(this);
		String locale = sessionService.getLocale();
		Resources r = getResources();
		
		if(Locales.EN_GB.equals(locale)){
			switch(chapter.getChapterNum()){
			case 1:
				chapterTitle.setText(r.getString(R.string.chapter1_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter1_completion_uk_text));
				return;
			case 2:
				chapterTitle.setText(r.getString(R.string.chapter2_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter2_completion_uk_text));
				return;
			case 3:
				chapterTitle.setText(r.getString(R.string.chapter3_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter3_completion_uk_text));
				return;
			case 4:
				chapterTitle.setText(r.getString(R.string.chapter4_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter4_completion_uk_text));
				return;
			case 5:
				chapterTitle.setText(r.getString(R.string.chapter5_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter5_completion_uk_text));
				return;
			case 6:
				chapterTitle.setText(r.getString(R.string.chapter6_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter6_completion_uk_text));
				return;
			case 7:
				chapterTitle.setText(r.getString(R.string.chapter7_completion_uk_title));
				chapterBody.setText(r.getString(R.string.chapter7_completion_uk_text));
				return;
			}
		} else if(Locales.EN_US.equals(locale)){
			switch(chapter.getChapterNum()){
			case 1:
				chapterTitle.setText(r.getString(R.string.chapter1_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter1_completion_us_text));
				return;
			case 2:
				chapterTitle.setText(r.getString(R.string.chapter2_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter2_completion_us_text));
				return;
			case 3:
				chapterTitle.setText(r.getString(R.string.chapter3_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter3_completion_us_text));
				return;
			case 4:
				chapterTitle.setText(r.getString(R.string.chapter4_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter4_completion_us_text));
				return;
			case 5:
				chapterTitle.setText(r.getString(R.string.chapter5_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter5_completion_us_text));
				return;
			case 6:
				chapterTitle.setText(r.getString(R.string.chapter6_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter6_completion_us_text));
				return;
			case 7:
				chapterTitle.setText(r.getString(R.string.chapter7_completion_us_title));
				chapterBody.setText(r.getString(R.string.chapter7_completion_us_text));
				return;
			}
		} else if(Locales.EN_AU.equals(locale)){
			switch(chapter.getChapterNum()){
			case 1:
				chapterTitle.setText(r.getString(R.string.chapter1_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter1_completion_au_text));
				return;
			case 2:
				chapterTitle.setText(r.getString(R.string.chapter2_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter2_completion_au_text));
				return;
			case 3:
				chapterTitle.setText(r.getString(R.string.chapter3_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter3_completion_au_text));
				return;
			case 4:
				chapterTitle.setText(r.getString(R.string.chapter4_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter4_completion_au_text));
				return;
			case 5:
				chapterTitle.setText(r.getString(R.string.chapter5_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter5_completion_au_text));
				return;
			case 6:
				chapterTitle.setText(r.getString(R.string.chapter6_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter6_completion_au_text));
				return;
			case 7:
				chapterTitle.setText(r.getString(R.string.chapter7_completion_au_title));
				chapterBody.setText(r.getString(R.string.chapter7_completion_au_text));
				return;
			}
		}
	}

	/**
	 * Builds the end-of-questionnaire view on the same layout: it repeats the title and body
	 * setup, then swaps the continue-button row for the row holding the subscribe and
	 * complete-profile buttons.
	 */
	private void initRelationshipQuestionnaireCompleteLayout(){
		LinearLayout chapterCompleteButtonLayout = getView(R.id.chapter_completion_continue_button_layout);
		LinearLayout relationshipQuestionnaireButtonLayout = getView(R.id.rq_complete_button_layout);
		
		TextView chapterTitle = getView(R.id.completion_text_title);
		TextView chapterBody = getView(R.id.completion_text_body);
		
		chapterTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf"));
		chapterBody.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
			
		setTextBasedOnLocale(getChapter(), chapterTitle, chapterBody);
		
		// GONE rather than INVISIBLE, so the hidden row takes no space.
		chapterCompleteButtonLayout.setVisibility(LinearLayout.GONE);
		relationshipQuestionnaireButtonLayout.setVisibility(LinearLayout.VISIBLE);
		
		Button subscribeNowButton = getView(R.id.subscribe_now_button);
		subscribeNowButton.setOnClickListener(new OnClickListener(){

			// The order is: HomeActivity is started with finishedRQ, the stored call-to-subscribe
			// number is reset to an empty string, the subscription step runs, and then this screen
			// finishes.
			public void onClick(View v) {
				createDashboardActivity();
				SessionService sessionService = new SessionService(ChapterCompletionActivity.this);
				sessionService.setCallToSubcribeNumber("");

				CallToSubscribeService callToSubscribeService = new CallToSubscribeService(ChapterCompletionActivity.this);
				callToSubscribeService.goToSubscription();
				
				finish();
			}});
		
		Button completeProfileButton = getView(R.id.complete_profile_button);
		completeProfileButton.setOnClickListener(new OnClickListener(){

			// Starts HomeActivity, broadcasts "closeAll" to any registered receivers, then opens
			// profile editing and finishes; the edit intent is built first but started last.
			public void onClick(View v) {
				Intent editProfileIntent = new Intent(ChapterCompletionActivity.this, EditProfileActivity.class);
				
				createDashboardActivity();
				
				Intent closeAllIntent = new Intent("closeAll");
				sendBroadcast(closeAllIntent);
				
				startActivity(editProfileIntent);
				finish();
			}});
	}
	
	/**
	 * Opens HomeActivity with finishedRQ set to true; it does not finish this activity and leaves
	 * that to each caller.
	 */
	private void createDashboardActivity(){
		Intent tocIntent = new Intent(ChapterCompletionActivity.this, HomeActivity.class);
		tocIntent.putExtra("finishedRQ", true);
		startActivity(tocIntent);
	}

	/**
	 * Styles the existing views for the current orientation without rebuilding text or listeners,
	 * which lets onConfigurationChanged call it again. Portrait uses the open-book drawable,
	 * vertical stacking and centered buttons, and hides the header; landscape uses a flat tan
	 * color, a horizontal split and right-aligned buttons, and shows the header. Any other
	 * orientation value matches neither branch and changes nothing.
	 */
	private void setBackground() {
		Resources resources = getResources();
		LinearLayout chapterCompletionLayout = (LinearLayout)getView(R.id.chapter_completion_book_layout);

		if(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			chapterCompletionLayout.setPadding(10, 25, 10, 20);
			chapterCompletionLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.open_book));
		} else if(resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			chapterCompletionLayout.setPadding(10, 20, 10, 10);
			chapterCompletionLayout.setBackgroundColor(resources.getColor(R.color.tan_background));
		}
		
		LinearLayout chapterCompletionBottom = (LinearLayout) getView(R.id.chapter_completion_bottom);
		
		LinearLayout chapterCompletionContinueLayout = (LinearLayout) getView(R.id.chapter_completion_continue_button_layout);
		LinearLayout subscribeNowButtonLayout = (LinearLayout) getView(R.id.subscribe_now_button_layout);
		LinearLayout rqCompleteButtonLayout = (LinearLayout) getView(R.id.rq_complete_button_layout);
		
		LinearLayout rqTextLayout = (LinearLayout) getView(R.id.relationship_text_header);

		// The orientation is read from resources again; this block tests the same two values as
		// the one above.
		if(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			rqTextLayout.setVisibility(View.GONE);
			chapterCompletionContinueLayout.setGravity(Gravity.CENTER);
			chapterCompletionBottom.setGravity(Gravity.BOTTOM);
			chapterCompletionContinueLayout.setOrientation(LinearLayout.HORIZONTAL);
			chapterCompletionLayout.setOrientation(LinearLayout.VERTICAL);
			
			subscribeNowButtonLayout.setGravity(Gravity.CENTER);
			subscribeNowButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			// In both branches the final button row gets only a gravity; its orientation stays as
			// the layout defines it.
			rqCompleteButtonLayout.setGravity(Gravity.CENTER);
		} else if(resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			rqTextLayout.setVisibility(View.VISIBLE);
			chapterCompletionContinueLayout.setGravity(Gravity.RIGHT);
			chapterCompletionBottom.setGravity(Gravity.CENTER);
			chapterCompletionContinueLayout.setOrientation(LinearLayout.VERTICAL);
			chapterCompletionLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			subscribeNowButtonLayout.setGravity(Gravity.RIGHT);
			rqCompleteButtonLayout.setGravity(Gravity.RIGHT);
			subscribeNowButtonLayout.setOrientation(LinearLayout.VERTICAL);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Reapplies only the orientation styling; the layout choice, texts and listeners from
		// onCreate stay in place.
		setBackground();
		super.onConfigurationChanged(newConfig);
	}
	
	private void setChapter(Chapter chapter) {
		this.chapter = chapter;
	}

	private Chapter getChapter() {
		return chapter;
	}
	
}
