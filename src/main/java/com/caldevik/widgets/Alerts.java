/*
 * Static helpers that show AlertDialogs from any thread. Each method builds its dialog on the
 * caller's thread, then shows it through Activity.runOnUiThread, so every Context passed in must
 * really be an Activity. The ask variants wrap their Runnables in MyOnClickListener, which runs
 * the chosen action on a new background thread after the button is pressed. The shorter overloads
 * fill in default button labels and pass on to the longer ones.
 */
package com.caldevik.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.caldevik.service.ErrorResponse;
import com.caldevik.service.Response;

public class Alerts {
	
	/**
	 * This dialog has only a message and no buttons, so the user can close it only by cancelling
	 * it, for example with the back key. A Context that is not an Activity causes a
	 * ClassCastException before anything is shown.
	 */
	public static final void error(final Context context, final String message) {
		Activity activity = (Activity) context;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(message);
				builder.show();
			}
		});
	}
	
	public static void error(Context context, Response response) {
		// Only the first error's message is shown. getErrors must return a list with at least one
		// entry, or get(0) will fail.
		error(context, response.getErrors().get(0).getMessage());
	}
	
	public static void inform(String message, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		// The listener is null, so pressing OK just closes the dialog and runs no code.
		dialog.setPositiveButton("OK", null);
		showDialog(context, dialog);
	}
	
	
	public static void inform(String message, String strPositiveButtonTitle, DialogInterface.OnClickListener buttonClickListeners, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setPositiveButton(strPositiveButtonTitle, buttonClickListeners);
		showDialog(context, dialog);
	}
	
	public static void inform(String message, String title, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setTitle(title);
		dialog.setPositiveButton("OK", null);
		showDialog(context, dialog);
	}

	public static void inform(String message, String title, int icon, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setTitle(title);
		dialog.setIcon(icon);
		dialog.setPositiveButton("OK", null);
		showDialog(context, dialog);
	}
	
	/**
	 * The Builder is captured and shown later on the UI thread. The calling thread should not
	 * change it after this call, or the dialog may show those changes.
	 */
	private static void showDialog(Context context,
			final AlertDialog.Builder dialog) {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialog.show();
			}
		});
	}

	public static void ask(String message, String trueText, String falseText, Runnable trueAction, Runnable falseAction, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setPositiveButton(trueText, new MyOnClickListener(trueAction));
		dialog.setNegativeButton(falseText, new MyOnClickListener(falseAction));
		showDialog(context, dialog);
	}
	
	public static void ask(String message, String title, String trueText, String falseText, Runnable trueAction, Runnable falseAction, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setTitle(title);
		dialog.setPositiveButton(trueText, new MyOnClickListener(trueAction));
		dialog.setNegativeButton(falseText, new MyOnClickListener(falseAction));
		showDialog(context, dialog);
	}
	
	
	/**
	 * Defaults the button labels to "Yes" and "No".
	 */
	public static void ask(String message, Runnable trueAction, Runnable falseAction, Context context) {
		Alerts.ask(message, "Yes", "No", trueAction, falseAction, context);
	}

	/**
	 * The "No" action is null, so that button only closes the dialog.
	 */
	public static void ask(String message, Runnable trueAction, final Context context) {
		Alerts.ask(message, trueAction, null, context);
	}
	
	public static void askOk(String message, Runnable trueAction,  Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(message);
		dialog.setPositiveButton("OK", new MyOnClickListener(trueAction));
		showDialog(context, dialog);
	}
	
	/**
	 * Runs the stored action on a new Thread rather than on the UI thread. An action that touches
	 * views must post that work back to the UI thread itself.
	 */
	private static class MyOnClickListener implements DialogInterface.OnClickListener {

		private Runnable action;

		public MyOnClickListener(Runnable action) {
			setAction(action);
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// A null action means the button only closes the dialog, with no thread started.
			if (getAction() != null) {
				Thread t = new Thread(getAction());
				t.start();
			}
		}

		private Runnable getAction() {
			return action;
		}

		private void setAction(Runnable action) {
			this.action = action;
		}
	}
}
