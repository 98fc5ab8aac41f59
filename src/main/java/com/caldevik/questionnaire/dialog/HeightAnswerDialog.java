package com.caldevik.questionnaire.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.caldevik.questionnaire.widget.NumberPicker;

/**
 * Prompts users for their height.
 *
 */
public class HeightAnswerDialog extends AnswerDialog {

    private NumberPicker feet;
    private NumberPicker inches;
    private NumberPicker centimeters;
    /**
     * Creates AlertDialog to select height in US and Metric units.
     *
     * @param context The activity associated with this dialog
     */
    public HeightAnswerDialog(Context context, String title, int currentCmHeight) {
        super(context);
        this.setTitle(title);
        this.setInches(new NumberPicker(context));
        this.setFeet(new NumberPicker(context));
        this.setCentimeters(new NumberPicker(context));
        final NumberPicker feetPicker = this.getFeet();
        final NumberPicker inchesPicker = this.getInches();
        final NumberPicker centimetersPicker = this.getCentimeters();
        //Standard orientation and layout
        this.getLayout().setOrientation(LinearLayout.HORIZONTAL);
        this.getLayout().setGravity(Gravity.CENTER_HORIZONTAL);
        //Metric Units cm
        centimetersPicker.setUnits("cm");
        // The picker covers 63 to 302 cm, and centimetres are the stored value; feet and inches
        // are derived from them.
        centimetersPicker.setRange(63,302);
        centimetersPicker.setCurrent(currentCmHeight);
        centimetersPicker.setEnabled(true);
        //US Units ' "
        feetPicker.setUnits("'");
        feetPicker.setRange(2,9);
        feetPicker.setCurrent(calculateFeet(centimetersPicker));
        inchesPicker.setUnits("\"");
        inchesPicker.setRange(0, 11);
        inchesPicker.setCurrent(calculateInches(centimetersPicker));
        // Changing feet or inches recalculates centimetres, which in turn triggers the cm listener
        // to set feet and inches again.
        feetPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                centimetersPicker.setCurrent(calculateCm(feetPicker, inchesPicker)); // Set the cm based on previous inches than the current feet
            }
        });
        inchesPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                centimetersPicker.setCurrent(calculateCm(feetPicker, inchesPicker)); // Set the cm based on previous feet than the current inches
            }
        });
        centimetersPicker.setOnChangeListener(new NumberPicker.OnChangedListener() {
            public void onChanged(NumberPicker picker, int oldVal, int newVal) {
                // Keeps the imperial pickers in step, e.g. 180 cm gives 5 feet (180 / 30.48 = 5.9)
                // and 10 inches (70.87 % 12 = 10.87).
                feetPicker.setCurrent(calculateFeet(picker)); // Correct the Feet Picker
                inchesPicker.setCurrent(calculateInches(picker)); // Correct the Inches Picker
            }
        });
        this.getLayout().addView(feetPicker);
        this.getLayout().addView(inchesPicker);
        // Adds the centimetres field, which holds the same picker as centimetersPicker.
        this.getLayout().addView(centimeters);
        //Show the dialog
        this.show();
    }

    /*
    Takes a cm value and converts it to feet
    */

    private int calculateFeet(NumberPicker cm) {
        // Truncates, e.g. 63 cm gives 2 feet and 302 cm gives 9 feet, the ends of the feet range.
        return (int) (cm.getCurrent() / 30.48);
    }

    /*
    Take a cm value and convert it to inches
    */
    private int calculateInches(NumberPicker cm) {
        // Inches left after whole feet, always 0 to 11, e.g. 170 cm is 66.93 inches, giving 6.
        return (int) (Math.floor(cm.getCurrent() * 0.3937008D % 12D));
    }

    /*
    Take feet and inches value to convert it cm.
    */
    private int calculateCm(NumberPicker feet, NumberPicker inches) {
        // Rounds up to whole centimetres, e.g. 5 feet 10 inches is 70 * 2.54 = 177.8, giving 178.
        return (int) Math.ceil((feet.getCurrent() * 12 + inches.getCurrent()) * 2.54D);
    }

    /**
     * Sets OK listener.
     *
     * @param text the string to display on the OK button
     * @param listener What happens when OK is pressed
     */
    public void setOkListener(String text, DialogInterface.OnClickListener listener) {
        this.setButton(text, listener);
    }

    public void setFeet(NumberPicker feet) { this.feet = feet; }
    public NumberPicker getFeet() { return this.feet; }

    public void setInches(NumberPicker inches) { this.inches = inches; }
    public NumberPicker getInches() { return this.inches; }

    public void setCentimeters(NumberPicker centimeters) { this.centimeters = centimeters; }
    public NumberPicker getCentimeters() { return this.centimeters; }

}
