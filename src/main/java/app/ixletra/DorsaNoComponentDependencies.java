package app.ixletra;

import Ya.j_2;

import app.dorsano.providers.DorsaNoUiStateFactory;
import app.editprofile.tracking.TrackingOriginMapper;
import app.flow.ControlFlows;
import app.mapping.Mapper;
import app.translation2.EditProfileElementTrackingOriginFactory;
import dorsano.mapping.PhotoListToGalleryPhotoMapper;

import de.bravivan.contract.selrelia.domain.SelectMySongUseCase;
import de.bravivan.contract.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCase;
import de.bravivan.contract.soldafen.domain.usecase.UpdateRenleLorUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase;
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase;
import de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase;
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase;
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase;
import de.bravivan.dorsano.core.domain.usecase.ShouldShowCelebrateCompletenessLayerUseCase;
import de.bravivan.dorsano.core.view.DorsaNoViewModelImpl;
import de.bravivan.dorsano.mysong.domain.usecase.GetMySongUseCase;
import de.bravivan.dorsano.mysong.domain.usecase.RemoveMySongUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase;
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase;

/**
 * Holds one provider for each dependency of DorsaNoViewModelImpl, and builds a view model
 * from them when given the isOwnProfile flag.
 */
public final class DorsaNoComponentDependencies {
  private final j_2<Translator> translatorProvider;

  private final j_2<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider;

  private final j_2<GetUserConfigurationUseCase> userConfigurationUseCaseProvider;

  private final j_2<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider;

  private final j_2<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider;

  private final j_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider;

  private final j_2<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider;

  private final j_2<TrackEventUseCase> trackEventUseCaseProvider;

  private final j_2<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider;

  private final j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

  private final j_2<DorsaNoUiStateFactory> uiStateFactoryProvider;

  private final j_2<RemoveMySongUseCase> removeMySongUseCaseProvider;

  private final j_2<SelectMySongUseCase> selectMySongUseCaseProvider;

  private final j_2<ControlFlows> controlFlowsProvider;

  private final j_2<GetMySongUseCase> getMySongUseCaseProvider;

  private final j_2<DorsaNoElementResolver> profileElementValuesProvider;

  private final j_2<GetDorsaNoUseCase> getDorsaNoUseCaseProvider;

  private final j_2<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider;

  private final j_2<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider;

  private final j_2<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider;

  private final j_2<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider;

  private final j_2<TrackingOriginMapper> trackingOriginMapperProvider;

  private final j_2<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider;

