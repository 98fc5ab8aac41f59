/*
 * Declares the binding type for the interstitial result layout, which the icebreaker result
 * binding includes. It holds final references to the container, icon, image and text views,
 * assigned once in the constructor, plus the bindable view model. Unlike the outer binding it has
 * no inflate helpers. Its subclass implements setViewModel, which the outer binding calls when its
 * own view model changes.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.ui.blur.BlurrableImageView;

public abstract class InterstitialIcebreakerResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * blurredPhoto and blurBackground are the two views the subclass fills, by loading the view
   * model's title and subtitle strings respectively.
   */
  @NonNull
  public final RemoteImageView blurredPhoto;

  @NonNull
  public final View scrimView;

  @NonNull
  public final BlurrableImageView blurBackground;

  @NonNull
  public final View dividerView;

  /**
   * Distinct from the outer binding's titleText; the subclass maps it from the
   * interstitial_title_text id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  /**
   * Last view model given to setViewModel; the outer binding passes in the same instance it holds
   * itself.
   */
  @Bindable
  protected IceBreakerResultViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register; the subclass passes 2.
   */
  protected InterstitialIcebreakerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout topContainer, RelativeLayout bottomContainer,
      FrameLayout overlayContainer, RelativeLayout closeIcon, AppCompatImageView avatarImage,
      AppCompatImageView shareIcon, AppCompatImageView likeIcon, AppCompatImageView flagIcon,
      AppCompatImageView moreIcon, AppCompatImageView backIcon, RemoteImageView blurredPhoto,
      View scrimView, BlurrableImageView blurBackground, View dividerView, TextView titleText,
      TextView subtitleText, TextView nameText, TextView ageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.overlayContainer = overlayContainer;
    this.closeIcon = closeIcon;
    this.avatarImage = avatarImage;
    this.shareIcon = shareIcon;
    this.likeIcon = likeIcon;
    this.flagIcon = flagIcon;
    this.moreIcon = moreIcon;
    this.backIcon = backIcon;
    this.blurredPhoto = blurredPhoto;
    this.scrimView = scrimView;
    this.blurBackground = blurBackground;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
  }

  public abstract void setViewModel(@Nullable IceBreakerResultViewModel viewModel);
}
