package org.obtebex.mobile.util.time;

import java.util.Calendar;
import java.util.Date;

import org.obtebex.mobile.util.text.Characters;
import org.obtebex.mobile.util.text.Numbers;

/**
* This class has only static methods. Buffers are kept as class statics
* and reused on every call.
*/
public class ManualDateFormat {
   
   /**
    * These statics are shared by every call, so concurrent formatting from two threads can
    * interleave digits in the buffers and in scratchDate.
    */
   private final static Date scratchDate = new Date();
   private final static char [] simulatorBuffer = new char[9]; 
   private final static char [] normalDateBuffer = new char[18]; 
   private final static char [] simpleDateTimeBuffer = new char[23]; 
   
   static {
      simulatorBuffer[2] = ':';
      simulatorBuffer[5] = '.';
      
      normalDateBuffer[2]  = '/';
      normalDateBuffer[5]  = ' ';
      normalDateBuffer[8]  = ':';
      normalDateBuffer[11] = ':';
      normalDateBuffer[14] = '.';

      simpleDateTimeBuffer[2]  = '/';
      simpleDateTimeBuffer[5]  = '/';
      simpleDateTimeBuffer[10]  = ' ';
      simpleDateTimeBuffer[13] = ':';
      simpleDateTimeBuffer[16] = ':';
      simpleDateTimeBuffer[19] = '.';
   }
   
   /**
    * Constructs a new String using the character array 
    * with the following format "mm:ss.SSS" from <code>time</code>.
    *  
    * @param time the time in milliseconds to format.
    * @return the formatted string.
    */
   public final static String simulatorDateFormat(long time){
      
      Calendar calendar = Calendar.getInstance();
      scratchDate.setTime(time);
      calendar.setTime(scratchDate);
      
      int minutes = calendar.get(Calendar.MINUTE);
      int seconds = calendar.get(Calendar.SECOND);
      int millis  = calendar.get(Calendar.MILLISECOND);
      
      // Two-digit fields use the hundreds and tens digits, and milliseconds use thousands,
      // hundreds and tens, so the digit helpers are expected to count positions differently from
      // the usual place names, with the hundreds digit standing for the first of two positions.
      simulatorBuffer[0] = Characters.forDigit(Numbers.getHundredsDigit(minutes), 10);
      simulatorBuffer[1] = Characters.forDigit(Numbers.getTensDigit(minutes), 10);
      
      simulatorBuffer[3] = Characters.forDigit(Numbers.getHundredsDigit(seconds), 10);
      simulatorBuffer[4] = Characters.forDigit(Numbers.getTensDigit(seconds), 10);
      
      simulatorBuffer[6] = Characters.forDigit(Numbers.getThousandsDigit(millis), 10);
      simulatorBuffer[7] = Characters.forDigit(Numbers.getHundredsDigit(millis), 10);
      simulatorBuffer[8] = Characters.forDigit(Numbers.getTensDigit(millis), 10);
      
      return new String(simulatorBuffer);
   }
   
   /**
    * Constructs a new String using the character array with the following 
    * format "MM/dd HH:mm:ss.SSS" from <code>time</code>.
    * 
    * @param time the time in milliseconds to format. 
    * @return the formatted string.
    */
   public final static String normalDateFormat(long time)
   {
      scratchDate.setTime(time);
      return normalDateFormat(scratchDate);
   }
   
   /**
    * Constructs a new String using the character array with the following 
    * format "MM/dd HH:mm:ss.SSS" from <code>date</code>.
    * 
    * @param date the date to format. 
    * @return the formatted string.
    * @Throws IllegalStateException if <code>date</code> is null.
    */
   public final static String normalDateFormat(Date date) {
      
      // A null date fails with IllegalStateException here instead of an error later in Calendar.
      if(date == null) {
         throw new IllegalStateException("date cannot be null");
      }
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
                  
      // Calendar months are zero-based, so one is added to print January as 01.
      int month   = calendar.get(Calendar.MONTH) + 1;
      int day     = calendar.get(Calendar.DAY_OF_MONTH);
      
      int hour    = calendar.get(Calendar.HOUR_OF_DAY);
      int minutes = calendar.get(Calendar.MINUTE);
      int seconds = calendar.get(Calendar.SECOND);
      int millis  = calendar.get(Calendar.MILLISECOND);
      
      normalDateBuffer[0] = Characters.forDigit(Numbers.getHundredsDigit(month), 10);
      normalDateBuffer[1] = Characters.forDigit(Numbers.getTensDigit(month), 10);
      
      normalDateBuffer[3] = Characters.forDigit(Numbers.getHundredsDigit(day), 10);
      normalDateBuffer[4] = Characters.forDigit(Numbers.getTensDigit(day), 10);
       
      normalDateBuffer[6] = Characters.forDigit(Numbers.getHundredsDigit(hour), 10);
      normalDateBuffer[7] = Characters.forDigit(Numbers.getTensDigit(hour), 10);
      
      normalDateBuffer[9] =Characters.forDigit(Numbers.getHundredsDigit(minutes), 10);
      normalDateBuffer[10] = Characters.forDigit(Numbers.getTensDigit(minutes), 10);
         
      normalDateBuffer[12] = Characters.forDigit(Numbers.getHundredsDigit(seconds), 10);
      normalDateBuffer[13] = Characters.forDigit(Numbers.getTensDigit(seconds), 10);
      
      normalDateBuffer[15] = Characters.forDigit(Numbers.getThousandsDigit(millis), 10);
      normalDateBuffer[16] = Characters.forDigit(Numbers.getHundredsDigit(millis), 10);
      normalDateBuffer[17] = Characters.forDigit(Numbers.getTensDigit(millis), 10);
         
      return new String(normalDateBuffer);
   }
   
