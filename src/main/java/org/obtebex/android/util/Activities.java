package org.obtebex.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.util.Stack;

/**
 * Static registry of the main Activity and a stack of open Activities, top being the current one.
 */
public class Activities {
	private static Activity mainActivity;
	private static Stack<Activity> activityStack;
	
	public static Activity getMainActivity() {
		return mainActivity;
	}
	
	public static void setMainActivity(Activity activity) {
		mainActivity = activity;
	}
	
	/** Gets the current Activity from the activity stack. */
	public static Activity getCurrentActivity() {
		Stack<Activity> aStack = getActivityStack();
		
		// Returns null when no Activity has been registered.
		return aStack.isEmpty() ? null : aStack.peek();
	}
	
	public static void closeAll() {
		Stack<Activity> aStack = getActivityStack();
		
		while (!aStack.isEmpty()) {
			// Each Activity is removed from the stack as it is finished, leaving the stack empty.
			aStack.pop().finish();
		}
	}
	
	/** Closes all Activities except for current Activity, so that only the
	 * current Activity remains on the activity stack.*/
	public static void closeAllButCurrent() {
		Stack<Activity> aStack = getActivityStack();
		Activity currentActivity = getCurrentActivity();
		Activity otherActivity;
		
		// Decrementing i after a removal keeps the loop from skipping the element that shifts into
		// index i.
		for (int i = 0; i < aStack.size(); i++) {
			otherActivity = aStack.elementAt(i);
			
			if (!otherActivity.equals(currentActivity)) {
				otherActivity.finish();
	            aStack.remove(otherActivity); 
	            i -=1;
			}
		}
	}
	
	/** Closes all activities except for the initial first one. */
	public static void closeAllButLast() {
		
		Stack<Activity> aStack = getActivityStack();
		
		if (aStack.size() > 1) {
			// Index 0 is the bottom of the stack, so the first pushed Activity stays; finished
			// Activities are not removed from the stack here.
			for (int i = 1; i < aStack.size(); i++) {
				aStack.elementAt(i).finish();
			}
		}
	}
	

	/** Gets the dimensions (width[0], height[1]) of the screen. */
	public static int[] getScreenDimensions(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		// Pixel size of the default display, as width then height.
		return new int[]{dm.widthPixels, dm.heightPixels};
	}

	/** Returns current device's screen height. */
	public static int getScreenHeight(Activity activity) {
		return Activities.getScreenDimensions(activity)[1];
	}

	/** Returns current device's screen width. */
	public static int getScreenWidth(Activity activity) {
		return Activities.getScreenDimensions(activity)[0];
	}
	
	/**
	 * Uses the top of the stack; throws a NullPointerException if no Activity is current.
	 */
	public static void startActivity(Class<? extends Activity> targetActivityClass) {
		startActivity(getCurrentActivity(), targetActivityClass);
	}

	public static void startActivity(Context context, Class<? extends Activity> targetActivityClass) {
		context.startActivity(new Intent(context, targetActivityClass));
	}
	
	public static void startActivityForResult(Activity context, Class<? extends Activity> targetSubActivityClass, int requestCode) {
		context.startActivityForResult(new Intent(context, targetSubActivityClass), requestCode);
	}	
	
	public static void startBrowser(String url) {
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		getCurrentActivity().startActivity(viewIntent);
	}
	
	/** Returns the activity stack, initializing it if needed. */
	public static Stack<Activity> getActivityStack() {
		if (activityStack == null) {
			Activities.setActivityStack(new Stack<Activity>());
		}
		
		return activityStack;
	}

	private static void setActivityStack(Stack<Activity> aStack) {
		Activities.activityStack = aStack;
	}
	
	/**
	 * Moves an Activity already on the stack to the top instead of adding it twice; re-setting the
	 * top is a no-op.
	 */
	public static void setCurrentActivity(Activity activity) {
		Stack<Activity> aStack = getActivityStack();

		//Prevents duplicate entries
		if (aStack.isEmpty()) {
			aStack.push(activity);
		} else {
			if (activity != aStack.peek()) {
				aStack.remove(activity);
				aStack.push(activity);
			}
		}
	}

	/** Checks to see if the main Activity has been set. */
	public static boolean isMainActivitySet() {
		return mainActivity != null;
	}
}
