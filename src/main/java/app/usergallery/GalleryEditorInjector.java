/*
 * Assigns the view model factory and the navigator factory straight to fields of
 * EditGalleryFragment; the two methods are independent of each other, and each overwrites any
 * earlier value.
 */
package app.usergallery;

import app.partner.filter.GalleryEventHandlerFactory;

import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment;

public final class GalleryEditorInjector {
  public static void injectGalleryFactory(EditGalleryFragment fragment, EditGalleryViewModelFactory viewModelFactory){
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectGalleryEditor(EditGalleryFragment fragment, GalleryEventHandlerFactory navigatorFactory){
    fragment.navigatorFactory = navigatorFactory;
  }
}
