/*
 * Shows the user's profile as a book cover with name, location and photo, which animates away on
 * tap to reveal a WebView holding a mobile report page. onCreate stores the WebView first, because
 * every later initializer, listener and key handler reads it through the getter. initializePhoto
 * shows a progress dialog and starts a background thread that fetches photos, logs in with the
 * stored credentials and requests profile information. On success it posts UI work that sets the
 * photo and the trimmed location, then loads the report URL with session cookies. The finally
 * block always cancels the dialog, and both the back key and the back button step through WebView
 * history before finishing.
 */
package com.caldevik.ui.personalityprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.model.Photo;
import com.caldevik.service.Response;
import com.caldevik.service.WebViewCookieUtil;
import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.login.LoginResponse;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;
import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.widgets.Alerts;

import java.io.IOException;
import java.util.List;

public class PersonalityProfileActivity extends FlurryActivity {
	
	/**
	 * Assigned in onCreate before any initializer runs; the cover animation, the back button and
	 * onKeyDown all dereference it.
	 */
	private WebView personalityProfileWebView;	
	/**
	 * Progress dialog shown while the background fetch runs; hideSpinner cancels it on the UI
	 * thread.
	 */
	private ProgressDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.personality_profile);
		FlurryTracker.setTracker("userprofile.cover", true, this);
		
		// Must come before the initializers below, since their callbacks read this field.
		setPersonalityProfileWebView((WebView) getView(R.id.personality_profile_webview));
		
		initializePhoto();
		initializeTextViews();
		initializeHeaderButtons();
		initializeBookCoverOnClickListener();
		
	}
	
	/**
	 * Builds one translate plus fade-out set that plays on the cover when tapped; its listener
	 * reveals the WebView at the start and swaps the header image for the header text at the end.
	 */
	private void initializeBookCoverOnClickListener() {
		// Passing true makes the child animations share the set's interpolator.
		final AnimationSet set = new AnimationSet(true);
		final LinearLayout bookCoverLayout = (LinearLayout) getView(R.id.personality_profile_book_cover_layout);
		
		set.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				WebView webview = getPersonalityProfileWebView();
				webview.setAnimation(AnimationUtils.loadAnimation(PersonalityProfileActivity.this, android.R.anim.fade_in));
				// The WebView is shown as the animation starts, so it fades in while the cover
				// slides off.
				webview.setVisibility(View.VISIBLE);
			}
			public void onAnimationRepeat(Animation animation) {
				
			}
			public void onAnimationEnd(Animation animation) {
				// GONE rather than INVISIBLE, so the cover stops taking layout space and no longer
				// receives clicks.
				bookCoverLayout.setVisibility(View.GONE);
				TextView headerText = (TextView) getView(R.id.header_text);
				ImageView headerImage = (ImageView) getView(R.id.header_image);
				
				headerImage.setVisibility(View.GONE);
				headerText.setVisibility(View.VISIBLE);
			}
		
		});
		
		Animation translateAnimation = AnimationUtils.loadAnimation(this,  R.anim.translate_to_left);
		Animation fadeAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		// Only the fade gets an explicit 1000 ms; the translate keeps whatever duration its
		// resource defines.
		fadeAnimation.setDuration(1000);
		
		set.addAnimation(translateAnimation);
		set.addAnimation(fadeAnimation);
		
		bookCoverLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The same set is reused, so tapping again mid-animation restarts it.
				bookCoverLayout.startAnimation(set);
			}
		});
	}

	private void initializePhoto() {
		final ImageView myPicture = (ImageView) getView(R.id.profile_photo);
		// The placeholder is picked from the session's gender preference and stays if no profile
		// picture is found.
		int placeholderResId = (new SessionService(this).isGenderPreferenceMale()) ? R.drawable.placeholder_female : R.drawable.placeholder_male;
		Drawable placeHolderImage = getResources().getDrawable(placeholderResId);
		
		myPicture.setImageDrawable(placeHolderImage);
		
		setDialog(ProgressDialog.show(this, "", "Loading Profile..", true));
		
		// All network calls run off the main thread, and every view change inside is posted
		// through runOnUiThread.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					final PhotoService photoService = new PhotoService(PersonalityProfileActivity.this);
					PhotoResponse response = photoService.fetchPhotos();
					final SessionService sessionService = new SessionService(PersonalityProfileActivity.this);
					
					// Login runs between the photo fetch and the profile request; its response and
					// the photo response alone decide success below.
					LoginResponse loginResponse = LoginService.login(sessionService.getUserEmail(), sessionService.getUserPassword(), PersonalityProfileActivity.this);
					final EditProfileService editProfileService = new EditProfileService(PersonalityProfileActivity.this);

					// Only entry 1 is used here, cast to EditProfileBasicsResponse on the UI
					// thread.
					final Response[] responses = editProfileService.requestProfileInformation();
					if(!response.hasErrors() && !loginResponse.hasErrors()) {
						List<Photo> photos = response.getPhotos();
						// A null result leaves the placeholder in place.
						Photo profilePicture = MyPhotosActivity.chooseProfilePic(photos);
						if(profilePicture != null) {
							// The bitmap is fetched on this background thread; only setImageBitmap
							// is posted.
							final Bitmap profilePhotoBitmap = photoService.fetchFullSizeBitmap(profilePicture, getResources());
							runOnUiThread(new Runnable() {
								public void run() {
									myPicture.setImageBitmap(profilePhotoBitmap);
								}
							});
						}
						
						runOnUiThread(new Runnable() {
							public void run() {
								EditProfileBasicsResponse basicsResponse = (EditProfileBasicsResponse) responses[1];
								TextView locationView = (TextView) getView(R.id.location_text);
								String location = basicsResponse.getLocation();
								String locationText = location;
								// Keep only the part before the second comma
								if(location.contains(",")) {
									// The search starts one past the first comma: "Austin, TX,
									// USA" gives a second index of 10 and shows "Austin, TX";
									// "Austin, TX" gives -1 and is shown whole.
									int secondIndex = location.indexOf(",", location.indexOf(",") + 1);
									if(secondIndex != -1) {
										locationText = location.substring(0, secondIndex);
									}
								}
								locationView.setText(locationText);
								String url = Settings.BASE_URL + "singles/servlet/reports/mobile";
								// Cookies are copied into the WebView before loadUrl, so the
								// report request carries the session from the login above.
								WebViewCookieUtil.setCookiesToDomain(Settings.BASE_DOMAIN, PersonalityProfileActivity.this);
								WebViewClient webViewClient = new MyWebViewClient();
								WebView webview = getPersonalityProfileWebView();
								webview.setWebViewClient(webViewClient);
								webview.getSettings().setJavaScriptEnabled(true);
								webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
								
								webview.loadUrl(url);
							}
							
						});
						
					} else {
						// Photo or login errors end here without loading the WebView; the finally
						// block still hides the spinner.
						showErrorDialog();
					}
					
				} catch (IOException e) {
					// An IOException from any of the three network calls lands here; other
					// exceptions are not caught.
					showErrorDialog();
				} finally {
					// Runs on success, on error responses and on IOException, so the dialog is
					// never left open by these paths.
					hideSpinner();
				}
			}
		});
		thread.start();
	}

	private void initializeTextViews() {
		// One typeface instance is shared by the title, name and location views.
		Typeface typeWriterBold = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		TextView personalityProfileTitleTextView = (TextView) getView(R.id.personality_profile_title);
		personalityProfileTitleTextView.setTypeface(typeWriterBold);
		
		TextView firstNameTextView = (TextView) getView(R.id.first_name_text);
		firstNameTextView.setTypeface(typeWriterBold);
		firstNameTextView.setText(new SessionService(this).getUserFirstName());
		
		TextView locationTextView = (TextView) getView(R.id.location_text);
		locationTextView.setTypeface(typeWriterBold);
		
		TextView bookOfYouTextView = (TextView) getView(R.id.book_of_you_text);
		bookOfYouTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf"));
		bookOfYouTextView.setText("\"The Book of You\"");
		
	}
	
	private void initializeHeaderButtons()
	{
		Button backButton = (Button)getView(R.id.back_button);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				WebView webview = getPersonalityProfileWebView();
				// Back steps through WebView history first and finishes the screen only when there
				// is none.
				if(webview.canGoBack()) {
					webview.goBack();
				} else {
					finish();
				}
			}
		});
		
		Button logoutButton = (Button)getView(R.id.logout_button);
		logoutButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SessionService sessionService = new SessionService(PersonalityProfileActivity.this);
				sessionService.setFirstLogin(true);
				
				Intent intent = new Intent(PersonalityProfileActivity.this, LoginActivity.class);
				// The stored email is passed so the login screen can prefill it.
				intent.putExtra("username", sessionService.getUserEmail());
				
				// The broadcast goes out before the login screen starts, so listening activities
				// can close; this one closes itself with finish().
				Intent closeAllIntent = new Intent("closeAll");
				sendBroadcast(closeAllIntent);
				
				startActivity(intent);
				finish();
			}
		});
	}
	
	/**
	 * Callable from the background thread because the cancel is posted to the UI thread; the null
	 * check covers a dialog that was never set.
	 */
	public void hideSpinner() {
		runOnUiThread(new Runnable() {
			public void run() {
				if(getDialog() != null) {
					getDialog().cancel();
				}
			}
		});
	}
	
	public void showErrorDialog() {
		runOnUiThread(new Runnable() {
			public void run() {
				Alerts.inform("We're having issues connecting to our servers. Can you please try again in a few moments?",PersonalityProfileActivity.this);
			}
		});
	}
	
	public void setDialog(ProgressDialog dialog) {
		this.dialog = dialog;
	}

	public ProgressDialog getDialog() {
		return dialog;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		WebView webview = getPersonalityProfileWebView();
		boolean handled;
        // Only a back press with WebView history is consumed; every other key goes to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            handled = true;
        } else {
        	handled = super.onKeyDown(keyCode, event);
        }
        return handled;
	}

	public void setPersonalityProfileWebView(WebView personalityProfileWebView) {
		this.personalityProfileWebView = personalityProfileWebView;
	}

	public WebView getPersonalityProfileWebView() {
		return personalityProfileWebView;
	}
	
	private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        	
        	// This alert appears for every load error reported here, whatever the error code.
        	Alerts.inform("We noticed that you\ufffdve taken a version of our questionnaire that doesn\ufffdt support the Personality Profile.  Please contact our customer care department so that they can reset your questionnaire.", PersonalityProfileActivity.this);
        	 super.onReceivedError(webView, errorCode, description, failingUrl);
        }
        
        public void onFormResubmission (WebView view, Message dontResend, Message resend) {
            // Resending immediately makes reposted form data go through without asking the user.
            resend.sendToTarget();
        }
    }
}
