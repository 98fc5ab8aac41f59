package org.obtebex.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Toasts {
    
    /**
     * Shows a toast with the given message once.
     * 
     * @param context The Context to use. Usually your Application or Activity.
     * @param message The text to place on the screen.
     * @param duration The toast duration passed to {@link Toast#makeText}.
     */
    public static void showNotification(Context context, String message, int duration) {
    	showNotification(context, message, duration, 1);
    }
    
    /**
     * Shows a toast with the given message on the main thread, repeated a specified number of times.
     * 
     * @param context The Context to use. Usually your Application or Activity.
     * @param message The text to place on the screen.
     * @param duration The toast duration passed to {@link Toast#makeText}.
     * @param occurrences The number of times the message should be repeated
     */
    public static void showNotification(final Context context, final String message, final int duration, final int occurrences) {
    	// Posting to the main looper lets this be called from any thread, including ones without a
    	// Looper.
    	final Handler handler = new Handler(Looper.getMainLooper());
    	
    	handler.post(new Runnable() {

    		@Override
    		public void run() {
				// Zero or negative occurrences shows nothing; each extra toast queues after the
				// previous one, lengthening the time on screen.
				for(int i = 0; i < occurrences; i++){
					Toast.makeText(context, message, duration).show(); 
				}
			}
		});
    	
    	
    }

}
