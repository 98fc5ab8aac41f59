/*
 * Shows a splash screen: onCreate fills the window with a drawable that the subclass supplies,
 * then schedules a timer task that finishes the activity after getDuration milliseconds, which is
 * two seconds unless a subclass overrides it.
 */
package org.obtebex.android.widgets;

import android.os.Bundle;
import android.widget.ImageView;

import java.util.TimerTask;

import org.obtebex.android.activity.ObtebexActivity;
import org.obtebex.mobile.util.timer.Timers;

public abstract class AbstractSplashActivity extends ObtebexActivity {
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        view.setImageResource(getDrawableID());
        // CENTER shows the image unscaled in the middle of the view.
        view.setScaleType(ImageView.ScaleType.CENTER);
        setContentView(view);
        Timers.schedule(
            new TimerTask() {
                public void run() {
                    finish();
                }
            },
            getDuration()
        );
    }
    
    /**
     * In milliseconds
     */
    protected long getDuration() {
        return 2000;
    }

    protected abstract int getDrawableID();
}
