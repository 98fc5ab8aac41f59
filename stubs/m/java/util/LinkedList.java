// Stands in for m.java.util.LinkedList of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** The back-port's LinkedList: a java.util.LinkedList. */
public class LinkedList<E> extends java.util.LinkedList<E> implements List<E>, Queue<E> {
  private static final long serialVersionUID = 1L;

  public LinkedList() {
  }

  public LinkedList(java.util.Collection<? extends E> c) {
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