  /**
   * The parameters are stored as they are given; their order must match create, which passes its
   * arguments straight through.
   */
  public DorsaNoComponentDependencies(j_2<Translator> translatorProvider,
      j_2<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider,
      j_2<GetUserConfigurationUseCase> userConfigurationUseCaseProvider,
      j_2<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider,
      j_2<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider,
      j_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider,
      j_2<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider,
      j_2<TrackEventUseCase> trackEventUseCaseProvider,
      j_2<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider,
      j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      j_2<DorsaNoUiStateFactory> uiStateFactoryProvider,
      j_2<RemoveMySongUseCase> removeMySongUseCaseProvider,
      j_2<SelectMySongUseCase> selectMySongUseCaseProvider,
      j_2<ControlFlows> controlFlowsProvider, j_2<GetMySongUseCase> getMySongUseCaseProvider,
      j_2<DorsaNoElementResolver> profileElementValuesProvider,
      j_2<GetDorsaNoUseCase> getDorsaNoUseCaseProvider,
      j_2<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider,
      j_2<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider,
      j_2<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider,
      j_2<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider,
      j_2<TrackingOriginMapper> trackingOriginMapperProvider,
      j_2<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider) {
    this.translatorProvider = translatorProvider;
    this.setBadgeUseCaseProvider = setBadgeUseCaseProvider;
    this.userConfigurationUseCaseProvider = userConfigurationUseCaseProvider;
    this.deleteAboutMeQuestionUseCaseProvider = deleteAboutMeQuestionUseCaseProvider;
    this.orderAboutMeQuestionsUseCaseProvider = orderAboutMeQuestionsUseCaseProvider;
    this.lifestyleCategoryProvider = lifestyleCategoryProvider;
    this.getLifestyleCategoryUseCaseProvider = getLifestyleCategoryUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.photoListToGalleryPhotoMapperProvider = photoListToGalleryPhotoMapperProvider;
    this.isMySongEnabledUseCaseProvider = isMySongEnabledUseCaseProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.removeMySongUseCaseProvider = removeMySongUseCaseProvider;
    this.selectMySongUseCaseProvider = selectMySongUseCaseProvider;
    this.controlFlowsProvider = controlFlowsProvider;
    this.getMySongUseCaseProvider = getMySongUseCaseProvider;
    this.profileElementValuesProvider = profileElementValuesProvider;
    this.getDorsaNoUseCaseProvider = getDorsaNoUseCaseProvider;
    this.getUnansweredAboutMeAnswersUseCaseProvider = getUnansweredAboutMeAnswersUseCaseProvider;
    this.removeFromRenleLorCacheUseCaseProvider = removeFromRenleLorCacheUseCaseProvider;
    this.updateRenleLorUseCaseProvider = updateRenleLorUseCaseProvider;
    this.trackingOriginFactoryProvider = trackingOriginFactoryProvider;
    this.trackingOriginMapperProvider = trackingOriginMapperProvider;
    this.shouldShowCelebrateCompletenessLayerUseCaseProvider = shouldShowCelebrateCompletenessLayerUseCaseProvider;
  }

  /**
   * Each provider is asked again on every build, so each view model gets whatever its providers
   * return at that moment. Only isOwnProfile changes from call to call.
   */
  public DorsaNoViewModelImpl build(boolean isOwnProfile) {
    // The argument order has to match newInstance exactly. Several neighbouring parameters look
    // alike, so a swap between two with the same type would still compile and pass the wrong
    // object.
    return newInstance(isOwnProfile, translatorProvider.get(), setBadgeUseCaseProvider.get(), userConfigurationUseCaseProvider.get(), deleteAboutMeQuestionUseCaseProvider.get(), orderAboutMeQuestionsUseCaseProvider.get(), lifestyleCategoryProvider.get(), getLifestyleCategoryUseCaseProvider.get(), trackEventUseCaseProvider.get(), photoListToGalleryPhotoMapperProvider.get(), isMySongEnabledUseCaseProvider.get(), uiStateFactoryProvider.get(), removeMySongUseCaseProvider.get(), selectMySongUseCaseProvider.get(), controlFlowsProvider.get(), getMySongUseCaseProvider.get(), profileElementValuesProvider.get(), getDorsaNoUseCaseProvider.get(), getUnansweredAboutMeAnswersUseCaseProvider.get(), removeFromRenleLorCacheUseCaseProvider.get(), updateRenleLorUseCaseProvider.get(), trackingOriginFactoryProvider.get(), trackingOriginMapperProvider.get(), shouldShowCelebrateCompletenessLayerUseCaseProvider.get());
  }

