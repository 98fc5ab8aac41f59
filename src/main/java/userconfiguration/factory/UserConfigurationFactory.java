/*
 * Dagger factory for UserConfigurationRepository, built from four providers: a PreferenceStore, a
 * mapper from UserConfigurationDao to UserConfiguration, a CoroutineScope and ControlFlows. create
 * and the constructor only store the providers, and none of them is resolved until get runs. get
 * resolves all four on every call and passes them to newInstance, which calls the repository
 * constructor in that same fixed order, so each get yields a new repository.
 */
package userconfiguration.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.userconfiguration.data.model.UserConfigurationDao;
import de.bravivan.userconfiguration.domain.model.UserConfiguration;

import coroutines.CoroutineScope;

import app.flow.ControlFlows;
import app.mapping.Mapper;
import app.preferences.PreferenceStore;

public final class UserConfigurationFactory implements Factory<UserConfigurationRepository> {
  /**
   * Supplies the PreferenceStore; the next three fields supply the mapper, the CoroutineScope and
   * the ControlFlows, in constructor order.
   */
  private final Provider<PreferenceStore> adapterProvider;

  private final Provider<Mapper<UserConfigurationDao, UserConfiguration>> repositoryProvider;

  private final Provider<CoroutineScope> settingsProvider;

  private final Provider<ControlFlows> clockProvider;

  public UserConfigurationFactory(Provider<PreferenceStore> adapterProvider,
      Provider<Mapper<UserConfigurationDao, UserConfiguration>> repositoryProvider,
      Provider<CoroutineScope> settingsProvider, Provider<ControlFlows> clockProvider) {
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  public static UserConfigurationFactory create(Provider<PreferenceStore> adapterProvider,
      Provider<Mapper<UserConfigurationDao, UserConfiguration>> repositoryProvider,
      Provider<CoroutineScope> settingsProvider, Provider<ControlFlows> clockProvider) {
    return new UserConfigurationFactory(adapterProvider, repositoryProvider, settingsProvider, clockProvider);
  }

  public static UserConfigurationRepository newInstance(PreferenceStore adapter,
      Mapper<UserConfigurationDao, UserConfiguration> repository, CoroutineScope settings,
      ControlFlows clock) {
    return new UserConfigurationRepository(adapter, repository, settings, clock);
  }

  @Override
  public UserConfigurationRepository get() {
    return newInstance(adapterProvider.get(), repositoryProvider.get(), settingsProvider.get(), clockProvider.get());
  }
}
