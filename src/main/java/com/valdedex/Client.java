/*
 * Reports once per installation to an offer URL read from the manifest metadata key OFFER_URL,
 * passing a device identifier and the SDK version as query parameters. getClientInstance builds
 * the single instance, which loads the URL and device ID, then calls sendInformation. That method
 * starts a SendInformationTask unless the "sent" preference is already true or a task is still
 * running. A 200 response sets that preference, while a failure queues a retry message on the
 * handler, which calls sendInformation again after a doubling delay. release drops pending retries
 * and the cached instance, so the next getClientInstance call creates and sends anew.
 */
package com.valdedex;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

public class Client {

	/**
	 * CPI tag.
	 */
	private static final String TAG = "[CPI] Client";

	/**
	 * Query parameters appended to the offer URL.
	 */
	public static String SERVER_URL_PARAMS = "?deviceId=%s&sdk=%s";
	/**
	 * SDK version.
	 */
	public static String SDK_VERSION = "1.1";

	private static final int CONNECTION_TIMEOUT = 10000;
	private static final int WAIT_TIMEOUT = 10000;
	private static final int MAX_RETRIES = 2;
	private static final int DEFAULT_RETRY_DELAY = 3000;
	private static final String CPI_PREFS_NAME = "CPI_PREFS";
	private static final String SENT_PREF_NAME = "sent";
	private static final int RETRY_MSG = 1;

	private static Client instance;

	private Context context;
	private String offerURL;
	private String deviceId;
	private SendInformationTask sendInformationTask;

	private int delay = DEFAULT_RETRY_DELAY;
	private int tryCounter;
	/**
	 * Each retry message increments tryCounter and resends only while it is below MAX_RETRIES.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			if (msg.what == RETRY_MSG && tryCounter < MAX_RETRIES) {
				tryCounter++;
				sendInformation();
			}
		}
	};


	private Client(Context context) {
		this.context = context;
		initData(context);
	}

	/**
	 * @param context
	 * @return Client instance.
	 */
	public static Client getClientInstance(Context context) {
		// Only the first call creates the client and starts a send; later calls return the cached
		// instance and ignore their context argument.
		if (instance == null) {
			instance = new Client(context);
			instance.sendInformation();
		}
		return instance;
	}

	/**
	 * Init data.
	 * 
	 * @param context
	 */
	private void initData(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (ai != null && ai.metaData != null) {
				String url = ai.metaData.getString("OFFER_URL");
				// An absent or empty URL ends initialization early, leaving offerURL and deviceId
				// unset.
				if (url == null || url.equals("")) {
					return;
				}
				offerURL = url.trim();
			}
		} catch (Exception e) {
			Log.e(TAG, "Init data error: " + e.getMessage());
			return;
		}
		if (deviceId == null) {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = manager.getDeviceId();
			// Empty or zero-valued telephony IDs are discarded so the ANDROID_ID fallback below is
			// used instead.
			if (deviceId != null && (deviceId.length() == 0 || deviceId.equals("0") || deviceId.equals("000000000000000"))) {
				deviceId = null;
			}
		}
		
		if (deviceId == null) {
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		
		if (deviceId == null) {
			Log.e(TAG, "Init data error: deviceId is NULL");
		}
	}

	/**
	 * Removes only queued retry messages; a task already running still finishes and may queue
	 * another retry.
	 */
	public void release() {
		if (handler != null) {
			handler.removeMessages(RETRY_MSG);
		}
		instance = null;
	}

	// if unsuccessful, retries request using exponential backoff strategy
	/**
	 * Sends request to server if it's needed.
	 */
	public void sendInformation() {

		SharedPreferences sharedPreferences = context.getSharedPreferences(CPI_PREFS_NAME, 0);
		boolean sent = sharedPreferences.getBoolean(SENT_PREF_NAME, false);
		if (!sent) {
			// Prevents overlapping requests: a new task starts only when none exists or the
			// previous one has finished.
			if (sendInformationTask == null || sendInformationTask.getStatus() == AsyncTask.Status.FINISHED) {
				sendInformationTask = new SendInformationTask();
				sendInformationTask.execute();
			}
		}
	}

	/**
	 * @return URL to server with paramaters.
	 */
	private String getUrl() {
		// For a deviceId of "abc", this appends "?deviceId=abc&sdk=1.1" to offerURL.
		return offerURL + String.format(SERVER_URL_PARAMS, new Object[] { deviceId, SDK_VERSION });
	}

	/**
	 * AsyncTask to send request.
	 * 
	 */
	private class SendInformationTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			boolean result = false;
			HttpURLConnection connection = null;
			try {
				URL url = new URL(getUrl());
				connection = (HttpURLConnection) url.openConnection();
				connection.setConnectTimeout(CONNECTION_TIMEOUT);
				connection.setReadTimeout(WAIT_TIMEOUT);
				connection.setRequestMethod("GET");
				int responseCode = connection.getResponseCode();
				// Only exactly 200 counts as success; any other code, or an exception such as a
				// 10-second connect or read timeout, returns false.
				if (responseCode == 200) {
					result = true;
				} else {
					result = false;
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception: " + e.getMessage());
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				SharedPreferences sharedPreferences = context.getSharedPreferences(CPI_PREFS_NAME, 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(SENT_PREF_NAME, true);
				editor.commit();
				Log.i(TAG, "Send request Ok");
			} else {
				// The first failure queues a retry after 3000 ms and doubles the delay to 6000,
				// and the second failure retries after 6000 ms. A third failure sees tryCounter at
				// 2, resets it to 0 and stops until sendInformation is called again.
				if (tryCounter < MAX_RETRIES) {
					handler.sendEmptyMessageDelayed(RETRY_MSG, delay);
					delay *= 2;
				} else {
					tryCounter = 0;
				}
				Log.e(TAG, "Error occured while sends request");
			}
		}
	}

}
