/*
 * Builds the questionnaire's book-style table of contents: a cover page followed by three pages of
 * chapter entries in a swipeable switcher, where child 0 is the cover and children 1 to 3 are the
 * chapter pages. onCreate sets up the cover, the screen-switch listener and the broadcast
 * receivers. A background thread then logs in, fetches the questionnaire and the user's status,
 * and posts the construction of the chapter pages to the UI thread. The session store holds the
 * shared progress: the current 0-based chapter and the total of answered questions. Broadcasts
 * later move the user to the next chapter or adjust answer counts, and the navigation arrows
 * unlock as chapters are reached.
 */
package com.caldevik.ui.registration.rq;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.model.registration.Chapter;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.login.LoginResponse;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.registration.rq.RelationshipQuestionnaireResponse;
import com.caldevik.service.registration.rq.RelationshipQuestionnaireService;
import com.caldevik.service.registration.rq.RelationshipQuestionnaireStatusResponse;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ChapterView;
import com.caldevik.widgets.views.RealViewSwitcher;
import com.caldevik.widgets.views.RegistrationActivityHeader;
import com.caldevik.widgets.views.TableOfContentsSwitcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.obtebex.mobile.util.text.Text;

/**
 * Relationship Questionnaire Table of Contents Class.
 * 
 */
public class TableOfContentsActivity extends FlurryActivity {

	/**
	 * Divisor used by getPercentageAmount; any answered count at or beyond it shows as 100%.
	 */
	public static final int QUESTION_AMOUNT = 97;
	
	/**
	 * Null until the loader thread stores the fetch result; after that it is read on the UI thread
	 * and by the receivers.
	 */
	private RelationshipQuestionnaireResponse response;
	/**
	 * True once the cover-opening zoom has played on screen 1, so the zoom runs only once per
	 * visit away from the cover.
	 */
	boolean isOpen = false;

	private SessionService sessionService;

	/**
	 * Static, so its value is shared beyond this instance. It is set to the session's chapter
	 * after loading and to the next chapter by the advance receiver.
	 */
	public static Chapter currentChapter;

	private TableOfContentsSwitcher switcher;

	/**
	 * One view per chapter, appended in chapter order by initTableOfContents, so a list index
	 * equals the 0-based chapter index kept in the session.
	 */
	private List<ChapterView> chapterViews;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		// The session service must be set first: every later step, the receivers and the loader
		// thread all read it through getSessionService.
		this.setSessionService(new SessionService(this));
		SessionService sessionService = this.getSessionService();
		sessionService.setFirstLogin(false);
		sessionService.setInRQ(true);

		this.setContentView(R.layout.table_of_contents_switcher);
		
		FlurryTracker.setTracker("rq.cover", true, this);
        FlurryTracker.setTracker("rq.toc", true, this);
		
		LinearLayout homeLayout = (LinearLayout) this
				.getView(R.id.rq_book_cover_header);
		RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(
				this);
		headerLayout.setHeader(this, "", 0);
		homeLayout.addView(headerLayout, 0);

		this.setSwitcher((TableOfContentsSwitcher) this.getView(R.id.switcher));

		// The cover is added before any chapter page so it stays switcher child 0, which the
		// screen listener and the orientation layout depend on.
		final LinearLayout bookCoverLayout = initBookCoverLayout();
		this.getSwitcher().addView(bookCoverLayout);

