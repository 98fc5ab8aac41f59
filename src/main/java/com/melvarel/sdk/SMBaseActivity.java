/*
 * Base activity that shows SDK messages carried by its launch or new intents and listens for
 * foreground pushes while visible. A single, lazily created foreground receiver is registered in
 * onStart and unregistered in onStop. Each start and create also stores this activity's class in
 * SMManager.NOTIFICATION_ACTIVITY, keeping the class it replaced.
 */
package com.melvarel.sdk;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SMBaseActivity extends AppCompatActivity {

    /**
     * Holds the value NOTIFICATION_ACTIVITY had before this activity overwrote it.
     */
    Class previousNotificationActivity;

    private SMForegroundGcmBroadcastReceiver foregroundGcmBroadcastReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sell_base);

        handleLaunchIntent();
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_sell_base, menu);
		return true;
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getSMManager().checkAndDisplayMessage(intent, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerForegroundReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterForegroundReceiver();
    }

    /**
     * Pads the view by the union of system bar and display cutout insets and returns CONSUMED, so
     * child views receive no further insets.
     */
    protected void applyWindowInsets(final View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Display message if any when this activity has been launched
     */
    void handleLaunchIntent() {
        getSMManager().checkAndDisplayMessage(getIntent(), this);
        previousNotificationActivity = SMManager.NOTIFICATION_ACTIVITY;
        SMManager.NOTIFICATION_ACTIVITY = this.getClass();
    }

    void registerForegroundReceiver() {
        SMForegroundGcmBroadcastReceiver receiver = getForegroundGcmReceiver();
        registerReceiver(receiver, receiver.getIntentFilter());
        // The launch intent is checked again on every start, so coming back to the activity
        // re-runs the message check on it.
        getSMManager().checkAndDisplayMessage(getIntent(), this);
        previousNotificationActivity = SMManager.NOTIFICATION_ACTIVITY;
        SMManager.NOTIFICATION_ACTIVITY = this.getClass();
    }

    void unregisterForegroundReceiver() {
        unregisterReceiver(getForegroundGcmReceiver());
    }

    /**
     * Created once and reused, so unregisterReceiver gets the same object that was registered; a
     * new instance there would not match any registration.
     */
    SMForegroundGcmBroadcastReceiver getForegroundGcmReceiver() {
        if(foregroundGcmBroadcastReceiver == null) {
            foregroundGcmBroadcastReceiver = new SMForegroundGcmBroadcastReceiver(this);
        }
        return foregroundGcmBroadcastReceiver;
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }
}
