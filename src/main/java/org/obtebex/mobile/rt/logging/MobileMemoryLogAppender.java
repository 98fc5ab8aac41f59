/*
 * Exposes one shared in-memory appender, created on the first instance() call through
 * SingletonClassNames.MOBILE_MEMORY_LOG_APPENDER. A creation failure is printed and rethrown as a
 * RuntimeException.
 */
package org.obtebex.mobile.rt.logging;

import org.obtebex.mobile.rt.SingletonClassNames;

public abstract class MobileMemoryLogAppender extends AbstractMemoryLogAppender
{
   private static MobileMemoryLogAppender sInstance;

   public static MobileMemoryLogAppender instance()
   {
      if( sInstance == null )
      {
         try
         {
            sInstance = (MobileMemoryLogAppender)SingletonClassNames.MOBILE_MEMORY_LOG_APPENDER.newInstance();
         }
         catch( Throwable th )
         {
            th.printStackTrace();
            throw new RuntimeException( th.getMessage() );
         }
      }

      return sInstance;
   }
}
