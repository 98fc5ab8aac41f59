/*
 * Adapts a list of strings for a spinner and uses two row layouts. getView builds the collapsed
 * selection row, with text plus an arrow icon. getDropDownView builds each entry in the open list,
 * with text only. Both methods reuse recycled rows through a holder kept in the view tag and set
 * only the text on each call.
 */
package com.caldevik.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

import java.util.List;

public class EditFieldSpinnerAdapter extends ArrayAdapter<String> {

  private Context context;

  public EditFieldSpinnerAdapter(Context context, int resource, List<String> objects) {
    super(context, resource, objects);

    this.context = context;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    SpinnerItemHolder holder;
    // A new row gets a fresh holder stored in its tag. Recycled rows reuse that holder, so the
    // cast below needs rows built by this method.
    if (row == null) {
      LayoutInflater inflater = LayoutInflater.from(context);

      row = inflater.inflate(R.layout.edit_field_spinner_item, parent, false);
      holder = new SpinnerItemHolder(row);
      // The arrow image is set only at inflation because it never changes per item, so recycled
      // rows keep it.
      holder.arrow.setImageResource(R.drawable.icon_spinner_arrow);
      row.setTag(holder);
    } else {
      holder = (SpinnerItemHolder) row.getTag();
    }

    holder.text.setText(getItem(position));

    return row;
  }

  /**
   * Uses a separate layout and holder type, so rows from getView and from this method must not be
   * swapped.
   */
  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    SpinnerDropdownItemHolder holder;
    if (row == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      row = inflater.inflate(R.layout.edit_field_spinner_dropdown_item, parent, false);
      holder = new SpinnerDropdownItemHolder(row);
      row.setTag(holder);
    } else {
      holder = (SpinnerDropdownItemHolder) row.getTag();
    }

    // For example, with objects ["A","B"] and position 1, the dropdown row shows "B".
    holder.text.setText(getItem(position));

    return row;
  }

  class SpinnerItemHolder {
    @BindView(android.R.id.text1) TextView text;
    @BindView(R.id.iconDropdownArrow) ImageView arrow;

    public SpinnerItemHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  class SpinnerDropdownItemHolder {
    @BindView(android.R.id.text1) TextView text;

    public SpinnerDropdownItemHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
