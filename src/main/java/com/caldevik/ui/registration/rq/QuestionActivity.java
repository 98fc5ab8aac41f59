/*
 * Runs one chapter of a questionnaire as a row of question screens in a horizontal switcher. It
 * fills each question with its stored answer, then resumes at the first unanswered screen.
 * Broadcasts from the question views, and the back and forward buttons, write answers into the
 * chapter's question list and move the switcher. The list is indexed by the switcher's current
 * screen, so every handler relies on screen i showing question i. On the last question, answers
 * are submitted on a background thread behind a loading overlay. On success, the
 * chapter-completion screen opens and this activity finishes.
 */
package com.caldevik.ui.registration.rq;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.Chapter;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.Response;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.registration.fitness.FitnessResponse;
import com.caldevik.service.registration.fitness.FitnessService;
import com.caldevik.service.registration.rq.RelationshipQuestionnaireService;
import com.caldevik.service.registration.rq.RelationshipQuestionnaireSubmissionResponse;
import com.caldevik.service.store.RegistrationAnswerStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.buttonListeners.CreateUploadOptionsListener;
import com.caldevik.widgets.views.QuestionViewSwitcher;
import com.caldevik.widgets.views.RealViewSwitcher;
import com.caldevik.widgets.views.registration.MultiTextView;
import com.caldevik.questionnaire.widget.NumberSlider;
import com.caldevik.widgets.views.registration.PhotoUploadView;
import com.caldevik.widgets.views.registration.RangeQuestionView;
import com.caldevik.widgets.views.registration.RelationshipQuestionnaireQuestionView;
import com.caldevik.widgets.views.registration.SingleTextView;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.obtebex.android.util.Activities;

/**
 * The Question Screen for the Relationship Questionnaire. Questions to
 * users, shown within chapters shown as a ViewSwitcher.
 */
public class QuestionActivity extends FlurryActivity {
	
