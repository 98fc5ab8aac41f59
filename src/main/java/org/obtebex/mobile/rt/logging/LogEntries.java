package org.obtebex.mobile.rt.logging;

import java.util.Vector;

import org.obtebex.mobile.util.text.Text;

/**
 * This class maintains the current log statements internally within the appender.
 *
 * To get all the data and instantiate it, use the static method as follows:
 *
 * LogEntries oLogEntries = ...
 * Vector oLogs = LogEntries.getLogs( oLogEntries );
 *
 */
public class LogEntries
{
   protected static final int LOG_LENGTH = 1000;

   private String[] recentLogs; // most recent
   private String[] previousLogs;
   private String[] oldestLogs;
   private int currentLog;
   private int currentPosition;

   /**
    * Instantiates a new instance of an empty LogEntries object
    */
   public LogEntries()
   {
      recentLogs = new String[ LOG_LENGTH ];
      previousLogs = null;
      oldestLogs = null;
      currentLog = 0;
      // -1 means empty, so the first add lands at index 0.
      currentPosition = -1;
   }

   /**
    * Method to convert the VERY-OO-challenged wrapper into a Vector.
    *
    * @param logs the LogEntries object to convert
    * @return the Vector of Strings representing the data in the LogEntries object.
    */
   public static Vector getLogs( LogEntries logs )
   {
      return getLogs( logs, -1 );
   }

   /**
    * Method to convert the VERY-OO-challenged wrapper into a Vector.
    *
    * @param logs LogEntries object to convert
    * @param requestedLogsIn Number of logs to return.  Specify -1 if you want all of the logs contained in the wrapper
    * @return the Vector of Strings representing the requested data in the LogEntries object.
    */
   public static Vector getLogs( LogEntries logs, int requestedLogsIn )
   {
      // Walks arrays from newest to oldest and each array from end to start, inserting at the start
      // of that array's block each time. Inserting moves existing elements, so the cost grows with
      // the square of the count.
      Vector vReturn = new Vector();
      String asArrOfStrings[][] =
      {
         logs.getLogs0(),
         logs.getLogs1(),
         logs.getLogs2()
      };

      final int LEN1 = asArrOfStrings.length - 1;

      scan:
      for( int i = 0; i <= LEN1; ++i )
      {
         if( asArrOfStrings[i] != null )
         {
            final int iBase = vReturn.size();
            for( int iIdx = asArrOfStrings[i].length - 1; iIdx > -1; --iIdx )
            {
               // Once requestedLogsIn newest entries are collected, stop scanning all arrays.
               if( requestedLogsIn > -1 && vReturn.size() >= requestedLogsIn )
               {
                  // enough entries collected; stop scanning
                  break scan;
               }
               if( !Text.isNull( asArrOfStrings[i][iIdx] ) )
               {
                  vReturn.insertElementAt( asArrOfStrings[i][iIdx], iBase );
               }
            }
         }
      }

      return vReturn;
   }

   /**
    * Adds your data to the internal logs - this is a shifting buffer of X number of log statements.
    *
    * First it gets the "current" log statements.
    * Second it gets the current log position... if it's at the end, move it to the oldest and create a new recent
    * String[].
    * Third adds the new log to the recent array
    *
    * @param dataIn Data from the current request.
    */
   public void addElement( String dataIn )
   {
      String[] saNewLog = getLogs0();

      int newPos = getCurrentPosition() + 1;

      // exceeded maximum length - dump the previous current, make the older one the oldest, and append
      // this to the newly-allocated current
      if( newPos == LOG_LENGTH )
      {
         // Move the previous logs to the oldest (and lose the oldest)
         this.setLogs2( this.getLogs1() );
         // Move the most recent to the second slot
         this.setLogs1( saNewLog );
         // Allocate the recent log length
         saNewLog = new String[ LOG_LENGTH ];
         // Set the recent
         this.setLogs0( saNewLog );
         // set to zero to add the entry to the new pointer
         newPos = 0;
      }

      // Not synchronized. Callers must serialize calls, as addMessage does by locking this object.
      saNewLog[newPos] = dataIn;
      this.setCurrentPosition( newPos );
   }

   /**
    * Clears the first set of logs - the rest should fall off of their own accord.
    */
   public void clearLogs()
   {
      this.setLogs0( new String[ LOG_LENGTH ] );
      this.setLogs1( null );
      this.setLogs2( null );
   }

   /**
    * @return recentLogs
    */
   public String[] getLogs0()
   {
      return recentLogs;
   }

   /**
    * @param recentLogsIn - recentLogs
    */
   public void setLogs0( String[] recentLogsIn )
   {
      this.recentLogs = recentLogsIn;
   }

   /**
    * @return previousLogs
    */
   public String[] getLogs1()
   {
      return previousLogs;
   }

   /**
    * @param previousLogsIn previousLogs
    */
   public void setLogs1( String[] previousLogsIn )
   {
      this.previousLogs = previousLogsIn;
   }

   /**
    * @return oldestLogs
    */
   public String[] getLogs2()
   {
      return oldestLogs;
   }

   /**
    * @param oldestLogsIn oldestLogs
    */
   public void setLogs2( String[] oldestLogsIn )
   {
      this.oldestLogs = oldestLogsIn;
   }

   /**
    * NOT FOR EXTERNAL USE
    *  Get the value of currentLog
    *
    * @return the value of currentLog
    */
   public int getCurrentLog()
   {
      return currentLog;
   }

   /**
    * NOT FOR EXTERNAL USE
    * Set the value of currentLog.
    *
    * @param currentLogIn Value to assign to currentLog.
    */
   public void setCurrentLog( int currentLogIn )
   {
      this.currentLog = currentLogIn;
   }

   /**
    * @return currentPosition
    */
   public int getCurrentPosition()
   {
      return currentPosition;
   }

   /**
    * @param currentPositionIn currentPosition
    */
   public void setCurrentPosition( int currentPositionIn )
   {
      this.currentPosition = currentPositionIn;
   }

}
