/*
 * Row widget with a number label and a frame that holds a TextEntryView; each setup method builds
 * that entry, attaches the caller's change listener and adds it to the frame.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class MultipleTextEntryView extends LinearLayout {

    @BindView(R.id.text_number)
    protected TextView textNumber;

    @BindView(R.id.text_entry_container)
    protected FrameLayout textEntryContainer;

    public MultipleTextEntryView(Context context) {
        this(context, null, 0);
    }

    public MultipleTextEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleTextEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.multiple_text_entry_view, this);

        ButterKnife.bind(this, rootView);
    }

    public void setupSingleTextEntryInformation(String text, String hint, int inputType, TextEntryView.OnDataChangesListener onDataChangesListener) {
        // Single-entry rows have no number, so the label is removed from layout entirely rather
        // than just made invisible.
        textNumber.setVisibility(View.GONE);
        TextEntryView textEntryView = new TextEntryView(getContext(), text, hint, inputType);
        textEntryView.setOnDataChangesListener(onDataChangesListener);

        // Each setup call adds another TextEntryView to the frame, so a row should be set up only
        // once.
        textEntryContainer.addView(textEntryView);
    }

    public void setupMultipleTextEntryInformation(String textNumberValue, String text, String hint, int inputType, boolean isTappable, TextEntryView.OnDataChangesListener onDataChangesListener) {
        textNumber.setText(textNumberValue);
        // Uses the six-argument TextEntryView constructor, passing false and the caller's tappable
        // flag; the label above shows the preformatted number text.
        TextEntryView textEntryView = new TextEntryView(getContext(), text, hint, inputType, false, isTappable);
        textEntryView.setOnDataChangesListener(onDataChangesListener);

        textEntryContainer.addView(textEntryView);
    }
}
