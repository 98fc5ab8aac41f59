/*
 * Shows framework AlertDialogs for messages, errors and yes/no questions, callable from any
 * thread. Every public method but error fills an AlertDialog.Builder and passes it to showDialog,
 * which casts the context to Activity and shows the dialog on the UI thread unless the activity is
 * finishing. Button actions of ask and askOk run on a new thread through MyOnClickListener. Static
 * counters throttle rapid calls to the titled ask overload.
 */
package com.caldevik.core.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.caldevik.authentication.R;
import com.caldevik.dto.Response;

import timber.log.Timber;

public class Alerts {
	/**
	 * Throttle settings: calls spaced no more than OVERFLOW_TIMEOUT ms apart add to a counter, and
	 * reaching OVERFLOW_COUNT suppresses that call.
	 */
	private static final long OVERFLOW_TIMEOUT = 1000;
	private static final long OVERFLOW_COUNT = 10;
	private static int lastAskCounter = 0;
	private static long lastAskInMillis = 0;

	/**
	 * checks if we are trying to spawn too many "Yes/no" dialogs in a short time
	 * 
	 * @return false if is "safe" to ask
	 */
	private static boolean isOverflowingStack() {
		// The gap is measured from the previous call, not across a fixed window. Example burst
		// with each call under 1000 ms after the last: call 1 resets the counter to 0, calls 2 to
		// 10 raise it to 9, and call 11 reaches 10, returns true and resets it. lastAskInMillis
		// starts at 0, so the very first call always counts as a long gap.
		long currentTimeDiff = System.currentTimeMillis() - lastAskInMillis;
		lastAskInMillis = System.currentTimeMillis();

		if(currentTimeDiff > OVERFLOW_TIMEOUT) {
			lastAskCounter = 0;
			return false;
		}

		lastAskCounter ++;

		if(OVERFLOW_COUNT <= lastAskCounter) {
			lastAskCounter = 0;
			return true;
		}else return false;
	}

	/** 
	 * @param context context
	 * @param msg error msg
	 */
	public static final void error(final Context context, final String msg) {
		// The Activity cast sits inside the try, so a non-Activity context ends in a logged
		// exception and no dialog.
		try { 
		((Activity)context).runOnUiThread(new Runnable() {            
		     @Override
		     public void run() {
		          // Create and show an alert in the calling activity
		    	 
		    	if(!((Activity)context).isFinishing()) {
		    		 // Nothing is shown while the activity is finishing.
		    		 AlertDialog.Builder builder = new AlertDialog.Builder(context);
			         
			          builder.setMessage(msg);
			          builder.show();
		    	}
		     }
		});
		}catch(Exception e){
			Timber.e(e, "Error occurred:");
		}
	}
	/**
	 * Shows response.getError() as the message.
	 */
	public static void error(Context context, Response response) {
		error(context, response.getError());
	}


	public static void inform(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(msg);
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton(context.getString(R.string.ok), null);

        showDialog(context,builder);
    }

    public static void inform(final Context context, String msg, String btnTxt,
            final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(msg);
        builder.setPositiveButton(btnTxt, onClickListener);

        showDialog(context,builder);
    }


    public static void inform(Context context, String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.ok), null);
        showDialog(context,builder);
    }

    public static void inform(Context context, String msg, String title, int icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setIcon(icon);
        builder.setPositiveButton(context.getString(R.string.ok), null);
        showDialog(context,builder);
    }

    /**
     * runOnUiThread lets callers on background threads use these methods; a failed cast to
     * Activity is caught and logged here.
     */
    private static void showDialog(final Context context, final AlertDialog.Builder dialog) {
		try { 
		((Activity)context).runOnUiThread(new Runnable() {            
		     @Override
		     public void run() {
		          // Create and show an alert in the calling activity
		    	 
		    	if(!((Activity)context).isFinishing()) {
		    	
		    		dialog.show();
		    	}
		     }
		});
		}catch(Exception e){
			Timber.e(e, "Error occurred:");
		}
    }
    
    
	public static void ask(Context context, String msg, String yesString, String noString, Runnable yesAction, Runnable noAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
	    builder.setMessage(msg);
	    
	    builder.setPositiveButton(yesString, new MyOnClickListener(yesAction));
	    builder.setNegativeButton(noString, new MyOnClickListener(noAction));
	    
	    showDialog(context,builder);
	}

	

	public static void ask(Context context, String msg, String yesString, String noString, Runnable yesAction, Runnable noAction, DialogInterface.OnCancelListener onCancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

	    builder.setMessage(msg);
	   
	    builder.setPositiveButton(yesString, new MyOnClickListener(yesAction));
	    builder.setNegativeButton(noString, new MyOnClickListener(noAction));
	    // Fires when the dialog is cancelled rather than answered, such as by back, and in that
	    // case neither action runs.
	    builder.setOnCancelListener(onCancelListener);
	  
	    showDialog(context,builder);
	}	
	
public static void ask(Context context, String msg, String title, String yesString, String noString, Runnable yesAction, Runnable noAction) {
		// Only this overload is throttled; a suppressed call shows nothing and runs neither
		// action.
		if(isOverflowingStack()) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
	    builder.setMessage(msg);
	    builder.setTitle(title);
	    
	    builder.setPositiveButton(yesString, new MyOnClickListener(yesAction));
	    builder.setNegativeButton(noString, new MyOnClickListener(noAction));
	    
	    showDialog(context,builder);
	}

	/**
	 * Button labels come from R.string.yes and R.string.no.
	 */
	public static void ask(Context context, String msg, final Runnable yesAction, final Runnable noAction)  {
		ask(context, msg, context.getString(R.string.yes), context.getString(R.string.no), yesAction, noAction);
	}	
	
	public static void askOk(Context context, String msg, final Runnable action)  {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
	    builder.setMessage(msg);

	    
	    builder.setPositiveButton(context.getText(R.string.ok), new MyOnClickListener(action));
	   
	    showDialog(context,builder);
	}
	

	public static void askOk(Context context, String title, String msg, final Runnable action)  {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		builder.setMessage(msg);
	    builder.setTitle(title);

	    builder.setPositiveButton(context.getText(R.string.ok), new MyOnClickListener(action));
	   
	    showDialog(context,builder);
	}
	
	/**
	 * Listener which executes passed runnable on a new thread
	 */
	private static class MyOnClickListener implements DialogInterface.OnClickListener {

		private Runnable action;
		
		public MyOnClickListener(Runnable action) {
			super();
			setAction(action);
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Each click starts a new thread, so the action runs off the UI thread and must move
			// any view work back to it; a null action runs nothing.
			if(getAction() != null) {
				new Thread(getAction()).start();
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
