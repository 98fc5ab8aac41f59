/*
 * Binds the survey container layout, whose only dynamic part is the included toolbar. Its own
 * flags only record that work is pending: executeBindings clears them without checking any bit and
 * always runs the toolbar binding. Toolbar changes on local field 0 and invalidateAll both end in
 * that same pass.
 */
package app.questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import questionnaire.IncludeLayoutIds;
import questionnaire.MenuItemIds;
import questionnaire.PropertyIds;

public class SurveyContainerBindingImpl extends SurveyContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdsToIncludes;
    private final LinearLayout rootLayout;
    // Bits: 1 toolbar state, 2 full rebind
    private long dirtyFlags = -1L;

    static {
        // The root layout at slot 0 includes the toolbar at slot 1, and the fragment container is
        // found by id at slot 2, giving three slots in all.
        includedLayouts.setIncludes(0, new String[]{"toolbar_questionnaire"}, new int[]{1}, new int[]{IncludeLayoutIds.toolbar_questionnaire});
        viewIdsToIncludes = new SparseIntArray();
        viewIdsToIncludes.put(MenuItemIds.fragmentContainer, 2);
    }

    public SurveyContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsToIncludes));
    }

    private boolean onChangeToolbarState(ToolbarBinding binding, int fieldId) {
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag value is never read, so a toolbar change and a full rebind take the same
            // path.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the toolbar still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarState.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit and passes the invalidation on to the
            // toolbar.
            this.dirtyFlags = 2L;
        }
        this.toolbarState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarState((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private SurveyContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (FragmentContainerView) bindings[2], (ToolbarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarState);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
