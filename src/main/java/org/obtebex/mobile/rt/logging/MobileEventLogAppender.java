/*
 * Provides one shared log4j appender for an event log, created on the first instance() call
 * through SingletonClassNames.MOBILE_EVENT_LOG_APPENDER. Activation and appending are left to the
 * platform subclass, and the module name defaults to the application's.
 */
package org.obtebex.mobile.rt.logging;

import m.org.apache.log4j.appender.AppenderSkeleton;
import m.org.apache.log4j.spi.LoggingEvent;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.rt.system.MobileApplication;

public abstract class MobileEventLogAppender extends AppenderSkeleton
{
   private static MobileEventLogAppender sInstance;
   private String moduleName;

   public static MobileEventLogAppender instance()
   {
      if( sInstance == null )
      {
         try
         {
            sInstance = (MobileEventLogAppender)SingletonClassNames.MOBILE_EVENT_LOG_APPENDER.newInstance();
         }
         catch( Throwable th )
         {
            th.printStackTrace();
            throw new RuntimeException( th.getMessage() );
         }
      }

      return sInstance;
   }

   /**
    * Nothing is held open at this level, so close does nothing.
    */
   @Override
   public void close()
   {
   }

   @Override
   public abstract void activateOptions();

   @Override
   protected abstract void append( LoggingEvent event );

   /**
    * Default impl of the getter is to return the app's module name.
    *
    * @return the module name
    */
   public String getModuleName()
   {
      // Fetched from the application once and then cached. Setting null makes the next call fetch
      // it again.
      if( moduleName == null )
      {
         moduleName = MobileApplication.instance().getModuleName();
      }

      return moduleName;
   }

   public void setModuleName( String moduleName )
   {
      this.moduleName = moduleName;
   }

   public abstract void setGuid( long guid );
}
