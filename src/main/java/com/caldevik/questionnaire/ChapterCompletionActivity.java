/*
 * Shows the screen that follows a finished questionnaire chapter, then sends the user either home
 * or into the next chapter. onCreate reads the chapter and questionnaire version from the intent
 * and picks a layout. If the model reports the questionnaire finished, it fires the completion
 * tracking events and opens HomeActivity. Otherwise it fills the texts, background and progress
 * bar by one of two paths: RQ37 or everything else. The progress bar is animated by a
 * ProgressThread that posts rising counters to a ProgressHandler on the UI thread, which draws
 * them and stops the thread at a limit. The continue button goes home at 100 percent, or runs
 * LaunchNextChapterTask to fetch status and open QuestionActivity.
 */
package com.caldevik.questionnaire;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.UrbanAirshipTag;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.Alerts;
import com.caldevik.home.HomeActivity;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.RQModel;
import com.caldevik.questionnaire.rq37.RQVersion;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireService;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireStatusResponse;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

/**
 * Activity displayed at the end of a completed questionnaire chapter
 * 
 */
public class ChapterCompletionActivity extends ObservableActivity {

	/**
	 * Chapter passed in the "chapter" extra; may be null, and the view setup then treats it as
	 * chapter 0.
	 */
	private Chapter mChapter;

	private ProgressBar mProgressBar;
	/**
	 * Each progress setup creates a new thread and handler; ProgressHandler reads this field to
	 * stop the thread once its limit is reached.
	 */
	private ProgressThread mProgressThread;
	private ProgressHandler mProgressHandler;

	/**
	 * Version decoded from the "rqVersion" extra; it selects the RQ37 or the default text and
	 * progress path.
	 */
	private RQVersion rQVersion;

	/**
	 * Set by LaunchNextChapterTask.onPreExecute; dismissed on failure or in onStop.
	 */
	private ProgressDialog progressDialog;

	private ImageView backgroundView;

	private TextView chapterTitle, chapterBody1, chapterBody2, chapterBody3, chapterBody3Title;

	private Button continueButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		Chapter chapter = (Chapter)getIntent().getSerializableExtra("chapter");
		// Without the extra, the RQ36 number is used, so callers that send no version get the
		// default path.
		int rqVersionValue = getIntent().getIntExtra("rqVersion", RQVersion.RQ36.getRqVersion());
		rQVersion = RQVersion.getRQVersion(rqVersionValue);

		Timber.d("RQVersion: %s", rQVersion.name());
		Timber.d("ChapterCompletion Activity onCreate called...");

		// Default layout; the chapter 7 check below may replace it, and every findViewById call
		// runs after that check, so the ids are looked up in whichever layout is final.
		setContentView(R.layout.chapter_completed);
		setChapter(chapter);

		int chapterNum = 0;
		// chapterNum stays 0 for RQ37 or a missing chapter, so the tracking label below then ends
		// in "_0".
		if (chapter != null && rQVersion != RQVersion.RQ37) {
			chapterNum = chapter.getChapterNum();
			Timber.d("What is the chapter number? %d",chapterNum);

			if (chapter.getChapterNum() == 7 && !SessionPreferences.isReturningUser()) {
				setContentView(R.layout.chapter_7_completed);
			}
		}

		// The label joins the stored version and the chapter number, e.g. "<version>_3" for
		// chapter 3.
		FlurryTracker.setTracker("singles:mobile:rq.chapter.completed", "rq", new RQPreferences(this).getRQVersion() + "_" + chapterNum, true);

		backgroundView = (ImageView) findViewById(R.id.background_view);

		mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
		chapterTitle = (TextView) findViewById(R.id.completion_text_title);
		chapterBody1 = (TextView) findViewById(R.id.completion_text_body1);
		chapterBody2 = (TextView) findViewById(R.id.completion_text_body2);
		chapterBody3 = (TextView) findViewById(R.id.completion_text_body3);
		chapterBody3Title = (TextView) findViewById(R.id.completion_text_title_body3);
		continueButton = (Button) findViewById(R.id.continue_button);

		chapterTitle.setTypeface(TypefaceService.INSTANCE.get(this, FontCatalog.GEORGIA));

		final ChapterCompletionActivity activity = this;

