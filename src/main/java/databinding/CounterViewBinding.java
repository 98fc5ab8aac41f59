// Generated-style binding class for layout/counter_view.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.bravivan.app.R;

/**
 * View binding for counter_view, not data binding. It holds plain view references, with no dirty
 * flags and no rebinding.
 */
public final class CounterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final LinearLayout remainingDaysContainer;

  @NonNull
  public final TextView remainingDaysText;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateText;

  private CounterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView hoursText, @NonNull TextView minutesText, @NonNull TextView secondsText, @NonNull LinearLayout countdownContainer, @NonNull LinearLayout remainingDaysContainer, @NonNull TextView remainingDaysText, @NonNull TextView daysLabel, @NonNull LinearLayout dateContainer, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.countdownContainer = countdownContainer;
    this.remainingDaysContainer = remainingDaysContainer;
    this.remainingDaysText = remainingDaysText;
    this.daysLabel = daysLabel;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent, so layout attributes on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; nothing is attached here, so the addView below
    // is the only attach.
    View root = inflater.inflate(R.layout.counter_view, parent, false);
    // A null parent together with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so on a miss, id names the first absent view in
    // this order.
    missingId: {
      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.seconds_text;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.remaining_days_container;
      LinearLayout remainingDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysContainer == null) {
        break missingId;
      }

      id = R.id.remaining_days_text;
      TextView remainingDaysText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysText == null) {
        break missingId;
      }

      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new CounterViewBinding((LinearLayout) rootView, hoursText, minutesText, secondsText, countdownContainer, remainingDaysContainer, remainingDaysText, daysLabel, dateContainer, dateText);
    }
    // Reached only through break missingId, with id still holding the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so that none of the @NonNull fields is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
