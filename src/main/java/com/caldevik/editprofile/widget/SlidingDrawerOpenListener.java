package com.caldevik.editprofile.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.caldevik.R;

/**
 * Turns the handle of a sample-answer drawer into a "Close" handle with a down arrow when the
 * drawer opens (the leading spaces keep the label clear of the arrow).
 */
public class SlidingDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

    private final Context context;
    private final TextView handleText;

    public SlidingDrawerOpenListener(Context context, TextView handleText) {
        this.context = context;
        this.handleText = handleText;
    }

    @Override
    public void onDrawerOpened() {
        // This and the close listener must share one handle TextView, each undoing the other's
        // text and arrow.
        handleText.setText("  Close");
        // Left drawable only; the null sides clear any other drawable on the handle.
        handleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.down_arrow), null, null, null);
    }
}
