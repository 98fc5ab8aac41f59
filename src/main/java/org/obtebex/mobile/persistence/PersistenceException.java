/*
 * Unchecked exception whose message comes from a cause, falling back to the cause's class name
 * when Text.isNull holds for that cause's message.
 */
package org.obtebex.mobile.persistence;

import org.obtebex.mobile.util.java.Classes;
import org.obtebex.mobile.util.text.Text;

public class PersistenceException extends RuntimeException {

    public PersistenceException() {
        this("");
    }

    public PersistenceException(Throwable t) {
        this(getDescription(t));
    }

    public PersistenceException(String msg, Throwable t) {
        // For example, msg "load" with such a cause gives "load: " followed by the class name; the
        // cause itself is not kept.
        this(msg + ": " + getDescription(t));
    }

    public PersistenceException(String msg) {
        super(msg);
    }

    private static String getDescription(Throwable t) {
        String description = t.getMessage();
        return Text.isNull(description) ? Classes.getClassName(t) : description;
    }
}
