package com.caldevik.editprofile;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suggestions under a single-value profile field (e.g. a city or a college): the shown items
 * can be narrowed to what the member types, and {@link #resetDataInAdapter()} shows all of them
 * again. The full list is kept apart from the shown items, so filtering never loses any.
 */
public class SingleValueAdapter extends ArrayAdapter<String> {

    private final List<String> data;

    public SingleValueAdapter(Context context, int resource, List<String> data) {
        // The adapter works on its own copy, so clear() and filtering change only the shown items
        // and never touch data.
        super(context, resource, new ArrayList<>(data));
        // A second copy, so later changes to the caller's list never reach the full list.
        this.data = new ArrayList<>(data);
    }

    /**
     * All values of the field, whatever is shown at the moment.
     */
    public List<String> getData() {
        return Collections.unmodifiableList(data);
    }

    /**
     * Shows all values again.
     */
    public void resetDataInAdapter() {
        // Without this, clear() and addAll() would each redraw the list; the single
        // notifyDataSetChanged() below redraws once and turns automatic notifying back on.
        setNotifyOnChange(false);
        clear();
        addAll(data);
        notifyDataSetChanged();
    }
}
