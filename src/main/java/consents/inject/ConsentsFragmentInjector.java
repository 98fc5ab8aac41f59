/*
 * Assigns injected collaborators to fields of a ConsentsFragment, one static method per field: the
 * navigator, the view model factory, the UI event processor, the colour factory and the banner
 * view factory. Each method writes only its own field and does nothing else, so they can run in
 * any order, and calling one twice keeps the last value.
 */
package consents.inject;

import consents.banner.ConsentsColorsFactory;
import consents.banner.ConsentsBannerViewFactory;
import consents.navigation2.ConsentsNavigator;
import app.feature.simple.ConsentEventProcessor;

import de.bravivan.impl.consents.view.ConsentsFragment;

public final class ConsentsFragmentInjector {
  public static void injectNavigator(ConsentsFragment instance, ConsentsNavigator navigator) {
    instance.consentsNavigator = navigator;
  }

  public static void injectPresenterFactory(ConsentsFragment instance,
      ConsentsViewModelFactory consentsViewModelFactory) {
    instance.consentsViewModelFactory = consentsViewModelFactory;
  }

  public static void injectUseCase(ConsentsFragment instance,
      ConsentEventProcessor responseToUiEventMapper) {
    instance.responseToUiEventMapper = responseToUiEventMapper;
  }

  public static void injectViewModel(ConsentsFragment instance,
      ConsentsColorsFactory screenColorFactory) {
    instance.screenColorFactory = screenColorFactory;
  }

  public static void injectTracker(ConsentsFragment instance,
      ConsentsBannerViewFactory consentsBannerViewFactory) {
    instance.userCentricsBannerFactory = consentsBannerViewFactory;
  }
}
