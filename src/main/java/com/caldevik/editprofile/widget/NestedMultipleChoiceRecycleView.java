/*
 * Wraps a RecyclerView that must already be a child of this layout and fills it with a
 * NestedMultipleChoiceAdapter configured from caller limits, a hint text, a feedback callback and
 * theme and resource colors. setData locates the list and installs the adapter; getItems later
 * reads the fields back from that adapter, so setData has to run first.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.caldevik.R;
import com.caldevik.core.adapter.NestedMultipleChoiceAdapter;
import com.caldevik.core.user.dto.MultipleChoiceField;

import java.util.ArrayList;

/**
 * Nested multiple choice recycler view, to show multiple choice items nested on a view.
 */

public class NestedMultipleChoiceRecycleView extends RelativeLayout {

    /**
     * Null until setData runs; getItems dereferences it.
     */
    private RecyclerView nestedMultipleChoiceRecycleView;

    public NestedMultipleChoiceRecycleView(Context context) {
        super(context);
    }

    public NestedMultipleChoiceRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedMultipleChoiceRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads colorAccent as resolved against the context's theme, falling back to 0, which is fully
     * transparent, if it cannot be resolved. The TypedArray is recycled only after the color is
     * read, since its values are no longer valid afterwards.
     */
    private int fetchAccentColor() {
        TypedValue typedValue = new TypedValue();

        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = a.getColor(0, 0);

        a.recycle();

        return color;
    }

    /**
     * A helper method to set the nested multiple choice recycle view's fields.
     */
    public void setData(ArrayList<MultipleChoiceField> items,
                        int maxItemSelectionCount,
                        int maxCharLength,
                        String hintText,
                        Runnable onUpdateFeedbackRunnable) {

        // Looked up by id on every call; this class inflates nothing itself, so if no child
        // carries that id the lookup yields null and the next line throws.
        nestedMultipleChoiceRecycleView = (RecyclerView) findViewById(com.caldevik.module.comm.R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        nestedMultipleChoiceRecycleView.setLayoutManager(linearLayoutManager);

        // The accent color draws the normal line state, while the error, expanded, collapsed and
        // hint colors come from fixed color resources.
        NestedMultipleChoiceAdapter nestedMultipleChoiceAdapter = new NestedMultipleChoiceAdapter.Builder(items)
                .setHintText(hintText)
                .setMaxItemSelectionCount(maxItemSelectionCount)
                .setMaxCharLength(maxCharLength)
                .setNormalLineColor(fetchAccentColor())
                .setMaxCountErrorColor(ContextCompat.getColor(getContext(), R.color.maggie_color_6))
                .setExpandedColor(ContextCompat.getColor(getContext(), R.color.maggie_color_7))
                .setCollapsedColor(ContextCompat.getColor(getContext(), R.color.nested_multiple_choice_collapsed_background))
                .setHintTextColor(ContextCompat.getColor(getContext(), R.color.maggie_color_4))
                .setOnUpdateFeedbackRunnable(onUpdateFeedbackRunnable)
                .build();

        nestedMultipleChoiceRecycleView.setAdapter(nestedMultipleChoiceAdapter);
    }

    /**
     * A helper method to fetch the items from the adapter.
     */
    public ArrayList<MultipleChoiceField> getItems() {
        // The cast assumes the adapter installed by setData is still in place.
        return ((NestedMultipleChoiceAdapter) nestedMultipleChoiceRecycleView.getAdapter()).getItems();
    }
}
