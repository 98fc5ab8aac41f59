package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The questionnaire's number picker: the platform picker with the calls the questionnaire makes
 * (a range, the current value, a unit shown after each number, and a listener told the old and the
 * new value). Turning decrement off keeps the value from going below where it stands.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /**
     * Told when the member changes the value.
     */
    public interface OnChangedListener {
        void onChanged(NumberPicker picker, int oldVal, int newVal);
    }

    private String units = "";
    private boolean decrementEnabled = true;
    private OnChangedListener onChangedListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                if (!decrementEnabled && newVal < oldVal) {
                    setValue(oldVal);
                    return;
                }
                if (onChangedListener != null) {
                    onChangedListener.onChanged(NumberPicker.this, oldVal, newVal);
                }
            }
        });
    }

    public void setRange(int min, int max) {
        // The bounds are set in an order that never leaves min above max.
        if (min > getMaxValue()) {
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        setWrapSelectorWheel(false);
    }

    public void setCurrent(int current) {
        setValue(current);
    }

    public int getCurrent() {
        return getValue();
    }

    /**
     * Shown right after each number, e.g. "cm" or "'".
     */
    public void setUnits(final String units) {
        this.units = units == null ? "" : units;
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return value + NumberPicker.this.units;
            }
        });
    }

    public void setDecrementEnabled(boolean decrementEnabled) {
        this.decrementEnabled = decrementEnabled;
    }

    public void setOnChangeListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }
}
