/*
 * Fills the four view fields of a DatePickerDialog from a given view, and clears them again on
 * unbind.
 */
package com.caldevik.questionnaire.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  @UiThread
  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // hold all four views.
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'selectedDate'", TextView.class);
    target.localizedDatePicker = Utils.findRequiredViewAsType(source, R.id.localized_date_picker, "field 'localizedDatePicker'", LocalizedDatePicker.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'negative'", Button.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'positive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerDialog target = this.target;
    // A second unbind throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedDate = null;
    target.localizedDatePicker = null;
    target.negative = null;
    target.positive = null;
  }
}
