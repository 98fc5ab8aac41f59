// Stands in for android.arch.lifecycle.LiveData of android.arch.lifecycle:livedata-core (not served by the registry).
package android.arch.lifecycle;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * A value holder whose observers hear of each new value while they are active: an observer tied
 * to a LifecycleOwner is active from STARTED on and is removed when the owner is destroyed; one
 * added with observeForever is always active. Each observer receives a given version only once.
 */
public abstract class LiveData<T> {
  static final int START_VERSION = -1;
  private static final Object NOT_SET = new Object();

  private final Object dataLock = new Object();
  private final SafeIterableMap<Observer<? super T>, ObserverWrapper> observers =
      new SafeIterableMap<>();
  private int activeCount = 0;
  private volatile Object data = NOT_SET;
  private volatile Object pendingData = NOT_SET;
  private int version = START_VERSION;
  private boolean dispatchingValue;
  private boolean dispatchInvalidated;

  private final Runnable postValueRunnable = new Runnable() {
    @Override
    public void run() {
      Object newValue;
      synchronized (dataLock) {
        newValue = pendingData;
        pendingData = NOT_SET;
      }
      @SuppressWarnings("unchecked")
      T value = (T) newValue;
      setValue(value);
    }
  };

  private void considerNotify(ObserverWrapper observer) {
    if (!observer.active) {
      return;
    }
    // The owner may have moved below STARTED without its event reaching us yet.
    if (!observer.shouldBeActive()) {
      observer.activeStateChanged(false);
      return;
    }
    if (observer.lastVersion >= version) {
      return;
    }
    observer.lastVersion = version;
    @SuppressWarnings("unchecked")
    T value = (T) data;
    observer.observer.onChanged(value);
  }

  private void dispatchingValue(ObserverWrapper initiator) {
    if (dispatchingValue) {
      dispatchInvalidated = true;
      return;
    }
    dispatchingValue = true;
    do {
      dispatchInvalidated = false;
      if (initiator != null) {
        considerNotify(initiator);
        initiator = null;
      } else {
        for (Iterator<Map.Entry<Observer<? super T>, ObserverWrapper>> iterator =
            observers.iteratorWithAdditions(); iterator.hasNext(); ) {
          considerNotify(iterator.next().getValue());
          if (dispatchInvalidated) {
            break;
          }
        }
      }
    } while (dispatchInvalidated);
    dispatchingValue = false;
  }

  /** Observes while the owner is at least STARTED; the observer is removed when it is destroyed. */
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
    ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
    if (existing != null && !existing.isAttachedTo(owner)) {
      throw new IllegalArgumentException("Cannot add the same observer"
          + " with different lifecycles");
    }
    if (existing != null) {
      return;
    }
    owner.getLifecycle().addObserver(wrapper);
  }

  /** Observes until removeObserver is called. */
  public void observeForever(Observer<? super T> observer) {
    AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
    ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
    if (existing instanceof LiveData.LifecycleBoundObserver) {
      throw new IllegalArgumentException("Cannot add the same observer"
          + " with different lifecycles");
    }
    if (existing != null) {
      return;
    }
    wrapper.activeStateChanged(true);
  }

  public void removeObserver(final Observer<? super T> observer) {
    assertMainThread("removeObserver");
    ObserverWrapper removed = observers.remove(observer);
    if (removed == null) {
      return;
    }
    removed.detachObserver();
    removed.activeStateChanged(false);
  }

  /** Removes every observer tied to the given owner. */
  public void removeObservers(final LifecycleOwner owner) {
    assertMainThread("removeObservers");
    for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : observers) {
      if (entry.getValue().isAttachedTo(owner)) {
        removeObserver(entry.getKey());
      }
    }
  }

  /** Hands the value to the main thread; of several posts before it runs, the last one wins. */
  protected void postValue(T value) {
    boolean postTask;
    synchronized (dataLock) {
      postTask = pendingData == NOT_SET;
      pendingData = value;
    }
    if (!postTask) {
      return;
    }
    ArchTaskExecutor.getInstance().postToMainThread(postValueRunnable);
  }

  /** Sets the value on the main thread and dispatches it to the active observers. */
  protected void setValue(T value) {
    assertMainThread("setValue");
    version++;
    data = value;
    dispatchingValue(null);
  }

  /** The current value, or null before any was set. */
  public T getValue() {
    Object current = data;
    if (current != NOT_SET) {
      @SuppressWarnings("unchecked")
      T value = (T) current;
      return value;
    }
    return null;
  }

  int getVersion() {
    return version;
  }

  /** Called when the number of active observers goes from 0 to 1. */
  protected void onActive() {
  }

  /** Called when the number of active observers goes from 1 to 0. */
  protected void onInactive() {
  }

  public boolean hasObservers() {
    return observers.size() > 0;
  }

  public boolean hasActiveObservers() {
    return activeCount > 0;
  }

  class LifecycleBoundObserver extends ObserverWrapper implements GenericLifecycleObserver {
    final LifecycleOwner owner;

    LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
      super(observer);
      this.owner = owner;
    }

    @Override
    boolean shouldBeActive() {
      return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
        removeObserver(observer);
        return;
      }
      activeStateChanged(shouldBeActive());
    }

    @Override
    boolean isAttachedTo(LifecycleOwner owner) {
      return this.owner == owner;
    }

    @Override
    void detachObserver() {
      owner.getLifecycle().removeObserver(this);
    }
  }

  private abstract class ObserverWrapper {
    final Observer<? super T> observer;
    boolean active;
    int lastVersion = START_VERSION;

    ObserverWrapper(Observer<? super T> observer) {
      this.observer = observer;
    }

    abstract boolean shouldBeActive();

    boolean isAttachedTo(LifecycleOwner owner) {
      return false;
    }

    void detachObserver() {
    }

    void activeStateChanged(boolean newActive) {
      if (newActive == active) {
        return;
      }
      // Set at once so that an inactive observer is never sent anything.
      active = newActive;
      boolean wasInactive = LiveData.this.activeCount == 0;
      LiveData.this.activeCount += active ? 1 : -1;
      if (wasInactive && active) {
        onActive();
      }
      if (LiveData.this.activeCount == 0 && !active) {
        onInactive();
      }
      if (active) {
        dispatchingValue(this);
      }
    }
  }

  private class AlwaysActiveObserver extends ObserverWrapper {
    AlwaysActiveObserver(Observer<? super T> observer) {
      super(observer);
    }

    @Override
    boolean shouldBeActive() {
      return true;
    }
  }

  private static void assertMainThread(String methodName) {
    if (!ArchTaskExecutor.getInstance().isMainThread()) {
      throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
          + " thread");
    }
  }
}
