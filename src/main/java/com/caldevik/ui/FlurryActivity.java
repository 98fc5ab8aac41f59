/*
 * Base activity that its subclasses share for lifecycle plumbing. Each instance registers a
 * receiver that finishes it on a "closeAll" broadcast. It starts a FlurryTracker session in
 * onStart and ends one in onDestroy. Receivers added through addBroadcastReceiver are kept in
 * receiverInfoList and unregistered together in onDestroy, so a receiver registered with
 * registerReceiver directly is not cleaned up here. In QA builds the options menu adds debug items
 * for switching servers, resetting the session and opening onboarding screens; getView is a typed
 * findViewById.
 */
package com.caldevik.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevik.Settings;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.OnboardingActivity;

import java.util.List;
import java.util.Vector;

public abstract class FlurryActivity extends Activity {

	/**
	 * Receivers registered through addBroadcastReceiver; created on first use by
	 * getReceiverInfoList.
	 */
	private List<ReceiverInfo> receiverInfoList;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		// Any "closeAll" broadcast finishes every instance whose onCreate has run and whose
		// receiver is still registered.
		addBroadcastReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		}, new IntentFilter("closeAll"));
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryTracker.startSession(this);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		FlurryTracker.endSession(this);
		// Unregisters every remembered receiver, after super.onDestroy and the session end.
		unregisterReceivers();
	}
	
	/**
	 * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
	 * the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int resourceId) {
		return (T) findViewById(resourceId);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Outside QA builds no items are added and the default menu handling applies.
        if (Settings.IS_BUILD_FOR_QA) {
            menu.add("Swap to Test Server").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The flag is set first and swapUrls is called after it; the prod item follows
                    // the same order and differs only in the flag value.
                    Settings.USE_TEST_CLIENT = true;
                    Settings.swapUrls();
                    return true;
                }
            });
            menu.add("Swap to Prod Server").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Settings.USE_TEST_CLIENT = false;
                    Settings.swapUrls();
                    return true;
                }
            });
            menu.add("Clear Credentials and Start Over").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Clears roles, the RQ flags, first-login state and the current chapter, then
                    // the credentials, before returning to the splash screen.
                    SessionService sessionService = new SessionService(FlurryActivity.this);
                    sessionService.resetRoles();
                    sessionService.setInRQ(false);
                    sessionService.setFirstLogin(true);
                    sessionService.setCurrentRQChapter(0);
                    Intent intent = new Intent(FlurryActivity.this, SplashActivity.class);
                    sessionService.resetCredentials();
                    // The broadcast closes every other open FlurryActivity; finish() also closes
                    // this one directly.
                    Intent closeAllIntent = new Intent("closeAll");
                    sendBroadcast(closeAllIntent);
                    startActivity(intent);
                    finish();
                    return true;
                }
            });
            // Each onboarding item differs only in the integer passed as the "onboarding" extra to
            // OnboardingActivity.
            menu.add("Photo Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 0);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("Most Important Quality Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 3);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("Five Things Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 7);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("College Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 1);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("Reading Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 5);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("Music Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 4);
                    startActivity(intent);
                    return true;
                }
            });
            menu.add("Sports Onboarding").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(FlurryActivity.this, OnboardingActivity.class);
                    intent.putExtra("onboarding", 2);
                    startActivity(intent);
                    return true;
                }
            });
            // Returning true makes the QA menu show.
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Records the receiver before registering it so onDestroy can unregister it; returns what
     * registerReceiver returns, a matching sticky broadcast or null.
     */
    public Intent addBroadcastReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		ReceiverInfo info = new ReceiverInfo();
		info.setReceiver(receiver);
		info.setFilter(filter);
		getReceiverInfoList().add(info);
		return registerReceiver(receiver, filter);
	}
	
	private void unregisterReceivers() {
		List<ReceiverInfo> receiverInfoList = getReceiverInfoList();
		for (ReceiverInfo info : receiverInfoList) {
			try {
				this.unregisterReceiver(info.getReceiver());
			} catch (IllegalArgumentException iae) {
				Log.w("IllegalArgumentException while unregistering ReceiverInfo: ", iae);
			}
		}
	}
	
	/**
	 * Pairs a registered receiver with the filter it was registered with.
	 */
	private class ReceiverInfo {
		private BroadcastReceiver receiver;
		private IntentFilter filter;
		
		private BroadcastReceiver getReceiver() {
			return receiver;
		}
		
		private void setReceiver(BroadcastReceiver receiver) {
			this.receiver = receiver;
		}
		
		private IntentFilter getFilter() {
			return filter;
		}
		
		private void setFilter(IntentFilter filter) {
			this.filter = filter;
		}
	}

	/**
	 * Replacing the list means receivers held only in the old list are not unregistered in
	 * onDestroy.
	 */
	public void setReceiverInfoList(List<ReceiverInfo> receiverInfoList) {
		this.receiverInfoList = receiverInfoList;
	}
	
	public List<ReceiverInfo> getReceiverInfoList() {
		// Created lazily, so callers never get null.
		if(receiverInfoList == null) {
			receiverInfoList = new Vector<ReceiverInfo>(); //Vector is synchronized
		}
		return receiverInfoList;
	}
}
