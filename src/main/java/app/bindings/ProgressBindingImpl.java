/*
 * Binds a layout with a RelativeLayout root and a ProgressBar that has no variables or
 * observables. It accepts no variables and has nothing to compute, so a binding pass only clears
 * the single dirty flag that construction and invalidateAll set.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.IdRes;

public class ProgressBindingImpl extends ProgressBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final RelativeLayout mRootLayout;
    
    // Dirty Flag
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id into slot 1; slot 0 is the root, which gives the size of
        // 2 below.
        sViewsWithIds.put(IdRes.progressBar, 1);
    }
    
    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to get include views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag with a marker instance
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit, 0x1, marks full invalidation; it just makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        
        default: return false;
        }}

        
        @Override
        protected void executeBindings() {
            // No view depends on any value, so a pass only clears the flag.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
