/*
 * Creates CompletenessViewModelImpl instances that combine five injected dependencies with
 * per-call profile data. createView() resolves every provider at call time, and newInstance()
 * calls the seven-argument constructor with the provided values first and the two call-time values
 * last. create() only stores the providers, so nothing is resolved until a view model is
 * requested. Unlike the Factory classes in this code, it has no get(), because its output needs
 * two arguments.
 */
package dorsano.completeness;

import app.dorsano.ProfileElementResolver;

import dagger.internal.Provider;

import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory;
import de.bravivan.dorsano.completeness.view.CompletenessViewModelImpl;
import de.bravivan.dorsano.core.domain.model.DorsaNo;
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase;
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase;
import premium.CompletionProgressMapper;

/**
 * Assisted-style factory: five dependencies come from providers, while ProfileInformation and
 * DorsaNo are supplied per call to createView().
 */
public final class CompletenessViewFactory {
  private final Provider<ProfileCompletionHintCollectionFactory> factoryProvider;

  /**
   * Field names do not follow their types. hintSourceProvider supplies the
   * CompletionProgressMapper and completenessConfigProvider supplies the ProfileElementResolver,
   * and the field order matches the constructor's first five parameters.
   */
  private final Provider<CompletionProgressMapper> hintSourceProvider;

  private final Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider;

  private final Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider;

  private final Provider<ProfileElementResolver> completenessConfigProvider;

  public CompletenessViewFactory(Provider<ProfileCompletionHintCollectionFactory> factoryProvider,
      Provider<CompletionProgressMapper> hintSourceProvider,
      Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider,
      Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider,
      Provider<ProfileElementResolver> completenessConfigProvider) {
    this.factoryProvider = factoryProvider;
    this.hintSourceProvider = hintSourceProvider;
    this.dorsaNoUseCaseProvider = dorsaNoUseCaseProvider;
    this.elementValuesUseCaseProvider = elementValuesUseCaseProvider;
    this.completenessConfigProvider = completenessConfigProvider;
  }

  /**
   * The call-time config and dorsaNo are appended after the five provided dependencies, so
   * every view model gets its own profile data.
   */
  public CompletenessViewModelImpl createView(ProfileInformation config,
      DorsaNo dorsaNo) {
    // The providers are resolved in a fixed order before construction. The two call-time values
    // are passed through untouched, so a null config or dorsaNo reaches the view model constructor
    // as is.
    return newInstance(factoryProvider.get(), hintSourceProvider.get(), dorsaNoUseCaseProvider.get(), elementValuesUseCaseProvider.get(), completenessConfigProvider.get(), config, dorsaNo);
  }

  public static CompletenessViewFactory create(
      Provider<ProfileCompletionHintCollectionFactory> factoryProvider,
      Provider<CompletionProgressMapper> hintSourceProvider,
      Provider<GetDorsaNoUseCase> dorsaNoUseCaseProvider,
      Provider<GetProfileElementValuesUseCase> elementValuesUseCaseProvider,
      Provider<ProfileElementResolver> completenessConfigProvider) {
    return new CompletenessViewFactory(factoryProvider, hintSourceProvider, dorsaNoUseCaseProvider, elementValuesUseCaseProvider, completenessConfigProvider);
  }

  /**
   * This method works without providers. The parameters named factoryProvider and
   * hintSourceProvider are plain instances here, and completenessConfig is the
   * ProfileElementResolver, not the call-time ProfileInformation.
   */
  public static CompletenessViewModelImpl newInstance(
      ProfileCompletionHintCollectionFactory factoryProvider,
      CompletionProgressMapper hintSourceProvider,
      GetDorsaNoUseCase dorsaNoUseCase,
      GetProfileElementValuesUseCase elementValuesUseCase,
      ProfileElementResolver completenessConfig, ProfileInformation config,
      DorsaNo dorsaNo) {
    return new CompletenessViewModelImpl(factoryProvider, hintSourceProvider, dorsaNoUseCase, elementValuesUseCase, completenessConfig, config, dorsaNo);
  }
}
