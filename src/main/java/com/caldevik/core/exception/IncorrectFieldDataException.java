package com.caldevik.core.exception;

/**
 * IncorrectFieldDataException.java - Marker class for exception clarification.
 */
@SuppressWarnings({"unused"})
public class IncorrectFieldDataException extends Exception {
}
