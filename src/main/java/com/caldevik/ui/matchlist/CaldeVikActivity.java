/*
 * Base activity for the match list screens, owning a bottom menu panel that slides up on the menu
 * key, slides down on back, and logs the user out when tapped. initializeLogOutMenu must run
 * before any key handling, because it stores both the panel and the listener that hides it. The
 * menuOpen flag changes as soon as an animation starts, not when it ends. Logging out broadcasts
 * "closeAll", opens the login screen with the stored email and finishes this activity.
 */
package com.caldevik.ui.matchlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.caldevik.R;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;

public class CaldeVikActivity extends FlurryActivity
{
	private FrameLayout matchListMenu;
	/**
	 * Tracks whether the panel counts as open; onKeyDown reads it to decide between opening,
	 * closing or passing the key on.
	 */
	private boolean menuOpen;

	/**
	 * Hides the panel once the slide-down ends; without it the panel would reappear at its resting
	 * position after the animation.
	 */
	private AnimationListener collapseListener;

	@Override
	protected void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		setContentView(R.layout.caldevik_activity);
		initializeLogOutMenu();
	}

	private void closeTaskBars(FrameLayout taskbars, AnimationListener listener)
	{

		// Moves the panel from its own position down by its full height (Y from 0 to 1.0 of
		// itself) over 500 ms, accelerating.
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		anim.setAnimationListener(listener);
		anim.setDuration(500);
		anim.setInterpolator(new AccelerateInterpolator(1.0f));

		taskbars.startAnimation(anim);

		// Cleared right away, so a second back press during the slide goes to the default
		// handling.
		setMenuOpen(false);

	}

	private void openTaskBars(FrameLayout taskbars)
	{

		// Made visible first, because the panel is GONE after a close and a hidden view would not
		// show the animation.
		taskbars.setVisibility(View.VISIBLE);
		// Starts one full panel height below and slides up to its resting position (Y from 1.0 to
		// 0).
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

		anim.setDuration(500);
		anim.setInterpolator(new AccelerateInterpolator(1.0f));
		taskbars.startAnimation(anim);

		setMenuOpen(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The menu key opens the panel only when closed and still falls through to super; back is
		// consumed only while the panel is open, so the activity is not finished on that press.
		if (keyCode == KeyEvent.KEYCODE_MENU && !isMenuOpen())
		{
			openTaskBars(getMatchListMenu());
		}

		else if (keyCode == KeyEvent.KEYCODE_BACK && isMenuOpen())
		{
			closeTaskBars(getMatchListMenu(), collapseListener);
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	public void initializeLogOutMenu()
	{
		setMatchListMenu((FrameLayout) getView(R.id.logout_menu));

		getMatchListMenu().setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				try
				{
					LoginService.logout(CaldeVikActivity.this);
				}
				catch (Exception e)
				{
					// a failed logout still returns to the login screen below
				}

				returnToLoginScreen();

			}
		});
		collapseListener = new AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{
				// do nothing
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
				// do nothing
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				getMatchListMenu().setVisibility(View.GONE);
			}
		};
	}

	private void returnToLoginScreen()
	{
		// go to login screen
		Intent intent = new Intent(this, LoginActivity.class);

		// The stored email is sent to the login screen under the "username" key.
		String username = new SessionService(this).getUserEmail();
		intent.putExtra("username", username);
		// call broadcast receiver to close/finish the stack of other activities
		Intent closeAllIntent = new Intent("closeAll");
		sendBroadcast(closeAllIntent);
		startActivity(intent);
		// Finishing after starting login keeps this activity off the back stack.
		finish();
	}

	public void setMenuOpen(boolean menuOpen)
	{
		this.menuOpen = menuOpen;
	}

	public boolean isMenuOpen()
	{
		return menuOpen;
	}

	public void setMatchListMenu(FrameLayout matchListMenu)
	{
		this.matchListMenu = matchListMenu;
	}

	public FrameLayout getMatchListMenu()
	{
		return matchListMenu;
	}

}
