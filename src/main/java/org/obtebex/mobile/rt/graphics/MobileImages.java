/*
 * Provides one shared image loader that keeps decoded bitmaps in a size-limited, expiring cache
 * and leaves resource lookup and decoding to a platform subclass. The getBitmapWithCache overloads
 * form one path. It looks in the cache under getCacheKey(key); on a miss it fetches bytes through
 * a ResourceResolver, decodes them with getBitmapWithoutCache and stores the result. Subclasses
 * can replace the cache through getImagesCache and the key mapping through getCacheKey, and every
 * cache call goes through both.
 */
package org.obtebex.mobile.rt.graphics;

import java.io.IOException;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.rt.system.MobileDevice;
import org.obtebex.mobile.util.Version;
import org.obtebex.mobile.util.cache.Cache;
import org.obtebex.mobile.util.cache.ExpiringItemCacheDecorator;
import org.obtebex.mobile.util.cache.adapter.CircularMapAdapter;

/**
 * Classes can provide their own Cache to the MobileImages class by overriding the getImagesCache()
 * method.
 *
 */

public abstract class MobileImages
{
   private static MobileImages sInstance;
   /**
    * Built while the instance is constructed, so the OS version query in getDefaultCacheSize runs
    * at that time. It is still created when a subclass returns a different cache from
    * getImagesCache.
    */
   private final Cache cache = new ExpiringItemCacheDecorator( new CircularMapAdapter( getDefaultCacheSize() ) );
   private final ResourceResolver resourceResolver = new ResourceResolverDelegate();

   /**
    * Double-checked creation under the class lock, so concurrent first calls create only one
    * instance. A failure is rethrown as a RuntimeException with the original message.
    */
   public static MobileImages instance()
   {
      if( sInstance == null )
      {
         synchronized ( MobileImages.class )
         {
            if( sInstance == null )
            {
               try
               {
                  sInstance = (MobileImages)SingletonClassNames.MOBILE_IMAGES.newInstance();
               }
               catch( Throwable th )
               {
                  throw new RuntimeException( th.getMessage() );
               }
            }
         }
      }

      return sInstance;
   }

   protected MobileImages() { }

   protected Cache getImagesCache()
   {
      return cache;
   }

   /**
    * Uses the same key mapping as the loaders, so a key stored by getBitmapWithCache is found
    * here.
    */
   public boolean isCached( String key )
   {
      Object bitmap = getImagesCache().get( getCacheKey( key ) );

      return ( bitmap != null );
   }


   public Object getBitmapWithCache( String key, Class cls ) throws IOException
   {
      return getBitmapWithCache( key, cls, getResourceResolver() );
   }

   /**
    * On a miss, the byte overload looks in the cache once more before decoding. Null image data
    * already fails there with IOException, so the IllegalArgumentException below is reached only
    * when the decoder returns null.
    */
   public Object getBitmapWithCache( String key, Class cls, ResourceResolver resourceResolver ) throws IOException
   {
      Object bitmap = getImagesCache().get( getCacheKey( key ) );

      if( bitmap == null )
      {
         byte[] imageData = resourceResolver.resolveResourceAsBytes( key, cls );

         bitmap = getBitmapWithCache( key, imageData );
      }

      if( bitmap == null )
      {
         throw new IllegalArgumentException( "Failed to get getBitmap(" + key + ", " + cls + ")" );
      }

      return bitmap;
   }

   public Object getBitmapWithCache( String key, byte[] imageData ) throws IOException
   {
      Object bitmap = getImagesCache().get( getCacheKey( key ) );

      if( bitmap == null )
      {
         // Missing data fails before decoding. A decoder that returns null makes this overload
         // return null, which the class-based overload then rejects.
         if( imageData == null )
         {
            throw new IOException( "Failed to get getBitmap(" + key + "). No image data found." );
         }

         bitmap = getBitmapWithoutCache( key, imageData );

         addToCache( key, bitmap );
      }

      return bitmap;
   }

   public Object getFromCache( String key ) throws IOException
   {
      return getImagesCache().get( getCacheKey( key ) );
   }

   public void addToCache( String key, Object bitmap )
   {
      getImagesCache().put( getCacheKey( key ), bitmap );
   }

   /**
    * Subclasses can override this to produce a unique and stable cache key from the argument..
    * @param key value that was passed into getBitmap().
    * @return cache key to be used to store/get an image in the cache
    */

   protected String getCacheKey( String key )
   {
      return key;
   }

   public void removeFromCache( String key )
   {
      getImagesCache().remove( getCacheKey( key ) );
   }

   public void clearCache()
   {
      getImagesCache().clear();
   }

   private ResourceResolver getResourceResolver()
   {
      return resourceResolver;
   }

   /**
    * Adapts the protected resolveResourceAsBytes to the ResourceResolver interface, so the default
    * path and caller-supplied resolvers share one overload.
    */
   private class ResourceResolverDelegate implements ResourceResolver
   {
       @Override
       public byte[] resolveResourceAsBytes( String key, Class cls ) throws IOException
       {
          return MobileImages.this.resolveResourceAsBytes( key, cls );
       }
   }

   protected abstract byte[] resolveResourceAsBytes( String key , Class cls ) throws IOException;

   public abstract Object createEncodedImageNoCache( String key, Class cls ) throws IOException;

   public abstract Object createEncodedImageNoCache( String key, byte[] imageData ) throws IOException;

   public abstract Object createScaledBitmap( String key, Class cls, int maxImageDimension ) throws IOException;

   public abstract Object createScaledBitmap( String key, Class cls, int width, int height ) throws IOException;

   public abstract Object getBitmapWithoutCache( String key, byte[] imageData ) throws IOException;

   public abstract int getWidth( Object bitmap );

   public abstract int getHeight( Object bitmap );

   public abstract String getScreenDimensionedImageUrl( Class cls, String key, String extension );

   /**
    * Picks the cache capacity from the OS version: 4.6 and above within major 4 gives 48, any
    * major of 5 or more gives 64, and everything else gives 32 (4.5 stays at 32). A non-numeric
    * version part makes Integer.parseInt throw, which fails construction and surfaces from
    * instance() as a RuntimeException.
    */
   private static int getDefaultCacheSize()
   {
      int defaultCacheSize = 32;

      Version version = MobileDevice.instance().getOsVersion();

      int major = Integer.parseInt( version.getMajor() );
      int minor = Integer.parseInt( version.getMinor() );

      // newer OS versions get a larger cache
      if( major == 4 && minor > 5 )
      {
         defaultCacheSize = 3 * 16;
      }
      else if( major >= 5 )
      {
         defaultCacheSize = 4 * 16;
      }

      return defaultCacheSize;
   }
}
