/*
 * Holds the delivery record of one queued request: a state code from the constants below, the HTTP
 * response code, the last exception text, the attempt count and times, the target URL, an optional
 * QueueDefinition, and start and end timestamps for the enqueue, send and response-processing
 * phases. Each mark method stamps System.currentTimeMillis into one phase field, and each length
 * method subtracts that phase's start from its end, so both marks must be made before a length
 * means anything. serialize and deserialize carry every field except serialId to and from a
 * JSONObject under the KEY_ constants, handing the queue definition to MakoService.
 */
package org.obtebex.mobile.net.queue;

import java.util.Date;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.persistence.mako.SerialObject;
import org.obtebex.mobile.util.time.ManualDateFormat;

public class Status implements SerialObject {
    
    /**
     * State codes run from 1 to 9; getCodeString labels each one, and shouldSend treats only
     * QUEUED and SENDING_TIMEOUT as still to be sent.
     */
    public static final int QUEUED = 1;
    public static final int SENDING = 2;
    public static final int PROCESSING_RESPONSE = 3;
    public static final int PROCESSING_RESPONSE_FAILED = 4;
    public static final int SUCCESSFUL = 5;
    public static final int SENDING_TIMEOUT = 6;
    public static final int CANCELLED = 7;
    public static final int NOT_FOUND = 8;
    public static final int FAILED = 9;
	
    /**
     * JSON keys shared by serialize and deserialize; renaming one means already stored records no
     * longer deserialize.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_HTTP_RESPONSE_CODE = "httpResponseCode";
	public static final String KEY_LAST_EXCEPTION = "lastException";
    public static final String KEY_ATTEMPTS = "attempts";
    public static final String KEY_FIRST_ATTEMPT_TIME = "firstAttemptTime";
    public static final String KEY_LAST_ATTEMPT_TIME = "lastAttemptTime";
    public static final String KEY_URL = "url";
    
    public static final String KEY_ENQUEUE_START_DATE = "enqueueStartDateTime";
    public static final String KEY_ENQUEUE_END_DATE = "enqueueEndDateTime";
    public static final String KEY_SEND_START_DATE = "sendStartDateTime";
    public static final String KEY_SEND_END_DATE = "sendEndDateTime";
    public static final String KEY_PROCESSING_RESPONSE_START = "processingResponseStartDateTime";
    public static final String KEY_PROCESSING_RESPONSE_END = "processingResponseEndDateTime";
    public static final String KEY_NEXT_SEND = "nextSend";
    public static final String KEY_QUEUE_DEFINITION = "queueDefinition";
    
    /**
     * Id for SerialObject; it is kept only in memory, because serialize does not write it.
     */
    private String serialId;
    
    /**
     * Phase timestamps in epoch milliseconds; each stays 0 until its mark method or setter runs.
     */
    private long enqueueStartDateTime;
    private long enqueueEndDateTime;
    private long sendStartDateTime;
    private long sendEndDateTime;
    private long processingResponseStartDateTime;
    private long processingResponseEndDateTime;
	
    /**
     * Starts as QUEUED, so a fresh status already passes shouldSend.
     */
    private int code = QUEUED;
    private int httpResponseCode;
    private String lastException;
    private int attempts;
    /**
     * The -1 default is replaced at once by the constructor, which stamps the current time;
     * deserialize then overwrites it with the stored value.
     */
    private long firstAttemptDateTime = -1;
    private long lastAttemptDateTime;
    /**
     * Stays -1 unless set; it is stored and restored as is, and no logic in this class reads it.
     */
    private long nextSend = -1;
    private String url;
    private QueueDefinition queueDefinition;
	
    public Status() {
        setFirstAttemptDateTime(System.currentTimeMillis());
    }
	
    /**
     * True for code 1 (QUEUED) and code 6 (SENDING_TIMEOUT) only; SENDING, every finished state
     * and any unknown code give false.
     */
    public boolean shouldSend(){
        return (this.getCode() == QUEUED) || (this.getCode() == SENDING_TIMEOUT);
    }
    
    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public void setHttpResponseCode(int requestCode) {
        this.httpResponseCode = requestCode;
    }
    
    /**
     * Stamps the current time as the last attempt and adds one to the count; the first attempt
     * time is left as the constructor or deserialize set it.
     */
    public void addAttempt(){
        lastAttemptDateTime = System.currentTimeMillis();
        
        attempts++;
    }
    
    public String getLastException(){
        return lastException;
    }
    
    public void setLastException(String lastEx){
        lastException = lastEx;
    }
    
    public int getCode() {
        return code;
    }
    
    public void setCode(int code){
        this.code = code;
    }
    
    public String toString(){
        return getCodeString();
    }
    
