package ui.compose.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for {@link ComposeEmptyBinding}.
 */
public class ComposeEmptyBindingImpl extends ComposeEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 so every bit is set and the first pass after construction counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ComposeEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing all flags marks the pass as done, so a later hasPendingBindings() reports nothing pending
            // until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; the lock keeps this read consistent with writes
            // from invalidateAll() and executeBindings().
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag, then requestRebind() asks for a new pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This layout binds no observable fields, so no change ever needs a rebind.
        return false;
    }

    private ComposeEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] buildingBlocks) {
        super(bindingComponent, root, 0
                ,(androidx.compose.ui.platform.ComposeView) buildingBlocks[0]
        );
        // Clears the tag the mapping step used to find the view.
        this.composeView.setTag(null);
        setRootTag(root);
        // Schedules the first pass once the root is registered.
        invalidateAll();
    }
}
