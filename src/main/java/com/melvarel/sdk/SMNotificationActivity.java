package com.melvarel.sdk;

import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on a notification when the app has not set its own notification activity.
 * When the push carries a message to show, it is shown here; otherwise the app is opened at its
 * launcher activity and this screen closes.
 */
public class SMNotificationActivity extends SMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When DisplayMessage is true this activity stays open to show the message. When it is
        // false or the intent is missing, only the app is opened.
        boolean displayMessage = intent != null && intent.getBooleanExtra("DisplayMessage", false);
        if (!displayMessage) {
            if (intent != null) {
                // reports the opened push (and a button, if any) before leaving
                getSMManager().checkAndDisplayMessage(intent, this);
            }
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // Null when the app has no launcher activity; then this screen just closes.
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            }
            finish();
        }
    }
}