    /**
     * Joins the enqueue-end time, the attempt count and the state label with " - ", e.g.
     * "<formatted date> - 2 - Timeout"; if enqueue end was never marked, the date is built from 0
     * ms.
     */
    public String toSummaryString(){
        return ManualDateFormat.toSimpleDateTimeFormat( new Date( getEnqueueEndDateTime() ) ) + " - " + getAttempts() + " - " + getCodeString(); 
    }

    /**
     * Maps codes 1 to 9 to labels; any other value, such as 0 or 10, falls to "Unknown".
     */
    public String getCodeString(){
    	String codeText;
    	
    	switch(getCode()){
    		case QUEUED:
                codeText = "Queued";
                break;
            case SENDING:
                codeText = "Sending";
                break;
            case PROCESSING_RESPONSE:
                codeText = "Processing Response";
                break;
            case PROCESSING_RESPONSE_FAILED:
                codeText = "Processing Response Failed";
            	break;
            case SUCCESSFUL:
                codeText = "Successful";
                break;
            case SENDING_TIMEOUT:
                codeText = "Timeout";
                break;
            case CANCELLED:
                codeText = "Cancelled";
                break;
            case NOT_FOUND:
                codeText = "Not Found";
                break;
            case FAILED:
                codeText = "Failed";
                break;
            default:
                codeText = "Unknown";
    	}
    	
    	return codeText;
    }
    
    public int getAttempts() {
        return attempts;
    }

    /**
     * Private: apart from deserialize, the count only changes through addAttempt, one step at a
     * time.
     */
    private void setAttempts(int attempts) {
        this.attempts = attempts;
    }
    
    public long getFirstAttemptDateTime() {
        return firstAttemptDateTime;
    }

    public void setFirstAttemptDateTime(long uploadAttemptDate) {
        this.firstAttemptDateTime = uploadAttemptDate;
    }

    public long getLastAttemptDateTime() {
        return lastAttemptDateTime;
    }

    public void setLastAttemptDateTime(long lastAttemptDate) {
        this.lastAttemptDateTime = lastAttemptDate;
    }
    
    public long getNextSend() {
        return nextSend;
    }

