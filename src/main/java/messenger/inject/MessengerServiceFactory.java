/*
 * Wires the notification dispatcher into Dagger's object graph. The module reference is stored as
 * is, and the six dependencies stay behind providers until get() runs. get() resolves each of them
 * once per call and forwards them to newInstance. NotificationMessageDispatcherFactory receives
 * this same dispatcher type through its provider and exposes it as a
 * NotificationMessageDispatcher.
 */
package messenger.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.launch.NotificationMessageDispatcherImpl;
import app.messaging.NewMatchRequestHandler;
import app.messaging.NewMessageHandler;
import app.messaging.NewMutualMatchHandler;
import app.messaging.PremiumStateChangeHandler;
import app.messaging.UserReceivedMatchUnlocksHandler;

import kotlinx.coroutines.CoroutineScope;

/**
 * Obtains NotificationMessageDispatcherImpl from UserEventsModule.provideBroadcastReceiver with a
 * CoroutineScope and five message handlers.
 */
public final class MessengerServiceFactory implements Factory<NotificationMessageDispatcherImpl> {
  /**
   * The module is held directly rather than through a Provider, so every dispatcher is requested
   * from this one module object.
   */
  private final UserEventsModule userEventsModule;

  /**
   * The scope is handed to the module together with the handlers; it is fetched anew on each get()
   * call, like the handler providers below.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider2;

  private final Provider<PremiumStateChangeHandler> premiumStateChangeHandlerProvider3;

  private final Provider<UserReceivedMatchUnlocksHandler> userReceivedMatchUnlocksHandlerProvider4;

  private final Provider<NewMessageHandler> newMessageHandlerProvider5;

  private final Provider<NewMatchRequestHandler> newMatchRequestHandlerProvider6;

  private final Provider<NewMutualMatchHandler> newMutualMatchHandlerProvider7;

  public MessengerServiceFactory(UserEventsModule userEventsModule,
      Provider<CoroutineScope> coroutineScopeProvider2,
      Provider<PremiumStateChangeHandler> premiumStateChangeHandlerProvider3,
      Provider<UserReceivedMatchUnlocksHandler> userReceivedMatchUnlocksHandlerProvider4,
      Provider<NewMessageHandler> newMessageHandlerProvider5,
      Provider<NewMatchRequestHandler> newMatchRequestHandlerProvider6,
      Provider<NewMutualMatchHandler> newMutualMatchHandlerProvider7) {
    // Only references are stored here; no provider is called during construction, and resolution
    // is deferred to get().
    this.userEventsModule = userEventsModule;
    this.coroutineScopeProvider2 = coroutineScopeProvider2;
    this.premiumStateChangeHandlerProvider3 = premiumStateChangeHandlerProvider3;
    this.userReceivedMatchUnlocksHandlerProvider4 = userReceivedMatchUnlocksHandlerProvider4;
    this.newMessageHandlerProvider5 = newMessageHandlerProvider5;
    this.newMatchRequestHandlerProvider6 = newMatchRequestHandlerProvider6;
    this.newMutualMatchHandlerProvider7 = newMutualMatchHandlerProvider7;
  }

  /**
   * create is a static entry point equivalent to the constructor; it adds no checks or caching.
   */
  public static MessengerServiceFactory create(UserEventsModule userEventsModule,
      Provider<CoroutineScope> coroutineScopeProvider2,
      Provider<PremiumStateChangeHandler> premiumStateChangeHandlerProvider3,
      Provider<UserReceivedMatchUnlocksHandler> userReceivedMatchUnlocksHandlerProvider4,
      Provider<NewMessageHandler> newMessageHandlerProvider5,
      Provider<NewMatchRequestHandler> newMatchRequestHandlerProvider6,
      Provider<NewMutualMatchHandler> newMutualMatchHandlerProvider7) {
    return new MessengerServiceFactory(userEventsModule, coroutineScopeProvider2, premiumStateChangeHandlerProvider3, userReceivedMatchUnlocksHandlerProvider4, newMessageHandlerProvider5, newMatchRequestHandlerProvider6, newMutualMatchHandlerProvider7);
  }

  /**
   * Argument order must match provideBroadcastReceiver: CoroutineScope first, then premium state, match
   * unlocks, new message, match request and mutual match handlers.
   */
  public static NotificationMessageDispatcherImpl newInstance(UserEventsModule userEventsModule,
      CoroutineScope coroutineScope, PremiumStateChangeHandler premiumStateChangeHandler,
      UserReceivedMatchUnlocksHandler userReceivedMatchUnlocksHandler,
      NewMessageHandler newMessageHandler, NewMatchRequestHandler newMatchRequestHandler,
      NewMutualMatchHandler newMutualMatchHandler) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned, as in the other module-backed
    // factories here.
    return Preconditions.checkNotNullFromProvides(userEventsModule.provideBroadcastReceiver(coroutineScope, premiumStateChangeHandler, userReceivedMatchUnlocksHandler, newMessageHandler, newMatchRequestHandler, newMutualMatchHandler));
  }

  @Override
  public NotificationMessageDispatcherImpl get() {
    // Example: two get() calls invoke provideBroadcastReceiver twice, each time with freshly
    // resolved handlers; if the module returns null either time, checkNotNullFromProvides throws a
    // NullPointerException.
    return newInstance(userEventsModule, coroutineScopeProvider2.get(), premiumStateChangeHandlerProvider3.get(), userReceivedMatchUnlocksHandlerProvider4.get(), newMessageHandlerProvider5.get(), newMatchRequestHandlerProvider6.get(), newMutualMatchHandlerProvider7.get());
  }
}
