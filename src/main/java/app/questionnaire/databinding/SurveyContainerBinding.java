/*
 * Base type for the survey container layout: a FragmentContainerView plus the included toolbar
 * binding, both fixed at construction. It declares no variables, so SurveyContainerBindingImpl
 * accepts none in setVariable.
 */
package app.questionnaire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SurveyContainerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ToolbarBinding toolbarState;

    protected SurveyContainerBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainer, ToolbarBinding toolbarState) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbarState = toolbarState;
    }
}
