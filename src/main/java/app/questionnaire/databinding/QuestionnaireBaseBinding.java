/*
 * Base type for the questionnaire screen binding. It exposes the three included child bindings
 * (error, loading overlay, toolbar) and the WebView as final fields set once in the constructor.
 * setViewModel is abstract; QuestionnaireFragmentBindingImpl implements it by storing the model,
 * marking the binding dirty and requesting a rebind.
 */
package app.questionnaire.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.questionnaire.view2.SurveyViewModel;
import ui.binding.LoadingOverlayBinding;

public abstract class QuestionnaireBaseBinding extends ViewDataBinding {
    public final QuestionnaireErrorBinding errorState;
    public final LoadingOverlayBinding loadingState;
    public final ToolbarBinding toolbarState;
    public final WebView webView;
    protected SurveyViewModel viewModel;

    protected QuestionnaireBaseBinding(Object bindingComponent, View view, int localFieldCount, QuestionnaireErrorBinding errorState, LoadingOverlayBinding loadingState, ToolbarBinding toolbarState, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.toolbarState = toolbarState;
        this.webView = webView;
    }

    public abstract void setViewModel(SurveyViewModel viewModel);
}
