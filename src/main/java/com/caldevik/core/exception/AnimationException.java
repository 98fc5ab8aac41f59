package com.caldevik.core.exception;

/**
 * AnimationException.java - Used for adding helpful information to Animation exceptions.
 */
@SuppressWarnings({"unused"})
public class AnimationException extends Exception {
    @Override
    public String getMessage() {
        // The class name is prefixed; a missing detail message appears as the text "null".
        return AnimationException.class.getName() + " - " + super.getMessage();
    }
}
