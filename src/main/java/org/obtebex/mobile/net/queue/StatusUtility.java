/*
 * Turns stored Status records into readable output. writeStatus appends one summary line and
 * tab-indented detail lines for a single status to a byte stream.
 * groupDirectStatusesByQueueDefinition walks every element of the EntryStatusStore singleton and
 * sorts the statuses it keeps into a Hashtable that maps a Long key to a Vector of statuses.
 */
package org.obtebex.mobile.net.queue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.persistence.mako.SerialObject;
import org.obtebex.mobile.rt.net.queue.EntryStatusStore;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.time.ManualDateFormat;

public class StatusUtility {

    /**
     * Each line is encoded with the platform default charset through getBytes; the three phase
     * lines show the length from the matching Status length method next to that phase's start
     * time.
     */
    public static void writeStatus( Status status, ByteArrayOutputStream out ) throws IOException{
        out.write( ( "\t" + status.toSummaryString() + "\n" ).getBytes() );
        out.write( ( "\t\tURL: " + status.getUrl() + "\n" ).getBytes() );
        out.write( ( "\t\tEnqueue(" + ManualDateFormat.getPrintableLength( status.getEnqueueLengthInMillis() ) + "):\t" + ManualDateFormat.toSimpleDateTimeFormat( new Date( status.getEnqueueStartDateTime() ) ) + "\n" ).getBytes() );
        out.write( ( "\t\tNetwork(" + ManualDateFormat.getPrintableLength( status.getSentLengthInMillis() ) + "):\t" + ManualDateFormat.toSimpleDateTimeFormat( new Date( status.getSendStartDateTime() ) ) + "\n" ).getBytes() );
        out.write( ( "\t\tResponse(" + ManualDateFormat.getPrintableLength( status.getProcesseResponseLengthInMillis() ) + "):\t" + ManualDateFormat.toSimpleDateTimeFormat( new Date( status.getProcessingResponseStartDateTime() ) ) + "\n" ).getBytes() );
        
        out.write( ( "\t\tState:  " + status.getCodeString() +"\n" ).getBytes() );
        out.write( ( "\t\tAttempts: " + status.getAttempts() + "\n" ).getBytes() );
        out.write( ( "\t\tLast Attempt: "+ ManualDateFormat.toSimpleDateTimeFormat( new Date( status.getLastAttemptDateTime() ) ) + "\n" ).getBytes() );
        out.write( ( "\t\tHTTP Response Code: " + status.getHttpResponseCode() + "\n" ).getBytes() );
                
        // The exception line is written only when HttpResponse.wasSuccessful rejects the stored
        // code and Text.isNull rejects the exception text.
        if( !HttpResponse.wasSuccessful( status.getHttpResponseCode() ) && !Text.isNull( status.getLastException() ) ){
            out.write( ( "\t\tHTTP Exception: " + status.getLastException()  + "\n" ).getBytes() );
        }           
    }
    
    /**
     * Statuses with no definition share key -1, and the rest use their definition's uid, e.g. two
     * without a definition and one under uid 7 give {-1: [a, b], 7: [c]}, each Vector in store
     * order.
     */
    public static Hashtable groupDirectStatusesByQueueDefinition(){
        Hashtable statuses = new Hashtable();
        
        SerialObject[] objects = EntryStatusStore.instance().elements();
        for( int i = 0; i < objects.length; i++ ){
            // Every stored element is cast to Status, so any other kind of object in the store
            // throws ClassCastException.
            Status status = (Status)objects[ i ];
            
            QueueDefinition def = status.getQueueDefinition();
            // type 3: direct queue
            if( def == null || (def != null && def.getType() == 3) ){
                Long key = new Long(-1);
                if( def != null ){
                    key = new Long( def.getUid() );
                }
                Vector existingStatuses = (Vector)statuses.get( key );
                if( existingStatuses == null ){
                    existingStatuses = new Vector();
                    statuses.put( key, existingStatuses );
                }
                
                existingStatuses.addElement( status );
            }
        }
        
        return statuses;
    }
    
}
