/*
 * Result of one HTTP exchange: status code, raw body bytes, content type, header list, an optional
 * open connection and an execution profile, plus a cancelled flag fixed at construction. getValue
 * decodes the body to text, and setValue stores text as bytes in the platform encoding.
 * wasSuccessful tests for a 2xx code, and isTimeoutError scans the body text for timeout wording.
 * toDebugString rebuilds each header through Parameter. openInputStream needs setHttpConnection to
 * have been called first.
 */
package org.obtebex.mobile.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.HttpConnection;

import m.java.util.Iterator;
import m.java.util.LinkedList;
import m.java.util.List;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.io.ConnectionInputStream;
import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class HttpResponse {
	private static final Logger log = Logger.getLogger(HttpResponse.class);
	
    private int code;
    private byte[] data;
    private String contentType;
    private LinkedList headerList;
    private HttpConnection httpConnection;
    private ExecutionProfile executionProfile;
    /**
     * Final, so it can only be set through the constructor; the no-argument constructor passes
     * false.
     */
    private final boolean cancelled;
    
    public HttpResponse() {
    	this(false);
    }
    
    public HttpResponse(boolean cancelled) {
    	this.cancelled = cancelled;
    }
    
    public int getCode() {
        return code;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    /**
     * A null encoding makes getValue(String) use the platform default encoding directly.
     */
    public String getValue() {
    	return getValue(null);
    }
    
	/** 
	 * Gets the Value of this HttpResponse
	 * 
	 * @param encoding - Attempts to create a String using a specific encoding.  If encoding fails, we fallback to the default encoding of the platform.
     * @see java.lang.String#String(byte[], java.lang.String)
     * @see java.lang.String#String(byte[])
	 * @return Value
	 */
      
    public String getValue(String encoding) {
        // A null body gives null rather than an empty string.
        byte[] data = getData();
        if (data == null){
        	return null;
        }
        
        String result = null;
        // An unsupported name such as "X-UNKNOWN" is logged as a warning and decoding falls back
        // to the platform default; a supported name such as "UTF-8" decodes with that charset.
        if (encoding != null) {
        	try {
        		result = new String(data, encoding);
        	} catch(UnsupportedEncodingException e){
        		log.warn("Encoding[" + encoding + "] not supported", e);
        	}
        }
        
        return result != null ? result : new String(data); 
    }
    
    /**
     * getBytes uses the platform default encoding, so getValue() without an encoding returns the
     * same text.
     */
    public void setValue(String value) {
        if (value == null){
        	setData(null);
        } else {
        	setData(value.getBytes());
        }
    }
    
    /**
     * Throws NullPointerException when no connection was set, and wraps the raw stream together
     * with its connection in a ConnectionInputStream.
     */
    public InputStream openInputStream() throws IOException {
        InputStream is = getHttpConnection().openInputStream();
        return new ConnectionInputStream(getHttpConnection(), is);
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass().getName());
        sb.append(" - Code: ");
        sb.append(getCode());
        sb.append(", Value: ");
        // Decodes the whole body, so the result can be as long as the response.
        sb.append(getValue());
        return sb.toString();
    }
    
    public boolean wasSuccessful() {
        return wasSuccessful(getCode());
    }
    
    public boolean wasCancelled() {
    	return cancelled;
    }
    
    /**
     * Covers 200 to 299 inclusive; for example 204 passes and 300 fails.
     */
    public static boolean wasSuccessful(int code) {
        return (code >= 200) && (code < 300);
    }
    
    public byte[] getData() {
        return data;
    }
    
    public void setData(byte[] data) {
        this.data = data;
    }
    
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    
    public String getContentType() {
        return contentType;
    }
    
    public LinkedList getHeaderList() {
        return headerList;
    }
    
    public void setHeaderList(LinkedList headerList) {
        this.headerList = headerList;
    }
    
    public HttpConnection getHttpConnection() {
        return httpConnection;
    }
    
    public void setHttpConnection(HttpConnection httpConnection) {
        this.httpConnection = httpConnection;
    }
    
    /**
     * Appends one "Header: key = ..., value = ..." line per header after the toString text; every
     * list element must be a PersistableTable or the cast throws ClassCastException.
     */
    public String toDebugString() {
        StringBuffer debugStr = new StringBuffer(this.toString());
        debugStr.append("\n");
        
        List headers = this.getHeaderList();
        if ((headers != null) && (headers.size() > 0)) {
            debugStr.append("-----Headers-----");
            debugStr.append("\n");
            
            for (Iterator iter = headers.iterator(); iter.hasNext();) {
                Parameter param = new Parameter();
                param.deserialize((PersistableTable)iter.next());
                
                debugStr.append("  Header: key = ");
                debugStr.append(param.getName());
                debugStr.append(", value = ");
                debugStr.append(param.getValue());
                debugStr.append("\n");
            }
        }
        
        return debugStr.toString();
    }

    public ExecutionProfile getExecutionProfile() {
        return executionProfile;
    }

    public void setExecutionProfile(ExecutionProfile executionProfile) {
        this.executionProfile = executionProfile;
    }

    /**
     * Any code other than 200, including other 2xx codes such as 204, counts when the lowercased
     * body contains "timed out" or "timeout". For example a code of 500 with the body "Connection
     * Timed Out" returns true, while a null body or a code of 200 returns false.
     */
    public boolean isTimeoutError() {
        boolean timedOut = getCode() != 200;
        if(timedOut) {
            String value = getValue();
            if(value == null) {
                return false;
            }
            value = value.toLowerCase();
            if(Text.contains(value, "timed out")) {
                return true;
            } else if(Text.contains(value, "timeout")) {
                return true;
            }    
        }
        
        return false;
    }
}
