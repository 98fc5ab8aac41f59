// Generated-style binding class for layout/questionnaire_photo_upload.xml (as the Android data-binding compiler writes it).
package zx;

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
import questionnaire2.QuestionnairePhotoUploadViewModel;
import resources.BR;

/**
 * Binding for questionnaire_photo_upload with one variable, viewModel. executeBindings binds
 * nothing, so setting it only marks and requests a rebind.
 */
public class QuestionnairePhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final View continueButton;

  @Bindable
  protected QuestionnairePhotoUploadViewModel mViewModel;

  /**
   * Bit 0x1: viewModel changed; invalidateAll sets 0x2. -1 holds only until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public QuestionnairePhotoUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The views are looked up before invalidateAll requests the first rebind.
    this.backButton = root.findViewById(R.id.back_button);
    this.continueButton = root.findViewById(R.id.continue_button);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only BR.viewModel is taken. Another type throws ClassCastException in the cast; null clears
    // the view model.
    if (BR.viewModel == variableId) {
      setViewModel((QuestionnairePhotoUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable QuestionnairePhotoUploadViewModel viewModel) {
    // The field is set before the flag and the notification, so listeners read the new value.
    this.mViewModel = viewModel;
    synchronized (this) {
      // Or-ed in, so a pending invalidateAll bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public QuestionnairePhotoUploadViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears under the lock that setViewModel and invalidateAll write with.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static QuestionnairePhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnairePhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.questionnaire_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnairePhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnairePhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.questionnaire_photo_upload, null, false, component);
  }

  public static QuestionnairePhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionnairePhotoUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
