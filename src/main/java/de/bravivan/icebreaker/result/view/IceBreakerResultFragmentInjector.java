/*
 * Static setters that write dependencies straight into fields of IceBreakerResultFragment, one
 * field per method. They only assign, so each field keeps its previous value until its setter is
 * called.
 */
package de.bravivan.icebreaker.result.view;

import app.mapping.ScaleFactor;

import app.activity.factory.EventHandlerFactory;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.imageloading.domain.ImageFromDataLoader;
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory;

public final class IceBreakerResultFragmentInjector {
  public static void setCenterCropImageProcessingRequestFactory(
      IceBreakerResultFragment subject,
      CenterCropImageProcessingRequestFactory centerCropImageProcessingRequestFactory) {
      subject.centerCropImageProcessingRequestFactory = centerCropImageProcessingRequestFactory;
  }

  /**
   * Stores the EventHandlerFactory in the iceBreakerResultNavigatorFactory field, whose name
   * differs from the method's.
   */
  public static void setResultNavigator(IceBreakerResultFragment subject,
      EventHandlerFactory iceBreakerResultNavigatorFactory) {
      subject.iceBreakerResultNavigatorFactory = iceBreakerResultNavigatorFactory;
  }

  public static void setImageFromDataLoader(IceBreakerResultFragment subject,
      ImageFromDataLoader imageFromDataLoader) {
      subject.imageFromDataLoader = imageFromDataLoader;
  }

  public static void setIsUserPremiumMemberUseCase(IceBreakerResultFragment subject,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
      subject.isUserPremiumMemberUseCase = isUserPremiumMemberUseCase;
  }

  /**
   * Despite the method's name, the argument is a ScaleFactor and it goes into the metricUtils
   * field.
   */
  public static void setTrackingService(IceBreakerResultFragment subject, ScaleFactor metricUtils) {
      subject.metricUtils = metricUtils;
  }

  public static void setTranslator(IceBreakerResultFragment subject, Translator translator) {
      subject.translator = translator;
  }

  public static void setResultViewModelFactory(IceBreakerResultFragment subject,
      IceBreakerResultViewModel.Factory viewModelFactory) {
      // Sets the factory the fragment uses to obtain its IceBreakerResultViewModel.
      subject.viewModelFactory = viewModelFactory;
  }
}
