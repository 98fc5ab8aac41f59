package com.caldevik.core.util.apachecompat;

/**
 * Plain int constants for HTTP status codes, grouped under one class. Besides the standard codes
 * it defines 429, 410 and 629 under app-specific names, so callers compare against these names
 * rather than the reason phrases.
 */
@SuppressWarnings({ "PMD.CyclomaticComplexity", "PMD.TooManyMethods" })
public class HttpStatus {

    /** HTTP status code. */
    public static final int SC_OK = 200;
    
    /** HTTP status code. */
    public static final int SC_BAD_REQUEST = 400;
    
    /** HTTP status code. */
    public static final int SC_MULTIPLE_CHOICES = 300;
    
    /** HTTP status code. */
    public static final int SC_MOVED_PERMANENTLY = 301;
    
    /** HTTP status code. */
    public static final int SC_FOUND = 302;
    
    /** HTTP status code. */
    public static final int SC_UNAUTHORIZED = 401;
    
    /** HTTP status code. */
    public static final int SC_FORBIDDEN = 403;
    
    /** HTTP status code. */
    public static final int SC_MODIFIED = 304;
    
    /** HTTP status code. */
    public static final int SC_NOT_FOUND = 404;
    
    /** HTTP status code. */
    public static final int SC_CONFLICT = 409;
    
    /** HTTP status code. */
    public static final int SC_PARTIAL_CONTENT = 206;
    
    /** HTTP status code. */
    public static final int SC_PRECONDITION_FAILED = 412;
    
    /** HTTP status code. */
    public static final int SC_INTERNAL_ERROR = 500;
    
    /** HTTP status code. */
    public static final int SC_SERVICE_UNAVAILABLE = 503;

    /** HTTP status code. */
    public static final int SC_LOGIN_BLOCK = 429;

    /** HTTP status code. */
    public static final int SC_OWMC_FAILURE = 410;

    /** HTTP status code. */
    public static final int SC_RECAPTCHA = 629;

}
