/*
 * Builds a scrollable vertical column of MultipleTextEntryView rows, one per field, and mirrors
 * each row's text into a list of strings held by the shared data object. The list starts as the
 * fields' texts in order; each row's listener overwrites its slot by position, flags the data
 * object as changed and posts the edit under MultipleSelectChoiceView's event-bus tag, reading the
 * items and data object stored by the setup call.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.user.dto.MultipleTextEntryField;
import com.caldevik.editprofile.dto.MultipleTextEntryDataObject;
import com.caldevik.editprofile.event.MultipleSelectData;

import java.util.ArrayList;

public class MultipleTextEntryGroup extends ScrollView {

    private MultipleTextEntryDataObject multipleTextEntryDataObject;
    private ArrayList<MultipleTextEntryField> items;
    private LinearLayout container;

    public MultipleTextEntryGroup(Context context) {
        this(context, null, 0);
    }

    public MultipleTextEntryGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleTextEntryGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Call only one setup method, and only once: ScrollView accepts a single direct child, so
     * adding the container a second time throws.
     */
    public void setupSingleTextEntryInformation(MultipleTextEntryDataObject multipleTextEntryDataObject, final ArrayList<MultipleTextEntryField> items, int inputType) {
        this.multipleTextEntryDataObject = multipleTextEntryDataObject;
        this.items = items;

        ArrayList<String> selectedItems = new ArrayList<String>();
        int i = 0;
        for (MultipleTextEntryField field : items) {
            selectedItems.add(field.getText());
            MultipleTextEntryView multipleTextEntryView = new MultipleTextEntryView(getContext());
            // The listener captures the loop position i, which matches the field's slot in
            // selectedItems because both follow items in the same order.
            multipleTextEntryView.setupSingleTextEntryInformation(field.getText(), field.getHint(), inputType, new OnMultipleTextEntryDataChange(i));
            container.addView(multipleTextEntryView);
            i++;
        }

        addView(container);
        this.multipleTextEntryDataObject.setSelectedItems(selectedItems);
    }

    public void setupMultipleTextEntryInformation(MultipleTextEntryDataObject multipleTextEntryDataObject, final ArrayList<MultipleTextEntryField> items, int formatId, int inputType, boolean isTappable) {
        this.multipleTextEntryDataObject = multipleTextEntryDataObject;
        this.items = items;

        ArrayList<String> selectedItems = new ArrayList<String>();
        int i = 0;
        for (MultipleTextEntryField field : items) {
            selectedItems.add(field.getText());
            // Formats the row label from a string resource with the field's hint id as its
            // argument; with a format of "%d." and hint id 3 the label reads "3.".
            String textNumber = getResources().getString(formatId, field.getHintId());
            MultipleTextEntryView multipleTextEntryView = new MultipleTextEntryView(getContext());
            multipleTextEntryView.setupMultipleTextEntryInformation(textNumber, field.getText(), field.getHint(), inputType, isTappable, new OnMultipleTextEntryDataChange(i));
            container.addView(multipleTextEntryView);
            i++;
        }

        addView(container);
        this.multipleTextEntryDataObject.setSelectedItems(selectedItems);
    }

    private class OnMultipleTextEntryDataChange implements TextEntryView.OnDataChangesListener {
        private final int index;

        public OnMultipleTextEntryDataChange(int index) {
            this.index = index;
        }

        @Override
        public void onDataChanged(String newValue) {
            ArrayList<String> selectedItems = multipleTextEntryDataObject.getSelectedItems();
            // Remove then insert at the same index replaces the value in place: for ["a","b","c"],
            // index 1 and "x", the list becomes ["a","c"] and then ["a","x","c"].
            selectedItems.remove(index);
            selectedItems.add(index, newValue);
            multipleTextEntryDataObject.setDataChanged(true);
            multipleTextEntryDataObject.setSelectedItems(selectedItems);
            MultipleTextEntryField field = items.get(index);
            // The second argument is the field's hint id minus one, so hint id 2 is posted as 1;
            // the last argument is the full list length after the edit.
            EventBus.INSTANCE.getBus().post(MultipleSelectChoiceView.MULTI_SELECT_CLICK_EVENT_BUS, new MultipleSelectData(index, field.getHintId() - 1, field, true, selectedItems.size()));
        }
    }
}
