// Generated-style binding class for layout/gallery.xml (as the Android data-binding compiler writes it).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import de.bravivan.app.R;
import galleryview.GalleryViewModel;
import resources.BR;

/**
 * Binds gallery and holds the close button, pager and tab layout views. Dirty bits: 0x1 means the
 * view model was set, 0x2 means rebind everything.
 */
public class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected GalleryViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public GalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observed local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // close_button, pager and tab_layout must exist in the layout; findViewById returns null for a
    // missing id.
    this.closeButton = root.findViewById(R.id.close_button);
    this.pager = root.findViewById(R.id.pager);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      // A non-GalleryViewModel object throws ClassCastException; null passes.
      setViewModel((GalleryViewModel) variable);
    }
    else {
      // False reports that the layout has no variable with this id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GalleryViewModel viewModel) {
    // Assigned before bit 0x1 is set, so a pass that sees the bit reads this value.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners watching this binding's viewModel property; the rebind below is a
    // separate step.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taken and cleared under the lock, so a set made during binding leads to a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.gallery, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: not attached, and the root's layout_ attributes from the XML are
    // ignored.
    return DataBindingUtil.inflate(inflater, R.layout.gallery, null, false, component);
  }

  public static GalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the existing binding if the view already has one; throws IllegalArgumentException if
    // the view is not a binding layout root.
    return DataBindingUtil.bind(view, component);
  }
}
