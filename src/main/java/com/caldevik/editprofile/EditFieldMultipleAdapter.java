/*
 * Shows each multiple-choice option as a row with a checkbox and a label. Recycled rows are reused
 * through a HolderItem kept in the view tag. getView copies the option's checked flag and name
 * into the row. It also records the position of the last checked row it drew in lastChecked, which
 * callers can read or overwrite.
 */
package com.caldevik.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.user.dto.MultipleChoiceField;

import java.util.List;

public class EditFieldMultipleAdapter extends ArrayAdapter<MultipleChoiceField> {

  private Context context;
  /**
   * Changes only when a checked row is drawn, so it holds the most recently rendered checked
   * position and starts at 0.
   */
  private int lastChecked;

  public int getLastChecked() {
    return lastChecked;
  }

  public void setLastChecked(int lastChecked) {
    this.lastChecked = lastChecked;
  }

  public EditFieldMultipleAdapter(Context context, int resource,
      List<MultipleChoiceField> objects) {
    super(context, resource, objects);

    this.context = context;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    HolderItem holder;
    // A null convertView means there is nothing to recycle, so a row is inflated and its holder is
    // stored with setTag for later reuse through getTag.
    if (row == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      row = inflater.inflate(R.layout.edit_field_multiplechoice_item, parent, false);
      holder = new HolderItem(row);
      row.setTag(holder);
    } else {
      holder = (HolderItem) row.getTag();
    }

    holder.chboxItem.setChecked(getItem(position).isChecked());
    holder.txtItem.setText(getItem(position).getName());
    // For example, if options 1 and 3 are checked and rows 0 to 3 render in order, lastChecked
    // ends at 3.
    if(holder.chboxItem.isChecked()) {
      lastChecked = position;
    }

    return row;
  }

  class HolderItem {
    @BindView(R.id.chbox_item) CheckBox chboxItem;
    @BindView(R.id.txt_item) TextView txtItem;

    public HolderItem(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