		continueButton.setOnClickListener( view -> {
			try {

				// Disabling the button keeps repeated taps from starting several tasks; on the
				// error path the dialog's OK finishes the activity, so the button is never
				// re-enabled.
				view.setEnabled(false);

				// A full questionnaire goes straight home with CLEAR_TOP; otherwise status must be
				// fetched before the next chapter can open.
				if(RelationshipQuestionnaireService.getPercentageAmount(activity) == 100) {
					Timber.d("100 percent questions answered..");
					Intent intent = new Intent(activity, HomeActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					activity.finish();
				} else {
					Timber.d("LaunchNextChapter Task called....");
					new LaunchNextChapterTask().execute();
				}
			}
			catch(Exception e) {
				Timber.e(e,"Error occurred");
			}

		});

		try {


			//determine if we finished the RQ and launch the Activity Feed if so
			if (RQModel.getInstance().isFinishedWithRQ()) {
				Timber.d("RQ is finished...now, launching Activity Feed....");

				//fire apptentive event
				ApptentiveTracker.INSTANCE.track(this,getString(R.string.rq_complete_tracking));
				
				// fire the flurry event DISCRETE view event
				FlurryTracker.setTracker("singles:mobile:rq.completed", true);

				CustomEvent.Builder builder = new CustomEvent.Builder(UrbanAirshipTag.RQ_COMPLETED.getValue());
				UAirship.shared().getAnalytics().addEvent(builder.create());

				launchActionBarActivity(); 
				finish();
			} 
			else {
				// unfinished RQ, show completion text 
				Timber.d("RQ is not yet finished...");
				
				// Dispatches on rQVersion to the RQ37 or the default text setup.
				initChapterCompletionView(getChapter());
			}
		}
		catch(Exception e) {
			Timber.e(e,"Error occurred");
		}

	}

	@Override
	protected void onStop() {

		Timber.d("Chapter Completion Activity destroyed");

		super.onStop();

		// The dialog is tied to this window, so it is dismissed once the activity stops; on the
		// success path nothing else dismisses it.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

	}

	@Override
	protected void onDestroy() {

		Timber.d("Chapter Completion Activity destroyed");
		super.onDestroy();

	}

	/**
	 * Set chapter model
	 * 
	 * @param chapter
	 */
	private void setChapter(Chapter chapter) {

		this.mChapter = chapter;

	}

	/**
	 * Return chapter model
	 */
	private Chapter getChapter() {

		return this.mChapter;

	}

	/**
	 * RQ36 and any other version share the locale-based setup; only RQ37 has its own resource
	 * names and progress values.
	 */
	private void initChapterCompletionView(Chapter chapter) {

		switch (rQVersion) {
			case RQ37:
				setupRQ37ChapterInformation(chapter);
				break;
			case RQ36:
			default:
				setTextBasedOnLocale(chapter);
				break;
		}

	}

