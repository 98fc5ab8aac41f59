/*
 * Binds a button row to a QualityViewModel. On a full rebind it attaches a click callback and sets
 * a translated label through the binding component. Whenever the model or full-rebind bit is set,
 * it writes the model's message to the title and the model's message resource id to the subtitle.
 * Clicks return through ItemClickListener to onItemClick, which dismisses the current model. The
 * binding component must supply a translated-text binder and a screen view model, since
 * executeBindings calls both.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextBindingAdapters;
import app.viewbinding.ItemClickListener;
import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal;
import belteria.QualityViewModel;
import app.resources.ids6.BindingIds;
import app.resources.ids6.StringRes;
import screen.ScreenViewModel;

public class TextButtonBindingImpl extends TextButtonBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final View.OnClickListener callback;

  public TextButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root LinearLayout, 1 subtitle, 2 title, 3 button; all are found by binding
    // tags, so no id map is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextButtonPrimarySkin1Normal) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Fails early when no binding component was given, because executeBindings calls getters on
    // mBindingComponent.
    ensureBindingComponentIsNotNull(ScreenViewModel.class);
    this.button.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ItemClickListener(this ,1);
    // The click callback has to exist before this first rebind request, since the full-rebind pass
    // attaches it to the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2, the full rebind; the masks 3 and 2 in executeBindings both include it, so
      // the label, the click listener and the texts are all refreshed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable QualityViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under BindingIds.viewModel, the same id that setVariable accepts for the model.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setModel((QualityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    QualityViewModel model = mModel;
    // Mask 3 joins the model bit and the full-rebind bit; e.g. dirty 0x1 after setModel gives 1
    // here and 0 for the full-rebind check, so only the texts change.
    long modelChangedFlag = 3L & dirtyFlags;
    int actionLabel = 0;
    int modelMessageResId;
    String modelMessage;

    if (modelChangedFlag != 0L && model != null) {
      // read model.messageResId
      modelMessageResId = model.getMessageResId();
      // read model.message
      modelMessage = model.getMessage();
    } else {
      // A null model still updates the views: the title gets null and the subtitle gets resource
      // id 0.
      modelMessage = null;
      modelMessageResId = 0;
    }
    long rebindAllFlag = dirtyFlags & 2L;
    if (rebindAllFlag != 0L) {
      actionLabel = StringRes.label;
    }
    if (rebindAllFlag != 0L) {
      this.button.setOnClickListener(callback);
      mBindingComponent.getTranslatedTextBinder().setTranslatedText(this.button, actionLabel);
    }
    if (modelChangedFlag != 0L) {
      TextBindingAdapters.setText(this.titleView, modelMessage);
      mBindingComponent.getScreenViewModel().setText(this.subtitleView, modelMessageResId);
    }
  }

  @Override
  public final void onItemClick(int position, View ui) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    QualityViewModel model = mModel;

    // Reads mModel at click time, so a click after setModel acts on the new model even before
    // bindings run; with no model the click does nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      model.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): full rebind
  flag mapping end*/
}
