package norravel;

import java.io.IOException;

public interface ValueWriter {

    /**
     * Adds a nested object to the document under the given field.
     */
    ValueWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    /** Adds a boolean to the document. */
    ValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    /** Adds a double to the document. */
    ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    /** Adds a long to the document. */
    ValueWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    /** Adds an int to the document. */
    ValueWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

}
