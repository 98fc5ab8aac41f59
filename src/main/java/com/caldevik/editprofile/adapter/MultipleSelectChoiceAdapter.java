/*
 * Lists multiple-choice profile options as checkable rows and enforces a selection limit when rows
 * are tapped. The selected positions live in a sparse array seeded from the items' checked flags.
 * Each tap updates the item's flag, that array and the row's look, then posts a click event on the
 * shared event bus and writes the selected ids back into the shared data object. A limit of 1
 * makes the rows act like radio buttons, unchecking the previous choice.
 */
package com.caldevik.editprofile.adapter;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.editprofile.SttaDataFactory;
import com.caldevik.editprofile.dto.MultipleChoiceDataObject;
import com.caldevik.editprofile.event.MultipleSelectData;
import com.caldevik.editprofile.view.EditFieldMultipleChoice;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The data adapter that populates a {@link EditFieldMultipleChoice view}.
 */
public class MultipleSelectChoiceAdapter extends RecyclerView.Adapter<EditFieldMultipleChoice> {


    @Inject
    protected Resources res;

    private final ArrayList<MultipleChoiceField> items;
    /**
     * Maps each selected position to true; its size is the current selection count that the limit
     * checks use.
     */
    private final SparseBooleanArray selectedItemsByPosition;
    private final int maxDataSelection;
    private final MultipleChoiceDataObject multipleChoiceDataObject;

    /**
     * Constructor.
     * @param items The items to initialize this adapter with.
     */
    public MultipleSelectChoiceAdapter(@NonNull final ArrayList<MultipleChoiceField> items, int maxDataSelection,
                                       @NonNull MultipleChoiceDataObject multipleChoiceDataObject) {
        // Injection runs first so that the res field is set before the adapter is used.
        DaggerWrapper.app().inject(this);

        this.items = items;
        this.selectedItemsByPosition = SttaDataFactory.INSTANCE.getSelectedItemsByPosition(items);
        this.maxDataSelection = maxDataSelection;
        this.multipleChoiceDataObject = multipleChoiceDataObject;
    }

    @Override
    public EditFieldMultipleChoice onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_field_multiplechoice_item, parent, false);
        return new EditFieldMultipleChoice(itemView);
    }

    @Override
    public void onBindViewHolder(EditFieldMultipleChoice editFieldMultipleChoice, final int position) {
        try {
            final MultipleChoiceField multipleChoiceField = items.get(position);

            // A row with an empty name is hidden and gets no new click listener.
            if (!TextUtils.INSTANCE.isEmpty(multipleChoiceField.getName())) {
                editFieldMultipleChoice.fieldContainer.setOnClickListener(v -> {

                    // With a limit other than 1, checking another item at the limit is ignored:
                    // with limit 3 and 3 items selected the tap is dropped. Unchecking a selected
                    // row always passes.
                    if (!multipleChoiceField.isChecked() &&
                            (selectedItemsByPosition.size() >= maxDataSelection) &&
                            (maxDataSelection != 1)) {
                        Timber.d("cannot select more than %d items", maxDataSelection);
                        return;
                    }

                    // With a limit of 1, tapping an unchecked row first unchecks the current
                    // choice, found as the first key in the array, then posts an event for it and
                    // refreshes all rows.
                    if ((selectedItemsByPosition.size() > 0) &&
                            !multipleChoiceField.isChecked() &&
                            (maxDataSelection == 1)) {

                        int key = selectedItemsByPosition.keyAt(0);

                        MultipleChoiceField itemToDeselect = items.get(key);

                        items.get(key).setIsChecked(!itemToDeselect.isChecked());

                        toggleSelectedItem(key);

                        EventBus.INSTANCE.getBus().post("multiSelectClickEventBus",
                                new MultipleSelectData(
                                        key,
                                        (int) itemToDeselect.getId(),
                                        itemToDeselect,
                                        true,
                                        selectedItemsByPosition.size()));

                        notifyDataSetChanged();

                    }

                    // Then the tapped row's flag, checkbox, selection array and background are
                    // flipped together, so the count posted below already includes this tap.
                    multipleChoiceField.setIsChecked(!multipleChoiceField.isChecked());

                    editFieldMultipleChoice.chBoxItem.setChecked(multipleChoiceField.isChecked());

                    toggleSelectedItem(position);

                    setContainerBackground(editFieldMultipleChoice, multipleChoiceField);

                    EventBus.INSTANCE.getBus().post("multiSelectClickEventBus",
                            new MultipleSelectData(
                                    position,
                                    (int) multipleChoiceField.getId(),
                                    multipleChoiceField,
                                    true,
                                    selectedItemsByPosition.size()));

                    // The data object is rebuilt from the items' checked flags after every tap.
                    multipleChoiceDataObject.setSelectedItemsById(SttaDataFactory.INSTANCE.getSelectedItemsById(items));

                });

                editFieldMultipleChoice.textItem.setText(multipleChoiceField.getName());

                editFieldMultipleChoice.fieldContainer.setVisibility(View.VISIBLE);
            } else {
                editFieldMultipleChoice.fieldContainer.setVisibility(View.GONE);
            }

            // Checkbox state and background are set for hidden rows too, since recycled holders
            // keep the previous row's state.
            editFieldMultipleChoice.chBoxItem.setChecked(multipleChoiceField.isChecked());

            setContainerBackground(editFieldMultipleChoice, multipleChoiceField);

        } catch (NullPointerException e) {
            // A null field or view-holder member only logs, and the row stays partly bound.
            Timber.d(e);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single default view type.
        return super.getItemViewType(position);
    }

    /**
     * Checked rows get a flat highlight color. Unchecked rows get the selector drawable, through
     * setBackground on Lollipop and later and through setBackgroundResource before that.
     */
    private void setContainerBackground(EditFieldMultipleChoice editFieldMultipleChoice, MultipleChoiceField multipleChoiceField) {
        if (multipleChoiceField.isChecked()) {
            editFieldMultipleChoice.fieldContainer
                    .setBackgroundColor(ContextCompat.getColor(CaldeVikApplication.get(),
                            R.color.edit_field_selector_background));
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editFieldMultipleChoice.fieldContainer.setBackground(
                    ContextCompat.getDrawable(CaldeVikApplication.get(),
                            R.drawable.selector_multiplechoice_item));
        } else {
            editFieldMultipleChoice.fieldContainer
                    .setBackgroundResource(R.drawable.selector_multiplechoice_item);
        }
    }

    /**
     * Flips one position in the selection array, deleting the entry rather than storing false so
     * that size stays equal to the number selected.
     */
    private void toggleSelectedItem(int position) {
        if (selectedItemsByPosition.get(position, false)) {
            selectedItemsByPosition.delete(position);
        } else {
            selectedItemsByPosition.put(position, true);
        }
    }

}
