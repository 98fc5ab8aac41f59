/*
 * Shows a one-second logo fade, then routes to the next screen from the stored session state.
 * During routing it records device information and starts a worker thread that reports the app
 * download once and clears out old photos. onCreate obtains the shared client instance and
 * onDestroy releases it.
 */
package com.caldevik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.caldevik.R;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.DeviceService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.JumpTapTracker;
import com.caldevik.ui.registration.initial.RegistrationChoiceActivity;
import com.caldevik.ui.registration.rq.TableOfContentsActivity;
import com.valdedex.Client;

import java.io.IOException;

import org.obtebex.android.util.text.Text;

public class SplashActivity extends FlurryActivity 
{
	@Override
	protected void onCreate(Bundle savedInstance) 
	{
		super.onCreate(savedInstance);
		setContentView(R.layout.splash);
		Client.getClientInstance(this);
		
		// The fade's end triggers route(), so routing waits for the full 1000 ms animation.
		animate(getView(R.id.logo), 1000);
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		Client.getClientInstance(this).release();
	}

	private void route()
	{
		new DeviceService(this).storeInformation();
		runPhotoDumpService();
		SessionService sessionService = new SessionService(this);
		
		// First run or upgrade
		if (sessionService.isFirstLogin() || sessionService.isUpgrade())
		{
			sessionService.setUpgrade(false);
			Intent intent = new Intent(this, RegistrationChoiceActivity.class);
			startActivity(intent);
			// Each branch finishes the splash, so Back from the next screen does not return here.
			finish();
		}
		else if (sessionService.isInRQ())
		{
			Intent intent = new Intent(this, TableOfContentsActivity.class);
			startActivity(intent);
			finish();
		}
		else
		{
			// Auto-login needs both a stored email and a stored password; if either one is blank,
			// the login screen is shown.
			if (Text.hasContent(sessionService.getUserEmail()) && Text.hasContent(sessionService.getUserPassword()))
			{
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
				finish();
			}
			else
			{
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}

	private void animate(View v, long duration)
	{
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(duration);
		anim.setAnimationListener(new FadeInListener());
		// setAnimation makes the fade run when the view is next drawn, rather than starting it
		// immediately.
		v.setAnimation(anim);
	}
	
	private class FadeInListener implements Animation.AnimationListener
	{
		@Override
		public void onAnimationEnd(Animation animation)
		{
			route();
		}

		@Override
		public void onAnimationRepeat(Animation animation) 
		{}

		@Override
		public void onAnimationStart(Animation animation) 
		{}
	}

	private void runPhotoDumpService()
	{
		new Thread(new Runnable()
		{	
			@Override
			public void run()
			{
				final SessionService sessionService = new SessionService(SplashActivity.this);
				try
				{
					// The tracked flag makes the download report a one-time event across launches.
					if (!sessionService.isDownloadTracked())
					{
								
						JumpTapTracker.trackDownload(SplashActivity.this);
						sessionService.setDownloadTracked(true);
					}
				}
				catch (IOException e)
				{
					Log.e("JumpTapTrack", "Download track failed.");
					// Left false after a failure, so the report is retried on the next launch.
					sessionService.setDownloadTracked(false);
				}
				// Runs whether or not tracking succeeded.
				PhotoService.dumpOldPhotos(SplashActivity.this);
			}
		}).start();
		
		
		
    }
}
