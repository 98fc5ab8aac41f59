package com.caldevik.service.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.caldevik.R;
import com.caldevik.ui.subscription.SubscriptionActivity;

/**
 * The ways to subscribe that the older screens offer: the subscription screen itself, or, from its
 * help button, a dialog that writes to customer care.
 */
public class CallToSubscribeService {

    /**
     * Must be an activity, not the application context: the dialog needs its window.
     */
    private final Activity activity;

    public CallToSubscribeService(Activity activity) {
        this.activity = activity;
    }

    public void goToSubscription() {
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }

    public void pushCallToSubscribeDialog() {
        // The message shows the customer care address itself. Cancel has no listener and only
        // dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.customer_care_subject)
                .setMessage(activity.getString(R.string.customer_care_email))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // ACTION_SENDTO with a mailto: URI offers only apps that send email, with the
                    // address filled in.
                    Intent email = new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + activity.getString(R.string.customer_care_email)));
                    email.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.customer_care_subject));
                    activity.startActivity(email);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
