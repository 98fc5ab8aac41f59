package org.obtebex.mobile.rt.graphics;

import java.io.IOException;

/**
 * Finds the bytes of a named resource, such as an image, relative to a class.
 */
public interface ResourceResolver
{
   /**
    * The bytes of the resource, or null when there is no resource by that key.
    */
   public byte[] resolveResourceAsBytes( String key, Class cls ) throws IOException;
}
