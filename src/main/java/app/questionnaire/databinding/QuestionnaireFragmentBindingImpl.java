/*
 * Binds the questionnaire screen: it sets a root view state once, passes a SurveyViewModel down to
 * the error child, and runs three child bindings (toolbar, error, loading overlay) inside its own
 * pass. Child changes and setViewModel set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, applies the parts each bit covers, then runs
 * the children in order. invalidateAll, called last in the constructor, cascades to all three
 * children.
 */
package app.questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.questionnaire.view2.SurveyViewModel;
import app.view.extensions.ViewStateExtensionsKt;
import loading.LayoutIdentifiers;
import ui.binding.LoadingOverlayBinding;
import questionnaire.IncludeLayoutIds;
import questionnaire.MenuItemIds;
import questionnaire.PropertyIds;

public class QuestionnaireFragmentBindingImpl extends QuestionnaireBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIdsToIncludes;
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    // Bits: 1 error state, 2 loading state, 4 toolbar state, 8 view model, 16 full rebind
    private long dirtyFlags = -1L;

    static {
        // Slot 0 includes the toolbar at 2, and slot 1 includes the error view at 3 and the
        // loading overlay at 4. The WebView is found by id at 5, giving six slots in all.
        includedLayouts.setIncludes(0, new String[]{"toolbar_questionnaire"}, new int[]{2}, new int[]{IncludeLayoutIds.toolbar_questionnaire});
        includedLayouts.setIncludes(1, new String[]{"questionnaire_error", "loading_overlay"}, new int[]{3, 4}, new int[]{IncludeLayoutIds.questionnaire_error, LayoutIdentifiers.loading_overlay});
        viewIdsToIncludes = new SparseIntArray();
        viewIdsToIncludes.put(MenuItemIds.webView, 5);
    }

    public QuestionnaireFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdsToIncludes));
    }

    /**
     * The three child handlers share one rule: only PropertyIds._all sets their own bit, and any
     * other field id returns false.
     */
    private boolean onChangeErrorState(QuestionnaireErrorBinding binding, int fieldId) {
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingState(LoadingOverlayBinding binding, int fieldId) {
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarState(ToolbarBinding binding, int fieldId) {
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SurveyViewModel viewModel = this.viewModel;
        // 0x18 matches bits 8 and 16, so the error child gets the model after setViewModel or a
        // full rebind. Doing this before executeBindingsOn(errorState) lets the child apply it in
        // this same pass.
        if ((0x18L & dirtyFlags) != 0L) {
            this.errorState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only on a full rebind, with fixed arguments on the root RelativeLayout.
            ViewStateExtensionsKt.setViewState(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        }
        // Children run on every pass. Bits 1, 2 and 4 have no block of their own and take effect
        // only through these calls.
        executeBindingsOn(this.toolbarState);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts, so this returns true even when the parent's own flags
        // are clear.
        if (this.toolbarState.hasPendingBindings()) {
            return true;
        } else if (this.errorState.hasPendingBindings()) {
            return true;
        } else {
            return this.loadingState.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits; 16 alone passes both masks, and each child is
            // invalidated too.
            this.dirtyFlags = 16L;
        }
        this.toolbarState.invalidateAll();
        this.errorState.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PropertyIds.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids 0 to 2 match the count of 3 given to the super constructor.
            case 0:
                return onChangeErrorState((QuestionnaireErrorBinding) object, fieldId);
            case 1:
                return onChangeLoadingState((LoadingOverlayBinding) object, fieldId);
            case 2:
                return onChangeToolbarState((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(PropertyIds.viewModel);
        super.requestRebind();
    }

    private QuestionnaireFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (QuestionnaireErrorBinding) bindings[3], (LoadingOverlayBinding) bindings[4], (ToolbarBinding) bindings[2], (WebView) bindings[5]);
        // Each child is marked as contained in this binding, and the final invalidateAll schedules
        // the first full pass.
        this.setContainedBinding(this.errorState);
        this.setContainedBinding(this.loadingState);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarState);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
