/*
 * Turns an InputStream into an iterator of byte values from 0 to 255. It reads one byte ahead so
 * that hasNext can answer without touching the stream. The constructor performs the first read,
 * and each nextDouble returns the buffered byte before reading the next one; a read of -1 marks
 * the end.
 */
package org.obtebex.mobile.util.iterator.primitive;

import java.io.IOException;
import java.io.InputStream;
import java.util.NoSuchElementException;

import org.obtebex.mobile.exception.WrappedRuntimeException;

public class InputStreamIterator implements IntIterator {

    private final InputStream inputStream;
    private int nextValue;

    public InputStreamIterator(InputStream inputStream) throws IOException {
        super();
        this.inputStream = inputStream;
        readNext();
    }

    public int nextInt() {
        return (int) nextDouble();
    }

    public boolean hasNext() {
        return this.nextValue != -1;
    }

    public double nextDouble() {
        if (this.nextValue == -1){
            throw new NoSuchElementException();
        }
        final int value = this.nextValue;
        try{
            readNext();
        }
        catch (IOException e){
            // The IOException is wrapped because nextDouble's signature cannot declare it.
            throw new WrappedRuntimeException(e);
        }
        return value;
    }

    private void readNext() throws IOException {
        this.nextValue = getInputStream().read();
    }

    private InputStream getInputStream() {
        return this.inputStream;
    }

}
