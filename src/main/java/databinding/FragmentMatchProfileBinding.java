// Generated-style binding class for layout/fragment_match_profile.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for fragment_match_profile. It declares no layout variables, so its work is holding view
 * references and driving the included app-bar binding.
 */
public class FragmentMatchProfileBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout cmlFragmentMatchProfile;

  @NonNull
  public final View btnFragmentMatchProfileOverflow;

  @NonNull
  public final ImageView imgFragmentMatchProfilePhoto;

  @NonNull
  public final RecyclerView recyclerFragmentMatchProfile;

  @NonNull
  public final ComposeView composeFragmentMatchProfileOnboarding;

  @NonNull
  public final ComposeView composeFragmentMatchProfilePhotoBadgeHint;

  @NonNull
  public final FrameLayout fabArea;

  @NonNull
  public final View btnFragmentMatchProfileAction;

  @NonNull
  public final View btnFragmentMatchProfileBack;

  @NonNull
  public final View btnFragmentMatchProfileInfo;

  @NonNull
  public final View viewFragmentMatchProfileHeader;

  @NonNull
  public final View btnFragmentMatchProfileProfileUnlock;

  @NonNull
  public final View anchorFragmentMatchProfileTop;

  @NonNull
  public final View anchorFragmentMatchProfileBottom;

  @NonNull
  public final ToolbarMatchProfileBinding layoutFragmentMatchProfileAppBar;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMatchProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the local field count passed to the base class. onFieldChange below answers for any
    // local field id it receives.
    super(bindingComponent, root, 1);
    this.cmlFragmentMatchProfile = root.findViewById(R.id.cml_fragment_match_profile);
    this.btnFragmentMatchProfileOverflow = root.findViewById(R.id.btn_fragment_match_profile_overflow);
    this.imgFragmentMatchProfilePhoto = root.findViewById(R.id.img_fragment_match_profile_photo);
    this.recyclerFragmentMatchProfile = root.findViewById(R.id.recycler_fragment_match_profile);
    this.composeFragmentMatchProfileOnboarding = root.findViewById(R.id.compose_fragment_match_profile_onboarding);
    this.composeFragmentMatchProfilePhotoBadgeHint = root.findViewById(R.id.compose_fragment_match_profile_photo_badge_hint);
    this.fabArea = root.findViewById(R.id.fab_area);
    this.btnFragmentMatchProfileAction = root.findViewById(R.id.btn_fragment_match_profile_action);
    this.btnFragmentMatchProfileBack = root.findViewById(R.id.btn_fragment_match_profile_back);
    this.btnFragmentMatchProfileInfo = root.findViewById(R.id.btn_fragment_match_profile_info);
    this.viewFragmentMatchProfileHeader = root.findViewById(R.id.view_fragment_match_profile_header);
    this.btnFragmentMatchProfileProfileUnlock = root.findViewById(R.id.btn_fragment_match_profile_profile_unlock);
    this.anchorFragmentMatchProfileTop = root.findViewById(R.id.anchor_fragment_match_profile_top);
    this.anchorFragmentMatchProfileBottom = root.findViewById(R.id.anchor_fragment_match_profile_bottom);
    // The app bar is wrapped in its own binding, built from the included view, rather than kept as
    // a plain view.
    this.layoutFragmentMatchProfileAppBar = new ToolbarMatchProfileBinding(bindingComponent, root.findViewById(R.id.layout_fragment_match_profile_app_bar));
    // Registers the app-bar binding as contained in this one, so it is handled as part of this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.layoutFragmentMatchProfileAppBar);
    // Tags the root so DataBindingUtil.bind and getBinding can find this binding from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, so the views are populated without any
    // call from the caller.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // A full refresh also invalidates the included app bar. Without this call the toolbar would
    // keep stale bindings.
    layoutFragmentMatchProfileAppBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings below
    // is what runs it.
    if (layoutFragmentMatchProfileAppBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty. A change to a single property
    // returns false and triggers no rebind.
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and cleared under the lock. A flag raised by another thread during the bind then
      // lands on the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work is forwarding to the app bar, which runs its own pending bindings.
    executeBindingsOn(layoutFragmentMatchProfileAppBar);
  }

  @NonNull
  public static FragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_profile, null, false, component);
  }

  public static FragmentMatchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
