/*
 * Loads the image of a PhotoReleaseItem into a RemoteImageView with rounded corners. It uses the
 * RemoteImageLoader from the binding component and a corner radius read from a dimension resource.
 * invalidateAll sets bit 2, which the mask in executeBindings picks up to start the load.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.messaging.base.view.model.PhotoReleaseItem;
import imageloading.display.RemoteImageLoader;
import app.resources.ids6.DimenRes;

public class RemoteImageBindingImpl extends RemoteImageBindingBase  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1L;

  public RemoteImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PhotoReleaseItem photoReleaseItem = this.photoReleaseItem;
    float cornerRadius = 0;
    String name = null;
    // Mask 3 covers bits 1 and 2; after invalidateAll the flags are 2, giving imageFlags 2 and one
    // load call.
    long imageFlags = dirtyFlags & 3;

    if (imageFlags != 0) {

        // With no item the url stays null and null is what the loader receives.
        if (photoReleaseItem != null) {
          name = photoReleaseItem.getUrl();
        }

        // getDimension converts the dimension resource to a pixel value as a float for the current
        // screen density.
        cornerRadius = image.getResources().getDimension(DimenRes.dimenEnd);
    }
    if (imageFlags != 0) {

      this.mBindingComponent.getRemoteImageLoader().loadRoundedCornersImage(this.image, name, cornerRadius);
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
    // No variable ids are accepted here, so setVariable always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _eventFieldRef, int fieldId) {
    return false;
  }

  private RemoteImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RemoteImageView) bindings[0] );
    // Declares that the binding component must provide a RemoteImageLoader before executeBindings runs.
    this.ensureBindingComponentIsNotNull(RemoteImageLoader.class);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
