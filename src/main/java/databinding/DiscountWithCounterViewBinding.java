// Generated-style binding class for layout/discount_with_counter_view.xml (as the Android data-binding compiler writes it).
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
import de.bravivan.ui.counter.view.CounterView;
import de.bravivan.ui.counter.view.DiscountView;

/**
 * View binding for discount_with_counter_view. All three children are required, and the root must
 * be a LinearLayout.
 */
public final class DiscountWithCounterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final DiscountView discountView;

  @NonNull
  public final TextView discountTitleText;

  private DiscountWithCounterViewBinding(@NonNull LinearLayout rootView, @NonNull CounterView counterView, @NonNull DiscountView discountView, @NonNull TextView discountTitleText) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.discountView = discountView;
    this.discountTitleText = discountTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountWithCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountWithCounterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added only on request. A null parent together with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.discount_with_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountWithCounterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When several views are missing, the lookup order decides which one is reported: counter_view
    // is checked first, then discount_view, then discount_title_text.
    missingId: {
      id = R.id.counter_view;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException.
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.discount_view;
      DiscountView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.discount_title_text;
      TextView discountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleText == null) {
        break missingId;
      }

      return new DiscountWithCounterViewBinding((LinearLayout) rootView, counterView, discountView, discountTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
