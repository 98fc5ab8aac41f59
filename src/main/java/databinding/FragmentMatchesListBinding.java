// Generated-style binding class for layout/fragment_matches_list.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.matches.viewmodel.MatchesListViewModel;
import de.bravivan.app.R;
import resources.BR;

/**
 * Abstract base for fragment_matches_list. A concrete subclass supplies setViewModel and the
 * binding lifecycle.
 */
public abstract class FragmentMatchesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSupercards;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarTopLevelListBinding includeToolbar;

  /**
   * Marked Bindable so the viewModel property gets an id for change notification. It stays null
   * until a model is set.
   */
  @Bindable
  protected MatchesListViewModel mViewModel;

  /**
   * The views arrive already resolved. This class does no lookup of its own and only stores them.
   */
  protected FragmentMatchesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSupercards,
      SwipeRefreshLayout swipeRefreshLayout,
      AppBarTopLevelListBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSupercards = listSupercards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Abstract here, so the subclass alone decides how a new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable MatchesListViewModel viewModel);

  @Nullable
  public MatchesListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the concrete binding class registered for this layout and returns it
    // typed as this base.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_matches_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_matches_list, null, false, component);
  }

  public static FragmentMatchesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchesListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
