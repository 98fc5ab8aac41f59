// Generated-style binding class for layout/questionnaire_upload_photo_denial_hint.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;
import denialhint.QuestionnaireUploadPhotoDenialHintViewModel;
import resources.BR;

/**
 * Binding with a single viewModel variable and no views looked up by id.
 */
public class QuestionnaireUploadPhotoDenialHintBinding extends ViewDataBinding {
  @Bindable
  protected QuestionnaireUploadPhotoDenialHintViewModel mViewModel;

  /**
   * Bit 0x1 marks a viewModel change. Bit 0x2 is the full-invalidation bit. The initial -1 is
   * overwritten in the constructor.
   */
  private long mDirtyFlags = -1L;

  public QuestionnaireUploadPhotoDenialHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, so any pending viewModel bit is replaced by the single full-invalidation
      // bit 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and null
    // is passed through unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((QuestionnaireUploadPhotoDenialHintViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed. The order is: store the value, flag bit 0x1, notify listeners of
   * BR.viewModel, then schedule a rebind.
   */
  public void setViewModel(@Nullable QuestionnaireUploadPhotoDenialHintViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR rather than assignment, so a pending 0x2 full invalidation stays set alongside the
      // viewModel bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public QuestionnaireUploadPhotoDenialHintViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are tracked (count 0), so there is no observed change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // After this, hasPendingBindings returns false until setViewModel or invalidateAll sets a
      // bit again.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static QuestionnaireUploadPhotoDenialHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireUploadPhotoDenialHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.questionnaire_upload_photo_denial_hint, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireUploadPhotoDenialHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireUploadPhotoDenialHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.questionnaire_upload_photo_denial_hint, null, false, component);
  }

  public static QuestionnaireUploadPhotoDenialHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionnaireUploadPhotoDenialHintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
