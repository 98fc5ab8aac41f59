/*
 * Buffers a source stream ahead of the reader: a task on a thread pool fills fixed-size buffers
 * from the source while read hands their bytes to the caller. Filled buffers travel through one
 * queue from filler to reader, and drained ones go back through another for reuse, up to
 * maxBuffers in all. Three locks divide the shared state: readLock pairs each source read with the
 * closed check, bufferAvailableLock guards the filled queue, and bufferReturnLock guards the empty
 * queue and the buffer count. close sets the closed flag, closes the source and wakes both sides.
 * A source failure is recorded and later raised from read.
 */
package org.obtebex.mobile.io;

import java.io.IOException;
import java.io.InputStream;

import m.org.apache.log4j.Logger;

import org.apache.commons.collections.buffer.UnboundedFifoBuffer;
import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.io.IOUtility;

/**
 * An input stream that fills a pool of buffers from a source stream on a
 * background task and hands the filled buffers to the reader.
 */
@SuppressWarnings("unchecked")
public abstract class BufferedInputStream extends InputStream implements Runnable {

	/**
	 * The first read waits for this many filled buffers unless setInitialBuffersRequired changed
	 * it.
	 */
	private static final int DEFAULT_INITIAL_BUFFERS = 1;
	
	private static final Logger log = Logger.getLogger( BufferedInputStream.class );
	/**
	 * Held around each source read and around close, so close waits for a read in progress and the
	 * source is never read after it is closed.
	 */
	private final Object readLock = new Object();
	/**
	 * Guards filledBuffers and sourceEnded handoff; the reader waits on it and the filler notifies
	 * it.
	 */
	private final Object bufferAvailableLock = new Object();
	/**
	 * Guards emptyBuffers and buffersCreated; the filler waits on it and the reader notifies it.
	 */
	private final Object bufferReturnLock = new Object();
	
    /**
     * Reused by the one-byte read so each call needs no new array.
     */
    private final byte[] singleByteBuffer = new byte[ 1 ];
          
    private int initialBuffersRequired = DEFAULT_INITIAL_BUFFERS;
    
    /**
     * The constructor passes maxBuffers as the queue's initial size; buffers leave in the order
     * they were filled.
     */
    private final UnboundedFifoBuffer filledBuffers;
    private final UnboundedFifoBuffer emptyBuffers;
    
    /**
     * Buffer being drained by the reader, or null between buffers; only the reader side touches it
     * and currentBufferOffset.
     */
    private Buffer2 currentBuffer;
    private int currentBufferOffset;
    
    /** Number of buffers already created. */
    private int buffersCreated;

    /** Total number of bytes read through the BufferedInputStream. */
    private int bytesReadByTarget;

    /** Total number of bytes read by the source of BufferedInputStream. */
    private int bytesReadFromSource;

    private int bufferSize;
    private final int maxBuffers;

    private boolean sourceEnded;
    private boolean closed;

    /** Error thrown by the source stream while filling, if any. */
    private volatile Throwable sourceError;

    private InputStream sourceStream;

    /**
     * Creates a new instance of BufferedInput stream with a customized buffer
     * size and max number of buffers, and starts filling the buffers.
     * 
     * @param inputStream
     *            the stream to buffer
     * @param bufferSize
     *            the size of each buffer
     * @param maxBuffers
     *            the maximum number of buffers to use
     */
    public BufferedInputStream( InputStream inputStream, int bufferSize, int maxBuffers ) {
        // Buffers are created lazily by run, so the queues start empty.
        this.filledBuffers = new UnboundedFifoBuffer( maxBuffers );
        this.emptyBuffers = new UnboundedFifoBuffer( maxBuffers );
        this.bufferSize = bufferSize;
        this.maxBuffers = maxBuffers;
        this.sourceStream = inputStream;
        // Filling starts at once. getThreadPool is called from this constructor, so a subclass
        // must return its pool before its own fields are initialized.
        getThreadPool().invokeLater( this );
    }

    /**
     * The thread pool that runs the task filling the buffers.
     * 
     * @return the thread pool.
     */
    protected abstract ThreadPool getThreadPool();

