/*
 * Static setters write values straight into fields of a ShowRoomDialogFragment. Note that setStore
 * assigns the RepositoryStore to the fragment's navigator field.
 */
package store.setters;

import repository.RepositoryStore;

public final class StoreSetters {
  public static void setConfig(ShowRoomDialogFragment instance,
      ShowRoomViewModelFactory config) {
    instance.viewModelFactory = config;
  }

  public static void setStore(ShowRoomDialogFragment instance, RepositoryStore store) {
    instance.navigator = store;
  }
}
