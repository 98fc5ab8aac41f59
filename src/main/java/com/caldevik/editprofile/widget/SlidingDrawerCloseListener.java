package com.caldevik.editprofile.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.caldevik.R;

/**
 * Turns the handle of a sample-answer drawer back into the "Sample Answer" handle with an up arrow
 * when the drawer closes.
 */
public class SlidingDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

    private final Context context;
    private final TextView handleText;

    public SlidingDrawerCloseListener(Context context, TextView handleText) {
        this.context = context;
        this.handleText = handleText;
    }

    @Override
    public void onDrawerClosed() {
        // The two leading spaces keep the label clear of the arrow, the same as the open handle's
        // label.
        handleText.setText("  Sample Answer");
        // Only the left drawable is set; the null sides clear any other drawable, undoing what the
        // open listener set.
        handleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.up_arrow), null, null, null);
    }
}