    public void setNextSend(long nextSend) {
        this.nextSend = nextSend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
    public long getEnqueueEndDateTime() {
        return enqueueEndDateTime;
    }

    public void setEnqueueEndDateTime(long enqueueEndTime) {
        this.enqueueEndDateTime = enqueueEndTime;
    }
    
    public long getSendStartDateTime() {
        return sendStartDateTime;
    }

    public void setSendStartDateTime(long sentStartTime) {
        this.sendStartDateTime = sentStartTime;
    }

    public long getSendEndDateTime() {
        return sendEndDateTime;
    }

    public void setSendEndDateTime(long sentEndTime) {
        this.sendEndDateTime = sentEndTime;
    }

    public long getProcessingResponseStartDateTime() {
        return processingResponseStartDateTime;
    }

    public void setProcessingResponseStartDateTime(long processResponseStartTime) {
        this.processingResponseStartDateTime = processResponseStartTime;
    }

    public long getProcessingResponseEndDateTime() {
        return processingResponseEndDateTime;
    }

    public void setProcessingResponseEndDateTime(long processResponseEndTime) {
        this.processingResponseEndDateTime = processResponseEndTime;
    }

    public void setEnqueueStartDateTime(long startEnqueueDateTime) {
        this.enqueueStartDateTime = startEnqueueDateTime;
    }
    
    /**
     * Phase marks; call start before end for each phase, since the length methods only subtract.
     */
    public void markStartEnqueue(){
        setEnqueueStartDateTime( System.currentTimeMillis() );
    }
    
    public void markEndEnqueue(){
        setEnqueueEndDateTime( System.currentTimeMillis() );
    }
    
    public void markStartSend(){
        setSendStartDateTime( System.currentTimeMillis() );
    }
    
    public void markEndSend(){
        setSendEndDateTime( System.currentTimeMillis() );
    }
    
    public void markStartProcessingResponse(){
        setProcessingResponseStartDateTime( System.currentTimeMillis() );
    }
    
    public void markEndProcessingResponse(){
        setProcessingResponseEndDateTime( System.currentTimeMillis() );
    }

    public long getEnqueueStartDateTime() {
        return enqueueStartDateTime;
    }

    /**
     * End minus start, e.g. marks at 1000 and 1750 give 750; if only the start was marked, the end
     * is still 0 and the result is negative.
     */
    public long getEnqueueLengthInMillis() {
        return getEnqueueEndDateTime() - getEnqueueStartDateTime();
    }
    
    public long getSentLengthInMillis() {
        return getSendEndDateTime() - getSendStartDateTime();
    }
    
    public long getProcesseResponseLengthInMillis() {
        return getProcessingResponseEndDateTime() - getProcessingResponseStartDateTime();
    }
    
	/**
	 * Writes the primitives and the URL directly; the queue definition is written only when
	 * present, as a nested object built by MakoService.serialize.
	 */
	public JSONObject serialize() throws Exception {
		JSONObject jsonObject = new JSONObject();
		
        jsonObject.put(KEY_CODE, getCode());
        jsonObject.put(KEY_HTTP_RESPONSE_CODE, getHttpResponseCode());
        jsonObject.put(KEY_LAST_EXCEPTION, getLastException());
        jsonObject.put(KEY_ATTEMPTS, getAttempts());
        jsonObject.put(KEY_FIRST_ATTEMPT_TIME, getFirstAttemptDateTime());
        jsonObject.put(KEY_LAST_ATTEMPT_TIME, getLastAttemptDateTime());
        jsonObject.put(KEY_URL, getUrl());
        
        jsonObject.put(KEY_ENQUEUE_START_DATE, getEnqueueStartDateTime() );
        jsonObject.put(KEY_ENQUEUE_END_DATE, getEnqueueEndDateTime() );
        jsonObject.put(KEY_SEND_START_DATE, getSendStartDateTime() );
        jsonObject.put(KEY_SEND_END_DATE, getSendEndDateTime() );
        jsonObject.put(KEY_PROCESSING_RESPONSE_START, getProcessingResponseStartDateTime() );
        jsonObject.put(KEY_PROCESSING_RESPONSE_END, getProcessingResponseEndDateTime() );
        jsonObject.put(KEY_NEXT_SEND, getNextSend() );
        
        if(getQueueDefinition() != null){
            jsonObject.put(KEY_QUEUE_DEFINITION, MakoService.serialize(getQueueDefinition()) );
        } 
        
		return jsonObject;
	}

	/**
	 * Every key other than the exception text and the queue definition is read with a get call and
	 * no has check, so it must be present; otherwise the read throws and the setters already
	 * called stay applied.
	 */
	public void deserialize(JSONObject jsonObject) throws Exception {
        setCode(jsonObject.getInt(KEY_CODE));
        setHttpResponseCode(jsonObject.getInt(KEY_HTTP_RESPONSE_CODE));
        // org.json drops a key whose value is null on put, so a status with no exception text was
        // saved without this key; the has check covers that case.
        if(jsonObject.has(KEY_LAST_EXCEPTION)){
            setLastException(jsonObject.getString(KEY_LAST_EXCEPTION));
        }
        // Uses the private setter, the one path that restores the count without going through
        // addAttempt.
        setAttempts(jsonObject.getInt(KEY_ATTEMPTS));
        // Overwrites the time the constructor stamped, so a restored status keeps its saved
        // first-attempt time.
        setFirstAttemptDateTime(jsonObject.getLong(KEY_FIRST_ATTEMPT_TIME));
        setLastAttemptDateTime(jsonObject.getLong(KEY_LAST_ATTEMPT_TIME));
        setUrl(jsonObject.getString(KEY_URL));
        
        setEnqueueStartDateTime( jsonObject.getLong( KEY_ENQUEUE_START_DATE ) );
        setEnqueueEndDateTime( jsonObject.getLong( KEY_ENQUEUE_END_DATE ) );
        setSendStartDateTime( jsonObject.getLong( KEY_SEND_START_DATE ) );
        setSendEndDateTime( jsonObject.getLong( KEY_SEND_END_DATE ) );
        setProcessingResponseStartDateTime( jsonObject.getLong( KEY_PROCESSING_RESPONSE_START ) );
        setProcessingResponseEndDateTime( jsonObject.getLong( KEY_PROCESSING_RESPONSE_END ) );
        setNextSend( jsonObject.getLong( KEY_NEXT_SEND ) );
        
        // An absent key leaves queueDefinition null; the nested object is rebuilt through
        // MakoService.getSerialObject and must come back as a QueueDefinition for the cast to
        // hold.
        if(jsonObject.has( KEY_QUEUE_DEFINITION ) ){
            setQueueDefinition( (QueueDefinition)MakoService.getSerialObject( jsonObject.getJSONObject( KEY_QUEUE_DEFINITION ) ) );
        }
	}

	public String getSerialId() {
		return serialId;
	}
	
	public void setSerialId(String id) {
		this.serialId = id;
    }
	
	public void setQueueDefinition(QueueDefinition queueDefinition) {
        this.queueDefinition = queueDefinition;
    }
    
    public QueueDefinition getQueueDefinition() {
        return queueDefinition;
    }
}
