/*
 * Assembles an OwnerLocationToLegalDocumentMapper from seven owner-location mappers, among them
 * separate tracking-URL and tracking-PDF-URL mappers, plus a Translator. The constructor and
 * create() only keep the eight providers. get() resolves each one and forwards the results to
 * newInstance(), the single place that calls the mapper's constructor. Callers that hold concrete
 * dependencies can call newInstance() directly and bypass the providers.
 */
package de.bravivan.legaldocument.domain.mapper;

import dagger.internal.Factory;

import de.bravivan.contract.translation.domain.Translator;

import ownerlocationmapper.OwnerLocationComplianceMapper;
import ownerlocationmapper.OwnerLocationConditionsUrlMapper;
import ownerlocationmapper.OwnerLocationImprintUrlMapper;
import ownerlocationmapper.OwnerLocationPrivacyUrlMapper;
import ownerlocationmapper.OwnerLocationSafetyUrlMapper;
import ownerlocationmapper.OwnerLocationTrackingPdfUrlMapper;
import ownerlocationmapper.OwnerLocationTrackingUrlMapper;

import dagger.internal.Provider;

public final class OwnerLocationToLegalDocumentMapper_Factory implements Factory<OwnerLocationToLegalDocumentMapper> {
  /**
   * Providers are kept instead of instances, so dependencies are looked up again at each get().
   * Whether a lookup returns a new or a shared object is decided by its binding, not here.
   */
  private final Provider<OwnerLocationComplianceMapper> complianceMapperProvider;

  private final Provider<OwnerLocationImprintUrlMapper> imprintUrlMapperProvider;

  private final Provider<OwnerLocationConditionsUrlMapper> conditionsUrlMapperProvider;

  private final Provider<OwnerLocationPrivacyUrlMapper> privacyUrlMapperProvider;

  private final Provider<OwnerLocationTrackingUrlMapper> trackingUrlMapperProvider;

  /**
   * This dependency sits between the tracking-URL and safety positions, and get() and
   * newInstance() rely on that same position. Adding or moving a dependency therefore means
   * changing the field list, the parameter lists of the constructor, create() and newInstance(),
   * and both argument lists together.
   */
  private final Provider<OwnerLocationTrackingPdfUrlMapper> trackingPDFUrlMapperProvider;

  private final Provider<OwnerLocationSafetyUrlMapper> safetyUrlMapperProvider;

  private final Provider<Translator> translatorProvider;

  /**
   * No null checks are made. A null provider is stored as it is and raises a NullPointerException
   * only once get() calls it.
   */
  public OwnerLocationToLegalDocumentMapper_Factory(
      Provider<OwnerLocationComplianceMapper> complianceMapperProvider,
      Provider<OwnerLocationImprintUrlMapper> imprintUrlMapperProvider,
      Provider<OwnerLocationConditionsUrlMapper> conditionsUrlMapperProvider,
      Provider<OwnerLocationPrivacyUrlMapper> privacyUrlMapperProvider,
      Provider<OwnerLocationTrackingUrlMapper> trackingUrlMapperProvider,
      Provider<OwnerLocationTrackingPdfUrlMapper> trackingPDFUrlMapperProvider,
      Provider<OwnerLocationSafetyUrlMapper> safetyUrlMapperProvider,
      Provider<Translator> translatorProvider) {
    this.complianceMapperProvider = complianceMapperProvider;
    this.imprintUrlMapperProvider = imprintUrlMapperProvider;
    this.conditionsUrlMapperProvider = conditionsUrlMapperProvider;
    this.privacyUrlMapperProvider = privacyUrlMapperProvider;
    this.trackingUrlMapperProvider = trackingUrlMapperProvider;
    this.trackingPDFUrlMapperProvider = trackingPDFUrlMapperProvider;
    this.safetyUrlMapperProvider = safetyUrlMapperProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the eight providers are asked in field order. An
   * exception from one stops the rest, and no mapper is produced. Each successful call returns a
   * newly constructed mapper.
   */
  @Override
  public OwnerLocationToLegalDocumentMapper get() {
    return newInstance(complianceMapperProvider.get(), imprintUrlMapperProvider.get(), conditionsUrlMapperProvider.get(), privacyUrlMapperProvider.get(), trackingUrlMapperProvider.get(), trackingPDFUrlMapperProvider.get(), safetyUrlMapperProvider.get(), translatorProvider.get());
  }

  /**
   * Returns a fresh factory on every call, since each instance carries its own set of providers.
   */
  public static OwnerLocationToLegalDocumentMapper_Factory create(
      Provider<OwnerLocationComplianceMapper> complianceMapperProvider,
      Provider<OwnerLocationImprintUrlMapper> imprintUrlMapperProvider,
      Provider<OwnerLocationConditionsUrlMapper> conditionsUrlMapperProvider,
      Provider<OwnerLocationPrivacyUrlMapper> privacyUrlMapperProvider,
      Provider<OwnerLocationTrackingUrlMapper> trackingUrlMapperProvider,
      Provider<OwnerLocationTrackingPdfUrlMapper> trackingPDFUrlMapperProvider,
      Provider<OwnerLocationSafetyUrlMapper> safetyUrlMapperProvider,
      Provider<Translator> translatorProvider) {
    return new OwnerLocationToLegalDocumentMapper_Factory(complianceMapperProvider, imprintUrlMapperProvider, conditionsUrlMapperProvider, privacyUrlMapperProvider, trackingUrlMapperProvider, trackingPDFUrlMapperProvider, safetyUrlMapperProvider, translatorProvider);
  }

  public static OwnerLocationToLegalDocumentMapper newInstance(
      OwnerLocationComplianceMapper complianceMapper,
      OwnerLocationImprintUrlMapper imprintUrlMapper,
      OwnerLocationConditionsUrlMapper conditionsUrlMapper,
      OwnerLocationPrivacyUrlMapper privacyUrlMapper,
      OwnerLocationTrackingUrlMapper trackingUrlMapper,
      OwnerLocationTrackingPdfUrlMapper trackingPDFUrlMapper,
      OwnerLocationSafetyUrlMapper safetyUrlMapper, Translator translator) {
    return new OwnerLocationToLegalDocumentMapper(complianceMapper, imprintUrlMapper, conditionsUrlMapper, privacyUrlMapper, trackingUrlMapper, trackingPDFUrlMapper, safetyUrlMapper, translator);
  }
}