	private Chapter chapter;
	private QuestionViewSwitcher gallery;
	/**
	 * Starts at -1, so the first answer given to checkForDuplicateAnswer starts a new run unless
	 * it is itself -1.
	 */
	private int lastAnswer = -1;
	/**
	 * Length of the current run of identical slider answers; the warning shows when it reaches
	 * SAME_ANSWER_LIMIT.
	 */
	private int sameAnswerCount = 0;
	private static final int SAME_ANSWER_LIMIT = 5;
	private CreateUploadOptionsListener listener;
	/**
	 * Counts slider answers with an index above 4 in chapter 7; the low-match warning fires when
	 * this reaches exactly 3.
	 */
	private int highAnswerCount = 0;
	/**
	 * Question ids, matched against ChapterQuestion.getId() by searchForQuestionIndex.
	 */
	private static final int ETHNICITY_QUESTION = 10011;
	private static final int RELIGION_QUESTION = 10012;
	private static final int DENOMINATION_QUESTION = 10013;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.rq_question_layout);
		// Everything below needs the "chapter" extra to hold a Chapter, since its name and
		// questions are read straight away.
		setChapter((Chapter) getIntent().getSerializableExtra("chapter"));
		// Stored answers are loaded before the views are built, so each view starts out showing
		// its saved answer.
		List<ChapterQuestion> chapterQuestions = setQuestionsFromStore();
		TextView chapterLayout = (TextView) getView(R.id.chapter_question_header);
		chapterLayout.setText(chapter.getChapterName());
		RelativeLayout bottomLayout = (RelativeLayout) getView(R.id.question_bottom);
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] {
						getResources().getColor(R.color.light_brown),
						getResources().getColor(
								R.color.dark_brown) });
		bottomLayout.setBackgroundDrawable(gd);
		setGallery(((QuestionViewSwitcher) getView(R.id.question_slider)));
		getGallery().initializeQuestionViews(this, chapterQuestions);
		Chapter thisChapter = getChapter();

		// Resume position. With 10 questions and 4 answered, index is 4, the fifth question. With
		// all 10 answered, index is 9, the last screen, because 10 would be past the end.
		int index = 0;
		if (thisChapter.getQuestionsAnswered() != 0) {
			if (thisChapter.getQuestionsAnswered() == thisChapter
					.getQuestions().size())
				index = thisChapter.getQuestionsAnswered() - 1;
			else
				index = thisChapter.getQuestionsAnswered();
		}
		getGallery().setCurrentScreen(index);

		initializeQuestionAdvanceBroadcastReceiver();
		initializeArrowVisibilityBroadcastReceiver();
		initializeNav(getGallery());

		initializeLogoutButton();
		initializePhotoListener();
		// Applies the layout for the orientation at start; onConfigurationChanged repeats this on
		// later rotations.
		initLayoutBasedOnOrientation(getResources().getConfiguration().orientation);
	}

	private void initializePhotoListener() {
		// Only chapter 6 gets the photo step. If fetchPhotos throws IOException, no photo view is
		// added and the listener stays null, which onActivityResult checks for.
		if (getChapter().getChapterNum() == 6) {

			// set the listener for photo upload
			final ProgressDialog dialog = ProgressDialog
					.show(this,
							"",
							"Loading Photo Upload Experience..",
							true);

			// The fetch runs off the UI thread, and the photo view is added back on the UI thread.
			// The finally block cancels the dialog whether or not the fetch worked.
			new Thread(new Runnable() {

				public void run() {
					try {
						QuestionActivity.this
								.setListener(new CreateUploadOptionsListener(
										QuestionActivity.this,
										new PhotoService(
												QuestionActivity.this)
												.fetchPhotos()));

						runOnUiThread(new Runnable() {

							public void run() {
								getGallery().addPhotoView(
										QuestionActivity.this,
										getListener());

							}
						});
					} catch (IOException e) {
						Log.e("QuestionActivity", "Image fetch failed");
					} finally {
						runOnUiThread(new Runnable() {

							public void run() {
								dialog.cancel();
							}
						});
					}
				}
			
			}).start();

			// On UPLOAD_PHOTO, refreshes the picture of the view on the current screen, which this
			// cast assumes is a PhotoUploadView.
			addBroadcastReceiver(new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							((PhotoUploadView) getGallery().getChildAt(
									getGallery().getCurrentScreen()))
									.updatePicture();

						}
					});
				}
			}, new IntentFilter(RegistrationIntentConstants.UPLOAD_PHOTO));
		}

	}

	private void initializeLogoutButton() {
		Button logoutButton = (Button) getView(R.id.logout_button);
		logoutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logout runs on a worker thread because LoginService.logout may block. Any
				// exception still leads to returnToLogin, so the user always leaves the
				// questionnaire.
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						try {
							LoginService.logout(QuestionActivity.this);
							returnToLogin();
						} catch (Exception e) {
							Log.e("QuestionActivity", String.valueOf(e.getMessage()));
							returnToLogin();
						}
					}

					// Clears the questionnaire flags and resets the chapter to 0. It broadcasts
					// "closeAll" for other screens listening for it, then opens login with the
					// saved email filled in.
					private void returnToLogin() {
						SessionService sessionService = new SessionService(QuestionActivity.this);
						sessionService.setInRQ(false);
						sessionService.setFirstLogin(true);
						sessionService.setCurrentRQChapter(0);
						Intent intent = new Intent(QuestionActivity.this, LoginActivity.class);
						intent.putExtra("username", sessionService.getUserEmail());
						Intent closeAllIntent = new Intent("closeAll");
						sendBroadcast(closeAllIntent);
						startActivity(intent);
						finish();
					}
				}).start();
			}
		});
	}

	private void initializeArrowVisibilityBroadcastReceiver() {
		addBroadcastReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// ENABLE_ARROW shows the forward arrow. If a question extra is sent, its answer is
				// copied into the question at the current screen and the sent question is stored.
				View forward = getView(R.id.nav_forward);
				forward.setEnabled(true);
				forward.setVisibility(View.VISIBLE);

				Serializable serializableExtra = intent
						.getSerializableExtra("question");
				if (serializableExtra != null) {
					ChapterQuestion question = (ChapterQuestion) serializableExtra;
					ChapterQuestion chapterQuestion = getChapter()
							.getQuestions().get(getGallery().getCurrentScreen());
					chapterQuestion.setAnswer(question.getAnswer());
					RegistrationAnswerStore.store(question, context);
				}
			}
		}, new IntentFilter(RegistrationIntentConstants.ENABLE_ARROW));

		addBroadcastReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// DISABLE_ARROW only hides the arrow; its enabled state is left as it was.
				getView(R.id.nav_forward).setVisibility(View.GONE);

			}
		}, new IntentFilter(RegistrationIntentConstants.DISABLE_ARROW));
	}

	private void initializeQuestionAdvanceBroadcastReceiver() {
		addBroadcastReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// The position is read before any screen change, so the answers below go to the
				// question the user just answered.
				int selectedItemPosition = getGallery().getCurrentScreen();
				Serializable serializableQuestion = intent
						.getSerializableExtra("question");
				if (serializableQuestion != null) {
					ChapterQuestion question = (ChapterQuestion) serializableQuestion;
					ChapterQuestion chapterQuestion = getChapter()
							.getQuestions().get(selectedItemPosition);
					chapterQuestion.setAnswer(question.getAnswer());
					RegistrationAnswerStore.store(question, context);

				}

				// 10 is used as "no slider value". Any other value is a slider index stored as
				// index + 1. For example, index 0 is stored as "1", including the 0 sent by
				// setRangeNumberSliderAnswer.
				int selectedNumberIndex = intent.getIntExtra(
						"selectedNumber", 10);
				if (selectedNumberIndex != 10) {
					ChapterQuestion chapterQuestion = getChapter()
							.getQuestions().get(selectedItemPosition);
					chapterQuestion.setAnswer(String
							.valueOf(selectedNumberIndex + 1));
					RegistrationAnswerStore.store(chapterQuestion, context);

					// The low-match warning is shown at most once per session. The SessionService
					// flag is set as soon as the third high answer (index 5 or above) triggers it.
					if (getChapter().getChapterNum() == 7) {
						SessionService sessionService = new SessionService(
								QuestionActivity.this);
						if (!sessionService.hasShownLowMatchWarning()) {
							if (selectedNumberIndex > 4) {
								highAnswerCount++;
								if (highAnswerCount == 3) {
									Resources resources = getResources();
									Alerts.inform(
											resources
													.getString(R.string.low_match_warning_dialog_message),
											resources
													.getString(R.string.low_match_warning_title),
											QuestionActivity.this);
									sessionService.setShownLowMatchWarning(true);
								}
							}
						}
					}

					checkForDuplicateAnswer(selectedNumberIndex);
				}

				// With 5 screens and position 3, the switcher moves to 4. At position 4, 4 + 1
				// equals the child count, so the chapter is submitted instead.
				if (getGallery().getChildCount() != selectedItemPosition + 1) {
					enableNumberSlider();
					getGallery().setCurrentScreen(selectedItemPosition + 1);
				} else
					validateAndSave();
			}

		}, new IntentFilter(RegistrationIntentConstants.ADVANCE_QUESTION));
	}

	private List<ChapterQuestion> setQuestionsFromStore() {
		List<ChapterQuestion> chapterQuestions = getChapter().getQuestions();
		// load fills each question object in place. setQuestions then writes the same list back to
		// the chapter.
		for (int i = 0; i < chapterQuestions.size(); i++)
			RegistrationAnswerStore.load(chapterQuestions.get(i).getId(),
					chapterQuestions.get(i), this);

		getChapter().setQuestions(chapterQuestions);
		return chapterQuestions;
	}

	private void validateAndSave() {
		// The overlay is shown on the calling thread; this is called from broadcast receivers and
		// click handlers, which run on the main thread. Network work then moves to a worker
		// thread.
		final long startTime = System.currentTimeMillis();
		showLoadingScreen();
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					boolean successfulSubmit = submitUserAnswers();
					if (successfulSubmit) {
						// If submission finished within 2000 ms, the thread sleeps a full 2000 ms,
						// not the remainder. A 500 ms submit therefore shows the overlay for about
						// 2500 ms.
						if (startTime + 2000 > System.currentTimeMillis()) {
							Thread.sleep(2000);
							goToChapterCompletion();
						} else
							goToChapterCompletion();
					} else {
						// On a rejected submit, the slider on the current screen is unlocked so
						// the user can answer again.
						enableNumberSlider();
					}
				} catch (Exception e) {
					enableNumberSlider();
					Alerts.error(QuestionActivity.this, e.getMessage());
					finish();
				} finally {
					// The overlay is hidden on every path. On success this races with
					// goToChapterCompletion, which also runs on the UI thread.
					hideLoadingScreen();

				}

			}

		}).start();
	}

	private void enableNumberSlider() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Only a RangeQuestionView in number-slider mode is re-enabled; other view types
				// on the current screen are left unchanged.
				View childAt = getGallery().getChildAt(
						getGallery().getCurrentScreen());
				if (childAt instanceof RangeQuestionView) {
					RangeQuestionView rView = (RangeQuestionView) childAt;
					if (rView.isNumberSlider()) {
						rView.enableNumberSlider();
					}
				}
			}
		});

	}

	/**
	 * Returns true only if the answer submission has no errors and no per-question errors. For
	 * chapter 1 the user screening must also pass, and for chapter 7 the fitness submission must
	 * pass. Chapters 1 and 7 are mutually exclusive, so at most one extra call is made.
	 */
	private boolean submitUserAnswers() throws ClientProtocolException, IOException, JSONException {
		boolean testFitess = false;
		boolean screenUser = false;
		
		if (getChapter().getChapterNum() == 7) {
			testFitess = true;
		}
		if (getChapter().getChapterNum() == 1) {
			screenUser = true;
		}

		List<ChapterQuestion> chapterQuestions = getChapter().getQuestions();
		RelationshipQuestionnaireSubmissionResponse response = new RelationshipQuestionnaireService(
				this).submitAnswers(chapterQuestions);
		HashMap<Long, String> erroneousQuestions = response
				.getErroneousQuestions();

		// hasErrors means the whole submission failed. A non-empty erroneousQuestions map means
		// specific answers were rejected, and the switcher jumps to one of them.
		if (response.hasErrors()) {
			Alerts.error(
					this,
					"It's not you, it's us. We're having issues submitting your answers. Please try again in a few moments");
			return false;
		} else if (erroneousQuestions.size() > 0) {
			Alerts.error(this,
					"Oops. We had a problem with one of the answers you provided. ");
			setSwitcherToErroneousQuestion(erroneousQuestions);
			return false;
		} else {
			
			if (screenUser) {
				Response screenResponse = FitnessService.screenUser(this);
				if (screenResponse.hasErrors()) {
					// Only the first error is passed on to the failure screen.
					ErrorResponse error = screenResponse.getErrors().get(0);
					goToFitnessFailure(error);
					return false;
				}
			}
			else if (testFitess) {
				FitnessResponse fitnessResponse = FitnessService.submitFitness(this);
				SessionService sessionService = new SessionService(QuestionActivity.this);
				// The in-questionnaire flag is cleared before the fitness result is checked, so it
				// stays cleared even when fitness fails.
				sessionService.setInRQ(false);
				if (fitnessResponse.hasErrors()) {
					ErrorResponse error = fitnessResponse.getErrors().get(0);
					goToFitnessFailure(error);
					return false;
				} 
			}			
			return true;

		}
	}

	private void setSwitcherToErroneousQuestion(
			HashMap<Long, String> erroneousQuestions) {
		Set<Long> questionIds = erroneousQuestions.keySet();
		// Takes the first key in HashMap iteration order, so with several rejected questions the
		// one shown is not fixed.
		Long erroneousQuestionId = questionIds.iterator().next();
		List<ChapterQuestion> questions = getChapter().getQuestions();
		for (int i = 0; i < questions.size(); i++) {
			ChapterQuestion question = questions.get(i);
			// There is no break, so with duplicate ids the last match wins; with unique ids this
			// lands on the single matching screen.
			if (question.getId() == erroneousQuestionId.longValue()) {
				getGallery().setCurrentScreen(i);
			}
		}
	}

	private void goToFitnessFailure(ErrorResponse error) {
		Intent intent = new Intent(this, FitnessFailureActivity.class);
		intent.putExtra("response", error);
		// This activity is not finished here, so returning from the failure screen comes back to
		// the question screens.
		startActivity(intent);		
	}

	private void goToChapterCompletion() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The stored answers are cleared because they have now been submitted.
				// ADVANCE_CHAPTERS is broadcast before completion opens, and this activity
				// finishes so back does not return to it.
				RegistrationAnswerStore.destroy(QuestionActivity.this);
				Intent broadcastAdvanceChapter = new Intent(
						RegistrationIntentConstants.ADVANCE_CHAPTERS);
				sendBroadcast(broadcastAdvanceChapter);
				Intent intent = new Intent(QuestionActivity.this,
						ChapterCompletionActivity.class);
				intent.putExtra("chapter",
						getChapter());
				startActivity(intent);
				finish();
			}
		});
	}

	private void initializeNav(final QuestionViewSwitcher gallery) {

		final View back = getView(R.id.nav_back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// On the first screen, back is hidden by setNavigationValues, so this is not
				// reached there in normal use.
				gallery.setCurrentScreen(gallery.getCurrentScreen() - 1);
			}
		});

		final View forward = getView(R.id.nav_forward);
		Animation pulsateAnim = AnimationUtils.loadAnimation(this,
				R.anim.pulsate);
		// The forward arrow pulses for as long as the activity lives.
		pulsateAnim.setRepeatCount(Animation.INFINITE);
		forward.startAnimation(pulsateAnim);

		forward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Not yet on the last screen: the current answer is stored and the switcher
				// advances. On the last screen the chapter is submitted.
				if (getGallery().getChildCount() != getGallery()
						.getCurrentScreen() + 1) {
					ChapterQuestion chapterQuestion = getChapter()
							.getQuestions().get(getGallery().getCurrentScreen());
					RegistrationAnswerStore.store(chapterQuestion,
							QuestionActivity.this);
					getGallery().setCurrentScreen(
							getGallery().getCurrentScreen() + 1);
				} else {
					validateAndSave();
				}
			}
		});
		// Sets the arrows and ticker for the screen chosen in onCreate, since the switch listener
		// only fires on later changes.
		RelationshipQuestionnaireQuestionView view = (RelationshipQuestionnaireQuestionView) getGallery()
				.getChildAt(getGallery().getCurrentScreen());

		setNavigationValues(back, forward, getGallery().getCurrentScreen(), view);

		gallery.setOnScreenSwitchListener(new RealViewSwitcher.OnScreenSwitchListener() {

			public void onScreenSwitched(int screen) {
				RelationshipQuestionnaireQuestionView view = (RelationshipQuestionnaireQuestionView) getGallery()
						.getChildAt(screen);
				if (view != null) {
					setNavigationValues(back, forward, screen, view);

					// Hides the text inputs of neighbouring screens so their input windows do not
					// stay open after the user moves away.
					if (screen != 0) {
						RelationshipQuestionnaireQuestionView viewBefore = (RelationshipQuestionnaireQuestionView) getGallery()
								.getChildAt(screen - 1);
						if (viewBefore instanceof SingleTextView)
							((SingleTextView) viewBefore).getAnswerEditText().hideFromWindow();

						if (viewBefore instanceof MultiTextView)
							((MultiTextView) viewBefore).getAnswerText().hideFromWindow();
					}

					// screen is never equal to the child count for a valid screen. On the last
					// screen, getChildAt(screen + 1) returns null, and instanceof is false for
					// null, so nothing is hidden.
					if (screen != getGallery().getChildCount()) {
						RelationshipQuestionnaireQuestionView viewAfter = (RelationshipQuestionnaireQuestionView) getGallery()
								.getChildAt(screen + 1);

						if (viewAfter instanceof SingleTextView)
							((SingleTextView) viewAfter).getAnswerEditText().hideFromWindow();
						
						if (viewAfter instanceof MultiTextView)
							((MultiTextView) viewAfter).getAnswerText().hideFromWindow();
					}
				}
			}
		});
	}

	private void setNavigationValues(View back, View forward, int screen, RelationshipQuestionnaireQuestionView view) {
		// Forward is shown only once the current question is answered. Back is hidden only on the
		// first screen.
		if (screen == 0) {
			back.setVisibility(View.GONE);
			back.setEnabled(false);

			if (view.isAnswered()) {
				forward.setVisibility(View.VISIBLE);
				forward.setEnabled(true);
			} else {
				forward.setVisibility(View.GONE);
				forward.setEnabled(false);
			}

		} else {
			if (view.isAnswered()) {
				forward.setVisibility(View.VISIBLE);
				forward.setEnabled(true);
			} else {
				forward.setVisibility(View.GONE);
				forward.setEnabled(false);
			}
			back.setVisibility(View.VISIBLE);
			back.setEnabled(true);
		}

		TextView nav = (TextView) getView(R.id.nav_ticker);
		// The ticker is 1-based; screen 2 of 10 children reads "3 of 10".
		nav.setText(screen + 1 + " of " + getGallery().getChildCount());
	}

	private void checkForDuplicateAnswer(int answer) {
		// Five 3s in a row give counts 1 to 5, show the dialog, and reset to 0. A sixth 3 then
		// counts as 1, so five more identical answers are needed before the dialog shows again.
		if (getLastAnswer() == answer) {
			setSameAnswerCount(getSameAnswerCount() + 1);

			if (getSameAnswerCount() == SAME_ANSWER_LIMIT) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("It's not a race!");
				builder.setMessage(getResources().getString(
						R.string.same_answer_dialog));
				builder.show();
				setSameAnswerCount(0);
			}

		} else {
			// A different answer starts a new run of one.
			setLastAnswer(answer);
			setSameAnswerCount(1);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		initLayoutBasedOnOrientation(newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * In portrait, padding is a share of the screen. At 480×800 the sides get 48 px and the top
	 * gets 120 px. The final scrollTo re-aligns the switcher to its current page after the width
	 * changes; screen 3 at width 800 scrolls to x = 2400.
	 */
	private void initLayoutBasedOnOrientation(int orientation) {
		LinearLayout loadingLayout = (LinearLayout) getView(R.id.completion_layout);
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			loadingLayout.setBackgroundColor(Color.rgb(254, 246, 221));
			loadingLayout.setPadding(10, 10, 10, 10);
			
			for (int i = 0; i < getGallery().getChildCount(); i++) {
				RelationshipQuestionnaireQuestionView itemAtPosition = (RelationshipQuestionnaireQuestionView) getGallery()
						.getChildAt(i);
				itemAtPosition.changeToLandscape();
			}
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			int[] dimensions = Activities.getScreenDimensions(this);
			int width = dimensions[0];
			int sidePadding = (int) (width * .10);
			int height = dimensions[1];
			loadingLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.chapter_intro_background));
			loadingLayout.setPadding(sidePadding, (int) (height * .15), sidePadding, 20);
				
			for (int i = 0; i < getGallery().getChildCount(); i++) {
				RelationshipQuestionnaireQuestionView itemAtPosition = (RelationshipQuestionnaireQuestionView) getGallery()
						.getChildAt(i);
				itemAtPosition.changeToPortrait();
			}
		}
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		getGallery().scrollTo(
				getGallery().getCurrentScreen() * display.getWidth(), 0);
	}

	private void showLoadingScreen() {
		// The overlay is given at least the full screen size so it covers the question views below
		// it.
		LinearLayout loadingLayout = (LinearLayout) getView(R.id.completion_layout_background);
		int[] dimensions = Activities.getScreenDimensions(this);
		loadingLayout.setMinimumWidth(dimensions[0]);
		loadingLayout.setMinimumHeight(dimensions[1]);

		TextView header = (TextView) getView(R.id.progress_header);
		header.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/segoescb.ttf"));

		TextView message = (TextView) getView(R.id.progress_message);
		message.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// Chapter 6 includes the photo upload, so its message warns that the submit may take
		// longer.
		if(getChapter().getChapterNum() == 6) {
			message.setText("We are submitting your answers. As you are uploading a large photo, this could take a little long than before!");
		}
		loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the answer on the current screen's question in memory only; it does not write to
	 * RegistrationAnswerStore.
	 */
	public void updateQuestionAnswer(String answer) {
		ChapterQuestion chapterQuestion = getChapter().getQuestions().get(
				getGallery().getCurrentScreen());
		chapterQuestion.setAnswer(answer);

	}

	private void hideLoadingScreen() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getView(R.id.completion_layout_background).setVisibility(
						View.GONE);
			}
		});
	}

	/**
	 * Only acts if a question with this id is in the current chapter. The answer is set to "0" and
	 * the slider on that screen is reset.
	 */
	public void answerReligionPreference(boolean shouldAdvance) {

		int religionImportanceIndex = searchForQuestionIndex(RELIGION_QUESTION);
		if (religionImportanceIndex != -1) {
			getChapter().getQuestions().get(religionImportanceIndex)
					.setAnswer(String.valueOf(0));

			setRangeNumberSliderAnswer(religionImportanceIndex, shouldAdvance);
		}
	}

	public void answerDenominationPreference(boolean shouldAdvance) {
		int denominationImportanceIndex = searchForQuestionIndex(DENOMINATION_QUESTION);
		if (denominationImportanceIndex != -1) {
			getChapter().getQuestions().get(denominationImportanceIndex)
					.setAnswer(String.valueOf(0));
			setRangeNumberSliderAnswer(denominationImportanceIndex,
					shouldAdvance);
		}

	}

	public void answerEthnicityPreference(boolean shouldAdvance) {
		int ethnicityImportanceIndex = searchForQuestionIndex(ETHNICITY_QUESTION);
		if (ethnicityImportanceIndex != -1) {
			getChapter().getQuestions().get(ethnicityImportanceIndex)
					.setAnswer(String.valueOf(0));

			setRangeNumberSliderAnswer(ethnicityImportanceIndex, shouldAdvance);
		}
	}

	/**
	 * Linear search returning the first index with this id, or -1 when none matches.
	 */
	public int searchForQuestionIndex(long questionId) {
		List<ChapterQuestion> questions = getChapter().getQuestions();
		for (int i = 0; i < questions.size(); i++) {
			ChapterQuestion question = questions.get(i);
			if (question.getId() == questionId)
				return i;
		}
		return -1;
	}

	private void setRangeNumberSliderAnswer(int index, boolean shouldAdvance) {
		// Expects the view at index to be a RangeQuestionView that holds a number_slider.
		RangeQuestionView rangeView = (RangeQuestionView) getGallery()
				.getChildAt(index);
		NumberSlider numberSlider = (NumberSlider) rangeView.getView()
				.findViewById(R.id.number_slider);
		numberSlider.setDefaultAnswer(0);
		List<NumberSlider.NumberView> numbers = numberSlider.getNumbers();
		// Clears every number's selection before initAnswer applies the default of 0.
		for (int i = 0; i < numbers.size(); i++) {
			numbers.get(i).setSelected(false);
		}

		numberSlider.initAnswer();
		if (shouldAdvance) {
			// The advance receiver works from the current screen, not from index. It records "1"
			// there and moves on from that screen.
			Intent advanceBroadcastIntent = new Intent(
					RegistrationIntentConstants.ADVANCE_QUESTION);
			advanceBroadcastIntent.putExtra(
					"selectedNumber", 0);
			sendBroadcast(advanceBroadcastIntent);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The listener exists only after a successful chapter 6 photo fetch; otherwise the result
		// goes straight to the superclass.
		if (getListener() != null) 
			getListener().createUploadConfirmation(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void setLastAnswer(int lastAnswer) {
		this.lastAnswer = lastAnswer;
	}

	public int getLastAnswer() {
		return lastAnswer;
	}

	public void setSameAnswerCount(int sameAnswerCount) {
		this.sameAnswerCount = sameAnswerCount;
	}

	public int getSameAnswerCount() {
		return sameAnswerCount;
	}

	public void setChapter(Chapter chapter) {
		this.chapter = chapter;
	}

	public Chapter getChapter() {
		return chapter;
	}

	public void setGallery(QuestionViewSwitcher gallery) {
		this.gallery = gallery;
	}

	/**
	 * The switcher whose screen order matches the chapter's question list; index lookups
	 * throughout rely on this.
	 */
	public QuestionViewSwitcher getGallery() {
		return gallery;
	}

	public void setListener(CreateUploadOptionsListener listener) {
		this.listener = listener;
	}

	public CreateUploadOptionsListener getListener() {
		return listener;
	}
}
