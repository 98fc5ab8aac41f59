/*
 * Binds a MessagingToolbarViewModel to a layout with an action button, a ComposeView and a
 * FragmentContainerView, reusing the two container views declared by ConversationFragmentBinding.
 * The constructor maps four views out of the root and attaches an ItemClickListener. setPresenter
 * stores the model in the inherited messageList field and requests a rebind. executeBindings only
 * installs the click listener. A click then reads messageList at that moment and calls loadProfile
 * on it. Dirty bit 0x1 marks a presenter change and bit 0x2 marks a full invalidation.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ids6.BindingIds;
import app.resources.ids6.IdRes;
import app.viewbinding.ItemClickListener;
import messaging.MessagingToolbarViewModel;

public class ActionBarBinding extends ConversationFragmentBinding implements ItemClickListener.ItemClickHandler  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final LinearLayout mRootLayout;
    private final View mActionButton;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        // View ids are mapped to slots in the bindings array: composeContainer goes to slot 2 and
        // fragmentContainer to slot 3, while slots 0 and 1 are the root layout and the action
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.composeContainer, 2);
        sViewsWithIds.put(IdRes.fragmentContainer, 3);
    }
    
    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to get include views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to find this view, so it is cleared once the
        // view is held in a field.
        this.mRootLayout.setTag(null);
        this.mActionButton = (View) bindings[1];
        this.mActionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickListener = new ItemClickListener(this, 1);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 presenter bit is dropped; executeBindings
            // never reads that bit, so nothing visible is lost.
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setPresenter((MessagingToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change reports that no rebind
        // is needed.
        switch (localFieldId) {
        
        default: return false;
        }}

        @Override
        public void setPresenter(MessagingToolbarViewModel Presenter) {
            this.messageList = Presenter;
            synchronized(this) {
                // Bit 0x1 triggers a rebind, but no view depends on the presenter's values, since
                // the click handler reads messageList only when the click happens.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.viewModel);
            super.requestRebind();
        }

        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are read and cleared under the lock, so a setter that runs during
                // binding sets fresh bits for the next pass instead of losing them.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        
            // The listener is attached only on full invalidation (construction or invalidateAll);
            // a later setPresenter leaves the existing listener in place.
            if ((dirtyFlags & 0x2L) != 0) {
                this.mActionButton.setOnClickListener(mClickListener);
            }
        }
        // callback impls
        @Override
        public final void onItemClick(int sourceId, View callbackView) {
            // A null presenter makes the click do nothing instead of throwing.
            MessagingToolbarViewModel MessageList = messageList;
            if (MessageList != null) {
                MessageList.loadProfile();
            }
        }
        // Listener for messageList
        private final View.OnClickListener mClickListener;
        /* flag mapping
            flag 0 (0x1L): presenter
            flag 1 (0x2L): null
        flag mapping end*/
    }
