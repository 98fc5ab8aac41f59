/*
 * Blocks the app with a dialog that can't be cancelled and sends the user to the store listing.
 * The message comes from session preferences and falls back to a built-in string when the stored
 * one is empty. The only button first tries the market: URI. If no app handles that, it opens the
 * web listing, and either way it finishes this activity.
 */
package com.caldevik.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.caldevik.authentication.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.widget.AlertDialogFragment;

import timber.log.Timber;

public class ForceUpdateActivity extends AppCompatActivity {

    /**
     * Building the dialog in onStart shows it again every time the activity comes back to the
     * foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();

        String forceAppUpdateMsg = CoreDagger.core().sessionPreferences().getForceAppUpdateMessage();

        // An empty stored message means none was provided, so the default resource text is used.
        if(forceAppUpdateMsg.isEmpty()){
            forceAppUpdateMsg = getString(R.string.force_app_update_message);
            Timber.d("forceAppUpdateMsg "+" default message ");
        }
        Timber.d("forceAppUpdateMsg "+ forceAppUpdateMsg);

        final ForceUpdateActivity activity = this;
        new AlertDialogFragment.Builder(this)
                .setTitle(R.string.force_app_update_title)
                .setMessage(forceAppUpdateMsg)
                .setPositiveButton(getString(R.string.force_app_update_button), (dialog, which) -> {

                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.caldevik"));
                    try{
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e){
                        Timber.e("User has no the play store app installed: %s", e.getMessage());
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.caldevik")));
                    }

                    // finish runs after either launch attempt. With setCancelable(false), this
                    // button is the only way out of the dialog.
                    activity.finish();
                })
                .setCancelable(false)
                .show();
    }
}
