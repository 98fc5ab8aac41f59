/*
 * Converts Serializable objects to and from byte arrays using Java object streams. It also
 * provides unchecked generic casts that let callers assign results to any type.
 */
package org.obtebex.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ConcurrentModificationException;

import org.obtebex.mobile.rt.persistence.Persistable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Objects {
	
	private static final Logger logger = LoggerFactory.getLogger(Objects.class);
	
    public static byte[] serialize(Serializable serializable) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(serializable);
            return byteArrayOutputStream.toByteArray();
        }
        catch (Throwable t) {
        	// A ConcurrentModificationException, such as one from a collection changed while it is
        	// being written, is rethrown unchanged so callers can tell it apart. Any other failure
        	// is logged with its cause and surfaced as an IllegalStateException that carries only
        	// the message.
        	if (t instanceof ConcurrentModificationException) {
                throw (ConcurrentModificationException)t;
            }
            String message = "Error serializing object: " + serializable;
            logger.error(message, t);
            throw new IllegalStateException(message);
        }
    }

    public static boolean isSerializable(Object object) {
        // Persistable objects count as serializable even when they do not implement Serializable.
        if (object instanceof Persistable) {
            return true;
        }
        else {
            return (object instanceof Serializable);
        }
    }
    
    public static <T> T deserialize(byte[] bytes) throws OptionalDataException, ClassNotFoundException, IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object object = objectInputStream.readObject();
        return uncheckedCast(object);
    }
    
    /**
     * No check happens here; a wrong T shows up as a ClassCastException where the result is
     * assigned.
     */
    public static <T> T uncheckedCast(Object object) {
		@SuppressWarnings("unchecked")
		T cast = (T) object;
		return cast;
	}

}
