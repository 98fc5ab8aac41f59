/*
 * Password-reset screen where the user enters an email and a zip code. onCreate prefills the email
 * from the "userEmail" extra, moves focus to the zip field on the keyboard's Next action, and
 * handles button taps. A tap either finishes the screen or validates and submits. resetPassword
 * enqueues the reset request, and its callbacks close the loading dialog and show either an error
 * dialog or the confirmation text. isEmailSent is shared state: once the request succeeds, the
 * same button closes the screen instead of sending again.
 */
package com.caldevik.auth;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevik.authentication.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.widget.AlertDialogFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ResetPasswordActivity extends AppCompatActivity {

    private EditText username;
    private EditText zip;
    private ImageView background;
    private TextView welcomeBackText;

    /**
     * Set to true only after a successful response. From then on, button taps finish the activity
     * and resetPassword does nothing.
     */
    private boolean isEmailSent = false;
    /**
     * A new loading dialog is created for each submit and closed by whichever callback runs.
     */
    private ProgressDialog loadingDialog = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // This must run before super.onCreate and setContentView, because window features can't be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Timber.d("OnCreate called...");
        setContentView(R.layout.reset_password);
        welcomeBackText = (TextView) findViewById(R.id.login_title_view);
        welcomeBackText.setTypeface(TypefaceService.INSTANCE.get(this, FontCatalog.GEORGIA));

        final String userEmail = getIntent().getStringExtra("userEmail");

        username = (EditText) findViewById(R.id.login_username_text);
        zip = (EditText) findViewById(R.id.zip_text);

        //Prefill the email passed in with the intent, if any.
        if (!TextUtils.isEmpty(userEmail)) {
            username.setText(userEmail);
        }

        final Button loginButton = (Button) findViewById(R.id.login_button);

        final ResetPasswordActivity activity = this;


        // Only the IME Next action passes the filter. Other editor actions keep their default
        // handling.
        RxTextView.editorActionEvents(username, event -> event.actionId() == EditorInfo.IME_ACTION_NEXT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> zip.requestFocus());

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a double tap sends only one request.
        RxView.clicks(loginButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {

                    // The keyboard is hidden first so it doesn't cover the validation dialog or
                    // the loading dialog.
                    DeviceUtils.INSTANCE.hideSoftKeyboard(activity, activity.findViewById(R.id.login_username_text));

                    if (isEmailSent) {
                        activity.finish();
                    } else if (isValid()) {

                        loadingDialog = ProgressDialog.show(activity, "", getString(R.string.loading));
                        // The user can dismiss the loading dialog with back, but the request keeps
                        // running. The callbacks check isShowing before dismissing.
                        loadingDialog.setCancelable(true);

                        resetPassword();
                    }
                });
    }


    /**
     * Validates inputs from the user
     *
     * @return Boolean indicating if inputs are valid
     */
    boolean isValid() {
        final String username = this.username.getText().toString();
        final String myZip = this.zip.getText().toString();
        boolean isValid = true;
        int titleId = 0;
        int messageId = 0;
        // The checks run in order and each failing one overwrites the message, so the last failure
        // decides what is shown. With both fields empty, every check fails, and the dialog shows
        // the message set by the email-pattern check.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(myZip)) {
            isValid = false;
            titleId = R.string.oops;
            messageId = R.string.please_enter_your_email_and_zip_code;
        }

        if (TextUtils.isEmpty(username)) {
            isValid = false;
            titleId = R.string.oops;
            messageId = R.string.please_enter_your_email_address;
        }

        if (TextUtils.isEmpty(myZip)) {
            isValid = false;
            titleId = R.string.oops;
            messageId = R.string.please_enter_a_zip_postal_code;
        }

        // An empty email also fails this pattern. This check therefore runs even after the
        // empty-field checks have failed.
        if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            isValid = false;
            titleId = R.string.oops;
            messageId = R.string.please_enter_a_valid_email_address;
        }

        // At most one dialog is shown, whatever the number of failed checks.
        if (!isValid) {
            new AlertDialogFragment.Builder(this)
                    .setCancelable(true)
                    .setTitle(getString(titleId))
                    .setMessage(messageId)
                    .show();
        }
        return isValid;
    }

    /**
     * Makes the call to retrieve a temporary password
     */
    public void resetPassword() {
        // This guard stops a second request once the email has been sent.
        if (!isEmailSent) {
            // The fields are read again at send time. The request is asynchronous, and its result
            // arrives in one of the two callbacks.
            CoreDagger.core().loginRestService().submitPasswordReset(
                    this.username.getText().toString(), this.zip.getText().toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The dialog may already be gone if the user cancelled it, so it is dismissed
                    // only while it is still showing.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // A non-2xx response shows a title-only dialog and returns early. isEmailSent
                    // stays false, so the user can edit the fields and tap again.
                    if (!response.isSuccessful()) {
                        new AlertDialogFragment.Builder(ResetPasswordActivity.this)
                                .setCancelable(true)
                                .setTitle(getString(R.string.oops))
                                .show();
                        return;
                    }
                    // The tracker event is recorded only for a successful response.
                    FlurryTracker.setTracker("password.reset", false);
                    // This is set before hideInputs, which also sets it. The next tap then
                    // finishes the screen.
                    isEmailSent = true;
                    hideInputs();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    new AlertDialogFragment.Builder(ResetPasswordActivity.this)
                            .setCancelable(true)
                            .setTitle(getString(R.string.no_internet_connection_header))
                            .setMessage(getString(R.string.no_internet_connection_subheader))
                            .show();
                }
            });

        }

    }

    /**
     * This method is used to hide inputs after temp password request
     * IS sent
     */
    private void hideInputs() {
        // Turns the form into a confirmation: the instruction texts and title are replaced, and
        // both inputs are removed.
        final TextView topTextView = (TextView) findViewById(R.id.top_text_view);
        final TextView bottomTxtView = (TextView) findViewById(R.id.bottom_text_view);

        topTextView.setText(getString(R.string.temporal_password_instructions_top_text));
        bottomTxtView.setText(getString(R.string.temperoral_password_instrcutions_bottom_text));
        welcomeBackText.setText(getString(R.string.thank_you));

        // GONE also removes the fields from layout, not just from view.
        username.setVisibility(View.GONE);
        zip.setVisibility(View.GONE);
        isEmailSent = true;
    }
}
