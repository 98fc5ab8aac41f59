/*
 * Provides the Mapper from a String to a SelfDeletionStatus by calling
 * createSelfDeletionStatusConverter on the held SelfDeletionStatusSource. Its type matches the
 * status slot of ProfileSettingsConverterFactory.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfDeletionStatusConverterFactory implements Factory<Mapper<String, SelfDeletionStatus>> {
  private final SelfDeletionStatusSource source;

  public SelfDeletionStatusConverterFactory(SelfDeletionStatusSource source) {
    this.source = source;
  }

  public static SelfDeletionStatusConverterFactory create(SelfDeletionStatusSource source) {
    return new SelfDeletionStatusConverterFactory(source);
  }

  public static Mapper<String, SelfDeletionStatus> provideStatusConverter(
      SelfDeletionStatusSource source) {
    // Needs no arguments, so get resolves nothing from other providers before calling this.
    return Preconditions.checkNotNullFromProvides(source.createSelfDeletionStatusConverter());
  }

  @Override
  public Mapper<String, SelfDeletionStatus> get() {
    return provideStatusConverter(source);
  }
}
