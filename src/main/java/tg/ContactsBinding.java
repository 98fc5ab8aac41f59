// Generated-style binding class for layout/contacts.xml (as the Android data-binding compiler writes it).
package tg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import databinding.AppBarMainBinding;
import de.bravivan.app.R;
import resources.BR;

public class ContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View empty;

  @NonNull
  public final AppBarMainBinding includeToolbar;

  @NonNull
  public final PremiumBannerTeaserBinding premiumBanner;

  /**
   * All bits are set at the start, so the binding counts as pending until its first pass; the
   * invalidateAll in the constructor narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of observed local fields passed to ViewDataBinding.
    super(bindingComponent, root, 2);
    this.contactList = root.findViewById(R.id.contact_list);
    this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
    this.empty = root.findViewById(R.id.empty);
    // Each included layout gets its own binding on its root view. setContainedBinding below links
    // them so they rebind along with this binding.
    this.includeToolbar = new AppBarMainBinding(bindingComponent, root.findViewById(R.id.include_toolbar));
    this.premiumBanner = new PremiumBannerTeaserBinding(bindingComponent, root.findViewById(R.id.premium_banner));
    setContainedBinding(this.includeToolbar);
    setContainedBinding(this.premiumBanner);
    setRootTag(root);
    // This must come after the fields are set, because invalidateAll reaches into both included
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included bindings are invalidated outside the lock, so one call refreshes the whole
    // layout.
    includeToolbar.invalidateAll();
    premiumBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending if this one or either included binding still has work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    if (premiumBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of all fields marks the binding dirty; a change to one field is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a change that arrives during a pass sets a
    // new flag and is bound on the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing of this layout's own is bound here; only the included layouts are executed.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(premiumBanner);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached.
    return DataBindingUtil.inflate(inflater, R.layout.contacts, null, false, component);
  }

  public static ContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
