/*
 * Builds and immediately shows a dialog with two linked number pickers for a lower and an upper
 * age, each limited to 18 through 110. The constructor fills the pickers from its arguments and
 * wires listeners that try to keep the upper value at least six above the lower one. When a change
 * brings them too close, a listener moves the other picker one step. The Save button's own
 * listener is empty: setOkListener supplies the real action, and the getters expose the pickers so
 * the chosen values can be read.
 */
package com.caldevik.widgets.views.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.questionnaire.widget.NumberPicker;

public class AgeRangePickerDialog extends AlertDialog {

    protected LinearLayout layout;
    private NumberPicker lowerBoundNumberPicker;
    private NumberPicker upperBoundNumberPicker;

    public AgeRangePickerDialog(Context ctx, int lowerNumber, int upperNumber) {
        super(ctx);
        setLayout((LinearLayout) getLayoutInflater().inflate(R.layout.age_picker, null));
        setView(getLayout());

        setTitle("Select an age range");

        final NumberPicker lowerNumberPicker = (NumberPicker) getLayout().findViewById(R.id.lower_bound_number_picker);
        final NumberPicker upperNumberPicker = (NumberPicker) getLayout().findViewById(R.id.upper_bound_number_picker);

        lowerNumberPicker.setUnits("");
        upperNumberPicker.setUnits("");

        lowerNumberPicker.setRange(18, 110);
        upperNumberPicker.setRange(18, 110);

        // -1 means no value was given, and the picker falls back to 18 for the lower bound or 24
        // for the upper.
        if (lowerNumber != -1) {
            lowerNumberPicker.setCurrent(lowerNumber);
        } else {
            lowerNumberPicker.setCurrent(18);
        }

        if (upperNumber != -1) {
            upperNumberPicker.setCurrent(upperNumber);
        } else {
            upperNumberPicker.setCurrent(24);
        }

        lowerNumberPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {

            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                // The lower picker's decrement is disabled while it sits at 18 and enabled again
                // once it moves off.
                boolean isAtBound = lowerNumberPicker.getCurrent() == 18 ? true : false;

                // Only one step is added per change. For example, lower moving to 21 with upper at
                // 26 gives 27 > 26, so upper becomes 27.
                if (newVal + 6 > upperNumberPicker.getCurrent()) {
                    upperNumberPicker.setCurrent(upperNumberPicker.getCurrent() + 1);
                }

                if (!isAtBound) {
                    lowerNumberPicker.setDecrementEnabled(true);
                } else {
                    lowerNumberPicker.setDecrementEnabled(false);
                }
            }
        });

        upperNumberPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {

            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                boolean isAtBound = lowerNumberPicker.getCurrent() == 18 ? true : false;
                // isWithinSix is true when the new upper value minus 6 falls below the lower
                // value. With lower 20, an upper of 25 gives 19 < 20.
                boolean isWithinSix = newVal - 6 < lowerNumberPicker.getCurrent() ? true : false;

                // In that case the lower picker steps down by one, for example from 20 to 19,
                // rather than blocking the upper picker.
                if (isWithinSix && !isAtBound) {
                    lowerNumberPicker.setCurrent(lowerNumberPicker.getCurrent() - 1);
                    
                    isAtBound = lowerNumberPicker.getCurrent() == 18 ? true : false;
                    
                    // If stepping down just reached 18, the lower picker can no longer be
                    // decremented.
                    if (isAtBound) {
                    	lowerNumberPicker.setDecrementEnabled(false);
                    }
                }
                // If we are not allowed to decrement the lower number picker, then don't allow the higher
                // number picker to come within six of it.
                else if (isWithinSix && isAtBound) {
                    picker.setCurrent(oldVal);
                }
            }
        });

        // The listener is empty, so Save only dismisses the dialog until setOkListener installs an
        // action.
        setButton("Save", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        setButton2("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() rather than dismiss(), so any cancel listener on the dialog runs.
                dialog.cancel();
            }
        });
        
        setLowerBoundNumberPicker(lowerNumberPicker);
        setUpperBoundNumberPicker(upperNumberPicker);

        // Constructing the dialog also shows it, so callers need not call show().
        AgeRangePickerDialog.this.show();
    }
    
    /**
     * Replaces the positive button's text and listener through the same setButton call used for
     * Save.
     */
    public void setOkListener(String okText, OnClickListener okClick) {
    	setButton(okText, okClick);
    }

    protected void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    protected LinearLayout getLayout() {
        return layout;
    }

	public void setLowerBoundNumberPicker(NumberPicker lowerBoundNumberPicker) {
		this.lowerBoundNumberPicker = lowerBoundNumberPicker;
	}

	public NumberPicker getLowerBoundNumberPicker() {
		return lowerBoundNumberPicker;
	}

	public void setUpperBoundNumberPicker(NumberPicker upperBoundNumberPicker) {
		this.upperBoundNumberPicker = upperBoundNumberPicker;
	}

	public NumberPicker getUpperBoundNumberPicker() {
		return upperBoundNumberPicker;
	}
}
