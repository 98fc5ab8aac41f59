/*
 * Dagger Factory for DataStorePreferenceStoreFactory, which needs a JsonConverter and a Logger.
 * The fields jsonSerializer and crashManager hold providers of those two types. get() resolves
 * both in that order and passes them to newInstance, which builds a new store factory on each call
 * without caching it.
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.serialization.JsonConverter;
import crash.reporting.Logger;

public final class UserInfoFactory implements Factory<DataStorePreferenceStoreFactory> {
   private final Provider<JsonConverter> jsonSerializer;
   private final Provider<Logger> crashManager;

   public UserInfoFactory(Provider<JsonConverter> jsonSerializer, Provider<Logger> crashManager) {
      this.jsonSerializer = jsonSerializer;
      this.crashManager = crashManager;
   }

   public static UserInfoFactory create(Provider<JsonConverter> jsonSerializer, Provider<Logger> crashManager) {
      return new UserInfoFactory(jsonSerializer, crashManager);
   }

   public static DataStorePreferenceStoreFactory newInstance(JsonConverter jsonSerializer, Logger crashManager) {
      return new DataStorePreferenceStoreFactory(jsonSerializer, crashManager);
   }

   @Override
   public DataStorePreferenceStoreFactory get() {
      return newInstance(this.jsonSerializer.get(), this.crashManager.get());
   }
}
