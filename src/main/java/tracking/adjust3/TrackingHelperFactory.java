/*
 * Assembles a ConcreteAdjustTracker for Dagger from five dependencies, each held as a provider and
 * resolved on every get. The field names differ from the types they hold: trackingConfigProvider
 * yields a ChiffreAdjustEventFactory, eventSettingsProvider an AdjustTrackingEventMapper and
 * contextProvider a CoroutineScope, so follow the types when changing this code.
 */
package tracking.adjust3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.adjust.sdk.AdjustInstance;

import de.bravivan.tracking.core.domain.TrackingInstanceManager;

import kotlinx.coroutines.CoroutineScope;

import app.adjust.AdjustTrackingEventMapper;
import app.adjust.ChiffreAdjustEventFactory;

public final class TrackingHelperFactory implements Factory<ConcreteAdjustTracker> {
  private final Provider<ChiffreAdjustEventFactory> trackingConfigProvider;

  private final Provider<AdjustInstance> adjustInstanceProvider;

  private final Provider<AdjustTrackingEventMapper> eventSettingsProvider;

  private final Provider<TrackingInstanceManager> instanceManagerProvider;

  private final Provider<CoroutineScope> contextProvider;

  public TrackingHelperFactory(Provider<ChiffreAdjustEventFactory> trackingConfigProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<AdjustTrackingEventMapper> eventSettingsProvider,
      Provider<TrackingInstanceManager> instanceManagerProvider,
      Provider<CoroutineScope> contextProvider) {
    this.trackingConfigProvider = trackingConfigProvider;
    this.adjustInstanceProvider = adjustInstanceProvider;
    this.eventSettingsProvider = eventSettingsProvider;
    this.instanceManagerProvider = instanceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConcreteAdjustTracker get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // a new tracker is built on every call.
    return provideInstance(trackingConfigProvider.get(), adjustInstanceProvider.get(), eventSettingsProvider.get(), instanceManagerProvider.get(), contextProvider.get());
  }

  public static TrackingHelperFactory create(
      Provider<ChiffreAdjustEventFactory> trackingConfigProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<AdjustTrackingEventMapper> eventSettingsProvider,
      Provider<TrackingInstanceManager> instanceManagerProvider,
      Provider<CoroutineScope> contextProvider) {
    // create takes the providers in the same order as the constructor; because all five types
    // differ, a swapped argument fails to compile rather than miswiring.
    return new TrackingHelperFactory(trackingConfigProvider, adjustInstanceProvider, eventSettingsProvider, instanceManagerProvider, contextProvider);
  }

  public static ConcreteAdjustTracker provideInstance(ChiffreAdjustEventFactory trackingConfig,
      AdjustInstance adjustInstance, AdjustTrackingEventMapper eventSettings,
      TrackingInstanceManager instanceManager, CoroutineScope context) {
    // provideInstance can be called directly with ready objects, bypassing the providers; its
    // parameter order mirrors the ConcreteAdjustTracker constructor.
    return new ConcreteAdjustTracker(trackingConfig, adjustInstance, eventSettings, instanceManager, context);
  }
}
