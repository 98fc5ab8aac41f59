/*
 * Unchecked exception whose message is always the fixed text "This method has not been
 * implemented."
 */
package org.obtebex.mobile.exception;

public class NotImplementedException extends RuntimeException {

    public NotImplementedException() {
        super("This method has not been implemented.");
    }
}
