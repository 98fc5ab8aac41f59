// Generated-style binding class for layout/fragment_contacts.xml (as the Android data-binding compiler writes it).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import de.bravivan.app.R;
import premiumbanner.PremiumBannerViewModel;
import resources.BR;

/**
 * Abstract: the view-model setter and any rebinding are left to a subclass, and inflate and bind
 * return that subclass typed as this class.
 */
public abstract class ContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final View emptyView;

  /**
   * The included toolbar layout has its own binding, so its views are reached through this field.
   */
  @NonNull
  public final AppBarTopLevelBinding includeToolbar;

  /**
   * Stays null until setPremiumBannerViewModel is called; the getter returns it as is.
   */
  @Bindable
  protected PremiumBannerViewModel mPremiumBannerViewModel;

  protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listContacts,
      SwipeRefreshLayout swipeRefresh,
      NestedScrollView emptyScrollView,
      View emptyView,
      AppBarTopLevelBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContacts = listContacts;
    this.swipeRefresh = swipeRefresh;
    this.emptyScrollView = emptyScrollView;
    this.emptyView = emptyView;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setPremiumBannerViewModel(@Nullable PremiumBannerViewModel premiumBannerViewModel);

  @Nullable
  public PremiumBannerViewModel getPremiumBannerViewModel() {
    return mPremiumBannerViewModel;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is not attached and the layout's root layout_* attributes
    // are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static ContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
