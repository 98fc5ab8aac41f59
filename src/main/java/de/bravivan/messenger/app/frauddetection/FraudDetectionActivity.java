/*
 * Wires a fraud detection SDK and a lifecycle observer into an activity. onCreate injects both
 * fields from a component built on the application's app component, and onResume and onStop
 * forward lifecycle events to them.
 */
package de.bravivan.messenger.app.frauddetection;

import android.os.Bundle;

import de.bravivan.messenger.app.MessengerApp;

import frauddetectionlifecycle.FraudDetectionLifecycleObserver;

import frauddetectionsdk.FraudDetectionSdk;

public class FraudDetectionActivity extends androidx.appcompat.app.AppCompatActivity {

    protected FraudDetectionSdk fraudDetectionSdk;
    protected FraudDetectionLifecycleObserver fraudDetectionLifecycleObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the two protected fields, which stay null until this runs;
        // getApplication must return a MessengerApp, or the cast throws ClassCastException.
        de.bravivan.messenger.app.frauddetection.FraudDetectionComponent
        	.builder()
        	.appComponent(((MessengerApp) getApplication()).getAppComponent())
        	.build().inject(FraudDetectionActivity.this);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The SDK gets the application context, not the activity.
        fraudDetectionSdk.onResume(getApplicationContext());
        fraudDetectionLifecycleObserver.onActivityResumed(FraudDetectionActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        fraudDetectionLifecycleObserver.onActivityStopped(FraudDetectionActivity.this);
    }
}
