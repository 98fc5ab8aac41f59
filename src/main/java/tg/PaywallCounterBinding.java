// Generated-style binding class for layout/paywall_counter.xml (as the Android data-binding compiler writes it).
package tg;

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

public final class PaywallCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView firstDigit;

  @NonNull
  public final TextView secondDigit;

  @NonNull
  public final TextView thirdDigit;

  @NonNull
  public final TextView fourthDigit;

  @NonNull
  public final TextView fifthDigit;

  @NonNull
  public final TextView sixthDigit;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is null.
   */
  private PaywallCounterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView firstDigit, @NonNull TextView secondDigit, @NonNull TextView thirdDigit, @NonNull TextView fourthDigit, @NonNull TextView fifthDigit, @NonNull TextView sixthDigit) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstDigit = firstDigit;
    this.secondDigit = secondDigit;
    this.thirdDigit = thirdDigit;
    this.fourthDigit = fourthDigit;
    this.fifthDigit = fifthDigit;
    this.sixthDigit = sixthDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout's own view as root. With true, inflate would return the parent, and
    // bind would take that as the root.
    View root = inflater.inflate(R.layout.paywall_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven views are required. Only views below rootView are searched; the root itself is never
   * matched.
   */
  @NonNull
  public static PaywallCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left at the first view not found, and id then holds that view's id for
    // the message below.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_digit;
      TextView firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.second_digit;
      TextView secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.third_digit;
      TextView thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      id = R.id.fourth_digit;
      TextView fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.fifth_digit;
      TextView fifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigit == null) {
        break missingId;
      }

      id = R.id.sixth_digit;
      TextView sixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new PaywallCounterBinding((LinearLayout) rootView, titleText, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
    }
    // getResourceName gives the full name, such as <package>:id/first_digit, so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
