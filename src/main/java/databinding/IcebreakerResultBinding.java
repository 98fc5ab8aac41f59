/*
 * Declares the binding type for the icebreaker result layout: final references to the layout's
 * views, the nested interstitial binding and the bindable view model. The inflate overloads pass
 * the fragment_icebreaker_result layout to ViewDataBinding.inflateInternal, so the object returned
 * is whichever binding subclass data binding has registered for that layout. That subclass
 * implements setViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;
import cynovio.IceBreakerLayouts;

/**
 * Abstract binding for the icebreaker result layout. The inflate methods return the concrete
 * subclass chosen by data binding for IceBreakerLayouts.fragment_icebreaker_result. Fields are final and
 * assigned once in the constructor.
 */
public abstract class IcebreakerResultBinding extends ViewDataBinding {
  public final TextView actionText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RemoteImageView backgroundImage;

  @NonNull
  public final RemoteImageView profileImage;

  /**
   * Holds the binding of the included interstitial layout, not a plain view; the subclass
   * registers it as a contained binding and hands the view model down to it.
   */
  @NonNull
  public final InterstitialIcebreakerResultBinding interstitialResult;

  @NonNull
  public final RecyclerView resultList;

  public final TextView titleText;

  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IceBreakerResultViewModel mViewModel;

  protected IcebreakerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, RelativeLayout headerLayout, LinearLayout iconContainer,
      RelativeLayout contentLayout, AppCompatImageView iconImage, RemoteImageView backgroundImage,
      RemoteImageView profileImage, InterstitialIcebreakerResultBinding interstitialResult, RecyclerView resultList,
      TextView titleText, ComposeView composeView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.headerLayout = headerLayout;
    this.iconContainer = iconContainer;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.profileImage = profileImage;
    this.interstitialResult = interstitialResult;
    this.resultList = resultList;
    this.titleText = titleText;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the globally set default component, which can be null, while the subclass constructor
   * requires a non-null component.
   */
  @NonNull
  public static IcebreakerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcebreakerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the registered binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, IceBreakerLayouts.fragment_icebreaker_result, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable IceBreakerResultViewModel viewModel);
}
