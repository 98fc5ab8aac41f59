/*
 * Binds a MessageGroupHeader view model to a row made of a status image and a date text.
 * setViewModel stores the model and marks bit 1, while invalidateAll marks bit 2. When either bit
 * is set, executeBindings pushes the status into the image through setImage and the date into the
 * text view; the layout and image are private fields, and the text view comes from
 * TextViewBindingBase2.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import features.MessageGroupHeader;
import app.view.extensions.ImageViewExtensionsKt;
import app.resources.ids6.BindingIds;

public class ImageViewBindingImpl extends TextViewBindingBase2  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1L;
  private final LinearLayout layout;
  private final AppCompatImageView imageView;

  public ImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MessageGroupHeader viewModel = this.viewModel;
    int status = 0;
    String dateText = null;
    // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll, so a new model or a full
    // invalidation rebinds both views; flags of 2 after construction give viewFlags 2.
    long viewFlags = dirtyFlags & 3;

    if (viewFlags != 0) {

        // With a null view model the image gets status 0 and the text gets null.
        if (viewModel != null) {
          status = viewModel.getStatus();
          dateText = viewModel.getDateText();
        }
    }
    if (viewFlags != 0) {

      ImageViewExtensionsKt.setImage(this.imageView, status);
      // Text is set through TextViewBindingAdapter rather than TextView.setText directly.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dateText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false so the caller knows the
    // variable is not part of this layout.
    if (BindingIds.viewModel == variableId) {
      setViewModel((MessageGroupHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _eventFieldRef, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MessageGroupHeader viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding learn of the new variable before the rebind is scheduled.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  private ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1] );
    this.layout = (LinearLayout) bindings[0];
    this.layout.setTag(null);
    this.imageView = (AppCompatImageView) bindings[2];
    this.imageView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
