/*
 * Shown once the questionnaire reaches 100 percent, this screen marks the postamble as seen, hides
 * the welcome text and header image, and fills the swipe gallery with four images. Its logout
 * button logs out on a worker thread and then always returns to the login screen.
 */
package com.caldevik.ui.registration.rq;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;
import com.caldevik.widgets.SwipeGallery;
import com.caldevik.widgets.adapters.FullScreenImageAdapter;

public class PostambleActivity extends FlurryActivity {
	
	public static final String POSTAMBLE_URL = "http://dev.site.example/mobile/android/postamble";

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		setContentView(R.layout.pre_post_amble_layout);
		
		Button logoutButton = getView(R.id.logout_button);
		logoutButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				
				// Logout runs on its own thread so the call does not block the UI thread. Any
				// exception is only logged, and the finally block still sets first login, opens
				// the login screen with the stored email and finishes, so the user leaves this
				// screen whether or not logout succeeded.
				Thread logoutThread = new Thread(new Runnable(){

					public void run() {
						try {
							LoginService.logout(PostambleActivity.this);
						} catch (Exception e) {
							Log.e("PostambleActivity", "Logout Failed, bringing user to Login screen.");
						} finally {
							SessionService sessionService = new SessionService(PostambleActivity.this);
							sessionService.setFirstLogin(true);
							
							Intent loginIntent = new Intent(PostambleActivity.this, LoginActivity.class);
							loginIntent.putExtra("username", sessionService.getUserEmail());
							startActivity(loginIntent);
							finish();
						}
					}});
				logoutThread.start();
			}});
		
		
		TextView welcome = getView(R.id.welcome_textView);
		// Hides the welcome text and header image from this layout.
		welcome.setVisibility(View.GONE);
		
		ImageView preambleHeader = getView(R.id.preamble_image);
		preambleHeader.setVisibility(View.GONE);
		
		SessionService sessionService = new SessionService(this);
		// Recorded as soon as the screen is created, before the user views any image.
		sessionService.setSeenPostamble(true);
		
		SwipeGallery preambleImageGallery = getView(R.id.amble_gallery);
		int[] images = { R.drawable.postamble_1, R.drawable.postamble_2,
				R.drawable.postamble_3, R.drawable.postamble_4 };
		preambleImageGallery.setAdapter(new FullScreenImageAdapter(this, images, false));
	}
	
}
