package org.obtebex.android.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Vector;

/**
 * Utility class for {@link ViewGroup}s.
 */
public class ViewGroups {

   /**
    * Returns the deepest {@link View} contained within the given {@link ViewGroup} hierarchy at the
    * given x,y coordinates, or null if no child is hit.
    */
   public static View getChildViewForCoordinates(ViewGroup parent, float x, float y) {

      // The first child in index order that contains the point wins, so overlapping later children
      // are never chosen, and scroll offsets are ignored.
      for (int i = 0; i < parent.getChildCount(); i++) {
         View child = parent.getChildAt(i);

         // Translate the coordinates into the child's coordinate system
         float transformedX = x - child.getLeft();
         float transformedY = y - child.getTop();

         // Make sure the coordinates are within the bounds of the view
         if (isPointInView(child, transformedX, transformedY)) {

            //this is the child we're looking for - unless it's a ViewGroup too
            View childReceivingTouchEvent = child;

            // If the point lands in a ViewGroup but in none of its children, null is returned and
            // the group itself is not, so the search stops rather than trying siblings.
            if (child instanceof ViewGroup) {
               //recurse down the stack for a lower-level receiving View
               childReceivingTouchEvent = ViewGroups.getChildViewForCoordinates((ViewGroup) child, transformedX, transformedY);
            }

            return childReceivingTouchEvent;
         }
      }

      //if we've gotten here, we didn't find a child View that hit the coordinates provided
      return null;
   }

   /**
    * Bounds are half open: a view 100 wide holds x from 0 up to 99.99.
    */
   private static boolean isPointInView(View view, float x, float y) {
      boolean outOfBounds =
            x < 0 ||
                  x >= view.getWidth() ||
                  y < 0 ||
                  y >= view.getHeight();

      return !outOfBounds;
   }

   /**
    * Calculates the given child's position in the coordinate system of the given parent.
    */
   public static int getLeftInParent(ViewGroup parent, View child) {
      // Starts from the child's own offset and adds each ancestor's left until parent is reached.
      // Example: child left 10 in a group at left 30 inside parent gives 40.
      int x = child.getLeft();

      // The cast fails with ClassCastException if an ancestor is not a ViewGroup, such as the
      // root's ViewParent.
      ViewGroup currentParent = (ViewGroup) child.getParent();
      while (currentParent != null) {
         if (currentParent == parent) {
            break;
         } else {
            x += currentParent.getLeft();
            currentParent = (ViewGroup) currentParent.getParent();
         }
      }
      // Reached when the parents run out without meeting parent, which includes passing parent as
      // the child itself.
      if (currentParent == null) {
         throw new IllegalStateException("The specified child is not a child of the specified parent!");
      }
      return x;
   }

   /**
    * Calculates the given child's position in the coordinate system of the given parent.
    */
   public static int getTopInParent(ViewGroup parent, View child) {
      int y = child.getTop();

      ViewGroup currentParent = (ViewGroup) child.getParent();
      while (currentParent != null) {
         if (currentParent == parent) {
            break;
         } else {
            y += currentParent.getTop();
            currentParent = (ViewGroup) currentParent.getParent();
         }
      }
      if (currentParent == null) {
         throw new IllegalStateException("The specified child is not a child of the specified parent!");
      }
      return y;
   }

   public static List<View> getChildren(ViewGroup container) {
      List<View> children = new Vector<View>();

      for (int i = 0; i < container.getChildCount(); i++) {
         children.add(container.getChildAt(i));
      }

      return children;
   }

   /**
    * Direct children only; the result is a new list in child order.
    */
   public static <T> List<T> getChildrenForType(ViewGroup parent, Class<T> type) {
      return collectChildren(parent, type, false);
   }

   public static <T> List<T> getChildrenForTypeRecursively(ViewGroup parent, Class<T> type) {
      return collectChildren(parent, type, true);
   }

   private static <T> List<T> collectChildren(ViewGroup parent, Class<T> type, boolean lookIntoDirectChildren) {

      List<T> children = new Vector<T>();
      collectChildrenInto(parent, type, lookIntoDirectChildren, children);
      return children;
   }

   private static <T> void collectChildrenInto(ViewGroup parent, Class<T> type, boolean lookIntoDirectChildren, List<T> destination) {

      for (int i = 0; i < parent.getChildCount(); i++) {
         View child = parent.getChildAt(i);

         // Only non-matching ViewGroups are searched, so views nested inside a matching group are
         // never collected.
         if (type.isInstance(child)) {
            destination.add(castView(child));
         } else if (lookIntoDirectChildren && child instanceof ViewGroup) {
            collectChildrenInto((ViewGroup) child, type, lookIntoDirectChildren, destination);
         }
      }
   }

   /**
    * Sound because type.isInstance has already been checked.
    */
   @SuppressWarnings("unchecked")
   private static <T> T castView(View view) {
      return (T) view;
   }

}
