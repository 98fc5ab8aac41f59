/*
 * Holds the views of one multiple-choice row in a RecyclerView: a container, a label and a
 * checkbox, looked up by ButterKnife. The row is made clickable before binding.
 */
package com.caldevik.editprofile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class EditFieldMultipleChoice extends RecyclerView.ViewHolder {

    @BindView(R.id.field_container)
    public View fieldContainer;

    @BindView(R.id.txt_item)
    public TextView textItem;

    @BindView(R.id.chbox_item)
    public CheckBox chBoxItem;

    public EditFieldMultipleChoice(View itemView) {
        super(itemView);
        itemView.setClickable(true);
        ButterKnife.bind(this, itemView);
    }
}
