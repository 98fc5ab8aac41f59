/*
 * Binds the questionnaire toolbar layout, which has no variables and observes nothing, so its only
 * work is a view-state setup. The constructor's invalidateAll sets bit 1 and requests a rebind.
 * executeBindings then applies the fixed state to the Toolbar and clears the bit. Nothing here
 * sets that bit again except another invalidateAll.
 */
package app.questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.extensions.ViewStateExtensionsKt;
import questionnaire.MenuItemIds;

public class ToolbarBindingImpl extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIncludes = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Subtitle and title are found by view id at slots 1 and 2; slot 0 is the Toolbar root,
        // giving three slots in all.
        viewIdsToIncludes.put(MenuItemIds.subtitleText, 1);
        viewIdsToIncludes.put(MenuItemIds.titleText, 2);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsToIncludes));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewStateExtensionsKt.setViewState(this.toolbar, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 outright; it is the only bit executeBindings checks.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so there are no change events to handle.
        return false;
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
