/*
 * Builds AlertDialogs for messages and for yes/no or OK questions, and shows each one through the
 * activity's runOnUiThread, so callers may be on any thread. Button callbacks are Runnables
 * wrapped in a listener that starts each one on a new thread, so they never run on the UI thread
 * and must post back to it for any view work. Overloads that take no Activity use
 * Activities.getCurrentActivity().
 */
package org.obtebex.android;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import org.obtebex.android.util.Activities;

public class AlertDialogs {
    
    public static void inform(String message) {
        inform(Activities.getCurrentActivity(), message);
    }
    
    public static void inform(Activity activity, String message) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK", null);
        showOnUiThread(activity, dialog);
    }
    
    /**
     * Shows the same dialog as inform(Activity, String); only the parameter order differs.
     */
    public static void inform(String message, Activity activity) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK", null);
        showOnUiThread(activity, dialog);
    }
    
    /**
     * The title argument becomes the positive button's label, not the dialog title. The dialog
     * calls onClickListener directly on click, without starting a new thread.
     */
    public static void inform(Activity activity, String message, String title, OnClickListener onClickListener) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton(title, onClickListener);
        showOnUiThread(activity, dialog);
    }
    
    public static void inform(Activity activity, String message, String title) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setPositiveButton("OK", null);
        showOnUiThread(activity, dialog);
    }
    
    public static void inform(Activity activity, String message, String title, int icon) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setIcon(icon);
        dialog.setPositiveButton("OK", null);
        showOnUiThread(activity, dialog);
    }
    
    /**
     * The Builder is only configured on the calling thread; show() creates and displays the dialog
     * inside the posted Runnable, on the UI thread.
     */
    private static void showOnUiThread(Activity activity, final Builder dialog) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                dialog.show();
            }
        });
    }
    
    public static void ask(final Activity activity, final String message, final String positiveText, final String negativeText, final Runnable yes, final Runnable no) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton(positiveText, new RunnableClickListener(yes));
        dialog.setNegativeButton(negativeText, new RunnableClickListener(no));
        showOnUiThread(activity, dialog);
    }
    
    public static void ask(final Activity activity, final String message, String title, final String positiveText, final String negativeText, final Runnable yes, final Runnable no) {
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setPositiveButton(positiveText, new RunnableClickListener(yes));
        dialog.setNegativeButton(negativeText, new RunnableClickListener(no));
        showOnUiThread(activity, dialog);
    }
    
    public static void ask(final Activity activity, final String message, final Runnable yes, final Runnable no) {
        // The default button labels are "Yes" and "No".
        ask(activity, message, "Yes", "No", yes, no);
    }
    
    public static void ask(final Activity activity, final String message, final Runnable yes) {
        // A null no-runnable makes the "No" button start nothing.
        ask(activity, message, yes, null);
    }
    
    /**
     * Looks up the current activity first, because the Builder needs an Activity as its context.
     */
    public static void askOk(final String message, final Runnable ok){
        Activity currentActivity = Activities.getCurrentActivity();
        askOk(currentActivity, message, ok);
    }
    
    
    public static void askOk(final Activity activity, final String message, final Runnable ok){
        Builder dialog = new Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK", new RunnableClickListener(ok));
        showOnUiThread(activity, dialog);
    }
    
    
    /**
     * Adapts a Runnable to a dialog button. Each click starts the Runnable on a fresh Thread, so a
     * slow action does not block the UI thread. A null Runnable makes the click do nothing beyond
     * the dialog's own handling. The which argument is ignored, so each button needs its own
     * listener.
     */
    private static class RunnableClickListener implements DialogInterface.OnClickListener {
        
        private Runnable runnable;
        
        public RunnableClickListener(Runnable runnable) {
            setRunnable(runnable);
        }

        public void onClick(DialogInterface dialog, int which) {
            if (getRunnable() != null) {
                Thread thread = new Thread(getRunnable());
                thread.start();
            }
        }

        private Runnable getRunnable() {
            return runnable;
        }

        private void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }
        
    }

}
