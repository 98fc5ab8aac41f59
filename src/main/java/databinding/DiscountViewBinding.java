// Generated-style binding class for layout/discount_view.xml (as the Android data-binding compiler writes it).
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
 * View binding for discount_view. Every child listed here is required, and the root must be a
 * LinearLayout.
 */
public final class DiscountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View discountBadge;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final View firstPulse;

  @NonNull
  public final View secondPulse;

  @NonNull
  public final View badgeContent;

  private DiscountViewBinding(@NonNull LinearLayout rootView, @NonNull View discountBadge, @NonNull TextView prefixText, @NonNull TextView suffixText, @NonNull TextView discountText, @NonNull TextView subLabelText, @NonNull View firstPulse, @NonNull View secondPulse, @NonNull View badgeContent) {
    this.rootView = rootView;
    this.discountBadge = discountBadge;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
    this.discountText = discountText;
    this.subLabelText = subLabelText;
    this.firstPulse = firstPulse;
    this.secondPulse = secondPulse;
    this.badgeContent = badgeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its null check. The labeled break therefore leaves id on the
    // first view that is missing, and only that one is reported.
    missingId: {
      id = R.id.discount_badge;
      View discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.prefix_text;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.suffix_text;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.sub_label_text;
      TextView subLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.first_pulse;
      View firstPulse = ViewBindings.findChildViewById(rootView, id);
      if (firstPulse == null) {
        break missingId;
      }

      id = R.id.second_pulse;
      View secondPulse = ViewBindings.findChildViewById(rootView, id);
      if (secondPulse == null) {
        break missingId;
      }

      id = R.id.badge_content;
      View badgeContent = ViewBindings.findChildViewById(rootView, id);
      if (badgeContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new DiscountViewBinding((LinearLayout) rootView, discountBadge, prefixText, suffixText, discountText, subLabelText, firstPulse, secondPulse, badgeContent);
    }
    // The id is resolved to its resource name so the exception names the missing view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
