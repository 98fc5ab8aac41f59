/*
 * Handles an incoming deeplink by injecting dependencies, sending the whole link URI to a
 * validation service as a confirmation token, and reporting the result by toast. Once creation
 * completes, it always opens the splash screen and closes itself. The injected fields are shared
 * by onCreate, the validation callback and onPostCreate, so injection has to run first.
 */
package de.bravivan.messenger.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.caldevik.R;

import de.bravivan.auth.model.OAuthResponse;
import de.bravivan.messenger.app.frauddetection.FraudDetectionActivity;
import de.bravivan.messenger.splash.SplashActivity;

import lr.DoiValidationService;
import m9.AuthSessionStore;
import qr.DoiValidationRequest;
import rr.DoiValidationCallback;
import app.config.BuildConfigWrapper;
import vk.OnboardingFlow;
import de.bravivan.contract.translation.domain.Translator;

public class DeeplinkActivity extends FraudDetectionActivity {

    /**
     * These package-private fields are filled only by the inject call in onCreate and stay null
     * before it.
     */
    Translator translator;

    BuildConfigWrapper debugSettings;

    AuthSessionStore authSessionStore;

    OnboardingFlow onboardingFlow;

    DoiValidationService doiValidationService;

    /**
     * The request carries the raw token, and the result comes back only through the callback, not
     * as a return value.
     */
    private void sendDoiConfirmation(String confirmationToken) {
        DoiValidationRequest doiValidationRequest = new DoiValidationRequest(confirmationToken);
        doiValidationService.validate(doiValidationRequest, new DoiValidationCallback() {
            @Override
            public void onFailure(int httpStatusCode, Throwable throwable, String errorMessage) {
                // Failures appear only in debug builds; release users see nothing, and the status
                // code, throwable and message are all ignored.
                if (debugSettings.isDebugBuild()) {
                    Toast.makeText(DeeplinkActivity.this,
                        "Debug: Confirmation failed!",
                        Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(int httpStatusCode, String responseBody) {
                // The success text is looked up by resource key through the translator, and the
                // status code and body are not checked.
                Toast.makeText(DeeplinkActivity.this,
                    translator.getTranslation(R.string.tk_questionnaire_doi_validation),
                    Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before any field use, including the callback's use of translator and
        // debugSettings.
        DeeplinkActivityComponent.builder()
            .appComponent(((MessengerApp) getApplication()).getMessengerAppComponent())
            .build()
            .inject(this);

        //Receive data of the deeplink as uri
        Uri deeplinkUri = getIntent().getData();

        //The data of the intent is sent as the confirmation token
        if (deeplinkUri != null) {
            // The token is the full URI string with scheme, host and query, not one extracted
            // parameter. A launch with no data skips validation but still navigates in
            // onPostCreate.
            String confirmationToken = deeplinkUri.toString();

            sendDoiConfirmation(confirmationToken);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The default launches the splash screen without removing the activities already in the
        // task.
        int goToSplashActivityFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
        OAuthResponse oAuthResponse = authSessionStore.getOAuthResponse();
        // A null response keeps only NEW_TASK. A finished questionnaire gives NEW_TASK |
        // CLEAR_TASK, which empties the task before the splash screen starts.
        if (oAuthResponse != null && oAuthResponse.isQuestionnaireFinished()) {
            // Questionnaire finished: start the splash screen in a cleared task
            onboardingFlow.proceed();
            goToSplashActivityFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }

        Intent splashActivity = new Intent(this, SplashActivity.class);
        splashActivity.addFlags(goToSplashActivityFlags);

        startActivity(splashActivity);
        // This runs on every launch, even while validation may still be pending, so this activity
        // is not left on the back stack.
        finish();
    }
}
