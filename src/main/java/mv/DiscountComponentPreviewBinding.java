// Generated-style binding class for layout/discount_component_preview.xml (as the Android data-binding compiler writes it).
package mv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import de.bravivan.ui.counter.view.DiscountView;
import de.bravivan.ui.counter.view.DiscountView.DiscountParams;
import de.bravivan.ui.counter.view.DiscountWithCounterView;
import de.bravivan.ui.counter.view.DiscountWithCounterView.DiscountWithTimerParams;
import resources.BR;

public class DiscountComponentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final DiscountView discountView;

  @NonNull
  public final DiscountWithCounterView counterShortView;

  @NonNull
  public final DiscountWithCounterView counterWithTimerTextsView;

  @NonNull
  public final DiscountWithCounterView counterWithBadgeView;

  @NonNull
  public final DiscountWithCounterView counterWithLongTextsView;

  @NonNull
  public final DiscountWithCounterView counterWithLongTimerTextsView;

  @Bindable
  protected DiscountParams mDiscount;

  @Bindable
  protected DiscountWithTimerParams mCounterShort;

  @Bindable
  protected DiscountWithTimerParams mCounterWithTimerTexts;

  @Bindable
  protected DiscountWithTimerParams mCounterWithBadge;

  @Bindable
  protected DiscountWithTimerParams mCounterWithLongTexts;

  @Bindable
  protected DiscountWithTimerParams mCounterWithLongTimerTexts;

  private long mDirtyFlags = -1L;

  public DiscountComponentPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.discountView = root.findViewById(R.id.discount_view);
    this.counterShortView = root.findViewById(R.id.counter_short_view);
    this.counterWithTimerTextsView = root.findViewById(R.id.counter_with_timer_texts_view);
    this.counterWithBadgeView = root.findViewById(R.id.counter_with_badge_view);
    this.counterWithLongTextsView = root.findViewById(R.id.counter_with_long_texts_view);
    this.counterWithLongTimerTextsView = root.findViewById(R.id.counter_with_long_timer_texts_view);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7fL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.discount == variableId) {
      setDiscount((DiscountParams) variable);
    }
    else if (BR.counterShort == variableId) {
      setCounterShort((DiscountWithTimerParams) variable);
    }
    else if (BR.counterWithTimerTexts == variableId) {
      setCounterWithTimerTexts((DiscountWithTimerParams) variable);
    }
    else if (BR.counterWithBadge == variableId) {
      setCounterWithBadge((DiscountWithTimerParams) variable);
    }
    else if (BR.counterWithLongTexts == variableId) {
      setCounterWithLongTexts((DiscountWithTimerParams) variable);
    }
    else if (BR.counterWithLongTimerTexts == variableId) {
      setCounterWithLongTimerTexts((DiscountWithTimerParams) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDiscount(@Nullable DiscountParams discount) {
    this.mDiscount = discount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.discount);
    super.requestRebind();
  }

  @Nullable
  public DiscountParams getDiscount() {
    return mDiscount;
  }

  public void setCounterShort(@Nullable DiscountWithTimerParams counterShort) {
    this.mCounterShort = counterShort;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.counterShort);
    super.requestRebind();
  }

  @Nullable
  public DiscountWithTimerParams getCounterShort() {
    return mCounterShort;
  }

  public void setCounterWithTimerTexts(@Nullable DiscountWithTimerParams counterWithTimerTexts) {
    this.mCounterWithTimerTexts = counterWithTimerTexts;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.counterWithTimerTexts);
    super.requestRebind();
  }

  @Nullable
  public DiscountWithTimerParams getCounterWithTimerTexts() {
    return mCounterWithTimerTexts;
  }

  public void setCounterWithBadge(@Nullable DiscountWithTimerParams counterWithBadge) {
    this.mCounterWithBadge = counterWithBadge;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.counterWithBadge);
    super.requestRebind();
  }

  @Nullable
  public DiscountWithTimerParams getCounterWithBadge() {
    return mCounterWithBadge;
  }

  public void setCounterWithLongTexts(@Nullable DiscountWithTimerParams counterWithLongTexts) {
    this.mCounterWithLongTexts = counterWithLongTexts;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.counterWithLongTexts);
    super.requestRebind();
  }

  @Nullable
  public DiscountWithTimerParams getCounterWithLongTexts() {
    return mCounterWithLongTexts;
  }

  public void setCounterWithLongTimerTexts(@Nullable DiscountWithTimerParams counterWithLongTimerTexts) {
    this.mCounterWithLongTimerTexts = counterWithLongTimerTexts;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.counterWithLongTimerTexts);
    super.requestRebind();
  }

  @Nullable
  public DiscountWithTimerParams getCounterWithLongTimerTexts() {
    return mCounterWithLongTimerTexts;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0 && mDiscount != null) {
      this.discountView.setDiscountParams(mDiscount);
    }
    if ((dirtyFlags & 0x2L) != 0 && mCounterShort != null) {
      this.counterShortView.setDiscountWithTimerParams(mCounterShort);
    }
    if ((dirtyFlags & 0x4L) != 0 && mCounterWithTimerTexts != null) {
      this.counterWithTimerTextsView.setDiscountWithTimerParams(mCounterWithTimerTexts);
    }
    if ((dirtyFlags & 0x8L) != 0 && mCounterWithBadge != null) {
      this.counterWithBadgeView.setDiscountWithTimerParams(mCounterWithBadge);
    }
    if ((dirtyFlags & 0x10L) != 0 && mCounterWithLongTexts != null) {
      this.counterWithLongTextsView.setDiscountWithTimerParams(mCounterWithLongTexts);
    }
    if ((dirtyFlags & 0x20L) != 0 && mCounterWithLongTimerTexts != null) {
      this.counterWithLongTimerTextsView.setDiscountWithTimerParams(mCounterWithLongTimerTexts);
    }
  }

  @NonNull
  public static DiscountComponentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountComponentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.discount_component_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountComponentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountComponentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.discount_component_preview, null, false, component);
  }

  public static DiscountComponentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiscountComponentPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