	/**
	 * Launches the action bar activity
	 */
	private void launchActionBarActivity() {

		// CLEAR_TOP brings an existing HomeActivity forward, and the "finishedRQ" extra marks the
		// arrival as a completion; the caller finishes this activity.
		Intent intent = new Intent(this, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("finishedRQ", true);
		startActivity(intent);

	}

	/**
	 * Looks up a string by name; when no such resource exists (id 0) the view keeps its layout
	 * text. With no replacement the string is parsed as HTML, otherwise it is formatted with the
	 * replacement and not parsed.
	 */
	private void mutateTextView(TextView textView, String resourceIdStr, String replaceText) {

		Resources res = getResources();
		
		Timber.d("String Resource Name: %s",resourceIdStr);
		
		int resourceId = res.getIdentifier(resourceIdStr, "string", getPackageName());

		if(resourceId != 0) {

			if (replaceText == null) {
				textView.setText(Html.fromHtml(res.getString(resourceId)));
			}
			else {
				textView.setText(res.getString(resourceId, replaceText));
			}
		}
	}
	
	/**
	 * Loads a drawable by name into the view, falling back to "rq_start_bg" when the name is not
	 * found; a null view is ignored.
	 */
	private void mutateBackground(ImageView imageView, String resourceIdStr) {

		Resources res = getResources();
		int resourceId = res.getIdentifier(resourceIdStr, "drawable", getPackageName());

		if (imageView != null) {
			if (resourceId != 0) {
				imageView.setImageResource(resourceId);
			}
			else {
				mutateBackground(imageView, "rq_start_bg");
			}
		}

	}

	/**
	 * Considers array visibility and progress level
	 *
	 * @param chapterNum
	 * @param resourceIdStr
	 */
	private void mutateProgressBar(int chapterNum, String resourceIdStr) {

		Resources res = getResources();
		int resourceId = res.getIdentifier(resourceIdStr, "drawable", getPackageName());

		// Entries are indexed by chapter number; a 0 entry hides the bar, any other value shows
		// it.
		TypedArray progressVisArray = res.obtainTypedArray(R.array.chapter_progress_visibility);
		int progressVisibility = progressVisArray.getInt(chapterNum, 0) == 0 ? ProgressBar.GONE : ProgressBar.VISIBLE;
		// TypedArrays must be recycled once read so the pooled array can be reused.
		progressVisArray.recycle();

		if (mProgressBar != null) {
			mProgressBar.setVisibility(progressVisibility);

			// The animation starts only for a visible bar whose drawable name resolves.
			if (progressVisibility == ProgressBar.VISIBLE && resourceId != 0) {
				TypedArray progressPerArray = res.obtainTypedArray(R.array.chapter_progress_percentage);
				int progressPercentage = progressPerArray.getInt(chapterNum, 0);
				Drawable progressBarDrawable = ContextCompat.getDrawable(this, resourceId);
				mProgressBar.setProgressDrawable(progressBarDrawable);
				progressPerArray.recycle();

				// Start lengthy operation in a background thread
				mProgressHandler = new ProgressHandler(this);
				mProgressHandler.setLimit(progressPercentage);

				mProgressThread = new ProgressThread(mProgressHandler);
				// Step delay is total duration divided by the target percentage, so the whole fill
				// takes about the configured total: a 2000 ms total and a 40 percent target give
				// 50 ms per step.
				mProgressThread.setProgressBarSpeed(res.getInteger(R.integer.completion_progress_bar_update_total_duration_in_millis) / progressPercentage);
				mProgressThread.start();
			}
		}
	}

	/**
	 * Default path: resource names are built from chapter number and locale, e.g.
	 * "chapter3_completion_<locale>_text1".
	 */
	private void setTextBasedOnLocale(Chapter chapter) {

		SessionPreferences preferences = CoreDagger.core().sessionPreferences();
		String locale = LocaleManager.INSTANCE.getLocaleString();
		String replaceName = preferences.getUserFirstName();
		int chapterNum = (chapter != null) ? chapter.getChapterNum() : 0;
		// Only chapter 0 gets the user's first name; for other chapters the null makes
		// mutateTextView render the string as HTML.
		replaceName = (chapterNum == 0) ? replaceName : null;

		// Returning users past chapter 0 get a fixed welcome-back screen with the start background
		// and no progress bar.
		if (SessionPreferences.isReturningUser() && chapterNum > 0) {
			chapterTitle.setText(getString(R.string.we_missed_you, preferences.getUserFirstName()));
			chapterBody1.setText(getResources().getString(R.string.returning_user_text));
			chapterBody2.setText(R.string.empty_string);
			chapterBody3.setText(R.string.empty_string);
			continueButton.setText(getResources().getString(R.string.continue_text));
			mutateBackground(backgroundView, "rq_start_bg");
			mProgressBar.setVisibility(View.GONE);
		}
		else {
			mutateTextView(chapterTitle, "chapter" + chapterNum + "_completion_"+ locale + "_title", replaceName);
			mutateTextView(chapterBody1, "chapter" + chapterNum + "_completion_"+ locale + "_text1", replaceName);
			mutateTextView(chapterBody2, "chapter" + chapterNum + "_completion_"+ locale + "_text2", replaceName);
			mutateTextView(chapterBody3, "chapter" + chapterNum + "_completion_"+ locale + "_text3", replaceName);
			mutateTextView(chapterBody3Title, "chapter" + chapterNum + "_completion_" + locale + "_text3_title", replaceName);
			mutateTextView(continueButton, "chapter" + chapterNum + "_completion_" + locale + "_button", replaceName);

			// Chapters 1 to 8 have their own background and progress drawable; 0 and any other
			// number fall back to the start background with no progress drawable name.
			switch (chapterNum) {
				case 0:
					mutateBackground(backgroundView, "rq_start_bg");
					mutateProgressBar(chapterNum, "");
					break;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
					mutateBackground(backgroundView, "chapter" + chapterNum + "_completion_interstitial_bg");
					mutateProgressBar(chapterNum, "chapter" + chapterNum + "_progress_horizontal");
					break;
				default:
					mutateBackground(backgroundView, "rq_start_bg");
					mutateProgressBar(chapterNum, "");
					break;
			}
		}
	}

	/**
	 * RQ37 path: same returning-user screen, otherwise tries locale-specific names and retries
	 * every field with "us" names if any lookup fails. The third body title is not set on this
	 * path.
	 */
	private void setupRQ37ChapterInformation(Chapter chapter) {

		final String firstName = CoreDagger.core().sessionPreferences().getUserFirstName();
		final ImageView backgroundView = (ImageView) findViewById(R.id.background_view);
		final int chapterNum = (chapter == null) ? 0 : chapter.getChapterNum();

		if (SessionPreferences.isReturningUser() && chapterNum > 0) {
			chapterTitle.setText(getString(R.string.we_missed_you, firstName));
			chapterBody1.setText(getResources().getString(R.string.returning_user_text));
			chapterBody2.setText(R.string.empty_string);
			chapterBody3.setText(R.string.empty_string);
			continueButton.setText(getResources().getString(R.string.continue_text));
			mutateBackground(backgroundView, "rq_start_bg");
			mProgressBar.setVisibility(View.GONE);
		} else {
			final String replaceName = (chapterNum == 0) ? firstName : null;
			final String locale = LocaleManager.INSTANCE.getLocaleString();
			final String localizedName = "chapter" + chapterNum + "_completion_rq37_" + locale + "_";
			final String fallbackName = "chapter" + chapterNum + "_completion_rq37_us_";

			// mutateRQ37TextView throws on the first missing name, which skips the remaining
			// fields; the fallback then rewrites all five, overwriting any already set.
			try {
				mutateRQ37TextView(chapterTitle, localizedName + "title", replaceName);
				mutateRQ37TextView(chapterBody1, localizedName + "text1", replaceName);
				mutateRQ37TextView(chapterBody2, localizedName + "text2", replaceName);
				mutateRQ37TextView(chapterBody3, localizedName + "text3", replaceName);
				mutateRQ37TextView(continueButton, localizedName + "button", replaceName);
			} catch (Resources.NotFoundException e) {
				Timber.d(e, "resource not found, chapter %d", chapterNum);
				try {
					mutateRQ37TextView(chapterTitle, fallbackName + "title", replaceName);
					mutateRQ37TextView(chapterBody1, fallbackName + "text1", replaceName);
					mutateRQ37TextView(chapterBody2, fallbackName + "text2", replaceName);
					mutateRQ37TextView(chapterBody3, fallbackName + "text3", replaceName);
					mutateRQ37TextView(continueButton, fallbackName + "button", replaceName);
				} catch (Resources.NotFoundException e1) {
					Timber.e(e1);
				}
			}

			// Runs after either text attempt, whether or not the fallback succeeded.
			setupRQ37ProgressBar(chapterNum);

		}
	}

	/**
	 * Unlike mutateTextView there is no zero check, so a missing name reaches getString(0), which
	 * throws Resources.NotFoundException; setupRQ37ChapterInformation relies on that throw to
	 * switch to fallback names.
	 */
	private void mutateRQ37TextView(TextView textView, String resourceIdStr, String replaceText) throws Resources.NotFoundException {
		Resources res = getResources();
		Timber.d("String Resource Name: %s", resourceIdStr);
		int resourceId = res.getIdentifier(resourceIdStr, "string", getPackageName());

		if (replaceText == null) {
			textView.setText(Html.fromHtml(res.getString(resourceId)));
		} else {
			textView.setText(res.getString(resourceId, replaceText));
		}

	}

	/**
	 * Fixed mapping per chapter: 0 shows the start background with no bar; 1 animates the chapter
	 * 5 drawable to 40; 2 hides the bar; 3 animates the chapter 8 drawable to 80; 4 animates it to
	 * 90. Other numbers leave the bar visible and the background unchanged.
	 */
	private void setupRQ37ProgressBar(int chapterNum) {
		mProgressBar.setVisibility(View.VISIBLE);

		switch (chapterNum) {
			case 0:
				mutateBackground(backgroundView, "rq_start_bg");
				mProgressBar.setVisibility(View.GONE);
				break;
			case 1:
				String resourceNameBg = "chapter" + chapterNum + "_completion_interstitial_bg";
				mutateBackground(backgroundView, resourceNameBg);
				setupProgressBarInformation(R.drawable.chapter5_progress_horizontal, 40);
				break;
			case 2:
				// Chapter 2 borrows the chapter 3 background, since the number is raised by one
				// before the name is built.
				chapterNum += 1;
				resourceNameBg = "chapter" + chapterNum + "_completion_interstitial_bg";
				mutateBackground(backgroundView, resourceNameBg);
				mProgressBar.setVisibility(View.GONE);
				break;
			case 3:
				mutateBackground(backgroundView, "rq_start_bg");
				setupProgressBarInformation(R.drawable.chapter8_progress_horizontal, 80);
				break;
			case 4:
				resourceNameBg = "chapter" + chapterNum + "_completion_interstitial_bg";
				mutateBackground(backgroundView, resourceNameBg);
				setupProgressBarInformation(R.drawable.chapter8_progress_horizontal, 90);
				break;
			default:
				break;
		}
	}

	/**
	 * Same animation start as in mutateProgressBar, but with a drawable id and target passed in
	 * instead of read from array resources.
	 */
	private void setupProgressBarInformation(int resourceId, int progressPercentage) {
		Resources res = getResources();
		Drawable progressBarDrawable = ContextCompat.getDrawable(this, resourceId);
		mProgressBar.setProgressDrawable(progressBarDrawable);

		// Start lengthy operation in a background thread
		mProgressHandler = new ProgressHandler(this);
		mProgressHandler.setLimit(progressPercentage);

		mProgressThread = new ProgressThread(mProgressHandler);
		mProgressThread.setProgressBarSpeed(res.getInteger(R.integer.completion_progress_bar_update_total_duration_in_millis) / progressPercentage);
		mProgressThread.start();
	}

	@Override
	public void onBackPressed() {
		try {
			// Leaving finishes the activity; staying passes no action, so the dialog just closes.
			Alerts.ask(this, getString(R.string.you_are_about_to_loose_unsaved_data), getString(R.string.message_resource), getString(R.string.leave),
					getString(R.string.stay), new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, null);
		} catch (Exception e) {
			Timber.e(e, "Error occurred");
		}
	}

	/**
	 * Alternative timer-based fill: total time is target times interval, each tick raises progress
	 * by one, and onFinish sets the exact target. With a 50 ms interval and a target of 40 it runs
	 * 2000 ms.
	 */
	@Deprecated
	protected class ProgressBarCountDownTimer extends CountDownTimer {

		private final ProgressBar progressBar;
		private int currentProgress = 0;
		private final int progress;

		public ProgressBarCountDownTimer(long millisInFuture, int pContentScore, ProgressBar progressBar) {
			// Multiplying by the target gives roughly one tick per progress step.
			super(pContentScore * millisInFuture, millisInFuture);
			this.progressBar = progressBar;
			this.progress = pContentScore;
		}

		@Override
		public void onFinish() {
			changeProgress(progress);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			changeProgress(++currentProgress);
		}

		private void changeProgress(int progress) {

			try {
				progressBar.setProgress(progress);
				progressBar.invalidate();
			} catch (Exception e) {
				Timber.d("Issue rendering Progress update to main thread...");
			}
		}
	}

	/**
	 * Background loop that sleeps "speed" milliseconds, then sends the current counter (starting
	 * at 0) to the handler, until the handler sets the state to DONE.
	 */
	private class ProgressThread extends Thread {

		static final int DONE = 0;
		static final int RUNNING = 1;

		Handler mHandler;
		int mState;
		int counter;
		long speed;

		ProgressThread(Handler h) {
			mHandler = h;
		}

		void setProgressBarSpeed(int s) {
			speed = s;
		}

		@Override
		public void run() {

			mState = RUNNING;
			counter = 0;

			// The state is checked once per pass, so after the handler sets DONE the loop ends at
			// its next check.
			while (mState == RUNNING) {

				// pause before updating bar (hence the 'speed')
				try {
					Thread.sleep(speed);
				} catch (InterruptedException e) {
					Timber.e(e);
				}

				Message msg = mHandler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("counter", counter);
				msg.setData(b);
				mHandler.sendMessage(msg); // Adds message to the message queue

				counter++;

			}
		}

		public void setState(int state) {
			mState = state;
		}

	}

	/**
	 * Static, and holding the activity only weakly, so queued progress messages do not keep a
	 * destroyed activity alive; messages arriving after it is collected are dropped.
	 */
	private static class ProgressHandler extends Handler {

		WeakReference<ChapterCompletionActivity> mActivity;
		int limit = 0;

		ProgressHandler(ChapterCompletionActivity activity) {
			mActivity = new WeakReference<>(activity);
		}

		void setLimit(int l) {
			limit = l;
		}

		@Override
		public void handleMessage(Message msg) {

			ChapterCompletionActivity activity = mActivity.get();

			if(activity != null) {
				// Update the progress bar
				int counter = msg.getData().getInt("counter");

				// cancel thread if limit reached
				if (counter == limit

						// make sure thread is assigned
						&& activity.mProgressThread != null) {
					activity.mProgressThread.setState(ProgressThread.DONE);
				}

				activity.mProgressBar.setProgress(counter);
				activity.mProgressBar.invalidate();
			}

		}

	}

	/**
	 * onPreExecute shows the loading dialog on the UI thread, the status fetch runs in the
	 * background, and onPostExecute opens the next chapter or shows a network error.
	 */
	private class LaunchNextChapterTask extends AsyncTask<Void, Void, Void> {

		boolean isSuccess = false;

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(ChapterCompletionActivity.this, null, getString(R.string.loading));
		}

		/**
		 * RQ Service is called here
		 */
		private boolean isRQResponseValid() {

			try {
				RelationshipQuestionnaireService service = new RelationshipQuestionnaireService((ChapterCompletionActivity.this));
				RelationshipQuestionnaireStatusResponse relationshipStatusResponse = service.fetchUserRelationshipQuestionnaireStatus();

				//update relationship questionnaire model
				if (relationshipStatusResponse != null) {
					// The model is updated even when the response carries errors.
					RQModel.getInstance().setStatus(relationshipStatusResponse);

					//validate response
					if (relationshipStatusResponse.hasErrors()) {
						return false;
					} else {
						int chapterIndex = 0;


						//ensure currentChapter relative to user
						if (relationshipStatusResponse.getCurrentSection() > 0) {
							chapterIndex = relationshipStatusResponse.getCurrentSection();

							// The preference stores one less than the section: section 3 stores 2,
							// and the chapter numbered 3 is then searched for.
							new RQPreferences(ChapterCompletionActivity.this).setCurrentRQChapter(chapterIndex - 1);

							List<Chapter> chapters = RQModel.getInstance().getQuestionnaire().getChapters();

							//iterate through list until we encounter the relevant chapter
							for (Chapter chapter : chapters) {
								if (chapter.getChapterNum() == chapterIndex) {
									service.setCurrentChapter(chapter);
									return true;
								}
							}

						}
					}

				}

				return false;
			} catch (Exception e) {
				Timber.e(e, "IsRelationshipQuestionnaireResponseValid error");
				return false;
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			isSuccess = isRQResponseValid();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			try {
				// If the activity is already closing, nothing is launched or shown; the loading
				// dialog is left for onStop.
				if (isFinishing()) {
					return;
				}

				if (isSuccess) {

					Intent intent = new Intent(ChapterCompletionActivity.this, QuestionActivity.class);
					// The chapter is read back from the model, which isRQResponseValid updated
					// before returning true.
					intent.putExtra("chapter", RQModel.getInstance().getCurrentChapter());
					startActivity(intent);

					finish();

				} else {

					if (progressDialog != null) {
						progressDialog.dismiss();
					}

					// The error dialog cannot be cancelled, so OK is the only way out, and it
					// finishes this activity.
					new AlertDialogFragment.Builder().setTitle(R.string.no_internet_connection_header)
							.setMessage(R.string.network_error)
							.setPositiveButton(R.string.ok, (dialog, which) -> {
									dialog.dismiss();
									finish();
							})
							.setCancelable(false)
							.build().show(getSupportFragmentManager(), "dialog");
				}
			}
			catch(Exception e) {
				Timber.e(e,"Error occurred in Chapter Completion task");
			}

		}

	}

}
