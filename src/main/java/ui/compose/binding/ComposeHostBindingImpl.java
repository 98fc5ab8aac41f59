package ui.compose.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for {@link ComposeHostBinding}.
 */
public class ComposeHostBindingImpl extends ComposeHostBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 so every bit is set and the first pass after construction counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ComposeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void D() {
        synchronized (this) {
            // Clearing all flags marks the pass as done, so a later Y() reports nothing pending
            // until c0() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean Y() {
        synchronized (this) {
            // Any nonzero flag counts as pending; the lock keeps this read consistent with writes
            // from c0() and D().
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c0() {
        synchronized (this) {
            // Sets the single flag, then l0() asks for a new pass.
            mDirtyFlags = 1L;
        }
        l0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // This layout binds no observable fields, so no change ever needs a rebind.
        return false;
    }

    private ComposeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] buildingBlocks) {
        super(bindingComponent, root, 0
                ,(androidx.compose.ui.platform.ComposeView) buildingBlocks[0]
        );
        // Clears the tag the mapping step used to find the view.
        this.composeView.setTag(null);
        p0(root);
        // Schedules the first pass once the root is registered.
        c0();
    }
}
