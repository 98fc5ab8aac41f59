package org.obtebex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.obtebex.mobile.rt.logging.MobileMemoryLogAppender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands the in-memory log to an app chosen by the user (mail, messenger ...) as plain text, then
 * closes. Opened from the hidden key sequence in ObtebexActivity.
 */
public class SendLogActivity extends Activity {

	private static final Logger logger = LoggerFactory.getLogger(SendLogActivity.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String log;
		// Catches Throwable so that even an Error still sends its text instead of the log.
		try {
			byte[] bytes = MobileMemoryLogAppender.instance().getLogAsBytes();
			log = bytes == null ? "" : new String(bytes, "UTF-8");
		} catch (Throwable t) {
			logger.error("Unable to read the memory log.", t);
			log = "Unable to read the memory log: " + t;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, "Application log");
		send.putExtra(Intent.EXTRA_TEXT, log);
		startActivity(Intent.createChooser(send, "Send log"));
		// Finishes at once; the chooser is its own activity, so nothing of this one stays on
		// screen.
		finish();
	}
}
