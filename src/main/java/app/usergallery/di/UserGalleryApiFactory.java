/*
 * Produces a UserGallery wrapping a UserGalleryApi. get() resolves the api from its provider and
 * passes it to newUserGallery, which builds a new UserGallery on each call.
 */
package app.usergallery.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.usergallery.data.remote.UserGalleryApi;

public final class UserGalleryApiFactory implements Factory<UserGallery> {
   private final Provider<UserGalleryApi> apiProvider;

   public UserGalleryApiFactory(Provider<UserGalleryApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static UserGalleryApiFactory create(Provider<UserGalleryApi> apiProvider) {
      return new UserGalleryApiFactory(apiProvider);
   }

   /**
    * Callers that already hold an api can use this directly.
    */
   public static UserGallery newUserGallery(UserGalleryApi api) {
      return new UserGallery(api);
   }

   @Override
   public UserGallery get() {
      return newUserGallery(this.apiProvider.get());
   }
}
