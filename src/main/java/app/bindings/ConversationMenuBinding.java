/*
 * Binds a MessagingViewModel to a list screen that includes two other layouts: an error container
 * and a conversation menu. The presenter is set through setPresenter and exposes two StateFlow and
 * two LiveData counters. executeBindings registers each of them at a local field id, and a change
 * to one of them arrives through onFieldChange as a dirty bit. The next pass re-reads only the
 * affected values. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are
 * also forwarded to both included bindings, so the whole tree is refreshed, reported and observed
 * as one unit.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.viewmodel2.MessagingViewModel;
import app.resources.ids6.BindingIds;
import app.resources.ids6.IdRes;
import app.resources.ids6.LayoutRes;
import app.resources.layouts.LayoutIdentifiers;
import app.view.extensions.ViewStateExtensionsKt;
import ui.binding.ListHeaderView;
import de.bravivan.ui.buttons.primary.IconButtonPrimarySkin2Small;
import kotlinx.coroutines.flow.StateFlow;

public class ConversationMenuBinding extends ListScreenBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final ConstraintLayout mRootLayout;
    
    // include
    private final FloatingActionButtonBindingBase mMenuBinding;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        // Ten slots in all; the root (slot 0) includes container_error into slot 5, and the view
        // in slot 3 includes menu_conversation into slot 6.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[] {"container_error"},
                new int[] {5},
                new int[] {LayoutIdentifiers.container_error});
        sIncludes.setIncludes(
                3, new String[] {"menu_conversation"},
                new int[] {6},
                new int[] {LayoutRes.menu_conversation});
        sViewsWithIds = new SparseIntArray();
        // Views that are found by id instead of by tag take slots 7, 8 and 9.
        sViewsWithIds.put(IdRes.recyclerView, 7);
        sViewsWithIds.put(IdRes.composeFooter, 8);
        sViewsWithIds.put(IdRes.divider, 9);
    }
    
    public ConversationMenuBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // use mapBindings API to get include views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ConversationMenuBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The local field count of 5 reserves observer ids 0 to 4, which onFieldChange and the
        // registration calls in executeBindings use.
        super(bindingComponent, root, 5
            , (IconButtonPrimarySkin2Small) bindings[4]
            , (FrameLayout) bindings[3]
            , (ComposeView) bindings[2]
            , (ListHeaderView) bindings[5]
            , (RecyclerView) bindings[7]
            , (View) bindings[9]
            , (ComposeView) bindings[8]
            , (ComposeView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.composeHeader.setTag(null);
        // Registers this binding as the container of the included binding, so the included binding
        // is tied to this one.
        setContainedBinding(this.contentView);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMenuBinding = (FloatingActionButtonBindingBase) bindings[6];
        setContainedBinding(this.mMenuBinding);
        this.composeOverlay.setTag(null);
        setRootTag(root);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 marks full invalidation; the included bindings have their own dirty flags
            // and are invalidated separately.
            mDirtyFlags = 0x40L;
        }
        contentView.invalidateAll();
        mMenuBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work when this binding or either included binding does.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (mMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setPresenter((MessagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to sources as 0 unreadCount, 1 secondaryCount, 2 the ListHeaderView, 3
        // messageCount and 4 errorState; each handler sets the bit of the same number.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUnreadCount((StateFlow<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSecondaryCount((StateFlow<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeMenuItemsState((ListHeaderView) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTotalCount((LiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelErrorState((LiveData<Integer>) object, fieldId);
            }
            default: return false;
        }
    }
        
        
        private boolean onChangeViewModelUnreadCount(StateFlow<Integer> object, int fieldId) {
            // Only a whole-object change (BindingIds._all) sets the bit; any other property id
            // returns false and schedules no rebind.
            if (fieldId == BindingIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelSecondaryCount(StateFlow<Integer> object, int fieldId) {
            if (fieldId == BindingIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeMenuItemsState(ListHeaderView object, int fieldId) {
            if (fieldId == BindingIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelTotalCount(LiveData<Integer> object, int fieldId) {
            if (fieldId == BindingIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelErrorState(LiveData<Integer> object, int fieldId) {
            if (fieldId == BindingIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // Forwarded so the included bindings observe LiveData with the same lifecycle owner as
            // this one.
            super.setLifecycleOwner(lifecycleOwner);
            contentView.setLifecycleOwner(lifecycleOwner);
            mMenuBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void setPresenter(MessagingViewModel Presenter) {
            this.mPresenter = Presenter;
            synchronized(this) {
                // Bit 0x20 appears in every read mask below, so a new presenter causes all four
                // sources to be read and registered again.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BindingIds.viewModel);
            super.requestRebind();
        }

        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // presenter
            MessagingViewModel Presenter = mPresenter;
            // safeUnbox(presenter.unreadCount.getValue())
            int PresenterUnreadCountGetValue = 0;
            // safeUnbox(presenter.secondaryCount.getValue())
            int PresenterSecondaryCountGetValue = 0;
            // safeUnbox(presenter.messageCount.getValue())
            int PresenterMessageCountGetValue = 0;
            // safeUnbox(presenter.errorState.getValue())
            int PresenterErrorStateGetValue = 0;
        
            // 0x7b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20 | 0x40 (1+2+8+16+32+64 = 123), which is every
            // bit except 0x4, the only one that reads no value.
            if ((dirtyFlags & 0x7bL) != 0) {
        
                // Each mask joins a source's own bit with 0x20 (presenter) and 0x40 (full): 0x61 =
                // 0x40 | 0x20 | 0x1.
                if ((dirtyFlags & 0x61L) != 0) {
        
                    // read presenter.unreadCount
                    StateFlow<Integer> PresenterUnreadCount = null;
                    if (Presenter != null) {
                        PresenterUnreadCount = Presenter.getUnreadCount();
                    }
                    // Swaps the flow observed at id 0 for the current one, or drops the
                    // observation when there is no presenter; safeUnbox turns a null value into 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, PresenterUnreadCount);
                    PresenterUnreadCountGetValue = ViewDataBinding.safeUnbox((PresenterUnreadCount != null) ? PresenterUnreadCount.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
        
                    // read presenter.secondaryCount
                    StateFlow<Integer> PresenterSecondaryCount = null;
                    if (Presenter != null) {
                        PresenterSecondaryCount = Presenter.getSecondaryCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, PresenterSecondaryCount);
                    PresenterSecondaryCountGetValue = ViewDataBinding.safeUnbox((PresenterSecondaryCount != null) ? PresenterSecondaryCount.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
        
                    // read presenter.messageCount
                    LiveData<Integer> PresenterMessageCount = null;
                    if (Presenter != null) {
                        PresenterMessageCount = Presenter.getMessageCount();
                    }
                    // Same as above for LiveData at id 3; a change to messageCount sets bit 0x8
                    // and is read here through mask 0x68.
                    updateLiveDataRegistration(3, PresenterMessageCount);
                    PresenterMessageCountGetValue = ViewDataBinding.safeUnbox((PresenterMessageCount != null) ? PresenterMessageCount.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
        
                    // read presenter.errorState
                    LiveData<Integer> PresenterErrorState = null;
                    if (Presenter != null) {
                        PresenterErrorState = Presenter.getErrorState();
                    }
                    updateLiveDataRegistration(4, PresenterErrorState);
                    // For example, a change to errorState alone gives dirty 0x10, which passes
                    // 0x7b and 0x70 only, so just setTextResource runs below.
                    PresenterErrorStateGetValue = ViewDataBinding.safeUnbox((PresenterErrorState != null) ? PresenterErrorState.getValue() : null);
                }
            }
            // batch finished
            if ((dirtyFlags & 0x61L) != 0) {
                this.closeButton.setVisibility(PresenterUnreadCountGetValue);
                this.composeHeader.setVisibility(PresenterUnreadCountGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                this.contentView.setVisibility(PresenterMessageCountGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                this.contentView.setTextResource(PresenterErrorStateGetValue);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // This fixed view state is applied only on full invalidation, since it depends on
                // no variable.
                ViewStateExtensionsKt.setViewState(this.mRootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, Boolean.TRUE, null, null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                this.composeOverlay.setVisibility(PresenterSecondaryCountGetValue);
            }
            // The included bindings run after this binding's own writes, so anything pending in
            // them is applied in the same pass.
            executeBindingsOn(contentView);
            executeBindingsOn(mMenuBinding);
        }
        /* flag mapping
            flag 0 (0x1L): presenter.unreadCount
            flag 1 (0x2L): presenter.secondaryCount
            flag 2 (0x4L): contentView
            flag 3 (0x8L): presenter.messageCount
            flag 4 (0x10L): presenter.errorState
            flag 5 (0x20L): presenter
            flag 6 (0x40L): null
        flag mapping end*/
    }
