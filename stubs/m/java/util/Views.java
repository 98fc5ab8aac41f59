// Stands in for m.java.util.Views of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** Wrappers that show java.util iterators, collections, sets and lists as m.java.util ones. */
final class Views {
  private Views() {
  }

  static <E> Iterator<E> iterator(final java.util.Iterator<E> delegate) {
    if (delegate instanceof Iterator) {
      return (Iterator<E>) delegate;
    }
    return new Iterator<E>() {
      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public E next() {
        return delegate.next();
      }

      @Override
      public void remove() {
        delegate.remove();
      }
    };
  }

  static <E> ListIterator<E> listIterator(final java.util.ListIterator<E> delegate) {
    if (delegate instanceof ListIterator) {
      return (ListIterator<E>) delegate;
    }
    return new ListIterator<E>() {
      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public E next() {
        return delegate.next();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public E previous() {
        return delegate.previous();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        delegate.remove();
      }

      @Override
      public void set(E e) {
        delegate.set(e);
      }

      @Override
      public void add(E e) {
        delegate.add(e);
      }
    };
  }

  static <E> Collection<E> collection(final java.util.Collection<E> delegate) {
    return new CollectionView<>(delegate);
  }

  static <E> Set<E> set(final java.util.Set<E> delegate) {
    return new SetView<>(delegate);
  }

  static <E> List<E> list(final java.util.List<E> delegate) {
    return new ListView<>(delegate);
  }

  static class CollectionView<E> extends java.util.AbstractCollection<E> implements Collection<E> {
    final java.util.Collection<E> delegate;

    CollectionView(java.util.Collection<E> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Iterator<E> iterator() {
      return Views.iterator(delegate.iterator());
    }

    @Override
    public int size() {
      return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
      return delegate.contains(o);
    }

    @Override
    public boolean remove(Object o) {
      return delegate.remove(o);
    }

    @Override
    public boolean add(E e) {
      return delegate.add(e);
    }

    @Override
    public void clear() {
      delegate.clear();
    }
  }

  static final class SetView<E> extends java.util.AbstractSet<E> implements Set<E> {
    private final java.util.Set<E> delegate;

    SetView(java.util.Set<E> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Iterator<E> iterator() {
      return Views.iterator(delegate.iterator());
    }

    @Override
    public int size() {
      return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
      return delegate.contains(o);
    }

    @Override
    public boolean remove(Object o) {
      return delegate.remove(o);
    }

    @Override
    public boolean add(E e) {
      return delegate.add(e);
    }

    @Override
    public void clear() {
      delegate.clear();
    }
  }

  static final class ListView<E> extends java.util.AbstractList<E> implements List<E> {
    private final java.util.List<E> delegate;

    ListView(java.util.List<E> delegate) {
      this.delegate = delegate;
    }

    @Override
    public E get(int index) {
      return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
      return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
      delegate.add(index, element);
    }

    @Override
    public E remove(int index) {
      return delegate.remove(index);
    }

    @Override
    public int size() {
      return delegate.size();
    }

    @Override
    public Iterator<E> iterator() {
      return Views.iterator(delegate.iterator());
    }

    @Override
    public ListIterator<E> listIterator() {
      return Views.listIterator(delegate.listIterator());
    }

    @Override
    public ListIterator<E> listIterator(int index) {
      return Views.listIterator(delegate.listIterator(index));
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
      return new ListView<>(delegate.subList(fromIndex, toIndex));
    }
  }
}
