/*
 * Spinner that tracks whether its dropdown is open. performClick sets a flag and notifies an
 * optional listener, and regaining window focus clears the flag.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    private boolean clickInProgress = false;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isClickInProgress() {
        return clickInProgress;
    }

    public void clearClickInProgress() {
        this.clickInProgress = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Regaining window focus after a click means the dropdown has been closed
        if (isClickInProgress() && hasWindowFocus) {
            clearClickInProgress();
        }
    }

    @Override
    public boolean performClick() {
        // Set before super.performClick() shows the dropdown, so the listener and callers already
        // see a click in progress.
        clickInProgress = true;

        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened(this);
        }

        return super.performClick();
    }

    /**
     * Called on every performClick, before the popup is shown. Only one listener is held, and
     * setting a new one replaces the old one.
     */
    public interface SpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);
    }

    private SpinnerEventsListener spinnerEventsListener;

    public void setSpinnerEventsListener(SpinnerEventsListener spinnerEventsListener) {
        this.spinnerEventsListener = spinnerEventsListener;
    }
}
