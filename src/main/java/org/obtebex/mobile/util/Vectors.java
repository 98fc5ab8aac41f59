/*
 * Converts between Vector and arrays, iterators and enumerations, and offers small null- and
 * bounds-aware helpers for Vector contents. Every method is static and holds no state; the
 * converters that build a Vector return a new one, while addAll and removeLastElement change the
 * Vector passed in.
 */
package org.obtebex.mobile.util;

import java.util.Enumeration;
import java.util.Vector;

import m.java.util.Iterator;

import org.obtebex.mobile.util.text.Formatter;

/**
 * Miscellaneous operations to work with {@link Vector}s.
 * 
 * 
 */
public class Vectors {

   public static boolean isEmpty(Vector vector) {
      return vector == null || vector.isEmpty();
   }

   /**
    * Each element must be a String holding a decimal long, so ["5","-2"] gives {5, -2}; a
    * non-String element throws ClassCastException and unparsable text throws
    * NumberFormatException. A null vector gives null.
    */
   public static long[] vectorToLongArray(Vector vector) {
      long[] array = null;

      if (vector == null) {
         array = null;
      } else {
         array = new long[vector.size()];
         for (int i = 0; i < vector.size(); i++) {
            String encodedString = (String) vector.elementAt(i);
            array[i] = Long.parseLong(encodedString);
         }
      }
      return array;
   }

   /**
    * A null array throws NullPointerException; elements, nulls included, keep their array order.
    */
   public static Vector objectArrayToVector(Object[] array) {
      Vector vector = new Vector();
      for (int i = 0; i < array.length; i++) {
         vector.addElement(array[i]);
      }
      return vector;
   }

   /**
    * A null vector gives null; otherwise the new array shares the element references in the same
    * order.
    */
   public static Object[] vectorToObjectArray(Vector vector) {
      Object[] array = null;

      if (vector == null) {
         array = null;
      } else {
         array = new Object[vector.size()];
         for (int i = 0; i < vector.size(); i++) {
            array[i] = vector.elementAt(i);
         }
      }
      return array;
   }

   /**
    * Consumes the iterator, so it has no elements left afterwards.
    */
   public static Vector iteratorToVector(Iterator elements) {
      Vector vector = new Vector();
      while (elements.hasNext()) {
         Object o = elements.next();
         vector.addElement(o);
      }
      return vector;
   }

   /**
    * An empty vector is left as is instead of throwing.
    */
   public static void removeLastElement(Vector vector) {
      if (vector.size() > 0) {
         vector.removeElementAt(vector.size() - 1);
      }
   }

   public static Vector enumerationToVector(Enumeration enumeration) {
      Vector value = new Vector();
      while (enumeration.hasMoreElements()) {
         value.addElement(enumeration.nextElement());
      }
      return value;
   }

   /**
    * For size 3 only 0, 1 and 2 pass; for an empty vector no index does.
    */
   public static boolean isValidIndex(Vector vector, int index) {
      return index >= 0 && index < vector.size();
   }

   /**
    * Gives null rather than throwing when the vector is empty, so an empty vector and a trailing
    * null element look the same.
    */
   public static Object lastElement(Vector vector) {
      return vector.isEmpty() ? null : vector.lastElement();
   }

   public static void addAll(Vector addFrom, Vector addTo) {
      // A null source adds nothing; a null target throws only if the source has elements.
      if (addFrom != null) {
         for (int i = 0; i < addFrom.size(); i++) {
            addTo.addElement(addFrom.elementAt(i));
         }
      }
   }

   public static void addAll(Iterator iterator, Vector addTo) {
      while (iterator.hasNext()) {
         addTo.addElement(iterator.next());
      }
   }

   public static void addAll(Object[] addFrom, Vector addTo) {
      for (int i = 0; i < addFrom.length; i++) {
         addTo.addElement(addFrom[i]);
      }
   }

   public static String toString(Vector v) {
      return Formatter.toDisplayString(v);
   }
}
