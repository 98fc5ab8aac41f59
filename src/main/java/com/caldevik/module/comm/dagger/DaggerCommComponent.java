/*
 * Builds the comm module's object graph. The Builder collects an Application, supplies default
 * CommModule and CoreModule instances, and hands itself to the constructor, which wires one
 * provider per dependency in initialize. Every provider except the Application one is wrapped in
 * DoubleCheck, so each module method runs at most once, on the first get, and later accessor calls
 * return that same instance. The Application feeds the OkHttpClient, the OkHttpClient feeds
 * CommRestService, and one ChatErrorMessageManager instance is shared between its accessor and the
 * ChatMessageManager.
 */
package com.caldevik.module.comm.dagger;

import android.app.Application;

import com.caldevik.core.dagger.CoreModule;
import com.caldevik.core.dagger.CoreModule_ProvideOkHttpClientFactory;
import com.caldevik.module.comm.inbox.di.CommModule;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideChatConnectionFactory;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideChatErrorMessageManagerFactory;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideChatMessageManagerFactory;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideCommRestServiceFactory;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideDatabaseManagerFactory;
import com.caldevik.module.comm.inbox.di.CommModule_ProvideDisposableActionFactory;
import com.caldevik.module.comm.offline.DisposableAction;
import com.caldevik.module.comm.persistence.db.DatabaseManager;
import com.caldevik.module.comm.service.repository.CommRestService;
import com.caldevik.module.comm.xmpp.ChatConnection;
import com.caldevik.module.comm.xmpp.ChatErrorMessageManager;
import com.caldevik.module.comm.xmpp.ChatMessageManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerCommComponent implements CommComponent {

  private Provider<DisposableAction> provideDisposableActionProvider;
  private Provider<DatabaseManager> provideDatabaseManagerProvider;
  private Provider<CommRestService> provideCommRestServiceProvider;
  private Provider<Application> applicationProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<ChatConnection> provideChatConnectionProvider;
  private Provider<ChatErrorMessageManager> provideChatErrorMessageManagerProvider;
  private Provider<ChatMessageManager> provideChatMessageManagerProvider;

  private DaggerCommComponent(final Builder builder) {
    initialize(builder);
  }

  public static CommComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current field values. applicationProvider
   * must be assigned before the OkHttp factory, the OkHttp provider before the rest-service
   * factory, and the error-manager provider before the message-manager factory; otherwise a null
   * provider would be captured and fail on the first get.
   */
  private void initialize(final Builder builder) {
    this.provideDisposableActionProvider =
        DoubleCheck.provider(CommModule_ProvideDisposableActionFactory.create(builder.commModule));
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(CommModule_ProvideDatabaseManagerFactory.create(builder.commModule));
    // The Application is already a ready instance, so it is wrapped without DoubleCheck and get
    // simply returns it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CoreModule_ProvideOkHttpClientFactory.create(
                builder.coreModule, applicationProvider));
    this.provideCommRestServiceProvider =
        DoubleCheck.provider(
            CommModule_ProvideCommRestServiceFactory.create(
                builder.commModule, provideOkHttpClientProvider));
    this.provideChatConnectionProvider =
        DoubleCheck.provider(CommModule_ProvideChatConnectionFactory.create(builder.commModule));
    this.provideChatErrorMessageManagerProvider =
        DoubleCheck.provider(CommModule_ProvideChatErrorMessageManagerFactory.create(builder.commModule));
    // Passes the memoized error-manager provider, so the ChatMessageManager receives the same
    // ChatErrorMessageManager that getChatErrorMessageManager returns.
    this.provideChatMessageManagerProvider =
        DoubleCheck.provider(
            CommModule_ProvideChatMessageManagerFactory.create(
                builder.commModule, provideChatErrorMessageManagerProvider));
  }

  @Override
  public DisposableAction disposableAction() {
    return provideDisposableActionProvider.get();
  }

  @Override
  public DatabaseManager databaseManager() {
    return provideDatabaseManagerProvider.get();
  }

  @Override
  public CommRestService commRestService() {
    return provideCommRestServiceProvider.get();
  }

  @Override
  public ChatConnection getChatConnection() {
    return provideChatConnectionProvider.get();
  }

  @Override
  public ChatMessageManager getChatMessageManager() {
    return provideChatMessageManagerProvider.get();
  }

  @Override
  public ChatErrorMessageManager getChatErrorMessageManager() {
    return provideChatErrorMessageManagerProvider.get();
  }

  /**
   * Only application has a setter here, so commModule and coreModule stay null until build
   * replaces them with new instances.
   */
  private static final class Builder implements CommComponent.Builder {

    private CommModule commModule;
    private Application application;
    private CoreModule coreModule;

    @Override
    public DaggerCommComponent.Builder application(final Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CommComponent build() {
      if (commModule == null) {
        this.commModule = new CommModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      // This check runs after the module defaults are filled in. Without an Application the
      // OkHttpClient factory would have no input, so build fails with an IllegalStateException
      // naming android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommComponent(this);
    }
  }
}
