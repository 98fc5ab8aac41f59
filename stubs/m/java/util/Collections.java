// Stands in for m.java.util.Collections of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** Collection helpers of the back-port. */
public final class Collections {
  private Collections() {
  }

  /** A queue whose every operation holds the returned queue's lock. */
  public static <E> Queue<E> synchronizedQueue(Queue<E> queue) {
    return new SynchronizedQueue<>(queue);
  }

  private static final class SynchronizedQueue<E> extends java.util.AbstractQueue<E>
      implements Queue<E> {
    private final Queue<E> delegate;

    SynchronizedQueue(Queue<E> delegate) {
      if (delegate == null) {
        throw new NullPointerException();
      }
      this.delegate = delegate;
    }

    /** Iterating is not atomic: callers hold the queue's lock while they iterate. */
    @Override
    public Iterator<E> iterator() {
      return delegate.iterator();
    }

    @Override
    public synchronized int size() {
      return delegate.size();
    }

    @Override
    public synchronized boolean offer(E e) {
      return delegate.offer(e);
    }

    @Override
    public synchronized E poll() {
      return delegate.poll();
    }

    @Override
    public synchronized E peek() {
      return delegate.peek();
    }

    @Override
    public synchronized boolean isEmpty() {
      return delegate.isEmpty();
    }

    @Override
    public synchronized boolean contains(Object o) {
      return delegate.contains(o);
    }

    @Override
    public synchronized boolean remove(Object o) {
      return delegate.remove(o);
    }

    @Override
    public synchronized void clear() {
      delegate.clear();
    }
  }
}
