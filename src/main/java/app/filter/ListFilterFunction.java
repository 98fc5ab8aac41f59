/*
 * Holds a list of items and its layout settings so that a later slot callback can place them. The
 * constructor stores all seven values unchanged. invoke adds the slot it receives, passes
 * everything to ExpandableColumnKt.placeItems and returns that call's result.
 */
package app.filter;

import layout.LayoutScope;
import layout.SortOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListFilterFunction implements Function1 {
   public final List items;
   public final boolean expanded;
   public final SortOrder sortOrder;
   public final long constraints;
   public final int count;
   public final LayoutScope layoutScope;
   public final Function0 callback;

   public ListFilterFunction(List items, boolean expanded, SortOrder sortOrder, long constraints, int count, LayoutScope layoutScope, Function0 callback) {
      this.items = items;
      this.expanded = expanded;
      this.sortOrder = sortOrder;
      this.constraints = constraints;
      this.count = count;
      this.layoutScope = layoutScope;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object slot) {
      // The raw argument is cast to LayoutScope.Slot, so any other type fails with
      // ClassCastException before placement runs.
      return ExpandableColumnKt.placeItems(this.items, this.expanded, this.sortOrder, this.constraints, this.count, this.layoutScope, this.callback, (LayoutScope.Slot) slot);
   }
}