		// The true argument makes the translate and rotate animations share the set's interpolator
		// and play together on the cover.
		AnimationSet set = new AnimationSet(true);
		Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_from_top);
		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		set.addAnimation(translateAnimation);
		set.addAnimation(rotateAnimation);
		bookCoverLayout.startAnimation(set);

		// Created before the receivers are registered, because their handlers index into this
		// list.
		this.setChapterViews(new ArrayList<ChapterView>());

		initializeScreenSwitchListener();

		initializeUpdateBroadcastReceivers();

		// The dialog is cancelled in the thread's finally block on the UI thread, whether loading
		// succeeds, returns early or throws.
		final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "Loading Questionnaire...");
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					// Login runs first and its error text is empty on success. A later
					// questionnaire or status error overwrites it, so only the last error found
					// decides whether the dialog appears.
					String errorMessage = logUserIn();
					RelationshipQuestionnaireService relationshipQuestionnaireService = new RelationshipQuestionnaireService(TableOfContentsActivity.this);
					setResponse(relationshipQuestionnaireService.fetchRelationshipQuestionnaire());

					if (getResponse().hasErrors()) {
						errorMessage = getResponse().getErrors().get(0).getMessage();
					}

					RelationshipQuestionnaireStatusResponse statusResponse = 
							relationshipQuestionnaireService.fetchUserRelationshipQuestionnaireStatus();

					if (statusResponse.hasErrors()) {
						errorMessage = statusResponse.getErrors().get(0).getMessage();
					} else if (statusResponse.getCurrentSection() > 0) {
						// The server's section number is 1-based and the session chapter is
						// 0-based, so section 3 stores chapter 2. A section of 0 or less leaves
						// the stored chapter unchanged.
						getSessionService().setCurrentRQChapter(statusResponse.getCurrentSection() - 1);
					}

					if (Text.hasContent(errorMessage)) {
						// The dialog is shown; the UI build below is skipped when the
						// questionnaire response has errors.
						showConnectivityFailureDialog();
						if (getResponse().hasErrors()) {
							return;
						}
					}

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// These pages hold chapters 0 to 2, 3 to 5 and 6, with both bounds
							// inclusive, and become switcher children 1, 2 and 3. The response
							// must therefore hold at least seven chapters.
							initTableOfContents(0, 2);
							initTableOfContents(3, 5);
							initTableOfContents(6, 6);

							currentChapter = getResponse().getChapters().get(getSessionService().getCurrentRQChapter());

							// The index is valid only because chapterViews was just filled in
							// chapter order.
							ChapterView chapterView = getChapterViews().get(getSessionService().getCurrentRQChapter());

							chapterView.setSelectedState(TableOfContentsActivity.this);

							layoutBasedOnOrientation(getResources().getConfiguration().orientation);

							TextView percentageCompleted = (TextView) bookCoverLayout.findViewById(R.id.percentage_completed_text);
							// Set again now that loading has finished; the first value was
							// computed in initBookCoverLayout before login and the fetch.
							percentageCompleted.setText(getPercentageAmount(TableOfContentsActivity.this) + "% completed");
						}
					});

				} catch (Exception e) {
				
					// An exception whose message is null is only printed, and no dialog is shown.
					if (e.getMessage() != null) {
						showErrorFetchingDialog();
					}

					e.printStackTrace();

				} finally {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							loadingDialog.cancel();
						}
					});
				}
			}

			private String logUserIn() throws ClientProtocolException,IOException {
				SessionService sessionService = getSessionService();
				LoginResponse response = LoginService.login(sessionService.getUserEmail(), sessionService.getUserPassword(), TableOfContentsActivity.this);

				// An empty string signals that login succeeded.
				String errorMessage = "";

				if (response.hasErrors()) {
					errorMessage = response.getErrors().get(0).getMessage();
				} else {

					// On success, the profile's fields are copied into the session store.
					UserProfile profile = response.getUserProfile();
					sessionService.setLocale(profile.getLocale());
					sessionService.setGenderPreference(profile.getGenderPreference());
					sessionService.setUserFirstName(profile.getFirstName());
					sessionService.setUserId(profile.getId());
					sessionService.setDisplayCriminalWarning(profile.getDisplayCriminalWarning());
					sessionService.setStatus(profile.getStatus());

					sessionService.setRoles(profile);
				}
				return errorMessage;
			}
		}).start();

	}

	/**
	 * Posts to the UI thread because it is called from the loader thread.
	 */
	private void showConnectivityFailureDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Alerts.inform(
					"We're having issues connecting to our service. Please give us a moment and then try again.",
					"You can't hurry love!",
					TableOfContentsActivity.this
				);
			}
		});
	}

	private void showErrorFetchingDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Alerts.inform(
					"We had an issue retrieving your questionnaire. Can you please back out and log back in?",
					"It's not you, it's us.",
					TableOfContentsActivity.this
				);
			}
		});
	}

	/**
	 * Registers three receivers through addBroadcastReceiver: one advances to the next chapter,
	 * and the others add or remove one answered question.
	 */
	private void initializeUpdateBroadcastReceivers() {
		BroadcastReceiver advanceChaptersReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				SessionService ss = getSessionService();
				// Acts only when the session's chapter is not the last in the response; with 7
				// chapters, nothing happens at chapter 6.
				if (getResponse().getChapters().size() != ss.getCurrentRQChapter() + 1) {
					currentChapter = getResponse().getChapters().get(ss.getCurrentRQChapter() + 1);

					// The view of the chapter just finished is marked complete and stops
					// responding to clicks before advanceChapters moves the selection.
					ChapterView chapterView = getChapterViews().get(ss.getCurrentRQChapter());
					chapterView.getChapterViewLayout().setBackgroundDrawable(null);
					chapterView.setComplete();
					chapterView.setOnClickListener(null);

					advanceChapters();
				}
			}
		};

		this.addBroadcastReceiver(advanceChaptersReceiver,
				new IntentFilter(RegistrationIntentConstants.ADVANCE_CHAPTERS));

		BroadcastReceiver incrementQuestions = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				incrementNumberOfQuestionsAnswered();
			}
		};

		this.addBroadcastReceiver(incrementQuestions,
				new IntentFilter(RegistrationIntentConstants.INCREMENT_QUESTIONS));

		BroadcastReceiver decrementQuestions = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				decrementNumberOfQuestionsAnswered();
			}
		};

		this.addBroadcastReceiver(decrementQuestions,
				new IntentFilter(RegistrationIntentConstants.DECREMENT_QUESTIONS));

	}

	/**
	 * Updates both the session-wide answered total, which drives the percentage, and the count on
	 * the current chapter's view. The view shows the count as answered over that chapter's
	 * question total, for example 4/12.
	 */
	public void incrementNumberOfQuestionsAnswered() {
		SessionService ss = this.getSessionService();
		ss.incrementQuestionsAnswered();
		ChapterView chapterView = this.getChapterViews().get(
				ss.getCurrentRQChapter());
		TextView questionCounter = (TextView) chapterView
				.getChapterViewLayout().findViewById(R.id.question_counter);
		chapterView.setQuestionAnsweredCount(chapterView
				.getQuestionAnsweredCount() + 1);
		questionCounter.setText(chapterView.getQuestionAnsweredCount() + "/"
				+ chapterView.getChapter().getQuestions().size());
	}

	/**
	 * Same steps as incrementNumberOfQuestionsAnswered, with one subtracted instead of added to
	 * both counts.
	 */
	public void decrementNumberOfQuestionsAnswered() {
		SessionService ss = this.getSessionService();
		ss.decrementQuestionsAnswered();
		ChapterView chapterView = this.getChapterViews().get(
				ss.getCurrentRQChapter());
		TextView questionCounter = (TextView) chapterView
				.getChapterViewLayout().findViewById(R.id.question_counter);
		chapterView.setQuestionAnsweredCount(chapterView
				.getQuestionAnsweredCount() - 1);
		questionCounter.setText(chapterView.getQuestionAnsweredCount() + "/"
				+ chapterView.getChapter().getQuestions().size());
	}

	private void initializeScreenSwitchListener() {
		this.getSwitcher().setOnScreenSwitchListener(
				new RealViewSwitcher.OnScreenSwitchListener() {

					@Override
					public void onScreenSwitched(int screen) {

						// Screen indices match switcher children: 0 is the cover, and 1 and up are
						// chapter pages.
						final View tableOfContentsPage = getSwitcher().getChildAt(screen);
						final View leftNav = tableOfContentsPage.findViewById(R.id.chapter_left_nav);
						final View rightNav = tableOfContentsPage.findViewById(R.id.chapter_right_nav);

						// Zoom effect for cover-opening
						if (screen == 1 && !isOpen) {
							isOpen = true;
							Animation anim = AnimationUtils.loadAnimation(TableOfContentsActivity.this, R.anim.zoom);
							anim.setDuration(500);
							getSwitcher().getChildAt(screen).setAnimation(anim);
							tableOfContentsPage.setVisibility(View.VISIBLE);
						}

						// set page and arrow hints for chapter pages
						if (screen > 0) {
							int lastIndex = getSwitcher().getChildCount() - 1;

							// Position-based defaults: the first page cannot go left and the last
							// page cannot go right. setArrowsEnabledBasedOnChapter may then
							// disable the right arrow again.
							if (screen == 1) {
								leftNav.setEnabled(false);
								rightNav.setEnabled(true);
							} else if (screen == lastIndex) {
								leftNav.setEnabled(true);
								rightNav.setEnabled(false);
							} else {
								leftNav.setEnabled(true);
								rightNav.setEnabled(true);
							}

							setArrowsEnabledBasedOnChapter(screen, leftNav, rightNav);

							// With three chapter pages lastIndex is 3, so screen 2 shows "2 of 3".
							TextView countLabel = (TextView) tableOfContentsPage.findViewById(R.id.page_counter);
							countLabel.setText(screen + " of " + lastIndex);
						}
						
						// back on the cover, so the opening zoom plays again next time
						if (screen == 0) {
							isOpen = false;
						}

					}
				});
	}

	/**
	 * Locks the right arrow and right swiping on a page until the user's chapter reaches the next
	 * page. Page 1 (chapters 0-2) unlocks at chapter 3 and page 2 (chapters 3-5) unlocks at
	 * chapter 6. With chapter 4, screen 1 is unlocked and screen 2 stays locked. Other screens are
	 * left unchanged.
	 */
	private void setArrowsEnabledBasedOnChapter(int screen, View leftNav, View rightNav) {
		int currentChapter = getSessionService().getCurrentRQChapter();
		if ((screen == 1 && currentChapter < 3)
				|| (screen == 2 && currentChapter < 6)) {
			rightNav.setEnabled(false);
			getSwitcher().setEnabledForRightScrolling(false);
		} else if ((screen == 1 && currentChapter > 2)
				|| (screen == 2 && currentChapter > 5)) {
			rightNav.setEnabled(true);
			getSwitcher().setEnabledForRightScrolling(true);
		}
	}

	/**
	 * Inflates the cover, applies its typewriter font from assets, and wires Start Now to jump to
	 * screen 1, the first chapter page. It also shows the current completion percentage.
	 */
	private LinearLayout initBookCoverLayout() {
		LinearLayout bookCoverLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.rq_book_cover, null, false);

		TextView bookCoverText = (TextView) bookCoverLayout
				.findViewById(R.id.book_cover_text);
		bookCoverText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Bold.otf"));

		Button startNowButton = (Button) bookCoverLayout
				.findViewById(R.id.start_now);
		startNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getSwitcher().setCurrentScreen(1);
			}
		});

		TextView percentageCompleted = (TextView) bookCoverLayout
				.findViewById(R.id.percentage_completed_text);
		percentageCompleted.setText(getPercentageAmount(this) + "% completed");
		return bookCoverLayout;
	}

	/**
	 * Inflates one chapter page holding chapters startChapter through amountOfChapters, both
	 * inclusive. The page is appended to the switcher even when the response has errors.
	 */
	private void initTableOfContents(int startChapter, int amountOfChapters) {

		RelativeLayout tableOfContentsPage = (RelativeLayout) LayoutInflater
				.from(this).inflate(R.layout.table_of_contents_page, null,
						false);
		LinearLayout chaptersLayout = (LinearLayout) tableOfContentsPage
				.findViewById(R.id.chapters);

		intiializeTableOfContentsPageNav(tableOfContentsPage);

		// The calls in onCreate pass 0, 3 and 6, so each of those pages is made visible.
		if (startChapter != 1) {
			tableOfContentsPage.setVisibility(View.VISIBLE);
		}

		RelationshipQuestionnaireResponse response = getResponse();

		if (response.hasErrors()) {
			Alerts.error(this, response.getErrors().get(0).getMessage());
		} else {
			for (int i = startChapter; i <= amountOfChapters; i++) {
				ChapterView chapterView = new ChapterView(this, response.getChapters().get(i));
				chaptersLayout.addView(chapterView);
				this.getChapterViews().add(chapterView);
			}

			// Marks finished chapters complete, and views added by earlier calls are marked again.
			// If the session chapter lies past this page's last chapter, views 0 to 2 are marked;
			// otherwise views 0 up to the current chapter minus one are marked. With chapter 4,
			// the (3, 5) call marks views 0 to 3.
			SessionService ss = getSessionService();
			if (ss.getCurrentRQChapter() > amountOfChapters) {
				for (int i = 0; i < 3; i++) {
					this.getChapterViews().get(i).setComplete();
				}
			} else {
				for (int i = 0; i < ss.getCurrentRQChapter(); i++) {
					this.getChapterViews().get(i).setComplete();
				}
			}
		}
		this.getSwitcher().addView(tableOfContentsPage);
	}

	private void intiializeTableOfContentsPageNav(RelativeLayout tableOfContentsPage) {
		View leftNav = tableOfContentsPage.findViewById(R.id.chapter_left_nav);
		View rightNav = tableOfContentsPage.findViewById(R.id.chapter_right_nav);
		// Each arrow steps the switcher one screen; their enabled state is managed by the screen
		// listener and advanceChapters.
		leftNav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getSwitcher().decrementScreen();
			}
		});

		rightNav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getSwitcher().incrementScreen();
			}
		});
	}

	/**
	 * Does nothing when the session is already on the last chapter view. Otherwise it lets the
	 * session advance, selects the view at the session's new chapter, and refreshes the arrow
	 * locks on every chapter page.
	 */
	public void advanceChapters() {
		SessionService ss = this.getSessionService();
		if (ss.getCurrentRQChapter() + 1 != this.getChapterViews().size()) {
			ss.advanceChapters();
			ChapterView chapterView = this.getChapterViews().get(ss.getCurrentRQChapter());
			chapterView.setSelectedState(this);
			for (int i = 1; i < getSwitcher().getChildCount(); i++) {
				View tableOfContentsPage = this.getSwitcher().getChildAt(i);
				View leftNav = tableOfContentsPage.findViewById(R.id.chapter_left_nav);
				View rightNav = tableOfContentsPage.findViewById(R.id.chapter_right_nav);
				setArrowsEnabledBasedOnChapter(i, leftNav, rightNav);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplies chapter bounds, page backgrounds and scroll position for the new orientation.
		layoutBasedOnOrientation(newConfig.orientation);
	}

	/*
	 * New layout is controlled by portrait and landscape orientation
	 */
	private void layoutBasedOnOrientation(int rotationParam) {
		RealViewSwitcher realViewSwitcher = getSwitcher();
		List<ChapterView> myChapterViews = getChapterViews();

		for (int j = 0; j < myChapterViews.size(); j++) {
			myChapterViews.get(j).setBounds(this, rotationParam);
		}

		// Child 0 gets a cover background and the other children get open-book backgrounds.
		// Orientations other than portrait and landscape keep their current backgrounds.
		if (rotationParam == Configuration.ORIENTATION_PORTRAIT) {
			for (int i = 0; i < realViewSwitcher.getChildCount(); i++) {
				View tableOfContentsPage = realViewSwitcher.getChildAt(i);
				if (i == 0) {
					tableOfContentsPage.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_background));
				} else {
					tableOfContentsPage.setBackgroundDrawable(getResources().getDrawable(R.drawable.open_book));
				}
			}
		} else if (rotationParam == Configuration.ORIENTATION_LANDSCAPE) {
			for (int i = 0; i < realViewSwitcher.getChildCount(); i++) {
				View tableOfContentsPage = realViewSwitcher.getChildAt(i);
				if (i == 0) {
					tableOfContentsPage.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_cover_blue_gradient_background));
				} else {
					tableOfContentsPage.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_background_landscape));
				}
			}
		}

		// Pages sit one display width apart, so scrolling to the current screen times the width
		// realigns the visible page; screen 2 on a 480-pixel-wide display scrolls to x = 960.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		getSwitcher().scrollTo(getSwitcher().getCurrentScreen() * display.getWidth(), 0);
	}

	/**
	 * Returns the integer percentage of QUESTION_AMOUNT answered, rounded down and capped at 100.
	 * For example, 50 answered gives 5000 / 97 = 51, and 100 answered gives 103, which is returned
	 * as 100. It builds its own SessionService from the given context, so it works statically.
	 */
	public static int getPercentageAmount(Context context) {
		SessionService ss = new SessionService(context);
		int percent = ss.getQuestionsAnswered() * 100;
		int amountComplete = percent / QUESTION_AMOUNT;
		return amountComplete > 100 ? 100 : amountComplete;
	}

	public void setSwitcher(TableOfContentsSwitcher switcher) {
		this.switcher = switcher;
	}

	public TableOfContentsSwitcher getSwitcher() {
		return switcher;
	}

	public void setResponse(RelationshipQuestionnaireResponse response) {
		this.response = response;
	}

	public RelationshipQuestionnaireResponse getResponse() {
		return response;
	}

	private void setChapterViews(List<ChapterView> chapterViews) {
		this.chapterViews = chapterViews;
	}

	public List<ChapterView> getChapterViews() {
		return chapterViews;
	}

	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	public SessionService getSessionService() {
		return sessionService;
	}
}