  /**
   * Static entry point that just calls the constructor; the parameter order is the same.
   */
  public static DorsaNoComponentDependencies create(j_2<Translator> translatorProvider,
      j_2<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider,
      j_2<GetUserConfigurationUseCase> userConfigurationUseCaseProvider,
      j_2<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider,
      j_2<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider,
      j_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider,
      j_2<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider,
      j_2<TrackEventUseCase> trackEventUseCaseProvider,
      j_2<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider,
      j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      j_2<DorsaNoUiStateFactory> uiStateFactoryProvider,
      j_2<RemoveMySongUseCase> removeMySongUseCaseProvider,
      j_2<SelectMySongUseCase> selectMySongUseCaseProvider,
      j_2<ControlFlows> controlFlowsProvider, j_2<GetMySongUseCase> getMySongUseCaseProvider,
      j_2<DorsaNoElementResolver> profileElementValuesProvider,
      j_2<GetDorsaNoUseCase> getDorsaNoUseCaseProvider,
      j_2<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider,
      j_2<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider,
      j_2<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider,
      j_2<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider,
      j_2<TrackingOriginMapper> trackingOriginMapperProvider,
      j_2<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider) {
    return new DorsaNoComponentDependencies(translatorProvider, setBadgeUseCaseProvider, userConfigurationUseCaseProvider, deleteAboutMeQuestionUseCaseProvider, orderAboutMeQuestionsUseCaseProvider, lifestyleCategoryProvider, getLifestyleCategoryUseCaseProvider, trackEventUseCaseProvider, photoListToGalleryPhotoMapperProvider, isMySongEnabledUseCaseProvider, uiStateFactoryProvider, removeMySongUseCaseProvider, selectMySongUseCaseProvider, controlFlowsProvider, getMySongUseCaseProvider, profileElementValuesProvider, getDorsaNoUseCaseProvider, getUnansweredAboutMeAnswersUseCaseProvider, removeFromRenleLorCacheUseCaseProvider, updateRenleLorUseCaseProvider, trackingOriginFactoryProvider, trackingOriginMapperProvider, shouldShowCelebrateCompletenessLayerUseCaseProvider);
  }

  /**
   * Builds the view model directly from given dependencies, without providers. The order here must
   * match the view model constructor one for one.
   */
  public static DorsaNoViewModelImpl newInstance(boolean isOwnProfile, Translator translator,
      SetShouldShowBadgeOnMyProfileMenuUseCase setShouldShowBadgeUseCase,
      GetUserConfigurationUseCase getUserConfigurationUseCase,
      DeleteAboutMeQuestionUseCase deleteAboutMeQuestionUseCase,
      OrderAboutMeQuestionsUseCase orderAboutMeQuestionsUseCase,
      Mapper<LifestyleCategoryType, String> lifestyleCategoryTypeToString,
      GetLifestyleCategoryUseCase getLifestyleCategoryUseCase,
      TrackEventUseCase trackEventUseCase,
      PhotoListToGalleryPhotoMapper photosToUserPhotosMapper,
      IsMySongEnabledUseCase isMySongEnabledUseCase, DorsaNoUiStateFactory uiStateFactory,
      RemoveMySongUseCase removeMySongUseCase, SelectMySongUseCase selectMySongUseCase,
      ControlFlows controlFlows, GetMySongUseCase getMySongUseCase,
      DorsaNoElementResolver profileElementValues,
      GetDorsaNoUseCase getDorsaNoUseCase,
      GetUnansweredAboutMeAnswersUseCase getUnansweredAboutMeAnswersUseCase,
      RemoveFromRenleLorCacheUseCase removeFromRenleLorCacheUseCase,
      UpdateRenleLorUseCase updateRenleLorUseCase,
      EditProfileElementTrackingOriginFactory factFileOriginFactory,
      TrackingOriginMapper trackingOriginMapper,
      ShouldShowCelebrateCompletenessLayerUseCase shouldShowCelebrateCompletenessLayerUseCase) {
    return new DorsaNoViewModelImpl(isOwnProfile, translator, setShouldShowBadgeUseCase, getUserConfigurationUseCase, deleteAboutMeQuestionUseCase, orderAboutMeQuestionsUseCase, lifestyleCategoryTypeToString, getLifestyleCategoryUseCase, trackEventUseCase, photosToUserPhotosMapper, isMySongEnabledUseCase, uiStateFactory, removeMySongUseCase, selectMySongUseCase, controlFlows, getMySongUseCase, profileElementValues, getDorsaNoUseCase, getUnansweredAboutMeAnswersUseCase, removeFromRenleLorCacheUseCase, updateRenleLorUseCase, factFileOriginFactory, trackingOriginMapper, shouldShowCelebrateCompletenessLayerUseCase);
  }
}
