/*
 * Displays a FreetextItemBase as tinted, styled text that can be blurred, with a frame overlay
 * whose visibility follows the model's blurred flag. setViewModel stores the model and sets dirty
 * bit 0x1. executeBindings then reads every model property at once and pushes all of them to the
 * views. On a full invalidation (bit 0x2) it also attaches throttled click listeners to the
 * overlay and the text container, plus a long-click supplier. Clicks call onClick on the current
 * model, and long clicks ask the model's onLongClick whether they are enabled.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import de.bravivan.ui.blur.BlurrableTextView;
import features.FreetextItemBase;
import features.MessageItemBase;

public class BlurredTextBindingImpl extends BlurredTextBinding implements ItemClickListener.ItemClickHandler , BooleanSupplierAdapter.BooleanSource  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final LinearLayout mRootLayout;
    private final FrameLayout mContainer;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        // Both tables are null, so all five views are found through tags: slot 0 is the root, 1
        // the text container, 2 the blurred text, 3 the overlay frame and 4 the plain TextView.
        sViewsWithIds = null;
    }
    
    public BlurredTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to get include views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private BlurredTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (BlurrableTextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Fails early when no DataBindingComponent was supplied, because executeBindings calls
        // getTextColorSetter and getScreenViewModel on it.
        this.ensureBindingComponentIsNotNull(TextColorSetter.class);
        this.mTextContainer.setTag(null);
        this.mBlurredText.setTag(null);
        this.mTextView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainer = (FrameLayout) bindings[3];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.mFirstClickListener = new ItemClickListener(this, 3);
        this.mSecondClickListener = new ItemClickListener(this, 1);
        this.mChangeListener = new BooleanSupplierAdapter(this, 2);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for full invalidation; it forces the listener wiring and, through
            // mask 0x3, the property pass.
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
            setViewModel((FreetextItemBase) variable);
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
        public void setViewModel(FreetextItemBase ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x1 alone causes all view properties to be re-read and re-applied, but the
                // listeners are not attached again.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.viewModel);
            super.requestRebind();
        }

        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The snapshot is taken under the lock, so bits set while binding runs survive for
                // the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // viewModel
            FreetextItemBase ViewModel = viewModel;
            // viewModel.backgroundTint
            Integer ViewModelBackgroundTint = null;
            // viewModel.backgroundRes
            int ViewModelBackgroundRes = 0;
            // viewModel.textStyleRes
            int ViewModelTextStyleRes = 0;
            // viewModel.gravity
            int ViewModelGravity = 0;
            // viewModel.text
            String ViewModelText = null;
            // viewModel.obfuscated
            boolean ViewModelObfuscated = false;
            // viewModel.overlayBackgroundRes
            int ViewModelOverlayBackgroundRes = 0;
            // viewModel.blurred
            boolean ViewModelBlurred = false;
        
            // Mask 0x3 means the model changed or everything was invalidated. With a null model
            // the locals keep their defaults, so setViewModel(null) gives dirty 0x1,
            // setVisible(container, false), null text, resource 0 and no blur.
            if ((dirtyFlags & 0x3L) != 0 && ViewModel != null) {
                ViewModelBackgroundTint = ViewModel.getBackgroundTint();
                ViewModelBackgroundRes = ViewModel.getBackgroundRes();
                ViewModelTextStyleRes = ViewModel.getTextStyleRes();
                ViewModelGravity = ViewModel.getGravity();
                ViewModelText = ViewModel.getText();
                ViewModelObfuscated = ViewModel.isObfuscated();
                ViewModelOverlayBackgroundRes = ViewModel.getOverlayBackgroundRes();
                ViewModelBlurred = ViewModel.isBlurred();
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Wired only on full invalidation, because the listeners read viewModel at event
                // time and need no rebinding when the model changes.
                ViewExtensionsKt.setOnClickThrottled(this.mContainer, this.mFirstClickListener);
                ViewExtensionsKt.setOnClickThrottled(this.mTextContainer, this.mSecondClickListener);
                ViewExtensionsKt.setOnLongClickSupplier(this.mTextContainer, mChangeListener);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                ViewExtensionsKt.setBackgroundRes(this.mContainer, ViewModelOverlayBackgroundRes);
                ViewExtensionsKt.setVisible(this.mContainer, ViewModelBlurred);
                ViewExtensionsKt.setBackgroundTint(this.mTextContainer, ViewModelBackgroundTint);
                ViewExtensionsKt.setBackgroundRes(this.mTextContainer, ViewModelBackgroundRes);
                this.mBindingComponent.getTextColorSetter().setTextColorRes(this.mBlurredText, ViewModelGravity);
                TextBindingAdapters.setText(this.mBlurredText, ViewModelText);
                view.blur.extensions.ViewExtensionsKt.applyBlur(this.mBlurredText, ViewModelObfuscated);
                this.mBindingComponent.getScreenViewModel().setText(this.mTextView, ViewModelTextStyleRes);
            }
        }
        // callback impls
        @Override
        public final void onItemClick(int sourceId, View callbackView) {
            // Any source id other than 1 or 3 is ignored.
            switch (sourceId) {
                case 1: {
                    FreetextItemBase ViewModel = viewModel;
                    if (ViewModel != null) {
                        ViewModel.onClick();
                    }
                    break;
                }
                case 3: {
                    FreetextItemBase ViewModel = viewModel;
                    if (ViewModel != null) {
                        ViewModel.onClick();
                    }
                    break;
                }
            }
        }
        @Override
        public final Boolean isEnabledAt(int sourceId) {
            // A null model gives false; otherwise the result is whatever the model's onLongClick
            // returns.
            MessageItemBase ViewModel = viewModel;
            return ViewModel != null ? ViewModel.onLongClick() : false;
        }
        // Listener for viewModel
        private final View.OnClickListener mFirstClickListener;
        // Listener for viewModel
        private final View.OnClickListener mSecondClickListener;
        // Listener for viewModel
        private final BooleanProvider mChangeListener;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
    }
