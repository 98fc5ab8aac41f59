package org.obtebex.mobile.util.io;

import org.obtebex.mobile.rt.persistence.Persistable;

/**
 * Is used to listen for progress in IO operations.
 */
public interface IOProgressListener extends Persistable {

    /**
     * Called when bytes are read or written to or from the source.
     * @param bytes the progress being reported.
     */
    public void reportProgress(long bytes);
}
