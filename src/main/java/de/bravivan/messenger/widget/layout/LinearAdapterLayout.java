package de.bravivan.messenger.widget.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A linear layout that adds one child view per item of an {@link Adapter}.
 */
public class LinearAdapterLayout extends LinearLayout implements View.OnClickListener {

    /** Row click listener that this layout will invoke */
    public interface OnItemClickListener {
        /**
         * Triggered when a row of this layout is clicked.
         * @param parent reference of this {@link LinearAdapterLayout}
         * @param view the row that was clicked
         * @param position position of that row
         * @param id id as provided by {@link Adapter#getItemId(int)}.
         */
        void onItemClick(LinearAdapterLayout parent, View view, int position, long id);
    }

    /**
     * Index from each child view to its adapter position, rebuilt on every populate and used to
     * resolve clicks.
     */
    private ListAdapter adapter = null;

    private OnItemClickListener onItemClickListener = null;

    private HashMap<View, Integer> viewPositions = new HashMap<> ();

    private int selectorRes = 0;

    private AdapterDataObserver observer = new AdapterDataObserver();

    /**
     * Constructor used when inflating from XML.
     * @param context A reference to context
     * @param attrs reference to attributes
     */
    public LinearAdapterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindClickListener (View view, OnItemClickListener listener) {
        // With a null listener the click handler is removed, so rows are not clickable.
        view.setOnClickListener(listener != null ? this : null);
    }

    private void populateViews() {
        removeAllViews();
        viewPositions.clear();
        final Adapter currentAdapter = adapter;
        if (currentAdapter != null) {
            final int count = currentAdapter.getCount();

            for (int i = 0; i < count; i++) {
                // Views are never recycled: convertView is always null and every row is inflated
                // again on each refresh.
                View v = adapter.getView(i, null, this);
                // A null view from the adapter is skipped, so child indexes can differ from
                // adapter positions; viewPositions keeps the true position.
                if (v != null) {
                    addView(v);
                    viewPositions.put(v, i);
                    // A selector of 0 means none; setSelector takes effect only at the next
                    // populate.
                    if (selectorRes > 0) {
                        v.setBackgroundResource(selectorRes);
                    }
                    bindClickListener(v, onItemClickListener);
                }
            }
        }
    }


    /**
     * Returns the adapter currently associated with this widget.
     * @return The adapter used by the LinearAdapterLayout.
     */
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onClick(View v) {
        final Adapter currentAdapter = getAdapter();
        if (currentAdapter != null && onItemClickListener != null) {
            final Integer position = viewPositions.get(v);
            if (position != null) {
                onItemClickListener.onItemClick(this, v, position, currentAdapter.getItemId(position));
            }
        }

    }

    /**
     * Sets the data behind this LinearAdapterLayout.
     * @param adapter The adapter that will provide the views.
     */
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered only if registration succeeded earlier, which avoids the
        // exception from unregistering an unknown observer.
        if (this.adapter != null && observer.isRegistered()) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // A null adapter clears the list and registers nothing.
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        observer.setRegistered(adapter != null);
        populateViews();
        invalidate();
    }

    /**
     * Register a callback to be invoked when an item in this LinearAdapterLayout has been clicked.
     * @param listener The callback that will be invoked when the item has been clicked.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Listeners are rebound on the rows that already exist; rows built later pick up the
        // stored listener in populateViews.
        for (Map.Entry<View, Integer> entry : viewPositions.entrySet()) {
            bindClickListener(entry.getKey(), listener);
        }
        onItemClickListener = listener;
    }

    /**
     * Sets a background resource (for example a state list) on the item views.
     * @param resid the background resource ID
     */
    public void setSelector(int resid) {
        selectorRes = resid;
        invalidate();
    }


    static void refresh(LinearAdapterLayout layout) {
        layout.populateViews();
    }

    private class AdapterDataObserver extends DataSetObserver {

        private boolean registered = false;

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
        @Override
        public void onChanged() {
            super.onChanged();
            logging.Log.tag("LinearAdapterLayout").debug("DataSetObserver onChanged()");
            refresh(LinearAdapterLayout.this);
            invalidate();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            logging.Log.tag("LinearAdapterLayout").debug("DataSetObserver onInvalidated()");
            refresh(LinearAdapterLayout.this);
            invalidate();
        }
    }
}
