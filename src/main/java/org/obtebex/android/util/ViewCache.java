package org.obtebex.android.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches views in order to retain their last drawn formation. A View should be cached if it rarely
 * changes it's display, This prevents having to continuously re-render the View. Instead, it
 * simply draws the previous render to the canvas. Care should be taken to ensure the View is being
 * cached properly.
 */
public class ViewCache {

   private static Logger logger = LoggerFactory.getLogger(ViewCache.class);
   private Set<View> cachedViews;

   /**
    * Draws the cached Bitmap on the View to the specified Canvas. If there is no cached Bitmap, an
    * error is logged and nothing is drawn.
    */
   public void drawCachedBitmap(View view, Canvas canvas) {

      // The view is left out of the set while getDrawingCache runs and put back afterwards.
      Set<View> cachedViews = getCachedViews();
      cachedViews.remove(view);
      Bitmap cache = view.getDrawingCache();
      cachedViews.add(view);

      if (cache == null) {
         logger.error("You must cache a view before attempting to draw it's cached Bitmap.");
      } else {
         // Draws at the canvas origin with no paint, so the canvas must already be translated to
         // the view's position.
         canvas.drawBitmap(cache, 0, 0, null);
      }
   }

   /**
    * Enabling the drawing cache before buildDrawingCache keeps the bitmap until the cache is
    * disabled again.
    */
   public void cache(View view) {
      view.setDrawingCacheEnabled(true);
      view.buildDrawingCache();
      getCachedViews().add(view);
   }

   /**
    * Disabling the drawing cache also lets the view release its bitmap.
    */
   public void remove(View view) {
      view.setDrawingCacheEnabled(false);
      getCachedViews().remove(view);
   }

   public boolean isCached(View view) {
      return getCachedViews().contains(view);
   }

   /**
    * Removes through the iterator to avoid ConcurrentModificationException, but the loop is not
    * locked on the synchronized set.
    */
   public void clear() {
      Iterator<View> it = getCachedViews().iterator();
      while (it.hasNext()) {
         it.next().setDrawingCacheEnabled(false);
         it.remove();
      }
   }

   /**
    * Lazily creates the set; the creation itself is not synchronized.
    */
   private Set<View> getCachedViews() {
      if (cachedViews == null) {
         cachedViews = Collections.synchronizedSet(new HashSet<View>());
      }
      return cachedViews;
   }
}
