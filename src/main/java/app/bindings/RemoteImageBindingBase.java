/*
 * Holds the RemoteImageView of an image layout and a protected PhotoReleaseItem field that the
 * subclass reads when it binds.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.messaging.base.view.model.PhotoReleaseItem;

public abstract class RemoteImageBindingBase extends ViewDataBinding {

  public final RemoteImageView image;

  protected PhotoReleaseItem photoReleaseItem;

  protected RemoteImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RemoteImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
