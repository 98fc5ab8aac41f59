/*
 * Shows the preamble screen of the relationship questionnaire. It loads the shared pre/post-amble
 * layout, hides the logout button and the postamble header image, marks the session as being
 * inside the questionnaire, and fills the swipe gallery with four full-screen preamble images.
 */
package com.caldevik.ui.registration.rq;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.caldevik.R;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.SwipeGallery;
import com.caldevik.widgets.adapters.FullScreenImageAdapter;

/**
 * Relationship Questionnaire Preamble page
 * 
 */
public class PreambleActivity extends FlurryActivity {
	
	public static final String PREAMBLE_URL = "http://www-dev.dating.example/mobile/android/preamble";

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		this.setContentView(R.layout.pre_post_amble_layout);
		
		Button logoutButton = (Button) getView(R.id.logout_button);
		logoutButton.setVisibility(View.GONE);
		
		ImageView postAmbleHeader = (ImageView) getView(R.id.postamble_image);
		postAmbleHeader.setVisibility(View.GONE);
		
		// Set through SessionService, the same in-questionnaire flag that TableOfContentsActivity
		// also sets when it is created.
		new SessionService(this).setInRQ(true);

		SwipeGallery preambleImageGallery = (SwipeGallery) getView(R.id.amble_gallery);
		preambleImageGallery.setAdapter(new FullScreenImageAdapter(this,
				new int[] { R.drawable.preamble_1, R.drawable.preamble_2,
						R.drawable.preamble_3, R.drawable.preamble_4 }, true));
	}
}
