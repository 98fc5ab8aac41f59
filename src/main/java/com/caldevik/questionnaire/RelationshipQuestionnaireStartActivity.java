/*
 * Gates entry into the relationship questionnaire. It shows a progress dialog and requests feature
 * flags, and only a successful feature event starts a background task that loads the user's
 * questionnaire status and content. Event-bus callbacks set the order of steps: a
 * featureCompleteEvent starts LoadingTask, and a LOGIN event retries the feature request when the
 * first attempt had no access token. The task stores what it fetched in this activity, the RQModel
 * singleton and preferences. Its result, handled on the UI thread, either routes to the question,
 * chapter-completion or unsupported-version screen, or shows an error dialog whose OK closes the
 * activity. Separately, onCreate fills in a missing registration city with the first city returned
 * for the stored country and postal code.
 */
package com.caldevik.questionnaire;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.auth.UnsupportedRQVersionActivity;
import com.caldevik.config.event.FeatureRequestEvent;
import com.caldevik.config.service.ConfigDataIntentService;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.exception.NullAccessTokenException;
import com.caldevik.core.util.BackgroundUtils;
import com.caldevik.core.util.ProgressDialogUtils;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.RQModel;
import com.caldevik.questionnaire.rq37.RQVersion;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireResponse;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireService;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireStatusResponse;
import com.caldevik.retrofit2.login.LoginEvent;
import com.caldevik.retrofit2.registration.RegistrationRestService;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class RelationshipQuestionnaireStartActivity extends ObservableActivity {

    /**
     * Written by LoadingTask on its background thread and read by the start-now listener, which
     * therefore needs the load to have finished first.
     */
    private RelationshipQuestionnaireResponse response;

    /**
     * Shown in onCreate and closed either by a failed feature event or by
     * LoadingTask.onPostExecute.
     */
    private ProgressDialog progressDialog;

    /**
     * Held so onStop can cancel it; onPostExecute then sees isCancelled and skips all dialogs and
     * navigation.
     */
    private LoadingTask task;
    /**
     * Holds the in-questionnaire flag, the questionnaire version and the current chapter index,
     * which LoadingTask writes and the start-now listener reads.
     */
    private RQPreferences mRQPreference;

    RegistrationRestService registrationRestService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rq_start_layout);

        registrationRestService = CoreDagger.core().registrationService();
        mRQPreference = new RQPreferences(this);
        mRQPreference.setInRQ(true);

        setUI();
        // Indeterminate and cancelable, so the user can dismiss it with back; otherwise it stays
        // up until featureFlagEvent or LoadingTask closes it.
        progressDialog = ProgressDialog.show(RelationshipQuestionnaireStartActivity.this, "", getString(R.string.logging_in), true, true);
        try {
            // The outcome arrives later as a featureCompleteEvent, which starts loading. A missing
            // token is only logged, so the dialog stays up until a LOGIN event retries the
            // request.
            ConfigDataIntentService.startFeaturesRequestAction();
        } catch (NullAccessTokenException exception) {
            Timber.d(exception);
        }

        Timber.d(RelationshipQuestionnaireStartActivity.class.getName(), "onCreate");

        // Runs only when no registration city is stored. The lookup runs on the io scheduler, the
        // result is written back on the main thread, and errors are only printed.
        if (TextUtils.isEmpty(CoreDagger.core().sessionPreferences().getRegCity())) {
            registrationRestService.getListOfCities(CoreDagger.core().sessionPreferences().getCountryCode(),
                    CoreDagger.core().sessionPreferences().getPostalCode())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resultReply -> {
                        List<String> cities = resultReply.getData();
                        // An empty or null list leaves the city unset. For a reply of ["A", "B"],
                        // "A" is stored.
                        if (cities != null && !cities.isEmpty()) {
                            CoreDagger.core().sessionPreferences().setRegCity(cities.get(0));
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The task stays null until a successful feature event arrives.
        if (task != null) {
            task.cancel(true);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void setUI() {

        LinearLayout bgLayout = (LinearLayout) findViewById(R.id.rq_book_cover);
        Display display = getWindowManager().getDefaultDisplay();
        BackgroundUtils.setRightAlignedMargins(display, bgLayout, R.id.rq_start_header);

        Drawable bgImage = ContextCompat.getDrawable(this, R.drawable.rq_start_bg);
        bgLayout.setBackgroundDrawable(bgImage);

        // The start button and the forward arrow share this listener. It opens QuestionActivity
        // with the chapter at the index stored in preferences, so it depends on LoadingTask having
        // set both response and that index. For example, server section 3 becomes index 2, the
        // third chapter.
        View.OnClickListener startNowClickListener = v -> {
            Chapter c = response.getChapters().get(mRQPreference.getCurrentRQChapter());
            Intent i = new Intent(RelationshipQuestionnaireStartActivity.this, QuestionActivity.class);
            i.putExtra("chapter", c);
            startActivity(i);
            finish();
        };

        Button startNow = (Button) findViewById(R.id.start_now);
        startNow.setOnClickListener(startNowClickListener);

        View navForward = findViewById(R.id.nav_forward);
        navForward.setOnClickListener(startNowClickListener);
        // Hides every cover element, including both controls wired above, leaving only the
        // background while loading; navigation then comes from LoadingTask instead.
        findViewById(R.id.book_cover_text).setVisibility(View.GONE);
        findViewById(R.id.book_cover_divider).setVisibility(View.GONE);
        findViewById(R.id.book_cover_excited).setVisibility(View.GONE);
        findViewById(R.id.book_cover_progress).setVisibility(View.GONE);
        findViewById(R.id.book_cover_subtitle).setVisibility(View.GONE);
        findViewById(R.id.book_cover_footer).setVisibility(View.GONE);
        findViewById(R.id.start_now).setVisibility(View.GONE);
        findViewById(R.id.nav_forward).setVisibility(View.GONE);

    }

    @Subscribe(tags = {@Tag("featureCompleteEvent")})
    public void featureFlagEvent(FeatureRequestEvent event) {
        // Only a success starts loading; a failure just removes the dialog and leaves the empty
        // cover screen open.
        if (event.isSuccess()) {
            task = new LoadingTask();
            task.execute();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }

    @Subscribe(tags = {@Tag("LOGIN")})
    public void jsonLoginSuccess(LoginEvent event) {
        try {
            ConfigDataIntentService.startFeaturesRequestAction();
        } catch (NullAccessTokenException exception) {
            Timber.d(exception);
            FeatureRequestEvent requestEvent = new FeatureRequestEvent(false);
            // A missing token after login is turned into a failed feature event, so the progress
            // dialog is dismissed instead of being left spinning.
            featureFlagEvent(requestEvent);
        }

    }

    private class LoadingTask extends AsyncTask<Void, Void, RelationshipQuestionnaireStatusResponse> {

        /**
         * Stays null until setError is called; onPostExecute treats a null or empty value as
         * success.
         */
        private String errorString = null;

        /**
         * Set to true only when the server returned error text. A non-empty error with this flag
         * false means an exception was caught.
         */
        private boolean responseError;

        @Override
        protected RelationshipQuestionnaireStatusResponse doInBackground(Void... voids) {
            RelationshipQuestionnaireStatusResponse status = null;

            try {
                String error = "";
                RelationshipQuestionnaireService service = new RelationshipQuestionnaireService(RelationshipQuestionnaireStartActivity.this);

                // If this call throws or returns null, status stays null (the null case throws on
                // the next line and is caught), which onPostExecute reports as a network error.
                status = service.fetchUserRelationshipQuestionnaireStatus();

                /* A questionnaire id of 0 means the user's old questionnaire has to be reset */

                if (status.getQuestionnaireId() == 0) {

                    // The reset runs off the UI thread. Its dialog is posted to the UI thread, so
                    // onPostExecute only closes the progress dialog for id 0.
                    service.resetRQ();

                    runOnUiThread(() -> new AlertDialogFragment.Builder()
                            .setTitle(R.string.reset_rq_title)
                            .setMessage(R.string.reset_rq_body)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            }).build()
                            .show(getSupportFragmentManager(), "rqDialog"));
                } else if (status.getQuestionnaireId() < RQVersion.RQ38.getRqVersion()) {

                    // Ids below RQ38 are taken as the questionnaire version to load. Ids at or
                    // above RQ38 skip this block: nothing is fetched and the error stays null, so
                    // onPostExecute calls startRQ, which opens the unsupported-version screen.
                    mRQPreference.setRQVersion((int) (status.getQuestionnaireId()));

                    RelationshipQuestionnaireResponse response = service.fetchRelationshipQuestionnaire(mRQPreference.getRQVersion());
                    RelationshipQuestionnaireStartActivity.this.response = response;
                    RQModel.getInstance().setQuestionnaire(RelationshipQuestionnaireStartActivity.this.response);

                    if (RelationshipQuestionnaireStartActivity.this.response.hasErrors()) {
                        error = RelationshipQuestionnaireStartActivity.this.response.getError();
                    }

                    CoreDagger.core().sessionPreferences().setRQVersion(RelationshipQuestionnaireStartActivity.this.response.getVersion());

                    RQModel.getInstance().setStatus(status);

                    // The status error is checked after the questionnaire error and overwrites it
                    // when both are present.
                    if (status.hasErrors()) {
                        error = status.getError();
                    } else {

                        if (status.getCurrentSection() > 0) {
                            // Server sections count from 1 and chapter indexes from 0, so section
                            // 3 becomes index 2. Section 0 leaves the stored index unchanged.
                            mRQPreference.setCurrentRQChapter(status.getCurrentSection() - 1);
                        }
                    }
                    // The error may be "" at this point; only non-empty text marks a server error.
                    setError(error);
                    if (!TextUtils.isEmpty(error)) {
                        setResponseError(true);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
                // responseError stays false here, so a non-empty message leads to a generic error
                // dialog. Status may still be non-null if the failure came after the status fetch.
                setError(e.getLocalizedMessage());
            }

            return status;
        }

        private void setResponseError(boolean responseError) {
            this.responseError = responseError;
        }

        private boolean hasResponseError() {
            return responseError;
        }

        private void setError(String errorString) {
            this.errorString = errorString;
        }

        private String getError() {
            return errorString;
        }

        @Override
        protected void onPostExecute(RelationshipQuestionnaireStatusResponse status) {

            // After cancellation in onStop, or while the activity is finishing, nothing is shown
            // and no screen is opened.
            if (isCancelled() || isFinishing()) {
                return;
            }

            // For id 0 the reset dialog was already posted from doInBackground, so only the
            // progress dialog is closed here.
            if (status == null || status.getQuestionnaireId() == 0) {
                try {
                    // Any exception from closing the dialog is logged, so the outcome handling
                    // below still runs.
                    progressDialog.cancel();
                } catch (Exception e) {
                    Timber.e(e);
                }
                if (status == null) {

                    new AlertDialogFragment.Builder()
                            .setTitle(R.string.no_internet_connection_header)
                            .setMessage(R.string.network_error)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .setCancelable(false)
                            .build()
                            .show(getSupportFragmentManager(), "errorDialog");
                }
            } else {

                long questionnaireID = status.getQuestionnaireId();

                try {
                    // An empty error covers normal loads and ids at or above RQ38, which never set
                    // an error.
                    if (TextUtils.isEmpty(getError())) {
                        try {
                            progressDialog.cancel();
                        } catch (Exception e) {
                            Timber.e(e);
                        }

                        startRQ(questionnaireID);
                    } else {
                        try {
                            progressDialog.cancel();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        if (hasResponseError()) {
                            // Only the exact text "401" gets the dedicated failure dialog, and the
                            // activity finishes at once rather than on OK.
                            if (getError() != null && getError().equals("401")) {
                                ProgressDialogUtils.displayFitnessFailureDialog(RelationshipQuestionnaireStartActivity.this, getError());
                                RelationshipQuestionnaireStartActivity.this.finish();
                            } else {

                                new AlertDialogFragment.Builder()
                                        .setTitle(R.string.you_cant_hurry_love)
                                        .setMessage(R.string.we_have_issues_connecting_to_our_service)
                                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                                            dialog.dismiss();
                                            finish();
                                        }).build()
                                        .show(getSupportFragmentManager(), "rqDialog");
                            }
                        } else {

                            // Reached when an exception message was recorded after a status had
                            // been fetched.
                            new AlertDialogFragment.Builder()
                                    .setTitle(R.string.its_not_you_it_us)
                                    .setMessage(R.string.we_had_an_issue_retrieving_questionnaire)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .setCancelable(false)
                                    .build()
                                    .show(getSupportFragmentManager(), "rqDialog");

                        }
                    }


                } catch (Exception e) {
                    // Catches failures raised while showing dialogs or starting activities in the
                    // branches above.
                    Timber.e(e);

                    new AlertDialogFragment.Builder()
                            .setTitle(R.string.its_not_you_it_us)
                            .setMessage(R.string.we_had_an_issue_retrieving_questionnaire)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .setCancelable(false)
                            .build().show(getSupportFragmentManager(), "questionnaireErrorDialog");

                }
            }
        }

        /**
         * Chooses the next screen from the RQModel state that doInBackground filled in.
         */
        private void startRQ(long questionnaireID) {


            // Ids at or above RQ38 go to the unsupported-version screen before the model is read.
            if (questionnaireID >= RQVersion.RQ38.getRqVersion()) {
                Intent i = new Intent(RelationshipQuestionnaireStartActivity.this, UnsupportedRQVersionActivity.class);
                startActivity(i);
                finish();
                return;
            }

            Chapter chapter = RQModel.getInstance().getPreviousChapter();

            // If the previous chapter's number equals the count of chapters without interstitials
            // (for example, count 4 and chapter 4), the current chapter opens in QuestionActivity.
            // Otherwise, including when there is no previous chapter, the completion screen
            // receives the previous chapter, which may be null.
            if (chapter != null && RQModel.getInstance().getChaptersWithoutInterstitials().intValue() == chapter.getChapterNum()) {
                Timber.d("This chapter contains interstitials");
                Intent i = new Intent(RelationshipQuestionnaireStartActivity.this, QuestionActivity.class);
                i.putExtra("chapter", RQModel.getInstance().getCurrentChapter());
                startActivity(i);
                finish();
            } else {
                Timber.d("This is the end of a chapter..");
                Intent i = new Intent(RelationshipQuestionnaireStartActivity.this, ChapterCompletionActivity.class);
                i.putExtra("chapter", chapter);
                // This is the version saved to the session in doInBackground from the fetched
                // questionnaire.
                i.putExtra("rqVersion", CoreDagger.core().sessionPreferences().getRQVersion());
                Timber.d("What is last chapter completed? %s", chapter);
                startActivity(i);
                finish();
            }
        }

    }

}
