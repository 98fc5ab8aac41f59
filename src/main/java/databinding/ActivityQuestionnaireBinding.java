// Generated-style binding class for layout/activity_questionnaire.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import questionnaire.QuestionnaireViewModel;
import resources.BR;

/**
 * Binding for the questionnaire layout with a web view and an included questionnaire toolbar. It
 * holds one bindable view model.
 */
public class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final QuestionnaireToolbarBinding includedToolbar;

  @Bindable
  protected QuestionnaireViewModel mViewModel;

  /**
   * Every bit is set until invalidateAll narrows it. 0x1 marks a new view model and 0x2 a full
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityQuestionnaireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field is reserved, used by the included toolbar binding.
    super(bindingComponent, root, 1);
    this.webView = root.findViewById(R.id.web_view);
    // Must be assigned before invalidateAll runs, since invalidateAll also invalidates
    // includedToolbar.
    this.includedToolbar = new QuestionnaireToolbarBinding(bindingComponent, root.findViewById(R.id.included_toolbar));
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending view-model bit is replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated as well, so a full rebind here also refreshes it.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for this binding.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value of another type throws ClassCastException here.
      setViewModel((QuestionnaireViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller knows the variable was not accepted.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable QuestionnaireViewModel viewModel) {
    // The field is set outside the lock. Only the dirty bit is written under it.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public QuestionnaireViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id other than a whole-object change is ignored and the flags stay as they are.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared in one locked step, so a change during the pass is kept for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
