// Stands in for m.java.util.List of the J2ME collections back-port that org.obtebex uses (not served by the registry); it is the java.util type, with m.java.util views.
package m.java.util;

/** A list of the back-port: a java.util.List whose iterators and sublists are m.java.util ones. */
public interface List<E> extends Collection<E>, java.util.List<E> {
  @Override
  Iterator<E> iterator();

  @Override
  ListIterator<E> listIterator();

  @Override
  ListIterator<E> listIterator(int index);

  @Override
  List<E> subList(int fromIndex, int toIndex);
}
