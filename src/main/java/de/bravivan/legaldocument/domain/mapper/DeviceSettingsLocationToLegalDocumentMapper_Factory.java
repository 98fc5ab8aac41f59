/*
 * Assembles a DeviceSettingsLocationToLegalDocumentMapper from six device-settings mappers
 * (compliance, imprint, conditions, privacy, tracking, safety) and a Translator, all reached
 * through Dagger providers. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks each provider once and passes the results to newInstance(),
 * which calls the mapper's constructor. newInstance() can also be called directly with ready-made
 * dependencies, which skips the providers.
 */
package de.bravivan.legaldocument.domain.mapper;

import dagger.internal.Factory;

import de.bravivan.contract.translation.domain.Translator;

import devicesettingsmapper.DeviceSettingsComplianceMapper;
import devicesettingsmapper.DeviceSettingsConditionsUrlMapper;
import devicesettingsmapper.DeviceSettingsImprintUrlMapper;
import devicesettingsmapper.DeviceSettingsPrivacyUrlMapper;
import devicesettingsmapper.DeviceSettingsSafetyUrlMapper;
import devicesettingsmapper.DeviceSettingsTrackingUrlMapper;

import dagger.internal.Provider;

public final class DeviceSettingsLocationToLegalDocumentMapper_Factory implements Factory<DeviceSettingsLocationToLegalDocumentMapper> {
  /**
   * Each field holds a provider rather than a dependency, so lookup is put off until every get()
   * call. Whether that lookup yields a new or a shared object depends on how the provider is
   * bound.
   */
  private final Provider<DeviceSettingsComplianceMapper> complianceMapperProvider;

  private final Provider<DeviceSettingsImprintUrlMapper> imprintUrlMapperProvider;

  private final Provider<DeviceSettingsConditionsUrlMapper> conditionsUrlMapperProvider;

  private final Provider<DeviceSettingsPrivacyUrlMapper> privacyUrlMapperProvider;

  private final Provider<DeviceSettingsTrackingUrlMapper> trackingUrlMapperProvider;

  private final Provider<DeviceSettingsSafetyUrlMapper> safetyUrlMapperProvider;

  private final Provider<Translator> translatorProvider;

  /**
   * Stores the providers without null checks. A null provider goes unnoticed here and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public DeviceSettingsLocationToLegalDocumentMapper_Factory(
      Provider<DeviceSettingsComplianceMapper> complianceMapperProvider,
      Provider<DeviceSettingsImprintUrlMapper> imprintUrlMapperProvider,
      Provider<DeviceSettingsConditionsUrlMapper> conditionsUrlMapperProvider,
      Provider<DeviceSettingsPrivacyUrlMapper> privacyUrlMapperProvider,
      Provider<DeviceSettingsTrackingUrlMapper> trackingUrlMapperProvider,
      Provider<DeviceSettingsSafetyUrlMapper> safetyUrlMapperProvider,
      Provider<Translator> translatorProvider) {
    this.complianceMapperProvider = complianceMapperProvider;
    this.imprintUrlMapperProvider = imprintUrlMapperProvider;
    this.conditionsUrlMapperProvider = conditionsUrlMapperProvider;
    this.privacyUrlMapperProvider = privacyUrlMapperProvider;
    this.trackingUrlMapperProvider = trackingUrlMapperProvider;
    this.safetyUrlMapperProvider = safetyUrlMapperProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. If one
   * throws, the later ones are not asked and no mapper is built. Every successful call constructs
   * a new mapper.
   */
  @Override
  public DeviceSettingsLocationToLegalDocumentMapper get() {
    return newInstance(complianceMapperProvider.get(), imprintUrlMapperProvider.get(), conditionsUrlMapperProvider.get(), privacyUrlMapperProvider.get(), trackingUrlMapperProvider.get(), safetyUrlMapperProvider.get(), translatorProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, this returns a new factory on each call,
   * because each factory holds its own providers.
   */
  public static DeviceSettingsLocationToLegalDocumentMapper_Factory create(
      Provider<DeviceSettingsComplianceMapper> complianceMapperProvider,
      Provider<DeviceSettingsImprintUrlMapper> imprintUrlMapperProvider,
      Provider<DeviceSettingsConditionsUrlMapper> conditionsUrlMapperProvider,
      Provider<DeviceSettingsPrivacyUrlMapper> privacyUrlMapperProvider,
      Provider<DeviceSettingsTrackingUrlMapper> trackingUrlMapperProvider,
      Provider<DeviceSettingsSafetyUrlMapper> safetyUrlMapperProvider,
      Provider<Translator> translatorProvider) {
    return new DeviceSettingsLocationToLegalDocumentMapper_Factory(complianceMapperProvider, imprintUrlMapperProvider, conditionsUrlMapperProvider, privacyUrlMapperProvider, trackingUrlMapperProvider, safetyUrlMapperProvider, translatorProvider);
  }

  /**
   * Argument order must match the mapper constructor's parameter order, since the values are
   * passed through by position.
   */
  public static DeviceSettingsLocationToLegalDocumentMapper newInstance(
      DeviceSettingsComplianceMapper complianceMapper,
      DeviceSettingsImprintUrlMapper imprintUrlMapper,
      DeviceSettingsConditionsUrlMapper conditionsUrlMapper,
      DeviceSettingsPrivacyUrlMapper privacyUrlMapper,
      DeviceSettingsTrackingUrlMapper trackingUrlMapper,
      DeviceSettingsSafetyUrlMapper safetyUrlMapper, Translator translator) {
    return new DeviceSettingsLocationToLegalDocumentMapper(complianceMapper, imprintUrlMapper, conditionsUrlMapper, privacyUrlMapper, trackingUrlMapper, safetyUrlMapper, translator);
  }
}
