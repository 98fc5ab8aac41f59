/*
 * Keeps formatted log4j events in memory. append counts each event by level, formats it with the
 * layout and stores it in a LogEntries buffer, which is loaded on first use or else created and
 * persisted. getLogAsBytes flattens that buffer, oldest first, into one byte array, and the level
 * counters answer the has…AndUp queries. Subclasses supply storage through loadLogEntries,
 * persistLogEntries and initializeLogEntries, and clearing through clearLogEntries.
 */
package org.obtebex.mobile.rt.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import m.org.apache.log4j.appender.AppenderSkeleton;
import m.org.apache.log4j.spi.LoggingEvent;

import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.text.Text;

public abstract class AbstractMemoryLogAppender extends AppenderSkeleton
{
   private LogEntries logEntries = null;

   /**
    * These counters are private with no setter, so they keep counting from construction and
    * clearing the entries leaves them unchanged.
    */
   private volatile long debugCount = 0;
   private volatile long infoCount = 0;
   private volatile long warnCount = 0;
   private volatile long errorCount = 0;
   private volatile long fatalCount = 0;

   public AbstractMemoryLogAppender()
   {
      super();
   }

   @Override
   public void activateOptions()
   {
   }

   @Override
   public void close()
   {
      // nothing to close as this is an appender to an in-memory store
   }

   /**
    * Counts the event before formatting, so it is counted even if the layout throws. Any throwable
    * text is appended directly after the formatted line.
    */
   @Override
   protected void append( LoggingEvent event )
   {
      updateLevelCount( event );

      String formattedEvent = getLayout().format( event );

      if( !Text.isNull( event.getThrowableStr() ) )
      {
         formattedEvent += event.getThrowableStr();
      }

      addMessage( formattedEvent );
   }

   private void updateLevelCount( LoggingEvent event )
   {
      // Level values 10000 to 50000 map to DEBUG through FATAL. Any other value, such as a custom
      // level, is still stored but not counted.
      switch( event.priority.toInt() )
      {
         case 10000: // DEBUG
         {
            debugCount++;
            break;
         }
         case 20000: // INFO
         {
            infoCount++;
            break;
         }
         case 30000: // WARN
         {
            warnCount++;
            break;
         }
         case 40000: // ERROR
         {
            errorCount++;
            break;
         }
         case 50000: // FATAL
         {
            fatalCount++;
            break;
         }
      }
   }

   public byte[] getLogAsBytes() throws IOException
   {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      LogEntries le = getLogEntries();

      int numCurMsg;
      String[] currentMessages;
      String[] nextMessages;
      String[] nextNextMessages;

      // Reads the position and the three array references together under the class lock, so they
      // describe one buffer state. Copying the text happens after the lock is released.
      synchronized( AbstractMemoryLogAppender.class )
      {
         numCurMsg = le.getCurrentPosition();
         currentMessages = le.getLogs0();
         nextMessages = le.getLogs1();
         nextNextMessages = le.getLogs2();
      }

      // Writes from oldest to newest: the two older arrays in full, then the recent array up to
      // the current position. Position -1, as on an empty buffer, writes nothing from the recent
      // array.
      if( nextNextMessages != null )
      {
         writeLogs( baos, nextNextMessages, nextNextMessages.length - 1 );
      }
      if( nextMessages != null )
      {
         writeLogs( baos, nextMessages, nextMessages.length - 1 );
      }
      if( currentMessages != null )
      {
         writeLogs( baos, currentMessages, numCurMsg );
      }

      byte[] logBytes = baos.toByteArray();

      IOUtility.safeClose( baos );

      return logBytes;
   }

   private static void writeLogs( ByteArrayOutputStream log, String[] messages, int numMessagesToWrite ) throws IOException
   {
      // The bound is inclusive: a limit of 2 writes entries 0, 1 and 2. getBytes uses the platform
      // default charset.
      for( int i = 0; i <= numMessagesToWrite; i++ )
      {
         log.write( messages[i].getBytes() );
      }
   }

   /**
    * Initializes the internal LogEntries instance. This initialization occurs in a threadsafe manner
    * and internally will attempt to call <code>loadLogEntries</code> in order to lazily load the LogEntries
    * instance from persistent storage. If no persisted LogEntries are found, this code defaults to the
    * logic found in initializeLogEntries().
    *
    * @return LogEntries
    */

   public LogEntries getLogEntries()
   {
      // A load failure is printed and treated as nothing found, so a fresh buffer is initialized
      // and persisted. A persist failure is also printed, and the in-memory buffer is still used.
      if( logEntries == null )
      {
         synchronized( AbstractMemoryLogAppender.class )
         {
            if( logEntries == null )
            {
               try
               {
                  logEntries = loadLogEntries();
               }
               catch( Throwable th )
               {
                  System.out.println( "Error initializing message list for MobileMemoryLogAppender." );
                  th.printStackTrace();
               }

               if( logEntries == null )
               {
                  logEntries = initializeLogEntries();

                  try
                  {
                     persistLogEntries( logEntries );
                  }
                  catch( Throwable th )
                  {
                     System.out.println( "Error initializing message list for MobileMemoryLogAppender." );
                     th.printStackTrace();
                  }
               }
            }
         }
      }

      return logEntries;
   }

   protected void addMessage( String message )
   {
      LogEntries logEntries = getLogEntries();
      // Locks the buffer itself while adding, since addElement may rotate the three arrays.
      synchronized( logEntries )
      {
         logEntries.addElement( message );
      }
   }

   public long getDebugCount()
   {
      return debugCount;
   }

   public long getInfoCount()
   {
      return infoCount;
   }

   public long getWarnCount()
   {
      return warnCount;
   }

   public long getErrorCount()
   {
      return errorCount;
   }

   public long getFatalCount()
   {
      return fatalCount;
   }

   /**
    * Each level check includes all higher levels, e.g. a single fatal event makes all three
    * methods return true.
    */
   public boolean hasWarningsAndUp()
   {
      return warnCount > 0 || hasErrorsAndUp();
   }

   public boolean hasErrorsAndUp()
   {
      return errorCount > 0 || hasFatalAndUp();
   }

   public boolean hasFatalAndUp()
   {
      return fatalCount > 0;
   }

   /**
    * Clears all log entries.  This should be overridden to reinit the logEntries member
    */
   public abstract void clearLogEntries();

   /**
    * Loads the LogEntries instance from persistent storage.
    *
    * @return LogEntries instance if found, otherwise null.
    */

   protected abstract LogEntries loadLogEntries();

   protected abstract void persistLogEntries( LogEntries logEntries );

   /**
    * Must not return null, because addMessage synchronizes on the result. It is only reached when
    * loadLogEntries found nothing.
    */
   protected abstract LogEntries initializeLogEntries();
}
