/*
 * Routes Apptentive engagement events through the shared event bus and pushes the signed-in user's
 * profile data to Apptentive. init registers the Apptentive SDK with the app's key and signature,
 * then subscribes INSTANCE to the bus; before that, nothing here consumes what track posts. track
 * posts an inner Tracker under EVENT_TAG, and consume calls Apptentive.engage on the bus IO thread
 * with the weakly held Context. homeDataAttribution reads the session preferences directly and
 * does not use the bus.
 */
package com.caldevik.core.tracking;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.appsflyer.AppsFlyerLib;
import com.apptentive.android.sdk.Apptentive;
import com.caldevik.authentication.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.user.Gender;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public enum ApptentiveTracker {
  INSTANCE;
  
  private static final String EVENT_TAG = "ApptentiveTracker";
  /**
   * Read once, when the enum constant is constructed, so every method posts to and registers on
   * the same Bus.
   */
  private Bus EVENT_BUS = EventBus.INSTANCE.getBus();

  public static synchronized void init(Application app) {
	try {
	  Apptentive.register(app, app.getString(R.string.apptentive_api_key), app.getString(R.string.apptentive_app_signature));
	  INSTANCE.EVENT_BUS.register(INSTANCE);
	} catch (Exception e) {
	  Timber.d(e);
	}
  }

  public static synchronized void track(Context context, String trackingKey) {
	// Tracker is a non-static inner class, so it has to be created through INSTANCE.
	INSTANCE.EVENT_BUS.post(EVENT_TAG, INSTANCE.new Tracker(context, trackingKey));
  }

  @Subscribe(tags = @Tag(EVENT_TAG), thread = EventThread.IO)
  public void consume(Tracker tracker) {
	Apptentive.engage(tracker.weakReference.get(), tracker.trackingKey);
  }

  private class Tracker {
	WeakReference<Context> weakReference;
	String trackingKey;

	public Tracker(Context context, String trackingKey) {
	  // Each time an Apptentive event is built, this sets the AppsFlyer customer user ID, not an
	  // Apptentive field.
	  AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(CoreDagger.core().sessionPreferences().getUserId()));
	  this.trackingKey = trackingKey;
	  this.weakReference = new WeakReference<Context>(context);
	}
  }

  public void homeDataAttribution(Resources resources) {

	String defaultGender = Gender.UNKNOWN.name().substring(0, 1);
	// Keeps only the first letter of the stored gender when it is longer than one character;
	// otherwise it falls back to the first letter of UNKNOWN. For example, "Female" gives "F",
	// while null or a one-character "M" gives "U".
	String userGender = (CoreDagger.core().sessionPreferences().getGender() != null && CoreDagger.core().sessionPreferences().getGender().length() > 1) ? CoreDagger.core().sessionPreferences().getGender().substring(0, 1) : defaultGender;

	String personEmail = CoreDagger.core().sessionPreferences().getUserEmail();
	String personName = CoreDagger.core().sessionPreferences().getUserFirstName();
	Apptentive.setPersonEmail(personEmail);
	Apptentive.setPersonName(personName);
	Apptentive.addCustomDeviceData(resources.getString(R.string.key_gender), userGender);
	// The user ID and status ID are passed boxed as Long and Integer rather than as strings.
	Apptentive.addCustomPersonData(resources.getString(R.string.key_userid), Long.valueOf(CoreDagger.core().sessionPreferences().getUserId()));
	Apptentive.addCustomPersonData(resources.getString(R.string.key_loginstatus), Integer.valueOf(CoreDagger.core().sessionPreferences().getUserStatusId()));
  }
}