    public void run() {
        while ( ( !sourceEnded ) && ( !closed ) ) {
            Buffer2 buffer;
            // The filler takes a returned buffer first, creates a new one while fewer than
            // maxBuffers exist, and otherwise waits for the reader to return one.
            synchronized ( bufferReturnLock ) {
                if ( emptyBuffers.size() == 0 ) {
                    if ( buffersCreated < maxBuffers ) {
                        buffer = createBuffer( buffersCreated );
                        buffersCreated++;
                    } else {
                        while ( ( emptyBuffers.size() == 0 ) && ( !sourceEnded ) && ( !closed ) ) {
                            try {
                                if ( log.isDebugEnabled() ) {
                                    log.debug( "Waiting to write to " + null );
                                }
                                // An interrupt is logged and the loop waits again until a buffer
                                // comes back or the stream ends or closes.
                                bufferReturnLock.wait();
                            } catch ( InterruptedException e ) {
                                log.error( "Thread interrupted while trying to fill " + null );
                            }
                        }
                        if ( ( sourceEnded ) || ( closed ) ) {
                            return;
                        }
                        buffer = (Buffer2) emptyBuffers.remove();
                    }
                } else {
                    buffer = (Buffer2) emptyBuffers.remove();
                }

                // close may have run while a buffer was being obtained, so the flags are checked
                // again before reading.
                if ( ( sourceEnded ) || ( closed ) ) {
                    return;
                }
            }
            
            int bufferOffset = 0;
            boolean eof = false;

            // The loop keeps reading until the buffer is full or the source reports end, so every
            // buffer except the last is handed over full.
            do {
                if ( log.isDebugEnabled() ) {
                    log.debug( "Reading bytes " + bufferOffset + " to " + bufferSize + " into " + buffer );
                }
                int readBytes;
                try {
                    synchronized ( readLock ) {
                        // The check sits under readLock with the read, so close cannot close the
                        // source between the check and the read.
                        if ( ( sourceEnded ) || ( closed ) ) {
                            return;
                        }
                        readBytes = sourceStream.read( buffer.data, bufferOffset, bufferSize - bufferOffset );
                    }
                    if ( log.isDebugEnabled() ) {
                        log.debug( "Read " + readBytes + " into buffer." );
                    }
                    if ( readBytes < 0 ) {
                        eof = true;
                        if ( log.isDebugEnabled() ) {
                            log.debug( "End of child input stream at " + bytesReadFromSource );
                        }
                    } else {
                        bufferOffset += readBytes;
                        bytesReadFromSource += readBytes;
                    }
                } catch ( Throwable e ) {
                    if ( log.isDebugEnabled() ) {
                        log.debug( "Network signal levels: \n" + MobileNetwork.instance().getNetworkSignalDebugString() );
                    }
                    // The error is stored before the stream is closed, and read checks it before
                    // checking closed, so the caller gets the source's error rather than a plain
                    // closed-stream error.
                    sourceError = e;
                    IOUtility.safeClose( this );
                    if ( log.isDebugEnabled() ) {
                        log.debug( "Exception hit during delegate stream read after input stream is closed.  Read " + bytesReadFromSource + " so far.  Message:" + e.getMessage(), e );
                    }
                    return;
                }
            } while ( ( !eof ) && ( bufferOffset < bufferSize ) );
            if ( log.isDebugEnabled() ) {
                log.debug( "Read " + bufferOffset + " bytes into " + buffer );
            }
            // If the stream closed while filling, this buffer is dropped instead of queued.
            if ( ( sourceEnded ) || ( closed ) ) {
                return;
            }
            // length may be 0 when the source ended without new bytes; read treats such a buffer
            // as end of stream once sourceEnded is set.
            buffer.length = bufferOffset;
            synchronized ( bufferAvailableLock ) {
                filledBuffers.add( buffer );
                // sourceEnded is set under the same lock as the add, so a waiting reader never
                // sees the end without the final buffer already queued.
                if ( eof ) {
                    sourceEnded = true;
                }
                bufferAvailableLock.notifyAll();
            }
        }
    }

    private Buffer2 createBuffer( int number ) {
        Buffer2 newBuffer = new Buffer2( String.valueOf( number ) );
        if ( log.isDebugEnabled() ) {
            log.debug( "Created" + newBuffer );
        }
        return newBuffer;
    }

    public int read() throws IOException {
        int value = read( singleByteBuffer, 0, 1 );
        // A positive count means one byte was copied; masking with 0xFF returns 0x80-0xFF as
        // 128-255 instead of negatives, keeping -1 for end of stream.
        if ( value > 0 ) {
            value = singleByteBuffer[ 0 ] & 0xFF;
        }
        return value;
    }

    /** Reports an error that the source stream threw while filling, if any. */
    private void throwIfSourceFailed() throws IOException {
        if ( sourceError != null ) {
            throw new IOException( "Error reading source stream: " + sourceError.getMessage() );
        }
    }

