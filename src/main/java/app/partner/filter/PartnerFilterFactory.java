/*
 * Exposes GalleryEventHandlerFactory by forwarding each create call to a
 * PartnerFilterDependencies, which fills in the provider-held pieces.
 */
package app.partner.filter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import android.content.Context;
import android.net.Uri;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import androidx.navigation.NavController;

public final class PartnerFilterFactory implements GalleryEventHandlerFactory {
  private final PartnerFilterDependencies dependencies;

  /**
   * This constructor is package-private, so code outside this package obtains the factory only
   * through the static create.
   */
  PartnerFilterFactory(PartnerFilterDependencies filterDependencies) {
    this.dependencies = filterDependencies;
  }

  public static Provider<GalleryEventHandlerFactory> create(
      PartnerFilterDependencies filterDependencies) {
    // InstanceFactory wraps this one object, so every get on the returned Provider yields the same
    // PartnerFilterFactory.
    return InstanceFactory.create(new PartnerFilterFactory(filterDependencies));
  }

  @Override
  public GalleryEventHandler create(
      Context context,
      NavController navController,
      ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher,
      ActivityResultLauncher<Uri> cameraLauncher) {
    return this.dependencies.build(context, navController, photoPickerLauncher, cameraLauncher);
  }
}
