// Stands in for android.arch.lifecycle.ViewModelProvider of android.arch.lifecycle:viewmodel (not served by the registry).
package android.arch.lifecycle;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

/**
 * Gives the view model of a class from a store, creating it with the factory and storing it on
 * first request, so that the same owner gets the same instance back.
 */
public class ViewModelProvider {
  private static final String DEFAULT_KEY = "android.arch.lifecycle.ViewModelProvider.DefaultKey";

  /** Creates view models. */
  public interface Factory {
    <T extends ViewModel> T create(Class<T> modelClass);
  }

  private final Factory factory;
  private final ViewModelStore viewModelStore;

  public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
    this(owner.getViewModelStore(), factory);
  }

  public ViewModelProvider(ViewModelStore store, Factory factory) {
    this.factory = factory;
    this.viewModelStore = store;
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    String canonicalName = modelClass.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
  }

  public <T extends ViewModel> T get(String key, Class<T> modelClass) {
    ViewModel viewModel = viewModelStore.get(key);
    if (modelClass.isInstance(viewModel)) {
      return modelClass.cast(viewModel);
    }
    T created = factory.create(modelClass);
    viewModelStore.put(key, created);
    return created;
  }

  /** Creates view models through their no-argument constructor. */
  public static class NewInstanceFactory implements Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      try {
        return modelClass.getDeclaredConstructor().newInstance();
      } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
      }
    }
  }

  /** Creates AndroidViewModels with the Application, and other view models without arguments. */
  public static class AndroidViewModelFactory extends NewInstanceFactory {
    private static AndroidViewModelFactory instance;

    public static AndroidViewModelFactory getInstance(Application application) {
      if (instance == null) {
        instance = new AndroidViewModelFactory(application);
      }
      return instance;
    }

    private final Application application;

    public AndroidViewModelFactory(Application application) {
      this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
        try {
          return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
          throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
          throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
      }
      return super.create(modelClass);
    }
  }
}
