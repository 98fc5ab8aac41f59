/*
 * Shows an update dialog whose every outcome closes the app: opening the store page, choosing
 * later, or dismissing each ends in finishAffinity. onCreate first injects fields through an
 * UpdateComponent built from the application's component, then builds and shows the dialog.
 * Injection has to come first, because updateDialogBuilder is null until inject runs.
 */
package de.bravivan.messenger.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import app.injection.factories2.DialogBuilder;

import de.bravivan.app.core.view.MessengerApp;
import de.bravivan.messenger.app.frauddetection.FraudDetectionActivity;
import de.bravivan.contract.translation.domain.Translator;

public class UpdateActivity extends FraudDetectionActivity {

    Translator updateTracker;
    @Inject
    DialogBuilder updateDialogBuilder;

    /**
     * finishAffinity finishes this activity and every activity below it in the current task that
     * shares its affinity.
     */
    private void exitApp() {
        finishAffinity();
    }

    /**
     * The dialog and id arguments are not used; the view intent opens the app's store listing, and
     * then the app exits.
     */
    private void openPlayStore(DialogInterface dialog, int id) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.caldevik"));
        startActivity(intent);
        exitApp();
    }

    private void onLaterClicked(DialogInterface dialog, int id) {
        exitApp();
    }

    private void onDismissed(DialogInterface dialogInterface) {
        exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the Application to be a MessengerApp, otherwise it throws
        // ClassCastException.
        UpdateComponent.builder()
            .appComponent(((MessengerApp) getApplication()).getAppComponent())
            .build().inject(this);

        updateDialogBuilder
                .create(
                    UpdateActivity.this,
                    (dialog, id) -> openPlayStore(dialog, id),
                    (dialog, id) -> onLaterClicked(dialog, id),
                    dialogInterface -> onDismissed(dialogInterface)
                ).show();
    }
}
