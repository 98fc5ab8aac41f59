/*
 * A RecyclerView adapter for a single-choice list of radio rows, each inflated from
 * cancel_reason_item. A row click records the position in mSelectedItem and the item's id in
 * selectedItemId. It then rebinds all rows so only that row is checked, and tells the row's
 * OtherCallback whether the last item was picked. Items must be Values for the id lookup, and
 * every holder needs a callback set before it is clicked.
 */
package com.caldevik.core.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.core.config.dto.Values;
import com.caldevik.settings.account.CancelAccountFragment;

import java.util.List;

public abstract class RadioAdapter<T> extends RecyclerView.Adapter<RadioAdapter<T>.ViewHolder> {

    private Context mContext;
    /**
     * Empty until the first click, after which it holds the id of the selected Values item.
     */
    public String selectedItemId = "";

    public List<T> mItems;

    /**
     * -1 means nothing is checked, so every row binds unchecked until a click.
     */
    public int mSelectedItem = -1;

    public RadioAdapter(Context context, List<T> mItems) {
        this.mContext = context;
        this.mItems = mItems;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    @Override
    public RadioAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cancel_reason_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binds only the check state; textLabel is not set here.
        holder.radioButton.setChecked(position == mSelectedItem);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textLabel;
        public RadioButton radioButton;
        private boolean isOtherSelected = false;
        private CancelAccountFragment.OtherCallback otherCallback = null;

        public ViewHolder(View itemView) {
            super(itemView);
            textLabel = (TextView) itemView.findViewById(R.id.cancel_radio_text_label);
            radioButton = (RadioButton) itemView.findViewById(R.id.cancel_radio);

            final ViewHolder holder = this;
            View.OnClickListener clickListener = (View view) -> {
                int oldCheckId = mSelectedItem;
                // For example, clicking row 4 of 5 while row 2 is checked sets this to 4, rebinds
                // rows 0 to 4 so row 2 unchecks, and calls toggleOther(true) because 4 is the last
                // index.
                mSelectedItem = holder.getAdapterPosition();
                selectedItemId = ((Values) mItems.get(mSelectedItem)).getId();

                // Rebinding the whole range is what unchecks the previously checked row; a repeat
                // click on the same row skips it.
                if (oldCheckId != mSelectedItem) {
                    notifyItemRangeChanged(0, mItems.size());
                }

                if ((mSelectedItem) == mItems.size() - 1) {
                    holder.otherCallback.toggleOther(true);
                } else {
                    isOtherSelected = false;
                    holder.otherCallback.toggleOther(false);
                }
            };

            itemView.setOnClickListener(clickListener);
            radioButton.setOnClickListener(clickListener);
        }

        /**
         * Must be called for each holder before any click, since the click listener calls
         * otherCallback directly.
         */
        public void setOtherCallback(CancelAccountFragment.OtherCallback callback) {
            this.otherCallback = callback;
        }
    }

}
