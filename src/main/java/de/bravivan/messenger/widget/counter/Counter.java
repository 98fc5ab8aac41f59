/*
 * Builds a six-digit countdown view. It inflates a layout holding hours, minutes and seconds digit
 * containers and wraps each one in a digit.DigitView. It hands all six to a CountdownDisplay,
 * which setTime then feeds millisecond values through updateTime.
 */
package de.bravivan.messenger.widget.counter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldevik.R;

public class Counter extends LinearLayout {
    private CountdownDisplay countdown;

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.premium_banner_counter, this);

        // Each id must be present in the inflated layout as a ViewGroup, or the cast fails.
        digit.DigitView hoursDigitTen = new digit.DigitView((ViewGroup) findViewById(R.id.hours_ten));
        digit.DigitView hoursDigitOne = new digit.DigitView((ViewGroup) findViewById(R.id.hours_one));
        digit.DigitView minutesDigitTen = new digit.DigitView((ViewGroup) findViewById(R.id.minutes_ten));
        digit.DigitView minutesDigitOne = new digit.DigitView((ViewGroup) findViewById(R.id.minutes_one));
        digit.DigitView secondsDigitTen = new digit.DigitView((ViewGroup) findViewById(R.id.seconds_ten));
        digit.DigitView secondsDigitOne = new digit.DigitView((ViewGroup) findViewById(R.id.seconds_one));

        // The digits are passed as tens then ones for hours, minutes and seconds.
        countdown = new CountdownDisplay(
                hoursDigitTen,
                hoursDigitOne,
                minutesDigitTen,
                minutesDigitOne,
                secondsDigitTen,
                secondsDigitOne
        );
    }

    void setTime(long millis) {
        updateTime(millis);
    }

    /**
     * Protected so a subclass can change how a time is shown; setTime always passes through it.
     */
    protected void updateTime(long millis) {
        countdown.showTime(millis);
    }
}
