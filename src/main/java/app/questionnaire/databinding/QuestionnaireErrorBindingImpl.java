/*
 * Binds the questionnaire error view to a SurveyViewModel: a fixed error message, a
 * SpinningLoadingView driven by the model's ObservableBoolean, and a click handler that calls the
 * model's onBackPressed. Changes set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views those bits cover. The constructor ends
 * in invalidateAll, so the first pass does the full setup and later passes refresh only the
 * loading state.
 */
package app.questionnaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import screen.ScreenViewModel;
import app.questionnaire.view2.SurveyViewModel;
import clicklistener.ClickListenerImpl;
import de.bravivan.questionnaire.survey.view.widget.SpinningLoadingView;
import questionnaire.ErrorTextIds;
import questionnaire.MenuItemIds;
import questionnaire.PropertyIds;

public class QuestionnaireErrorBindingImpl extends QuestionnaireErrorBinding implements ClickListenerImpl.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIncludes = new SparseIntArray();
    private final View.OnClickListener retryClickListener;
    private final ConstraintLayout contentLayout;
    private final SpinningLoadingView spinner;
    // Bits: 1 loading flag, 2 view model, 4 full rebind
    private long dirtyFlags = -1L;

    static {
        // The retry icon is found by view id at slot 3; with the count of 4 given to mapBindings,
        // the private constructor reads slots 0 to 3.
        viewIdsToIncludes.put(MenuItemIds.retryIcon, 3);
    }

    public QuestionnaireErrorBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdsToIncludes));
    }

    /**
     * Only PropertyIds._all marks bit 1; any other field id returns false, which means no rebind.
     */
    private boolean onChangeLoadingState(ObservableBoolean observable, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SurveyViewModel viewModel = this.viewModel;
        boolean loading = false;
        ObservableBoolean bindingObservable = null;
        // Mask 0x7 matches any bit, so the observable is fetched and re-registered in slot 0 after
        // every change; with no model or no observable, loading stays false.
        if ((0x7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                bindingObservable = viewModel.getBindingObservable();
            }
            this.updateRegistration(0, bindingObservable);
            loading = (bindingObservable != null) ? bindingObservable.get() : false;
        }
        int messageTextMQuestionnaireSurveyErrorView = 0;
        // Only a full rebind sets the text and the listener. After setViewModel the flags are 2,
        // and 2 & 4 is 0, so this block is skipped while the spinner's loading state still
        // refreshes.
        if ((4L & dirtyFlags) != 0L) {
            messageTextMQuestionnaireSurveyErrorView = ErrorTextIds.errorMessage;
        }
        if ((4L & dirtyFlags) != 0L) {
            mBindingComponent.getScreenViewModel().setText(this.messageText, messageTextMQuestionnaireSurveyErrorView);
            this.spinner.setOnClickListener(this.retryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.spinner.setLoading(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        SurveyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits; bit 4 alone still passes the 0x7 masks.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a value of another type fails the cast.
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
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(PropertyIds.viewModel);
        super.requestRebind();
    }

    private QuestionnaireErrorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[1], (AppCompatImageView) bindings[3]);
        // executeBindings reads a ScreenViewModel from the binding component, so a missing
        // component fails here at construction.
        this.ensureBindingComponentIsNotNull(ScreenViewModel.class);
        this.messageText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.spinner = (SpinningLoadingView) bindings[2];
        this.spinner.setTag(null);
        this.setRootTag(view);
        // This handler and click id 1 back the listener. onItemClick ignores both position and
        // view, and does nothing when no model is set.
        this.retryClickListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }
}
