/*
 * Builds GalleryEventHandler by combining four values known only at the call site with three held
 * in providers. build takes the Context, NavController and two result launchers, fetches the
 * directions provider, dialog factory and toast factory, and passes all seven to newInstance in
 * that order.
 */
package app.partner.filter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import android.content.Context;
import android.net.Uri;
import dagger.internal.Provider;
import app.ui.dialogs.ConfirmDialogFactory;
import app.toast.ToastFactory;
import editprofile.navigation.OwnProfileDirectionsProvider;
import androidx.navigation.NavController;

public final class PartnerFilterDependencies {
  /**
   * configProvider, trackerProvider and settingsProvider supply OwnProfileDirectionsProvider,
   * ConfirmDialogFactory and ToastFactory respectively, as the constructor assigns them.
   */
  private final Provider<OwnProfileDirectionsProvider> configProvider;
  private final Provider<ConfirmDialogFactory> trackerProvider;
  private final Provider<ToastFactory> settingsProvider;

  public PartnerFilterDependencies(Provider<OwnProfileDirectionsProvider> provider, Provider<ConfirmDialogFactory> provider2, Provider<ToastFactory> provider3) {
    this.configProvider = provider;
    this.trackerProvider = provider2;
    this.settingsProvider = provider3;
  }

  public static PartnerFilterDependencies create(Provider<OwnProfileDirectionsProvider> provider, Provider<ConfirmDialogFactory> provider2, Provider<ToastFactory> provider3) {
    return new PartnerFilterDependencies(provider, provider2, provider3);
  }

  public static GalleryEventHandler newInstance(Context context, NavController navController, ActivityResultLauncher<PickVisualMediaRequest> abstractSink, ActivityResultLauncher<Uri> abstractSink2, OwnProfileDirectionsProvider ownProfileDirectionsProvider, ConfirmDialogFactory confirmDialogFactory, ToastFactory toastFactory) {
    return new GalleryEventHandler(context, navController, abstractSink, abstractSink2, ownProfileDirectionsProvider, confirmDialogFactory, toastFactory);
  }

  /**
   * The first launcher takes PickVisualMediaRequest inputs and the second takes Uri inputs; their
   * distinct type arguments make a swap a compile error. The three provider values are fetched
   * fresh on each call.
   */
  public GalleryEventHandler build(Context context, NavController navController, ActivityResultLauncher<PickVisualMediaRequest> abstractSink, ActivityResultLauncher<Uri> abstractSink2) {
    return newInstance(context, navController, abstractSink, abstractSink2, this.configProvider.get(), this.trackerProvider.get(), this.settingsProvider.get());
  }
}