    public int read( byte[] target, int targetOffset, int length ) throws IOException {
        throwIfSourceFailed();
        if ( closed ) {
            if ( log.isDebugEnabled() )
                log.debug( "Read called on closed InuputStream." );
            throw new IOException( "InputStream is already closed." );
        }
        try {
            // A new buffer is taken only when the previous one is fully drained.
            if ( currentBuffer == null ) {
                synchronized ( bufferAvailableLock ) {
                    // With nothing queued and no more coming, end of stream is reported without
                    // waiting, unless the source failed.
                    if ( ( filledBuffers.size() == 0 ) && ( ( sourceEnded ) || ( closed ) ) ) {
                        throwIfSourceFailed();
                        return -1;
                    }
                    // The first call may wait for several buffers; afterwards
                    // initialBuffersRequired is reset to 1, so later calls wait for just one.
                    while ( ( filledBuffers.size() < initialBuffersRequired ) && ( !sourceEnded ) && ( !closed ) ) {
                        try {
                            if ( log.isDebugEnabled() ) {
                                log.debug( "Waiting to read from buffer" );
                            }
                            bufferAvailableLock.wait();
                        } catch ( InterruptedException e ) {
                            log.error( "Thread interrupted while trying to read buffer" );
                        }
                    }
                    if ( initialBuffersRequired != DEFAULT_INITIAL_BUFFERS ) {
                        log.info( "Setting buffers required to: " + DEFAULT_INITIAL_BUFFERS );
                        initialBuffersRequired = DEFAULT_INITIAL_BUFFERS;
                    }
                    if ( filledBuffers.size() > 0 ) {
                        currentBuffer = (Buffer2) filledBuffers.remove();
                        currentBufferOffset = 0;
                    }
                }
            }
            // No buffer after the wait, or an empty final buffer, means end of stream.
            if ( closed || currentBuffer == null || ( currentBuffer.length <= 0 && sourceEnded ) ) {
                throwIfSourceFailed();
                if ( log.isDebugEnabled() )
                    log.debug( "read all bytes:" + bytesReadByTarget );
                return -1;
            } else {
                int targetCounter, sourceCounter;
                // Copies the smaller of the requested length and the bytes left in the buffer.
                // With buffer length 10, offset 7 and request 5, it copies 3 bytes and the buffer
                // is drained.
                for ( targetCounter = 0, sourceCounter = currentBufferOffset; targetCounter < length && sourceCounter < currentBuffer.length; targetCounter++, sourceCounter++ ) {
                    target[ targetOffset + targetCounter ] = currentBuffer.data[ sourceCounter ];
                }
                currentBufferOffset += targetCounter;
                bytesReadByTarget += targetCounter;

                if ( currentBufferOffset >= currentBuffer.length ) {
                    // The buffer is drained: hand it back to the filling task.
                    currentBuffer.length = -1;
                    synchronized ( bufferReturnLock ) {
                        emptyBuffers.add( currentBuffer );
                        bufferReturnLock.notifyAll();
                    }
                    currentBuffer = null;
                }
                return targetCounter;
            }
        } catch ( Throwable e ) {
            log.error( "Error reading from BufferedInputStream after reading " + currentBufferOffset + " bytes.", e );
            // IOExceptions pass through unchanged; any other error becomes an IOException naming
            // its class and message.
            if ( e instanceof IOException ) {
                throw (IOException) e;
            } else {
                throw new IOException( "Error reading from BufferedInputStream. Caused by " + e.getClass().getName() + ":" + e.getMessage() );
            }
        }
    }

    public void close() throws IOException {
    	// InputStream.close does nothing, so the work is done below.
    	super.close();
    	
        if ( closed == false ) {
            synchronized ( readLock ) {
                if ( log.isDebugEnabled() ) {
                    log.debug( "Closing buffered input stream." );
                }
                // Setting closed under readLock makes the filler's next check stop it before
                // another source read.
                this.closed = true;
                
                IOUtility.safeClose( sourceStream );
            }

            // Both waits are woken so the reader and the filler recheck closed and leave their
            // loops.
            synchronized ( bufferAvailableLock ) {
                bufferAvailableLock.notifyAll();
            }
            synchronized ( bufferReturnLock ) {
                bufferReturnLock.notifyAll();
            }
        }
    }

    /**
     * Set the number of buffers to wait for before the first read call
     * returns.
     * 
     * @param buffers an Integer whose value is greater than zero
     */
    public final void setInitialBuffersRequired( int buffers ) {
        // Zero or negative counts are rejected because the first read needs at least one buffer to
        // return data.
        if ( buffers < 1 ) {
            throw new IllegalArgumentException( "there must be at least one initial buffer" );
        }
        log.info( "Setting initial buffers required to: " + buffers );
        initialBuffersRequired = buffers;
    }

    /**
     * Return the number of bytes read through this input stream.
     * 
     * @return the number of bytes that read from the stream
     */
    public final int getBytesReadByTarget() {
        return bytesReadByTarget;
    }

    /**
     * Return the number of bytes read by the source of this input stream.
     * 
     * @return the number of bytes read from the source
     */
    public final int getBytesReadFromSource() {
        return bytesReadFromSource;
    }

    /**
     * An buffer in the Buffered input stream.
     */
    private class Buffer2 {
        /**
         * -1 means no data; run sets the real byte count before queuing the buffer.
         */
        private int length = -1;
        /**
         * Sized from the outer stream's bufferSize when the buffer is created.
         */
        private byte[] data = new byte[ bufferSize ];
        private String label;

        public Buffer2( String key ) {
            this.label = key;
        }

        public String toString() {
            return "Buffer[" + label + "]";
        }
    }
}
