package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextBindingAdapters;
import app.resources.ids6.BindingIds;
import app.util.providers.BooleanProvider;
import app.view.extensions.TextColorSetter;
import app.view.extensions.ViewExtensionsKt;
import app.viewbinding.BooleanSupplierAdapter;
import app.viewbinding.ItemClickListener;
import features.MessageItemBase;
import features.RejectionItem;

/**
 * Shows a RejectionItem as a button whose layout may have several root views. The constructor maps
 * two views across those roots and registers a click listener and a long-click supplier.
 * setViewModel stores the item and sets dirty bit 0x1. executeBindings reads the tint, background,
 * text and gravity and applies them to the container and label. On a full invalidation (bit 0x2)
 * it also attaches the listeners. A click calls onMessageClick, and a long click asks onLongClick,
 * each on the current item.
 */
public class ButtonBindingImpl extends ButtonBinding implements ItemClickListener.ItemClickHandler , BooleanSupplierAdapter.BooleanSource  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // use mapBindings API to get include views
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    
    private ButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed as the binding's root, so the array must contain at least one view.
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The component must exist because executeBindings calls getTextColorSetter on it.
        this.ensureBindingComponentIsNotNull(TextColorSetter.class);
        this.mButtonContainer.setTag(null);
        this.mButtonText.setTag(null);
        setRootTag(roots);
        // listeners
        this.mClickListener = new ItemClickListener(this, 1);
        this.mChangeListener = new BooleanSupplierAdapter(this, 2);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; only a full invalidation sets bit 0x2 and causes the
            // listeners to be attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((RejectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        
        default: return false;
        }}

        @Override
        public void setViewModel(RejectionItem ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x1 makes the next pass re-read and re-apply all four item properties.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.viewModel);
            super.requestRebind();
        }

        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Cleared under the lock, so a setViewModel that runs during binding leaves its
                // bit for a later pass.
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // viewModel
            RejectionItem ViewModel = viewModel;
            // viewModel.backgroundTint
            Integer ViewModelBackgroundTint = null;
            // viewModel.text
            String ViewModelText = null;
            // viewModel.backgroundRes
            int ViewModelBackgroundRes = 0;
            // viewModel.gravity
            int ViewModelGravity = 0;
        
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the locals stay at null tint, resource 0, null text and gravity
                // 0, and these values are still applied below.
                if (ViewModel != null) {
        
                        // read viewModel.backgroundTint
                        ViewModelBackgroundTint = ViewModel.getBackgroundTint();
                        // read viewModel.backgroundRes
                        ViewModelBackgroundRes = ViewModel.getBackgroundRes();
                        // read viewModel.text
                        ViewModelText = ViewModel.getText();
                        // read viewModel.gravity
                        ViewModelGravity = ViewModel.getGravity();
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Listeners are attached only on full invalidation; they read viewModel when an
                // event happens, so later item changes need no rewiring.
                this.mButtonContainer.setOnClickListener(mClickListener);
                ViewExtensionsKt.setOnLongClickSupplier(this.mButtonContainer, mChangeListener);
            }
            // Mask 0x3 is 0x1 | 0x2, so both an item change and a full invalidation re-apply all
            // four properties.
            if ((dirtyFlags & 0x3L) != 0) {
                ViewExtensionsKt.setBackgroundTint(this.mButtonContainer, ViewModelBackgroundTint);
                ViewExtensionsKt.setBackgroundRes(this.mButtonContainer, ViewModelBackgroundRes);
                TextBindingAdapters.setText(this.mButtonText, ViewModelText);
                this.mBindingComponent.getTextColorSetter().setTextColorRes(this.mButtonText, ViewModelGravity);
            }
        }
        // callback impls
        @Override
        public final void onItemClick(int sourceId, View callbackView) {
            // The field is read as MessageItemBase, so the click uses that type's onMessageClick;
            // a null item makes the click do nothing.
            MessageItemBase ViewModel = viewModel;
            if (ViewModel != null) {
                ViewModel.onMessageClick();
            }
        }
        @Override
        public final Boolean isEnabledAt(int sourceId) {
            MessageItemBase ViewModel = viewModel;
            // A null item gives false.
            return ViewModel != null ? ViewModel.onLongClick() : false;
        }
        // Listener for viewModel
        private final View.OnClickListener mClickListener;
        // Listener for viewModel
        private final BooleanProvider mChangeListener;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
    }
