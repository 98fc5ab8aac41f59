/*
 * Shows one onboarding question, chosen by the integer in the "onboarding" intent extra, and fills
 * the header with the profile completion percentage. onCreate picks the question, adds its view to
 * the question layout and wires the close and save buttons. Questions that need server data fetch
 * it on a background thread, then add the view and wire the buttons through runOnUiThread. The
 * save handler finds the question view as child 0 of the question layout and validates its
 * answers. It then submits them on another thread behind a progress dialog and finishes the
 * activity. Photo questions hide the save button instead and pass activity results on to the photo
 * view's listener.
 */
package com.caldevik.ui.profileedit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.service.Response;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileNavResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.stta.SomethingToTalkAboutResponse;
import com.caldevik.service.stta.SomethingToTalkAboutService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.profileedit.onboarding.CollegeQuestionView;
import com.caldevik.ui.profileedit.onboarding.FiveThingsOnboardingQuestionView;
import com.caldevik.ui.profileedit.onboarding.MostImportantQualityQuestionView;
import com.caldevik.ui.profileedit.onboarding.MovieQuestionView;
import com.caldevik.ui.profileedit.onboarding.MusicOnboardingView;
import com.caldevik.ui.profileedit.onboarding.PhotoQuestionView;
import com.caldevik.ui.profileedit.onboarding.ReadingOnboardingView;
import com.caldevik.ui.profileedit.onboarding.SportsOnboardingQuestionView;
import com.caldevik.ui.profileedit.onboarding.TelevisionQuestionView;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.dialog.onboarding.SecondaryQuestionDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.obtebex.mobile.util.text.Text;

/**
 * Successful saves and cancels end in finish(), so one instance of this activity handles a single
 * question.
 */
public class OnboardingActivity extends FlurryActivity {
	/**
	 * Profile information fetched by addFiveThingsView or addMostImportantQualityView. It is
	 * written on a worker thread and read in the UI runnable that builds the view. It stays null
	 * when the fetch throws, and those methods then finish the activity.
	 */
	private Response[] responses = null;
	/**
	 * Question code read from the intent extra in onCreate. onActivityResult checks it to decide
	 * whether results go to the photo view.
	 */
	private int currentQuestion = 0;

	/**
	 * Question codes accepted in the "onboarding" extra. Each selects one branch in onCreate and
	 * one analytics tag in the header button handlers. The two photo codes show the same view.
	 */
	public static final int PHOTO_QUESTION = 0;
	public static final int COLLEGE_QUESTION = 1;
	public static final int SPORTS_QUESTION = 2;
	public static final int MOST_IMPORTANT_QUALITY = 3;
	public static final int MUSIC_QUESTION = 4;
	public static final int READING_QUESTION = 5;
	public static final int SECOND_PHOTO_QUESTION = 6;
	public static final int FIVE_THINGS_QUESTION = 7;
	public static final int MOVIE_QUESTION = 8;
	public static final int TV_QUESTION = 9;

