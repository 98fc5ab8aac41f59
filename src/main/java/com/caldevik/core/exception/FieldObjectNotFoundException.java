package com.caldevik.core.exception;

/**
 * FieldObjectNotFoundException - Marker class for Field Data specification.
 */
@SuppressWarnings({"unused"})
public class FieldObjectNotFoundException extends Exception {
}
