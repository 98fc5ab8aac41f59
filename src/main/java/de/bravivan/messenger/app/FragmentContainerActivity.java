/*
 * Hosts a single fragment whose class is named by the "string_fragmentClassName" intent extra,
 * builds it by reflection and places it in R.id.content_frame. The toolbar title comes from
 * "string_title". A fragment is created only on first creation; after recreation the fragment
 * manager restores it and the field is re-linked. Touch dispatch also clears focus and hides the
 * keyboard when a tap lands outside the focused EditText.
 */
package de.bravivan.messenger.app;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import com.caldevik.R;

import uicomponents.SnackbarHelper;
import sx.Logger;

/**
 * Just a simple activity, that will load a fragment according to the "string_fragmentClassName"-extra.
 */
public class FragmentContainerActivity extends BaseActivity {

	/**
	 * Currently shown fragment, released in {@link #onDestroy()}.
	 */
	Fragment currentFragment;


	/**
	 * @return new instance of a fragment, given by the activity-intent (field "string_fragmentClassName"),
	 * or null if it cannot be created.
	 */
	private Fragment createFragmentFromIntent() {
		// Stays null when any step below fails, so callers must check for null before showing it.
		Fragment newInstance = null;

		try {
			// A missing extra gives null, and Class.forName(null) throws NullPointerException,
			// which is caught below and yields a null result.
			String fragmentClassNameFromIntent = getIntent().getStringExtra("string_fragmentClassName");
			final Class<?> fragmentClass = Class.forName(fragmentClassNameFromIntent);

			// Needs an accessible no-argument constructor; a class that is not a Fragment fails
			// the cast and is caught as ClassCastException.
			newInstance = (Fragment) fragmentClass.newInstance();

		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			Logger.logException(e);
		} catch (ClassCastException | NullPointerException e) {
			Logger.logException(e);
		}

		return newInstance;
	}

	/**
	 * Sets given fragment to display. REPLACE VARIANT: The new fragment *replaces* any existing ones
	 * <p>
	 * The Fragment object is cached internally.
	 *
	 * @param fragmentToShow : {@link Fragment} to show
	 */
	protected void showFragment(Fragment fragmentToShow) {
		// replace() removes whatever fragment is in the container, and commit() only schedules the
		// change, so the fragment is not attached yet when this returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentToShow).commit();

		currentFragment = fragmentToShow;
	}

	/**
	 * Sets given fragment to display with custom animations. REPLACE VARIANT: The new fragment *replaces*
	 * any existing ones
	 * <p>
	 * The Fragment object is cached internally.
	 *
	 * @param fragmentToShow : {@link Fragment} to show
	 */
	protected void showFragmentWithAnimation(Fragment fragmentToShow, int enter, int exit) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		// The same pair is passed for the pop animations, so going back plays the same enter and
		// exit animations.
		transaction.setCustomAnimations(enter, exit, enter, exit).replace(R.id.content_frame, fragmentToShow);
		transaction.commit();

		currentFragment = fragmentToShow;
	}

	/**
	 * Sets given fragment to display, passing the intent extras as its arguments. REPLACE VARIANT:
	 * The new fragment *replaces* any existing ones.
	 *
	 * @param fragmentToShow : {@link Fragment} to show
	 */
	@Deprecated
	protected void showFragmentLegacy(Fragment fragmentToShow) {
		this.currentFragment = fragmentToShow;
		// Arguments are set before the transaction so the fragment sees all intent extras,
		// including the class name and title, from its first lifecycle call.
		this.currentFragment.setArguments(getIntent().getExtras());

		try {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentToShow).commit();
		} catch (ClassCastException | NullPointerException e) {
			Logger.logError(e.toString());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Checked only on ACTION_DOWN, so one gesture is tested once.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();

			if (v instanceof EditText) {
				Rect outRect = new Rect();
				// The rect is in screen coordinates, matching getRawX/getRawY. For example, with
				// the EditText at y 200..300, a tap at y 800 falls outside, so focus is cleared
				// and the keyboard hidden.
				v.getGlobalVisibleRect(outRect);

				if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
					v.clearFocus();

					InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}

		// The event is always passed on, so the tapped view still receives it.
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fragment);

		// Setup toolbar.
		String chatTitle = getIntent().getStringExtra("string_title");
		// A missing title becomes an empty string.
		SnackbarHelper.INSTANCE.setupToolbar(this, (Toolbar) findViewById(R.id.customToolbar), chatTitle != null ? chatTitle : "", false, null);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		// After recreation the fragment manager re-adds the old fragment itself, so creating
		// another here would stack a second one.
		if (savedInstanceState == null) {
			final Fragment newInstance = createFragmentFromIntent();
			if (newInstance != null) {
				showFragmentLegacy(newInstance);
			}
		} else {
			currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (currentFragment != null) {

			// Don't keep reference
			currentFragment = null;
		}
	}
}