	/**
	 * Sets up the header and adds the view for the onboarding question
	 * passed in the "onboarding" intent extra.
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		setContentView(R.layout.onboarding);

		// Both typefaces are loaded from assets on every create and applied only to the two header
		// text views.
		Typeface segoesc = Typeface.createFromAsset(this.getAssets(), "fonts/segoescb.ttf");
		Typeface typeWriterBold = Typeface.createFromAsset(this.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");

		TextView paperHeaderTitle = (TextView) findViewById(R.id.paper_header_title);
		TextView paperHeaderBody = (TextView) findViewById(R.id.paper_header_body);

		paperHeaderTitle.setTypeface(segoesc);
		paperHeaderBody.setTypeface(typeWriterBold);

		// Runs on a background thread, so the header keeps its layout text until the progress
		// request returns.
		requestProgress(paperHeaderTitle, paperHeaderBody);

		// The time is recorded and the counter bumped before the question code is read, so an
		// unknown code still counts as a shown question.
		SessionService sessionService = new SessionService(OnboardingActivity.this);
		sessionService.setLastOnboardingQuestionTime();
		sessionService.incrementOnboardingQuestionNumber();

		final LinearLayout bottomContent = (LinearLayout) findViewById(R.id.question_layout);

		// A missing extra yields 0, which selects the photo question.
		currentQuestion = getIntent().getIntExtra("onboarding", 0);

		/*
		 * get the current question
		 */
		switch (currentQuestion) {
		case PHOTO_QUESTION:
			bottomContent.addView(new PhotoQuestionView(OnboardingActivity.this));
			initPhotoCloseDialog();
			break;
		case COLLEGE_QUESTION:
			bottomContent.addView(new CollegeQuestionView(OnboardingActivity.this));
			// The college question needs no fetch, so its buttons are wired at once; isSTTA true
			// routes save to validateCollegeQuestion.
			initHeaderButtons(COLLEGE_QUESTION, true);
			break;
		case SPORTS_QUESTION:
			addSTTAView(bottomContent, SomethingToTalkAboutService.SPORTS_QUESTION);
			break;
		case MOST_IMPORTANT_QUALITY:
			// The view arrives later from a worker thread while the buttons are wired now, so a
			// save tapped early finds no child; the save handler's null check covers that case.
			addMostImportantQualityView(bottomContent);
			initHeaderButtons(MOST_IMPORTANT_QUALITY, false);
			break;
		case MUSIC_QUESTION:
			addSTTAView(bottomContent, SomethingToTalkAboutService.MUSIC_QUESTION);
			break;
		case READING_QUESTION:
			addSTTAView(bottomContent, SomethingToTalkAboutService.READING_QUESTION);
			break;
		case SECOND_PHOTO_QUESTION:
			bottomContent.addView(new PhotoQuestionView(OnboardingActivity.this));
			initPhotoCloseDialog();
			break;
		case FIVE_THINGS_QUESTION:
			addFiveThingsView(bottomContent);
			initHeaderButtons(FIVE_THINGS_QUESTION, false);
			break;
		case MOVIE_QUESTION:
			addSTTAView(bottomContent, SomethingToTalkAboutService.MOVIE_QUESTION);
			break;
		case TV_QUESTION:
			addSTTAView(bottomContent, SomethingToTalkAboutService.TV_QUESTION);
			break;
		// An unknown code adds no view and leaves the header buttons without listeners.
		default:
			break;
		}
	}

	/**
	 * Fetches the STTA question for questionId off the UI thread, then adds the matching view on
	 * the UI thread and wires the header buttons with that view's question code. An id that
	 * matches none of music, reading, movie or TV gets the sports view. If the fetch yields null,
	 * the activity finishes without showing anything.
	 */
	private void addSTTAView(final LinearLayout bottomContent, final String questionId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final MultiSelectQuestion question = getSTTAQuestion(questionId);

				if (question != null) {
					// Views must be added on the UI thread. The buttons are wired only here, so
					// they have no listeners until the question has loaded.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (SomethingToTalkAboutService.MUSIC_QUESTION.equals(questionId)) {
								bottomContent.addView(new MusicOnboardingView(OnboardingActivity.this, question));
								initHeaderButtons(MUSIC_QUESTION, true);
							} else if (SomethingToTalkAboutService.READING_QUESTION.equals(questionId)) {
								bottomContent.addView(new ReadingOnboardingView(OnboardingActivity.this, question));
								initHeaderButtons(READING_QUESTION, true);
							} else if (SomethingToTalkAboutService.MOVIE_QUESTION.equals(questionId)) {
								bottomContent.addView(new MovieQuestionView(OnboardingActivity.this, question));
								initHeaderButtons(MOVIE_QUESTION, true);
							} else if (SomethingToTalkAboutService.TV_QUESTION.equals(questionId)) {
								bottomContent.addView(new TelevisionQuestionView(OnboardingActivity.this, question));
								initHeaderButtons(TV_QUESTION, true);
							} else {
								bottomContent.addView(new SportsOnboardingQuestionView(OnboardingActivity.this, question));
								initHeaderButtons(SPORTS_QUESTION, true);
							}
						}
					});
				} else {
					finish();
				}
			}
		}).start();
	}

	/**
	 * Queries STTA for the question specified. Returns the multi select question
	 * from the response. Returns null if the response is null or if an exception occurs
	 * during execution.
	 * @param questionId
	 * @return
	 */
	private MultiSelectQuestion getSTTAQuestion(String questionId) {
		// Any exception from the fetch is logged and swallowed, leaving response null so that
		// addSTTAView finishes the activity.
		SomethingToTalkAboutResponse response = null;

		try {
			response = SomethingToTalkAboutService.fetchQuestion(questionId, OnboardingActivity.this);
		} catch (Exception e) {
			Log.e("SomethingToTalkAboutService#getSTTAQuestion", "Failed to fetch question from STTA. Question ID: " + questionId);
		}

		// The cast expects the STTA response to carry a multi-select question, which the
		// onboarding views are built from.
		return response != null ? (MultiSelectQuestion) response.getQuestion() : null;
	}

	/**
	 * Fetches the profile completion and shows it in the header.
	 * 
	 * @param paperHeaderTitle
	 * @param paperHeaderBody
	 */
	private void requestProgress(final TextView paperHeaderTitle, final TextView paperHeaderBody) {
		// Header text depends on the percentage. Above 75 (for example 76) shows "Nearly there!"
		// in green; 75 or less shows "Yikes!" in purple. An IOException or a response with errors
		// leaves the header unchanged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final EditProfileNavResponse response = new EditProfileService(OnboardingActivity.this).getUserProgress();

					if (!response.hasErrors()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (response.getPercentComplete() > 75) {
									paperHeaderTitle.setText("Nearly there!");
									paperHeaderBody.setText("Your profile is " + response.getPercentComplete() + "% complete.\nTake it to the next level...");
									paperHeaderBody.setTextColor(getResources().getColor(R.color.green));
								} else {
									paperHeaderTitle.setText("Yikes!");
									paperHeaderBody.setText("Your profile is only " + response.getPercentComplete() + "% complete.\nGive it a little boost...");
									paperHeaderBody.setTextColor(getResources().getColor(R.color.purple));
								}
							}
						});
					}
				} catch (IOException e) {
					Log.e("OnboardingActivity", "Failed to get user progress.");
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Loads profile information off the UI thread into responses, then builds the five-things view
	 * from the third entry (index 2), cast to EditProfileInMyOwnWordsResponse. A failed fetch
	 * leaves responses null and finishes the activity.
	 */
	private void addFiveThingsView(final LinearLayout bottomContent) {
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					setResponses(new EditProfileService(OnboardingActivity.this).requestProfileInformation());
				} catch (IOException e) {
					Log.e("OnboardingActivity", "Failed to fetch profile information, finishing activity.");
				}

				// The null check works because responses is assigned only by this fetch, and the
				// assignment is skipped when it throws.
				if (getResponses() != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							bottomContent.addView(new FiveThingsOnboardingQuestionView(OnboardingActivity.this, (EditProfileInMyOwnWordsResponse) getResponses()[2]));
						}
					});
				} else {
					finish();
				}
			}
		}).start();
	}

	/**
	 * Follows the same fetch-and-build flow as addFiveThingsView and uses the same third entry,
	 * here for the most important quality view.
	 */
	private void addMostImportantQualityView(final LinearLayout bottomContent) {
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					setResponses(new EditProfileService(OnboardingActivity.this).requestProfileInformation());
				} catch (IOException e) {
					Log.e("OnboardingActivity", "Failed to fetch profile information, finishing activity.");
				}

				if (getResponses() != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							bottomContent.addView(new MostImportantQualityQuestionView(OnboardingActivity.this, (EditProfileInMyOwnWordsResponse) getResponses()[2]));
						}
					});
				} else {
					finish();
				}
			}
		}).start();
	}

	/**
	 * Wires the close and save buttons for questionType. Close logs a cancel tag and always
	 * finishes. Save looks up child 0 of the question layout, casts it to the view type for
	 * questionType and hands it to that type's validator. isSTTA picks which switch is searched,
	 * so a code in the other group does nothing on save.
	 */
	private void initHeaderButtons(final int questionType, final boolean isSTTA) {
		Button closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Codes without a case log no tag but still reach finish().
				switch (questionType) {
				case COLLEGE_QUESTION:
					FlurryTracker.setTracker("ob.stta.university.cancel", false, OnboardingActivity.this);
					break;
				case SPORTS_QUESTION:
					FlurryTracker.setTracker("ob.stta.sports.cancel", false, OnboardingActivity.this);
					break;
				case MOST_IMPORTANT_QUALITY:
					FlurryTracker.setTracker("ob.stta.university.cancel", false, OnboardingActivity.this);
					break;
				case MUSIC_QUESTION:
					FlurryTracker.setTracker("ob.stta.music.1.cancel", false, OnboardingActivity.this);
					break;
				case READING_QUESTION:
					FlurryTracker.setTracker("ob.stta.read.1.cancel", false, OnboardingActivity.this);
					break;
				case FIVE_THINGS_QUESTION:
					FlurryTracker.setTracker("ob.iyow.5things.cancel", false, OnboardingActivity.this);
					break;
				case MOVIE_QUESTION:
					FlurryTracker.setTracker("ob.stta.movie.1.cancel", false, OnboardingActivity.this);
					break;
				case TV_QUESTION:
					FlurryTracker.setTracker("ob.stta.tv.1.cancel", false, OnboardingActivity.this);
					break;
				}
				finish();
			}
		});

		Button saveButton = (Button) findViewById(R.id.save_button);
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The layout is looked up on each click rather than captured, so it sees a view
				// that was added after the fetch finished.
				final LinearLayout bottomContent = (LinearLayout) findViewById(R.id.question_layout);

				if (isSTTA) {
					/*
					 * Validate STTA question
					 */
					switch (questionType) {
					case COLLEGE_QUESTION:
						// Each cast expects the question view to be the first child, as onCreate
						// and addSTTAView add it.
						CollegeQuestionView collegeView = (CollegeQuestionView) (bottomContent.getChildAt(0));
						validateCollegeQuestion(collegeView.getAnswer());
						break;
					case SPORTS_QUESTION:
						SportsOnboardingQuestionView sportsView = (SportsOnboardingQuestionView) (bottomContent.getChildAt(0));
						validateSportsQuestion(sportsView);
						break;
					case MUSIC_QUESTION:
						MusicOnboardingView musicView = (MusicOnboardingView) (bottomContent.getChildAt(0));
						validateMusicQuestion(musicView);
						break;
					case READING_QUESTION:
						ReadingOnboardingView readingView = (ReadingOnboardingView) (bottomContent.getChildAt(0));
						validateReadingQuestion(readingView);
						break;
					case MOVIE_QUESTION:
						MovieQuestionView movieView = (MovieQuestionView) (bottomContent.getChildAt(0));
						validateMovieAnswer(movieView);
						break;
					case TV_QUESTION:
						TelevisionQuestionView tvView = (TelevisionQuestionView) (bottomContent.getChildAt(0));
						validateTVAnswer(tvView);
						break;
					}
				} else {
					/*
					 * Validate Non STTA questions
					 */
					switch (questionType) {
					case MOST_IMPORTANT_QUALITY:
						MostImportantQualityQuestionView mostImportantQualityView = (MostImportantQualityQuestionView) (bottomContent.getChildAt(0));
						if (mostImportantQualityView != null) {
							validateMostImportantQuality(mostImportantQualityView.getResponse());
						}
						break;
					case FIVE_THINGS_QUESTION:
						FiveThingsOnboardingQuestionView fiveThingsView = (FiveThingsOnboardingQuestionView) (bottomContent.getChildAt(0));
						if (fiveThingsView != null) {
							validateFiveThings(fiveThingsView.getResponse());
						}
						break;
					}
				}
			}
		});
	}

	/**
	 * There are three outcomes. No answer shows an alert and keeps the question open. A single
	 * answer containing "don't like" is submitted directly. Otherwise a SecondaryQuestionDialog
	 * asks one follow-up per answer. For answers ["Fiction", "Other"] it adds "What's your
	 * favorite Fiction book?" and "Other: What's your favorite book?"; trimming the prefix avoids
	 * a double space before the suffix.
	 */
	private void validateReadingQuestion(ReadingOnboardingView readingView) {

		final ArrayList<String> answers = readingView.getAnswers();

		if (answers.isEmpty()) {
			Alerts.inform("You didn't choose an answer.", "Oops!", OnboardingActivity.this);
		} else if (answers.size() == 1 && answers.get(0).contains("don't like")) {
			submitDontLike(readingView.getQuestion(), answers, "ob.stta.read.1.answer", SomethingToTalkAboutService.READING_QUESTION);
		} else {
			FlurryTracker.setTracker("ob.stta.read.1.answer", false, OnboardingActivity.this);
			final SecondaryQuestionDialog dialog = new SecondaryQuestionDialog(OnboardingActivity.this, SomethingToTalkAboutService.READING_QUESTION, answers, readingView.getQuestion());

			String prefix = "What's your favorite ";
			String suffix = " book?";

			for (String answer : answers) {
				if (answer.equals("Other")) {
					dialog.addNewQuestion(answer + ": " + prefix.trim() + suffix);
				} else {
					dialog.addNewQuestion(prefix + answer + suffix);
				}
			}

			dialog.show();
		}

	}

	/**
	 * Same rules as validateReadingQuestion with the television suffix; "Other" becomes "Other:
	 * What's your favorite television show?".
	 */
	private void validateTVAnswer(TelevisionQuestionView tvView) {
		final ArrayList<String> answers = tvView.getAnswers();

		if (answers.isEmpty()) {
			Alerts.inform("You didn't choose an answer.", "Oops!", OnboardingActivity.this);
		} else if (answers.size() == 1 && answers.get(0).contains("don't like")) {
			submitDontLike(tvView.getQuestion(), answers, "ob.stta.tv.1.answer", SomethingToTalkAboutService.TV_QUESTION);
		} else {
			FlurryTracker.setTracker("ob.stta.tv.1.answer", false, OnboardingActivity.this);
			final SecondaryQuestionDialog dialog = new SecondaryQuestionDialog(OnboardingActivity.this, SomethingToTalkAboutService.TV_QUESTION, answers, tvView.getQuestion());

			String prefix = "What's your favorite ";
			String suffix = " television show?";

			for (String answer : answers) {
				if (answer.equals("Other")) {
					dialog.addNewQuestion(answer + ": " + prefix.trim() + suffix);
				} else {
					dialog.addNewQuestion(prefix + answer + suffix);
				}
			}

			dialog.show();
		}

	}

	/**
	 * Same rules as validateReadingQuestion with the movie suffix; a chosen "Comedy" would become
	 * "What's your favorite Comedy movie?".
	 */
	private void validateMovieAnswer(MovieQuestionView movieView) {
		final ArrayList<String> answers = movieView.getAnswers();

		if (answers.isEmpty()) {
			Alerts.inform("You didn't choose an answer.", "Oops!", OnboardingActivity.this);
		} else if (answers.size() == 1 && answers.get(0).contains("don't like")) {
			submitDontLike(movieView.getQuestion(), answers, "ob.stta.movie.1.answer", SomethingToTalkAboutService.MOVIE_QUESTION);
		} else {
			FlurryTracker.setTracker("ob.stta.movie.1.answer", false, OnboardingActivity.this);
			final SecondaryQuestionDialog dialog = new SecondaryQuestionDialog(OnboardingActivity.this, SomethingToTalkAboutService.MOVIE_QUESTION, answers, movieView.getQuestion());

			String prefix = "What's your favorite ";
			String suffix = " movie?";

			for (String answer : answers) {
				if (answer.equals("Other")) {
					dialog.addNewQuestion(answer + ": " + prefix.trim() + suffix);
				} else {
					dialog.addNewQuestion(prefix + answer + suffix);
				}
			}

			dialog.show();
		}

	}

	/**
	 * Same rules as validateReadingQuestion with the music suffix; "Other" becomes "Other: What's
	 * your favorite band or singer?".
	 */
	private void validateMusicQuestion(MusicOnboardingView musicView) {
		final ArrayList<String> answers = musicView.getAnswers();

		if (answers.isEmpty()) {
			Alerts.inform("You didn't choose an answer.", "Oops!", OnboardingActivity.this);
		} else if (answers.size() == 1 && answers.get(0).contains("don't like")) {
			submitDontLike(musicView.getQuestion(), answers, "ob.stta.music.1.answer", SomethingToTalkAboutService.MUSIC_QUESTION);
		} else {
			FlurryTracker.setTracker("ob.stta.music.1.answer", false, OnboardingActivity.this);
			final SecondaryQuestionDialog dialog = new SecondaryQuestionDialog(OnboardingActivity.this, SomethingToTalkAboutService.MUSIC_QUESTION, answers, musicView.getQuestion());

			String prefix = "What's your favorite ";
			String suffix = " band or singer?";

			for (String answer : answers) {
				if (answer.equals("Other")) {
					dialog.addNewQuestion(answer + ": " + prefix.trim() + suffix);
				} else {
					dialog.addNewQuestion(prefix + answer + suffix);
				}
			}

			dialog.show();
		}

	}

	/**
	 * Submits the "don't like" answer on a worker thread with an empty custom-answer list, behind
	 * a progress dialog. Success cancels the dialog and finishes. Any exception cancels the dialog
	 * and shows an alert, leaving the question open so the user can save again.
	 */
	private void submitDontLike(final MultiSelectQuestion question, final ArrayList<String> answers, final String flurryTag, final String questionId) {
		// Shown on the UI thread before the worker starts, and cancelled only through
		// runOnUiThread.
		final ProgressDialog dialog = ProgressDialog.show(OnboardingActivity.this, null, "Saving your answers...");

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryTracker.setTracker(flurryTag, false, OnboardingActivity.this);
					SomethingToTalkAboutService.submitMultiSelectAnswerWithTitle(OnboardingActivity.this, answers, new ArrayList<String>(), question, questionId);

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.cancel();
							finish();
						}
					});
				} catch (Exception e) {
					Log.e("OnboardingActivity#submitDontLike", "Submitting Something to Talk About failed.");

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.cancel();
							Alerts.inform("Submission Failed. Please check your internet connection and try again.", "Oops!", OnboardingActivity.this);
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Needs at least one chosen or custom sport and at most five in total. For example, 3 chosen
	 * plus 3 custom gives 6 and is rejected, while 4 plus 1 passes. Valid answers are submitted
	 * without a title on a worker thread. Success finishes the activity; failure keeps it open
	 * with an alert.
	 */
	private void validateSportsQuestion(final SportsOnboardingQuestionView sportsView) {
		final ArrayList<String> answers = sportsView.getAnswers();
		final ArrayList<String> customAnswers = sportsView.getCustomAnswers();

		if (answers.isEmpty() && customAnswers.isEmpty()) {
			Alerts.inform("Please choose a sport that you play.", "Oops!", OnboardingActivity.this);
		} else if (answers.size() + customAnswers.size() > 5) {
			Alerts.inform("You must only select five sports.", "Oops!", OnboardingActivity.this);
		} else {
			final ProgressDialog dialog = ProgressDialog.show(OnboardingActivity.this, null, "Saving your answers...");

			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						FlurryTracker.setTracker("ob.stta.sports.answer", false, OnboardingActivity.this);
						SomethingToTalkAboutService.submitMultiSelectWithoutTitle(OnboardingActivity.this, answers, customAnswers, sportsView.getQuestion(), SomethingToTalkAboutService.SPORTS_QUESTION);

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dialog.cancel();
								finish();
							}
						});
					} catch (Exception e) {
						Log.e("OnboardingActivity#validateCollegeQuestion", "Submitting Something to Talk About failed.");

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dialog.cancel();
								Alerts.inform("Submission Failed. Please check your internet connection and try again.", "Oops!", OnboardingActivity.this);
							}
						});
					}
				}
			}).start();
		}

	}

	/**
	 * Rejects an answer for which Text.hasContent is false and keeps the question open. Otherwise
	 * the answer is submitted on a worker thread. The finally block cancels the dialog and
	 * finishes whether or not the submission threw, so a failed submission is only logged.
	 */
	private void validateCollegeQuestion(final String answer) {
		if (!Text.hasContent(answer)) {
			Alerts.inform("Please enter the college you attended.", "Oops!", OnboardingActivity.this);
		} else {
			final ProgressDialog dialog = ProgressDialog.show(OnboardingActivity.this, null, "Saving your answers...");

			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						FlurryTracker.setTracker("ob.stta.university.answer", false, OnboardingActivity.this);
						SomethingToTalkAboutService.submitCollegeAnswer(OnboardingActivity.this, answer);
					} catch (Exception e) {
						Log.e("OnboardingActivity#validateCollegeQuestion", "Submitting Something to Talk About failed.");
					} finally {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dialog.cancel();
								finish();
							}
						});
					}
				}
			}).start();
		}
	}

	/**
	 * Submits the response returned by the view through submitInMyOwnWords. As on the college
	 * path, the finally block closes the dialog and finishes even after an exception.
	 */
	private void validateMostImportantQuality(final EditProfileInMyOwnWordsResponse response) {
		final ProgressDialog dialog = ProgressDialog.show(OnboardingActivity.this, null, "Saving your answers...");

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryTracker.setTracker("ob.stta.university.answer", false, OnboardingActivity.this);
					new EditProfileService(OnboardingActivity.this).submitInMyOwnWords(response);
				} catch (Exception e) {
					Log.e("OnboardingActivity#validateFiveThings", "Submitting In My Own Words failed.");
				} finally {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.cancel();
							finish();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Follows the same submit-then-finish flow as validateMostImportantQuality, with the
	 * five-things analytics tag.
	 */
	private void validateFiveThings(final EditProfileInMyOwnWordsResponse response) {
		final ProgressDialog dialog = ProgressDialog.show(OnboardingActivity.this, null, "Saving your answers...");

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FlurryTracker.setTracker("ob.iyow.5things.answer", false, OnboardingActivity.this);
					new EditProfileService(OnboardingActivity.this).submitInMyOwnWords(response);
				} catch (Exception e) {
					Log.e("OnboardingActivity#validateFiveThings", "Submitting In My Own Words failed.");
				} finally {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.cancel();
							finish();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Photo questions get a close button that asks for confirmation first. Only the dialog's Close
	 * button logs the cancel tag and finishes; dismissing the dialog any other way keeps the
	 * question open.
	 */
	private void initPhotoCloseDialog() {
		final Button closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(OnboardingActivity.this);
				builder.setTitle("Maybe later?");
				builder.setMessage("When you're ready, go to \"My Profile\" to upload your photos and increase your chances of success!");
				builder.setPositiveButton("Close",  new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						FlurryTracker.setTracker("ob.photo.cancel", false, OnboardingActivity.this);
						finish();
					}
				});
				builder.show();
			}
		});

		Button saveButton = (Button) findViewById(R.id.save_button);
		// The save button is hidden, so on photo questions the header offers only close.
		saveButton.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		// Only photo questions forward results. The view added in onCreate is child 0, and its
		// listener builds the upload confirmation from the request code, result code and returned
		// intent. The superclass still receives every result.
		if (currentQuestion == PHOTO_QUESTION || currentQuestion == SECOND_PHOTO_QUESTION) {
			final LinearLayout bottomContent = (LinearLayout) findViewById(R.id.question_layout);
			final PhotoQuestionView photoQuestionView = (PhotoQuestionView) (bottomContent.getChildAt(0));

			photoQuestionView.getListener().createUploadConfirmation(requestCode, resultCode, imageReturnedIntent);
		}

		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
	}

	/**
	 * Modifier: private
	 * 
	 * The responses done in a thread saved here for usage at a later time.
	 * 
	 * @param responses
	 *            - Response(s) to store for later use.
	 */
	private void setResponses(Response[] responses) {
		// Called from worker threads in addFiveThingsView and addMostImportantQualityView; the UI
		// runnable reads the value back through getResponses.
		this.responses = responses;
	}

	/**
	 * Accessor: public
	 * 
	 * @return the response
	 */
	public Response[] getResponses() {
		return responses;
	}

}
