// Stands in for m.java.util.ArrayList of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** The back-port's ArrayList: a java.util.ArrayList. */
public class ArrayList<E> extends java.util.ArrayList<E> implements List<E> {
  private static final long serialVersionUID = 1L;

  public ArrayList() {
  }

  public ArrayList(int initialCapacity) {
    super(initialCapacity);
  }

  public ArrayList(java.util.Collection<? extends E> c) {
    super(c);
  }

  @Override
  public Iterator<E> iterator() {
    return Views.iterator(super.iterator());
  }

  @Override
  public ListIterator<E> listIterator() {
    return Views.listIterator(super.listIterator());
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return Views.listIterator(super.listIterator(index));
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    return Views.list(super.subList(fromIndex, toIndex));
  }
}
