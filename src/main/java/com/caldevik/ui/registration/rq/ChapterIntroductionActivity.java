/*
 * Shows the introduction page for the Chapter passed in the "chapter" extra, filling in its
 * number, name and overview, and opens QuestionActivity with that same chapter when the page is
 * tapped. Orientation-specific padding and background come from setBackgroundBasedOnOrientation,
 * which runs once in onCreate and again on configuration changes and relies on the pageLayout
 * field having been set first.
 */
package com.caldevik.ui.registration.rq;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.Chapter;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;

import org.obtebex.android.util.Activities;

public class ChapterIntroductionActivity extends FlurryActivity {
	
	/**
	 * The tappable page container; it is assigned in onCreate before any orientation styling,
	 * because that styling reads it.
	 */
	private LinearLayout pageLayout;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.chapter_intro_layout);
		
		// Final so the click listener can capture it; a missing extra would fail on the first
		// getChapterName call.
		final Chapter chapter = (Chapter)getIntent().getSerializableExtra("chapter");
		
		TextView chapterLayout = getView(R.id.chapter_question_header);
		chapterLayout.setText(chapter.getChapterName());
		
		TextView chapterNumberTextView = getView(R.id.chapter_intro_number);
		// For chapter 4 this reads "Chapter 4.".
		chapterNumberTextView.setText("Chapter " + chapter.getChapterNum() + ".");
		chapterNumberTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
		
		TextView chapterNameTextView = getView(R.id.chapter_intro_name);
		chapterNameTextView.setText(chapter.getChapterName());
		chapterNameTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		TextView chapterOverviewTextView = getView(R.id.chapter_intro_overview);
		chapterOverviewTextView.setText(chapter.getChapterOverview());
		chapterOverviewTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
		
		// Must come before setBackgroundBasedOnOrientation below, which reads the field through
		// getPageLayout.
		setPageLayout((LinearLayout)getView(R.id.chapter_intro_page_layout));
		
		int orientation = getResources().getConfiguration().orientation;
		setBackgroundBasedOnOrientation(orientation);
		
		getPageLayout().setOnClickListener(new OnClickListener(){

			// Passes the same Chapter on and finishes, so this page is not left on the back stack.
			public void onClick(View v) {
				Intent switchIntent = new Intent(ChapterIntroductionActivity.this, QuestionActivity.class);
				switchIntent.putExtra("chapter", chapter);
				startActivity(switchIntent);
				finish();
			}});
		
		String site = "singles:mobile:rq.chapter.start_completed";
		FlurryTracker.setTracker(site,
					"rq",
					"26_" + chapter.getChapterNum(), true, this);
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Takes the orientation from the new configuration directly instead of reading it from
		// resources.
		int orientation = newConfig.orientation;
		setBackgroundBasedOnOrientation(orientation);
		super.onConfigurationChanged(newConfig);
	}

	private void setBackgroundBasedOnOrientation(int orientation) {
		LinearLayout relationshipQuestionnaireHeader = (LinearLayout) getView(R.id.relationship_text_header);
		LinearLayout continueButtonLayout = (LinearLayout) getView(R.id.continue_layout);
		
		// Portrait padding scales with the screen: 10 percent of the width on each side and 15
		// percent of the height on top, truncated by the int cast, with a fixed 20 at the bottom.
		// On a 480 by 800 screen that gives 48, 120, 48, 20.
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			int[] dimensions = Activities.getScreenDimensions(this);
			int width = dimensions[0];
			int widthPadding = (int)(width * .10);
			
			int height = dimensions[1];
			int heightPadding = (int)(height * .15);
			
			relationshipQuestionnaireHeader.setVisibility(View.GONE);
			getPageLayout().setBackgroundDrawable(getResources().getDrawable(R.drawable.chapter_intro_background));
			getPageLayout().setPadding(widthPadding, heightPadding, widthPadding, 20);
			
			float density = getResources().getDisplayMetrics().density;
			
			// Screens with a density below 1.0 get a smaller top gap above the continue button, 25
			// instead of 55.
			if(density < 1.0){
				continueButtonLayout.setPadding(10, 25, 10, 10);
			} else {
				continueButtonLayout.setPadding(10, 55, 10, 10);
			}
			
		} else if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			relationshipQuestionnaireHeader.setVisibility(View.VISIBLE);
			getPageLayout().setBackgroundColor(Color.rgb(254, 246, 221));
			getPageLayout().setPadding(10, 10, 10, 10);
			continueButtonLayout.setPadding(10, 10, 10, 10);
		}
	}
	
	private void setPageLayout(LinearLayout pageLayout) {
		this.pageLayout = pageLayout;
	}

	private LinearLayout getPageLayout() {
		return pageLayout;
	}
	
}