   /**
    * Constructs a new String using the character array with the following
    * format "MM/dd/yyyy HH:mm:ss.SSS" from <code>date</code>. 
    * 
    * @param date the date to format.
    * @return the formatted string.
    * @Throws IllegalStateException if <code>date</code> is null.
    */
   public final static String toSimpleDateTimeFormat(Date date) {
      
      if(date == null) {
         throw new IllegalStateException("date cannot be null");
      }
      
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
                  
      int month   = calendar.get(Calendar.MONTH) + 1;
      int year    = calendar.get(Calendar.YEAR);
      int day     = calendar.get(Calendar.DAY_OF_MONTH);
      
      int hours   = calendar.get(Calendar.HOUR_OF_DAY);
      int minutes = calendar.get(Calendar.MINUTE);
      int seconds = calendar.get(Calendar.SECOND);
      int millis  = calendar.get(Calendar.MILLISECOND);
      
      simpleDateTimeBuffer[0] = Characters.forDigit(Numbers.getHundredsDigit(month),  10);
      simpleDateTimeBuffer[1] = Characters.forDigit(Numbers.getTensDigit(month), 10);
      
      simpleDateTimeBuffer[3] = Characters.forDigit(Numbers.getHundredsDigit(day), 10);
      simpleDateTimeBuffer[4] = Characters.forDigit(Numbers.getTensDigit(day), 10);

      // Four year positions use the ten-thousands through tens helpers, one place higher than the
      // four-digit value in the same way as the shorter fields.
      simpleDateTimeBuffer[6] = Characters.forDigit(Numbers.getTenThousandsDigit(year), 10);
      simpleDateTimeBuffer[7] = Characters.forDigit(Numbers.getThousandsDigit(year), 10);
      simpleDateTimeBuffer[8] = Characters.forDigit(Numbers.getHundredsDigit(year),  10);
      simpleDateTimeBuffer[9] = Characters.forDigit(Numbers.getTensDigit(year),  10);
      
      simpleDateTimeBuffer[11] = Characters.forDigit(Numbers.getHundredsDigit(hours),  10);
      simpleDateTimeBuffer[12] = Characters.forDigit(Numbers.getTensDigit(hours),  10);
 
      simpleDateTimeBuffer[14] = Characters.forDigit(Numbers.getHundredsDigit(minutes),  10);
      simpleDateTimeBuffer[15] = Characters.forDigit(Numbers.getTensDigit(minutes),  10);
         
      simpleDateTimeBuffer[17] = Characters.forDigit(Numbers.getHundredsDigit(seconds),  10);
      simpleDateTimeBuffer[18] = Characters.forDigit(Numbers.getTensDigit(seconds),  10);
      
      simpleDateTimeBuffer[20] = Characters.forDigit(Numbers.getThousandsDigit(millis),  10);
      simpleDateTimeBuffer[21] = Characters.forDigit(Numbers.getHundredsDigit(millis), 10);
      simpleDateTimeBuffer[22] = Characters.forDigit(Numbers.getTensDigit(millis), 10);
         
      return new String(simpleDateTimeBuffer);
   }
   
   /**
    * Returns the given length in milliseconds as a string such as "12ms".
    * 
    * @param length the length in milliseconds. It must fall between zero 
    *               and one year's worth of milliseconds (365 days) or the
    *               return value will be the string 'unknown'.
    * @return the printable length.
    */
   public static String getPrintableLength(long length) {
      StringBuffer buf = new StringBuffer();      
      
      // The upper bound is 365 days in milliseconds: 365 × 86400000 = 31536000000.
      if((length >= 0l) && (length <= 31536000000L)) {
         buf.append(length);
         buf.append("ms");
      } else {
         buf.append("unknown");
      }           
      return buf.toString();
   }
}
