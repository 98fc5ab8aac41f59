/*
 * Builds a selectable row for one StrongOpinion. The constructor stores the opinion, and getView
 * builds the row (a custom checkbox plus a description sized to the screen width) and returns the
 * view itself. setSelected and isSelected keep a flag of their own and do not call the View
 * versions. Clicking the row toggles the checkbox, and each checkbox change broadcasts an
 * updateStrongOpinionChecked intent carrying the opinion, then updates the flag. getView adds
 * children on every call, so each call adds another checkbox and description.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.StrongOpinion;

public class StrongOpinionView extends LinearLayout {

    private final StrongOpinion opinion;
    private boolean selected;
    private CheckBox checkbox;

    private Context context;
    
    public StrongOpinionView(StrongOpinion opinion, Context context) {
        super(context);
        this.opinion = opinion;
        this.context = context;
    }

    public StrongOpinion getOpinion() {
        return opinion;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public View getView(Context context, boolean readOnly) {

    	// Replaces the constructor's context; the listener broadcasts through whichever context
    	// was stored last.
    	this.context = context;
    	
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The row spans the full display width in pixels, and the description later takes 80% of
        // it, for example 384 of 480.
        int displayWidth = display.getWidth();

        LinearLayout.LayoutParams strongOpinionViewLLP = new LinearLayout.LayoutParams(displayWidth,
            LayoutParams.WRAP_CONTENT);
        setLayoutParams(strongOpinionViewLLP);

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.WHITE, Color.rgb(232, 242, 248)});
        setBackgroundDrawable(gradientDrawable);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        
        setPadding(10, 0, 0, 0);
        setOnClickListener(new OnSelectionChangedListener(readOnly));

        // In read-only mode the row cannot be clicked, and the checkbox is disabled. This comes
        // after setOnClickListener, which makes the row clickable again.
        setClickable(!readOnly);

        CheckBox checkbox = new CheckBox(context);
        checkbox.setPadding(10, 0, 10, 0);
        
        checkbox.setButtonDrawable(this.context.getResources().getDrawable(R.drawable.checkbox_statechange));
        // The checkbox starts from the stored flag, so setSelected has to run before getView for
        // the row to appear pre-checked.
        checkbox.setChecked(isSelected());
        checkbox.setEnabled(!readOnly);        
        // The checkbox gets its own listener instance, carrying the same readOnly value as the
        // row's.
        checkbox.setOnCheckedChangeListener(new OnSelectionChangedListener(readOnly));
        
        setCheckbox(checkbox);
        addView(checkbox);

        TextView description = new TextView(context);
        description.setText(getOpinion().getOpinion());
        description.setTextColor(Color.BLACK);
        description.setPadding(5, 5, 5, 5);
        // Size 12 is in scaled pixels, the default unit of setTextSize(float).
        description.setTextSize(12);

        description.setWidth((int) (displayWidth * 0.80));
        addView(description);

        return this;
    }

	public void setCheckbox(CheckBox checkbox) {
		this.checkbox = checkbox;
	}

	public CheckBox getCheckbox() {
		return checkbox;
	}

    /**
     * Listen for changes in the selection state.
     */
    private class OnSelectionChangedListener implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    	private boolean readOnly;
    	
    	public OnSelectionChangedListener(boolean readOnly) {
    		this.readOnly = readOnly;
    	}
    	
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        	
        	// tell the parent activity to update its check status
        	Intent intent = new Intent("updateStrongOpinionChecked");           
        	// putExtra accepts the opinion only because StrongOpinion is Serializable or
        	// Parcelable.
        	intent.putExtra("strongOpinion", getOpinion());
        	context.sendBroadcast(intent);
        	
            setSelected(isChecked);
        }

		@Override
		public void onClick(View v) {

            // The change goes through the checkbox, whose listener then broadcasts and updates the
            // flag. The row unchecks when it is selected and not read-only, and checks in every
            // other case.
            if (isSelected()
        		&& !readOnly) {
                getCheckbox().setChecked(false);
            } else {
                getCheckbox().setChecked(true);
            }
         	
		}
    }
}
