/*
 * Shows an onboarding failure screen: it picks a title, reason and note from the error text,
 * broadcasts a close request, opens `OnboardingActivity` with those strings in a bundle, then
 * clears the stored session credentials.
 */
package com.caldevik.core.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldevik.auth.onboarding.view.ui.OnboardingActivity;
import com.caldevik.authentication.R;
import com.caldevik.core.dagger.CoreDagger;

public class ProgressDialogUtils {

    public static final String DIALOG_TITLE = "dialogTitle";
    public static final String DIALOG_MAIN_MESSAGE = "dialogMainMessage";
    public static final String DIALOG_SECONDARY_MESSAGE = "dialogSecondaryMessage";

    public static void displayFitnessFailureDialog(Activity activity, String error) {
        // Index 0 is the fallback when no keyword matches; the checks run in order and the first
        // hit wins, so "age14_age18" gives 1 and "user_married" gives 3.
        int index = 0;
        if (error.indexOf("age14") >= 0){
            index = 1;
        } else if (error.indexOf("age18") >= 0){
            index = 2;
        } else if (error.indexOf("married") >= 0){
            index = 3;
        }
        String[] titles = activity.getResources().getStringArray(R.array.titles);
        String[] reasons = activity.getResources().getStringArray(R.array.reasons);
        String[] notes = activity.getResources().getStringArray(R.array.notes);
        // All three arrays are read at the same index, so each must hold at least as many entries
        // as the highest index used (four), kept in the same order.
        String title = titles[index];
        String reason = reasons[index];
        String note = notes[index];

        activity.getString(R.string.ok);

        // Sent before the new screen starts, so receivers listening for this action can finish
        // themselves first.
        activity.sendBroadcast(new Intent("closeAll"));

        Bundle b = new Bundle();
        b.putString(DIALOG_TITLE, title);
        b.putString(DIALOG_MAIN_MESSAGE, reason);
        b.putString(DIALOG_SECONDARY_MESSAGE, note);

        // `FLAG_ACTIVITY_CLEAR_TOP` brings an `OnboardingActivity` already in the task to the
        // front and removes the activities above it, instead of stacking another copy.
        Intent i = new Intent(activity,OnboardingActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The three strings travel as one nested `Bundle` under "FAILURE", keyed by the public
        // constants above, which the receiving screen must read with the same keys.
        i.putExtra("FAILURE", b);
        activity.startActivity(i);
        CoreDagger.core().sessionPreferences().resetCredentials();
    }

}
