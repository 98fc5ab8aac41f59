// Generated-style binding class for layout/fragment_contacts.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import binding.AppBarTopLevelBinding;
import binding.ContactsBinding;
import de.bravivan.app.R;
import premiumbanner.PremiumBannerViewModel;
import resources.BR;

/**
 * Implementation of ContactsBinding for fragment_contacts. The views and the toolbar binding are
 * built here and passed to the superclass in one call.
 */
public class FragmentContactsBindingImpl extends ContactsBinding {
  private long mDirtyFlags = -1L;

  public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1,
        root.findViewById(R.id.list_contacts),
        root.findViewById(R.id.swipe_refresh),
        root.findViewById(R.id.empty_scroll_view),
        root.findViewById(R.id.empty_view),
        new AppBarTopLevelBinding(bindingComponent, root.findViewById(R.id.include_toolbar)));
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 tracks the premium banner view model, and 0x2 tracks whole-binding invalidation.
      // This call sets only 0x2 and discards a pending 0x1.
      mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only premiumBannerViewModel is accepted. Any other id returns false and leaves all state
    // untouched.
    boolean variableSet = true;
    if (BR.premiumBannerViewModel == variableId) {
      // A value of another type throws ClassCastException here.
      setPremiumBannerViewModel((PremiumBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPremiumBannerViewModel(@Nullable PremiumBannerViewModel premiumBannerViewModel) {
    this.mPremiumBannerViewModel = premiumBannerViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.premiumBannerViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // An all-properties change is merged into the flags with OR, so a pending view-model bit
        // survives.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }

}
