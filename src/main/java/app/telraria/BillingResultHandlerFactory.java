/*
 * Builds a GooglePlayPurchasesRepository from five values: a CoroutineScope, the
 * GooglePlayBillingClient, a GooglePurchaseMapper, a billing error-type mapper and a
 * GooglePlayPostPurchaseRemoteDataSource. get() reads the five providers in field order and passes
 * the values to newInstance, which calls the repository constructor directly. Every call therefore
 * yields a new repository, with no null check on its inputs.
 */
package app.telraria;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing3.GooglePlayBillingClient;

import app.purchase.remote.GooglePlayPostPurchaseRemoteDataSource;

import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

import purchase.mapping.GooglePurchaseMapper;

import kotlinx.coroutines.CoroutineScope;

public final class BillingResultHandlerFactory implements Factory<GooglePlayPurchasesRepository> {
  /**
   * This provider yields the CoroutineScope value that is passed first to the repository.
   */
  private final Provider<CoroutineScope> pluginProvider;

  /**
   * Supplies the GooglePlayBillingClient, the second constructor argument.
   */
  private final Provider<GooglePlayBillingClient> trackerProvider;

  /**
   * Supplies the GooglePurchaseMapper, the third constructor argument.
   */
  private final Provider<GooglePurchaseMapper> billingProvider;

  /**
   * Supplies the BillingResponseCodeToBillingErrorTypeMapper, the fourth constructor argument.
   */
  private final Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider;

  /**
   * Supplies the GooglePlayPostPurchaseRemoteDataSource, the last constructor argument.
   */
  private final Provider<GooglePlayPostPurchaseRemoteDataSource> resultProvider;

  public BillingResultHandlerFactory(Provider<CoroutineScope> pluginProvider,
      Provider<GooglePlayBillingClient> trackerProvider,
      Provider<GooglePurchaseMapper> billingProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider,
      Provider<GooglePlayPostPurchaseRemoteDataSource> resultProvider) {
    this.pluginProvider = pluginProvider;
    this.trackerProvider = trackerProvider;
    this.billingProvider = billingProvider;
    this.mapperProvider = mapperProvider;
    this.resultProvider = resultProvider;
  }

  public static BillingResultHandlerFactory create(Provider<CoroutineScope> pluginProvider,
      Provider<GooglePlayBillingClient> trackerProvider,
      Provider<GooglePurchaseMapper> billingProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider,
      Provider<GooglePlayPostPurchaseRemoteDataSource> resultProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new BillingResultHandlerFactory(pluginProvider, trackerProvider, billingProvider, mapperProvider, resultProvider);
  }

  /**
   * Parameter names are mismatched with their types, but the positions line up with the
   * constructor: CoroutineScope, billing client, purchase mapper, error-type mapper, remote data source.
   */
  public static GooglePlayPurchasesRepository newInstance(CoroutineScope enhanceMatchesPlugin,
      GooglePlayBillingClient trackingEventMapper,
      GooglePurchaseMapper errorMapper,
      BillingResponseCodeToBillingErrorTypeMapper eitherConsumer,
      GooglePlayPostPurchaseRemoteDataSource responseMapper) {
    return new GooglePlayPurchasesRepository(enhanceMatchesPlugin, trackingEventMapper, errorMapper, eitherConsumer, responseMapper);
  }

  @Override
  public GooglePlayPurchasesRepository get() {
    // Whether repositories share one CoroutineScope depends on what the scope provider returns.
    // This factory asks it once per call and keeps nothing between calls.
    return newInstance(pluginProvider.get(), trackerProvider.get(), billingProvider.get(), mapperProvider.get(), resultProvider.get());
  }
}
