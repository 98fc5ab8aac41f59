/*
 * Shows MultipleChoiceField items as rows that can be checked up to a limit, each checked row
 * expanding to a text box for a value. The adapter and its inner ViewHolder share one item list:
 * clicks and edits write straight into the field objects, and the checked count is recomputed over
 * the whole list before each new selection. paintControl turns a field's checked state into
 * visibility, checkbox state and colours. fireUpdateEvent runs the optional callback after
 * selection and focus changes.
 */
package com.caldevik.core.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.authentication.R;
import com.caldevik.core.user.dto.MultipleChoiceField;

import java.util.ArrayList;
import java.util.List;

public class NestedMultipleChoiceAdapter extends RecyclerView.Adapter<NestedMultipleChoiceAdapter.ViewHolder> {
    private final List<MultipleChoiceField> itemList;
    private final String hintText;
    private final int maxItemSelectionCount;
    private final int normalLineColor;
    private final int maxCountErrorColor;
    private final int expandedColor;
    private final int collapsedColor;
    private final int hintTextColor;
    private final Runnable onUpdateFeedbackRunnable;

    /**
     * Limit used by the counter and the error colour. The input filter allows one character more.
     */
    private final int maxCharLength;

    public NestedMultipleChoiceAdapter(final List<MultipleChoiceField> itemList,
                                       String hintText,
                                       int maxItemSelectionCount, int maxCharLength,
                                       int normalLineColor, int maxCountErrorColor,
                                       int expandedColor, int collapsedColor,
                                       int hintTextColor,
                                       final Runnable onUpdateFeedbackRunnable) {
        this.itemList = itemList;
        // Clears the values of unchecked fields when the adapter is built, which changes the
        // caller's objects.
        for (MultipleChoiceField field : this.itemList) {
            if (!field.isChecked()) {
                field.setValue("");
            }
        }
        this.maxItemSelectionCount = maxItemSelectionCount;
        
        this.normalLineColor = normalLineColor;
        this.maxCountErrorColor = maxCountErrorColor;
        this.expandedColor = expandedColor;
        this.collapsedColor = collapsedColor;
        this.hintTextColor = hintTextColor;

        this.hintText = hintText;

        this.onUpdateFeedbackRunnable  = onUpdateFeedbackRunnable;
        this.maxCharLength  = maxCharLength;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nested_multiple_select_layout_item, null);
        NestedMultipleChoiceAdapter.ViewHolder holder = new NestedMultipleChoiceAdapter.ViewHolder(itemLayoutView);
        // The hint is the same for every row, so it is set once per created holder, not on each
        // bind.
        holder.valueText.setHint(hintText);
        holder.valueText.setHintTextColor(hintTextColor);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The field must be assigned before setText below, because setText fires the TextWatcher,
        // which writes into nestedMultipleChoiceField. In the other order, a recycled holder would
        // copy this row's text into the previously bound field.
        viewHolder.nestedMultipleChoiceField = this.itemList.get(position);
        viewHolder.titleText.setText(this.itemList.get(position).getName());
        viewHolder.valueText.setText(this.itemList.get(position).getValue());
        // With the default 450 the user can type 451 characters, and the counter then shows
        // 451/450. The error colour already applies from 450.
        viewHolder.valueText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(this.maxCharLength + 1)
        });
        
        viewHolder.paintControl();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Counts checked fields across the entire list, not only the bound rows.
     */
    private int getSelectedItemCount()
    {
        int count = 0;

        for (MultipleChoiceField field : itemList)
        {
            if (field.isChecked())
            {
                count++;
            }
        }

        return count;
    }

    public ArrayList<MultipleChoiceField> getItems()
    {
        // Returns the adapter's own list, so callers see edits made in the rows. The cast throws
        // ClassCastException if the constructor was given a list that is not an ArrayList.
        return (ArrayList<MultipleChoiceField>) this.itemList;
    }

    private void fireUpdateEvent()
    {
        if (null != onUpdateFeedbackRunnable)
        {
            onUpdateFeedbackRunnable.run();
        }
    }


    /**
     * Defaults are 3 selectable items, 450 characters, an empty hint and no callback. Colours left
     * unset stay 0, which is fully transparent.
     */
    public static class Builder {
        private final List<MultipleChoiceField> itemList;
        private String hintText;
        private int maxItemSelectionCount = 3;
        private int normalLineColor;
        private int maxCountErrorColor;
        private int expandedColor;
        private int collapsedColor;
        private int hintTextColor;
        private Runnable onUpdateFeedbackRunnable;

        private int maxCharLength = 450;

        public Builder(final List<MultipleChoiceField> itemList)
        {
            this.itemList = itemList;
            hintText = "";
        }

        public Builder setMaxItemSelectionCount(int maxItemSelectionCount)
        {
            this.maxItemSelectionCount = maxItemSelectionCount;
            return this;
        }

        public Builder setNormalLineColor(int normalLineColor)
        {
            this.normalLineColor = normalLineColor;
            return this;
        }

        public Builder setMaxCountErrorColor(int maxCountErrorColor)
        {
            this.maxCountErrorColor = maxCountErrorColor;
            return this;
        }

        public Builder setExpandedColor(int expandedColor)
        {
            this.expandedColor = expandedColor;
            return this;
        }

        public Builder setCollapsedColor(int collapsedColor)
        {
            this.collapsedColor = collapsedColor;
            return this;
        }

        public Builder setHintTextColor(int hintTextColor)
        {
            this.hintTextColor = hintTextColor;
            return this;
        }

        public Builder setMaxCharLength(int maxCharLength) {
            this.maxCharLength = maxCharLength;
            return this;
        }

        public Builder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public Builder setOnUpdateFeedbackRunnable(Runnable onUpdateFeedbackRunnable) {
            this.onUpdateFeedbackRunnable = onUpdateFeedbackRunnable;
            return this;
        }

        public NestedMultipleChoiceAdapter build(){
            return new NestedMultipleChoiceAdapter(itemList, hintText, maxItemSelectionCount, maxCharLength, normalLineColor, maxCountErrorColor, expandedColor, collapsedColor, hintTextColor, onUpdateFeedbackRunnable);
        }
    }


    /**
     * Non-static so it can read the adapter's limits and colours and call getSelectedItemCount and
     * fireUpdateEvent.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener
    {
        public TextView titleText;
        public CheckBox chkSelected;
        public RelativeLayout valueBlock;
        public EditText valueText;
        public RelativeLayout rootBlock;
        public TextView valueMaxCountText;

        public MultipleChoiceField nestedMultipleChoiceField;

        /**
         * Copies each edit into the bound field as it happens, so the model is current without
         * waiting for focus to leave.
         */
        private final TextWatcher mTextEditorWatcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nestedMultipleChoiceField.setValue(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                updateValueCharCount();
                // Also runs with true when onBindViewHolder calls setText, but paintControl then
                // resets the line to the non-editing colour.
                setEditLineColor(true);
            }
        };

        private void setEditLineColor(boolean isEditing)
        {
            int color;

            // At or over the limit the error colour wins whatever the focus. Below it, a focused
            // box uses the normal colour and an unfocused one uses the hint colour.
            if (valueText.getText().length() >= maxCharLength)
            {
                color = maxCountErrorColor;
            }
            else
            {
                if (isEditing)
                {
                    color = normalLineColor;
                }
                else
                {
                    color = hintTextColor;
                }
            }

            valueText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        }

        public void updateValueCharCount()
        {
            // Shows the typed length over the limit, e.g. 12/450, in grey (153 per channel) until
            // the length reaches the limit.
            valueMaxCountText.setText(String.format("%d/%d", valueText.getText().length(), maxCharLength));
            if (valueText.getText().length() >= maxCharLength)
            {
                valueMaxCountText.setTextColor(maxCountErrorColor);
            }
            else
            {
                valueMaxCountText.setTextColor(Color.rgb(157 - 4, 157 - 4, 157 - 4));
            }
        }


        public ViewHolder(View view) {
            super(view);
            view.setClickable(true);
            titleText = (TextView) view.findViewById(R.id.name);
            valueBlock = (RelativeLayout) view.findViewById(R.id.valueBlock);
            valueText = (EditText) view.findViewById(R.id.valueText);
            valueMaxCountText = (TextView) view.findViewById(R.id.valueMaxCountText);
            rootBlock = (RelativeLayout) view.findViewById(R.id.rootBlock);

            chkSelected = (CheckBox) view.findViewById(R.id.chkSelected);
            view.setOnClickListener(this);

            valueText.addTextChangedListener(mTextEditorWatcher);
            // Both gaining and losing focus recolour the line and notify the callback.
            valueText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    setEditLineColor(hasFocus);
                    fireUpdateEvent();
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Unchecking is always allowed, but checking is allowed only while fewer than
            // maxItemSelectionCount fields are checked. With the default 3 and three rows checked,
            // tapping a fourth row does nothing, while tapping a checked row unchecks it and frees
            // a slot.
            boolean canSelectMore = getSelectedItemCount() < maxItemSelectionCount;

            if ((!nestedMultipleChoiceField.isChecked() && canSelectMore) || nestedMultipleChoiceField.isChecked())
            {
                nestedMultipleChoiceField.setIsChecked(!nestedMultipleChoiceField.isChecked());
                paintControl();
                fireUpdateEvent();
            }
        }

        /**
         * Unchecked rows hide the value box but keep the field's value.
         */
        public void paintControl()
        {
            if (nestedMultipleChoiceField.isChecked())
            {
                valueBlock.setVisibility(View.VISIBLE);
                chkSelected.setChecked(true);
                nestedMultipleChoiceField.setIsChecked(true);

                rootBlock.setBackgroundColor(expandedColor);
                valueBlock.setBackgroundColor(expandedColor);
            }
            else
            {
                valueBlock.setVisibility(View.GONE);
                chkSelected.setChecked(false);

                rootBlock.setBackgroundColor(collapsedColor);
                valueBlock.setBackgroundColor(collapsedColor);
            }

            // Runs for both states, so a recycled holder never keeps another row's counter or line
            // colour.
            updateValueCharCount();
            setEditLineColor(false);
        }
    }
}
