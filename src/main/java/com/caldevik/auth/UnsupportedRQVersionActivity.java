/*
 * Shows a dialog that can't be cancelled, saying the current version isn't supported. Its one
 * button tries to open the web page in R.string.mw_rq_caldevik_url, then closes the activity. If
 * no app can handle the link, the error is logged and the activity still finishes.
 */
package com.caldevik.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.caldevik.authentication.R;
import com.caldevik.core.widget.AlertDialogFragment;

import timber.log.Timber;

public class UnsupportedRQVersionActivity extends AppCompatActivity {

    /**
     * Building the dialog in onStart shows it each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final UnsupportedRQVersionActivity activity = this;
        new AlertDialogFragment.Builder(this)
                .setTitle(R.string.unsupported_rq_version_title)
                .setMessage(getString(R.string.unsupported_rq_version_message))
                .setPositiveButton(getString(R.string.unsupported_rq_version_button), (dialog, which) -> {

                    try {
                        activity.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(activity.getString(R.string.mw_rq_caldevik_url))
                                )
                        );
                    }
                    catch (ActivityNotFoundException e) {
                        // Only a missing handler is caught. Execution then falls through to
                        // finish.
                        Timber.d("cannot open a web browser...");
                    }

                    // finish runs whether or not the link opened. With setCancelable(false), this
                    // button is the only way out of the dialog.
                    activity.finish();
                })
                .setCancelable(false)
                .show();
    }
}
