/*
 * Base type for the error-state binding, holding the message TextView and retry icon as final
 * fields and a protected SurveyViewModel. QuestionnaireErrorBindingImpl supplies setViewModel, and
 * the questionnaire screen binding calls it to pass its own model down.
 */
package app.questionnaire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.questionnaire.view2.SurveyViewModel;

public abstract class QuestionnaireErrorBinding extends ViewDataBinding {
    public final TextView messageText;
    public final AppCompatImageView retryIcon;
    protected SurveyViewModel viewModel;

    protected QuestionnaireErrorBinding(Object bindingComponent, View view, int localFieldCount, TextView messageText, AppCompatImageView retryIcon) {
        super(bindingComponent, view, localFieldCount);
        this.messageText = messageText;
        this.retryIcon = retryIcon;
    }

    public abstract void setViewModel(SurveyViewModel viewModel);
}
