/*
 * create and the constructor only store 23 providers in final fields. build resolves each of them
 * once per call and hands the values, after the isOwnProfile flag, to newInstance, which calls the
 * view model constructor. Nothing here is mutable, so one instance can serve many builds.
 * DorsaNoComponentFactory forwards createFragment to build, and the element resolver may come from
 * ProfileElementValuesFactory. Order is positional throughout: the fields, constructor, create,
 * build and newInstance all keep the view model's argument order.
 */
package app.ixletra;

import dagger.internal.Provider;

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
  /**
   * Resolved on each build and passed as the second view model argument, right after isOwnProfile.
   */
  private final Provider<Translator> translatorProvider;

  /**
   * Third view model argument; newInstance receives it as setShouldShowBadgeUseCase.
   */
  private final Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider;

  /**
   * Fourth argument; newInstance receives it as getUserConfigurationUseCase.
   */
  private final Provider<GetUserConfigurationUseCase> userConfigurationUseCaseProvider;

  /**
   * Fifth argument, resolved once per build like every other provider here.
   */
  private final Provider<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider;

  /**
   * Sixth argument; build resolves it right after the delete use case, in constructor order.
   */
  private final Provider<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider;

  /**
   * Yields a Mapper from LifestyleCategoryType to String; newInstance receives it as
   * lifestyleCategoryTypeToString, the seventh argument.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider;

  /**
   * Eighth argument, the GetLifestyleCategoryUseCase passed right after the mapper above.
   */
  private final Provider<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider;

  /**
   * Ninth view model argument.
   */
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Tenth argument; newInstance names it photosToUserPhotosMapper, though its type is
   * PhotoListToGalleryPhotoMapper.
   */
  private final Provider<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider;

  /**
   * Eleventh view model argument.
   */
  private final Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

  /**
   * Twelfth argument, the DorsaNoUiStateFactory.
   */
  private final Provider<DorsaNoUiStateFactory> uiStateFactoryProvider;

  /**
   * Thirteenth view model argument.
   */
  private final Provider<RemoveMySongUseCase> removeMySongUseCaseProvider;

  /**
   * Fourteenth view model argument.
   */
  private final Provider<SelectMySongUseCase> selectMySongUseCaseProvider;

  /**
   * Fifteenth argument; the same ControlFlows type is also supplied through a provider to
   * ComponentFactory.
   */
  private final Provider<ControlFlows> controlFlowsProvider;

  /**
   * Sixteenth view model argument.
   */
  private final Provider<GetMySongUseCase> getMySongUseCaseProvider;

  /**
   * Seventeenth argument; yields a DorsaNoElementResolver. When ProfileElementValuesFactory is the
   * binding, each get builds a fresh resolver.
   */
  private final Provider<DorsaNoElementResolver> profileElementValuesProvider;

  /**
   * Eighteenth view model argument.
   */
  private final Provider<GetDorsaNoUseCase> getDorsaNoUseCaseProvider;

  /**
   * Nineteenth view model argument.
   */
  private final Provider<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider;

  /**
   * Twentieth view model argument.
   */
  private final Provider<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider;

  /**
   * Twenty-first view model argument.
   */
  private final Provider<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider;

  /**
   * Twenty-second argument; newInstance receives it under the name factFileOriginFactory.
   */
  private final Provider<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider;

  /**
   * Twenty-third view model argument.
   */
  private final Provider<TrackingOriginMapper> trackingOriginMapperProvider;

  /**
   * Twenty-fourth and last view model argument.
   */
  private final Provider<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider;

  /**
   * Only stores the providers. No get is called until build, so constructing this object resolves
   * no dependency.
   */
  public DorsaNoComponentDependencies(Provider<Translator> translatorProvider,
      Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider,
      Provider<GetUserConfigurationUseCase> userConfigurationUseCaseProvider,
      Provider<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider,
      Provider<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider,
      Provider<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider,
      Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      Provider<DorsaNoUiStateFactory> uiStateFactoryProvider,
      Provider<RemoveMySongUseCase> removeMySongUseCaseProvider,
      Provider<SelectMySongUseCase> selectMySongUseCaseProvider,
      Provider<ControlFlows> controlFlowsProvider, Provider<GetMySongUseCase> getMySongUseCaseProvider,
      Provider<DorsaNoElementResolver> profileElementValuesProvider,
      Provider<GetDorsaNoUseCase> getDorsaNoUseCaseProvider,
      Provider<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider,
      Provider<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider,
      Provider<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider,
      Provider<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider,
      Provider<TrackingOriginMapper> trackingOriginMapperProvider,
      Provider<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider) {
    // Generic types are invariant, so swapping two of these assignments would not compile. The
    // build argument list is positional, though, and has no such check.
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
   * Resolves all 23 providers, each exactly once per call, and then builds a fresh view model.
   * Whether two builds share an instance depends on how each provider is bound. For example,
   * build(true) and build(false) return two view models that differ in the flag but may share one
   * provider-scoped Translator.
   */
  public DorsaNoViewModelImpl build(boolean isOwnProfile) {
    // Java evaluates arguments left to right, so the providers resolve in this order. An exception
    // from any get stops the build before a view model exists.
    return newInstance(isOwnProfile, translatorProvider.get(), setBadgeUseCaseProvider.get(), userConfigurationUseCaseProvider.get(), deleteAboutMeQuestionUseCaseProvider.get(), orderAboutMeQuestionsUseCaseProvider.get(), lifestyleCategoryProvider.get(), getLifestyleCategoryUseCaseProvider.get(), trackEventUseCaseProvider.get(), photoListToGalleryPhotoMapperProvider.get(), isMySongEnabledUseCaseProvider.get(), uiStateFactoryProvider.get(), removeMySongUseCaseProvider.get(), selectMySongUseCaseProvider.get(), controlFlowsProvider.get(), getMySongUseCaseProvider.get(), profileElementValuesProvider.get(), getDorsaNoUseCaseProvider.get(), getUnansweredAboutMeAnswersUseCaseProvider.get(), removeFromRenleLorCacheUseCaseProvider.get(), updateRenleLorUseCaseProvider.get(), trackingOriginFactoryProvider.get(), trackingOriginMapperProvider.get(), shouldShowCelebrateCompletenessLayerUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same 23 providers in the same order.
   */
  public static DorsaNoComponentDependencies create(Provider<Translator> translatorProvider,
      Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> setBadgeUseCaseProvider,
      Provider<GetUserConfigurationUseCase> userConfigurationUseCaseProvider,
      Provider<DeleteAboutMeQuestionUseCase> deleteAboutMeQuestionUseCaseProvider,
      Provider<OrderAboutMeQuestionsUseCase> orderAboutMeQuestionsUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryProvider,
      Provider<GetLifestyleCategoryUseCase> getLifestyleCategoryUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PhotoListToGalleryPhotoMapper> photoListToGalleryPhotoMapperProvider,
      Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      Provider<DorsaNoUiStateFactory> uiStateFactoryProvider,
      Provider<RemoveMySongUseCase> removeMySongUseCaseProvider,
      Provider<SelectMySongUseCase> selectMySongUseCaseProvider,
      Provider<ControlFlows> controlFlowsProvider, Provider<GetMySongUseCase> getMySongUseCaseProvider,
      Provider<DorsaNoElementResolver> profileElementValuesProvider,
      Provider<GetDorsaNoUseCase> getDorsaNoUseCaseProvider,
      Provider<GetUnansweredAboutMeAnswersUseCase> getUnansweredAboutMeAnswersUseCaseProvider,
      Provider<RemoveFromRenleLorCacheUseCase> removeFromRenleLorCacheUseCaseProvider,
      Provider<UpdateRenleLorUseCase> updateRenleLorUseCaseProvider,
      Provider<EditProfileElementTrackingOriginFactory> trackingOriginFactoryProvider,
      Provider<TrackingOriginMapper> trackingOriginMapperProvider,
      Provider<ShouldShowCelebrateCompletenessLayerUseCase> shouldShowCelebrateCompletenessLayerUseCaseProvider) {
    // Passes every provider through unchanged.
    return new DorsaNoComponentDependencies(translatorProvider, setBadgeUseCaseProvider, userConfigurationUseCaseProvider, deleteAboutMeQuestionUseCaseProvider, orderAboutMeQuestionsUseCaseProvider, lifestyleCategoryProvider, getLifestyleCategoryUseCaseProvider, trackEventUseCaseProvider, photoListToGalleryPhotoMapperProvider, isMySongEnabledUseCaseProvider, uiStateFactoryProvider, removeMySongUseCaseProvider, selectMySongUseCaseProvider, controlFlowsProvider, getMySongUseCaseProvider, profileElementValuesProvider, getDorsaNoUseCaseProvider, getUnansweredAboutMeAnswersUseCaseProvider, removeFromRenleLorCacheUseCaseProvider, updateRenleLorUseCaseProvider, trackingOriginFactoryProvider, trackingOriginMapperProvider, shouldShowCelebrateCompletenessLayerUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without any provider; build
   * funnels into this, so both paths construct it the same way. No checks are made, so a null
   * reaches the view model constructor as given.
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
    // Keeps the constructor order: isOwnProfile first, then the 23 dependencies in field order.
    return new DorsaNoViewModelImpl(isOwnProfile, translator, setShouldShowBadgeUseCase, getUserConfigurationUseCase, deleteAboutMeQuestionUseCase, orderAboutMeQuestionsUseCase, lifestyleCategoryTypeToString, getLifestyleCategoryUseCase, trackEventUseCase, photosToUserPhotosMapper, isMySongEnabledUseCase, uiStateFactory, removeMySongUseCase, selectMySongUseCase, controlFlows, getMySongUseCase, profileElementValues, getDorsaNoUseCase, getUnansweredAboutMeAnswersUseCase, removeFromRenleLorCacheUseCase, updateRenleLorUseCase, factFileOriginFactory, trackingOriginMapper, shouldShowCelebrateCompletenessLayerUseCase);
  }
}
