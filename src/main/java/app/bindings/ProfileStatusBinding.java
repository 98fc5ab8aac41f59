/*
 * Binds a toolbar that shows a name, an online status text, an image view visibility and a small
 * profile image from an included image layout, all read from LiveData on a ConversationViewModel.
 * Each LiveData is observed as a local field with ids 0 to 4, and the included image binding is
 * field 5. A change sets its bit in mDirtyFlags. executeBindings then takes those bits under the
 * lock, re-reads and re-registers only the affected LiveData, and writes only the matching views.
 * Bit 0x40 (view model) and bit 0x80 (full rebind) are in every mask, so either one refreshes
 * everything.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.text.TextBindingAdapters;
import app.chat.navigation.ConversationViewModel;
import de.bravivan.messaging.base.view.model.OnlineStatus;
import app.view.extensions.ViewExtensionsKt;
import app.view.extensions.ViewStateExtensionsKt;
import app.resources.ids6.BindingIds;
import app.resources.ids6.DrawableRes;
import app.resources.ids6.LayoutRes;

public class ProfileStatusBinding extends ToolbarBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1
            , new String[] {"include_profile_image_view_small"}
            , new int[] {5}
            , new int[] {LayoutRes.profileImageViewSmall});
        // Every view used here is reached through a binding tag, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 covers five view model LiveData values plus the included binding;
        // slots 0, 2, 3 and 4 hold the toolbar, image view, title and subtitle.
        super(bindingComponent, root, 6
            , (Toolbar) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (RemoteImageBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.toolbar.setTag(null);
        this.imageView.setTag(null);
        // Registers the included image binding as contained so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; assigning it replaces the all-ones initial value,
                // and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, because executeBindings here only passes values
        // into it and relies on it to rebind its own views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included image binding has work, since executeBindings runs it at
        // the end.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so a new view model makes all five
            // LiveData values be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observations follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 4 come from the updateLiveDataRegistration calls in executeBindings, and
        // id 5 comes from the included binding. Each handler sets one dirty bit, and returning
        // true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlineStatus((LiveData<OnlineStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImageBackgroundDrawableRes((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOnlineVisibility((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayName((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeIncludedLayout((RemoteImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlineStatus(LiveData<OnlineStatus> ViewModelOnlineStatus, int fieldId) {
        // Only whole-value changes (BindingIds._all) count; any other field id returns false and
        // sets nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageBackgroundDrawableRes(LiveData<Integer> ViewModelProfileImageBackgroundDrawableRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnlineVisibility(LiveData<Integer> ViewModelOnlineVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(LiveData<String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is outside the 0xdf outer mask, so a change in the included binding alone re-reads
     * no LiveData here; only executeBindingsOn at the end acts on it.
     */
    private boolean onChangeIncludedLayout(RemoteImageBinding IncludedLayout, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConversationViewModel viewModel = mViewModel;
        long rebindAllFlag = 0x80L & dirtyFlags;
        // The placeholder drawable is needed only on a full rebind; otherwise 0 is computed and
        // never used.
        int drawableFirst = rebindAllFlag != 0L ? DrawableRes.imagePlaceholder : 0;
        String viewModelDisplayNameGetValue = null;
        boolean viewModelOnlineStatusGetIsVisible;
        String viewModelOnlineStatusGetOnlineStatusText;
        Integer viewModelProfileImageBackgroundDrawableResGetValue;
        String viewModelImageUrlGet;
        int viewModelOnlineVisibilityGetValue;

        // 0xdf is every bit except 0x20; e.g. dirty 0x20 alone takes the else branch, and no later
        // mask matches, so no view here is written.
        if ((0xdfL & dirtyFlags) != 0L) {
            // 0xc1 joins the full-rebind, view model and online status bits.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<OnlineStatus> viewModelOnlineStatus;
                if (viewModel != null) {
                    // read viewModel.onlineStatus
                    viewModelOnlineStatus = viewModel.getOnlineStatus();
                } else {
                    viewModelOnlineStatus = null;
                }
                // Observes the current LiveData as local field 0, so a new view model moves the
                // observation to its LiveData; a null argument drops the observation.
                updateLiveDataRegistration(0, viewModelOnlineStatus);
                OnlineStatus viewModelOnlineStatusGetValue;
                if (viewModelOnlineStatus != null) {
                    viewModelOnlineStatusGetValue = viewModelOnlineStatus.getValue();
                } else {
                    viewModelOnlineStatusGetValue = null;
                }
                // With no status value, the subtitle gets null text and setVisible receives false.
                if (viewModelOnlineStatusGetValue != null) {
                    viewModelOnlineStatusGetIsVisible = viewModelOnlineStatusGetValue.isVisible();
                    viewModelOnlineStatusGetOnlineStatusText = viewModelOnlineStatusGetValue.getOnlineStatusText();
                } else {
                    viewModelOnlineStatusGetIsVisible = false;
                    viewModelOnlineStatusGetOnlineStatusText = null;
                }
            } else {
                viewModelOnlineStatusGetIsVisible = false;
                viewModelOnlineStatusGetOnlineStatusText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<Integer> viewModelProfileImageBackgroundDrawableRes;
                if (viewModel != null) {
                    // read viewModel.profileImageBackgroundDrawableRes
                    viewModelProfileImageBackgroundDrawableRes = viewModel.getProfileImageBackgroundDrawableRes();
                } else {
                    viewModelProfileImageBackgroundDrawableRes = null;
                }
                updateLiveDataRegistration(1, viewModelProfileImageBackgroundDrawableRes);
                if (viewModelProfileImageBackgroundDrawableRes != null) {
                    viewModelProfileImageBackgroundDrawableResGetValue = viewModelProfileImageBackgroundDrawableRes.getValue();
                } else {
                    viewModelProfileImageBackgroundDrawableResGetValue = null;
                }
            } else {
                viewModelProfileImageBackgroundDrawableResGetValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<String> viewModelImageUrl;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
                updateLiveDataRegistration(2, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.getValue();
                } else {
                    viewModelImageUrlGet = null;
                }
            } else {
                viewModelImageUrlGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<Integer> viewModelOnlineVisibility;
                if (viewModel != null) {
                    // read viewModel.onlineVisibility
                    viewModelOnlineVisibility = viewModel.getOnlineVisibility();
                } else {
                    viewModelOnlineVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelOnlineVisibility);
                // safeUnbox turns a missing value into 0, which as a view visibility equals
                // View.VISIBLE, so the image view is shown when no value is available.
                viewModelOnlineVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelOnlineVisibility != null ? viewModelOnlineVisibility.getValue() : null);
            } else {
                viewModelOnlineVisibilityGetValue = 0;
            }
            // When the LiveData is missing, the display name keeps the null it was declared with.
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData<String> viewModelDisplayName;
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                } else {
                    viewModelDisplayName = null;
                }
                updateLiveDataRegistration(4, viewModelDisplayName);
                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
                }
            }
        } else {
            viewModelDisplayNameGetValue = null;
            viewModelProfileImageBackgroundDrawableResGetValue = null;
            viewModelImageUrlGet = null;
            viewModelOnlineStatusGetOnlineStatusText = null;
            viewModelOnlineVisibilityGetValue = 0;
            viewModelOnlineStatusGetIsVisible = false;
        }
        // The toolbar view state and the image placeholder are set only on a full rebind, since
        // neither depends on the view model.
        if (rebindAllFlag != 0L) {
            ViewStateExtensionsKt.setViewState(this.toolbar, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, null, null, null);
            this.includedLayout.setImagePlaceholder(drawableFirst);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.imageView.setVisibility(viewModelOnlineVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.includedLayout.setImageSize(viewModelProfileImageBackgroundDrawableResGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.includedLayout.setImageUrl(viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextBindingAdapters.setText(this.title, viewModelDisplayNameGetValue);
        }
        // The subtitle's text and visibility come from the same OnlineStatus read, so they always
        // change together.
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextBindingAdapters.setText(this.subtitle, viewModelOnlineStatusGetOnlineStatusText);
            ViewExtensionsKt.setVisible(this.subtitle, viewModelOnlineStatusGetIsVisible);
        }
        // Runs the included image binding's pending work after its inputs above have been set,
        // within the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlineStatus
        flag 1 (0x2L): viewModel.profileImageBackgroundDrawableRes
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.onlineVisibility
        flag 4 (0x10L): viewModel.displayName
        flag 5 (0x20L): includedLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
