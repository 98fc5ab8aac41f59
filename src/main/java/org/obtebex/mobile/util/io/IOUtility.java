package org.obtebex.mobile.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.microedition.io.Connection;

import m.java.util.ArrayList;
import m.java.util.Collection;
import m.java.util.Iterator;
import m.java.util.List;
import m.java.util.StringTokenizer;

import org.obtebex.mobile.net.CanceledChecker;
import org.obtebex.mobile.net.CanceledException;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IOUtility {
    public static final int BUFFER_SIZE = 256;
    public static final int REPORT_PERIOD = 40;

    private static final Logger log = LoggerFactory.getLogger(IOUtility.class);

    /**
     * Reads and discards up to requested bytes in chunks of at most 1024, shrinking the last chunk
     * so no more than requested is consumed.
     */
    public static void skip(InputStream is, long requested) throws IOException {
        byte[] buf = new byte[1024];
        for (long skipped = 0; skipped < requested; ) {
            int len = buf.length;
            // For example, with requested 2500, the chunks are 1024, 1024 and then 452.
            if (skipped + len > requested) {
                len = (int) (requested - skipped);
            }
            int read = is.read(buf, 0, len);
            if (read == -1) {
                break;
            }
            skipped += read;
        }
    }

    /**
     * Pipe the contents of the Reader to the Writer.
     */
    public static void pipeStreams(Reader r, Writer w) throws IOException {
        // this default can be overridden by the other method.
        pipeStreams(r, w, 8192);
    }

    /**
     * Pipe the contents of the Reader to the Writer.
     */
    public static void pipeStreams(Reader r, Writer w, int bufSize) throws IOException {
        // Copies until the reader reports end of input. The writer is neither flushed nor closed
        // here.
        char[] buf = new char[bufSize];
        int read = 0;
        while ((read = r.read(buf)) != -1) {
            w.write(buf, 0, read);
        }
    }

    /**
     * Copies the input stream to the output stream until the end of the input is reached.
     */
    public static void pipeStreams(InputStream in, OutputStream out) throws IOException {
        // Copies until end of input. Neither stream is closed, and the output is not flushed.
        byte[] buf = new byte[8192];
        int read = 0;
        while ((read = in.read(buf)) != -1) {
            out.write(buf, 0, read);
        }
    }

    /**
     * Note that just because 'waiting' is false does not imply the
     * pipe will be complete.  it really just means we will only pipe what
     * is available.
     */
    public static int pipeStreams(InputStream in, OutputStream out, int originalLength,
                                  boolean waiting) throws IOException {

        // A non-negative originalLength copies that many bytes. With -1 and waiting set, it copies
        // until end of input. With -1 and waiting unset, it copies only what available() reports.
        // Returns the number of bytes written.
        int bufSize = 8192;
        byte[] buf = new byte[bufSize];

        int actualLength = 0;
        if (originalLength != -1) {
            int read = 0;
            // Each read may return fewer bytes than the buffer holds, so the total is kept in
            // actualLength rather than assumed.
            while (actualLength < originalLength) {
                read = in.read(buf, 0, Math.min(buf.length, originalLength - actualLength));
                if (read == -1) {
                    break;
                }
                actualLength += read;
                out.write(buf, 0, read);
            }
        } else {
            if (waiting) {
                int read = in.read(buf, 0, buf.length);
                while (read >= 0) {
                    actualLength += read;
                    out.write(buf, 0, read);
                    read = in.read(buf, 0, buf.length);
                }
                out.flush();
            } else {
                // wait up to 10 seconds for data to become available

                long start = System.currentTimeMillis();
                // Polls every 10 ms for up to 10 seconds. If nothing arrives, the loop below is
                // skipped and 0 is returned.
                int available = in.available();
                while (available == 0 && System.currentTimeMillis() < (start + 10000)) {
                    try {
                        // An interrupt is swallowed, and polling continues until data arrives or
                        // the deadline passes.
                        Thread.sleep(10);
                    } catch (InterruptedException ex) {
                    }
                    available = in.available();
                }

                while (available > 0) {
                    // read available
                    int read = in.read(buf, 0, buf.length);
                    actualLength += read;
                    out.write(buf, 0, read);

                    // check for more
                    available = in.available();
                    // Briefly yields, waiting for more data before treating the stream as drained.
                    while (available == 0 && System.currentTimeMillis() < (start + 20)) {
                        Thread.yield();
                        available = in.available();
                    }
                }
            }
        }
        out.flush();
        return actualLength;
    }

    public static String getInputStreamAsString(InputStream in) throws IOException {
        if (in == null) {
            throw new IllegalArgumentException("The input stream cannot be null.");
        }

        // Collects all bytes before decoding, so a multi-byte UTF-8 character split across reads
        // is decoded whole.
        ByteArrayOutputStream bais = new ByteArrayOutputStream(2560);

        byte[] bytes = new byte[BUFFER_SIZE];
        int read = 0;

        while ((read = in.read(bytes)) != -1) {
            bais.write(bytes, 0, read);
        }

        // Convert the byte array to a string using UTF-8.
        return new String(bais.toByteArray(), "UTF-8");
    }

    public static byte[] getInputStreamAsByteArray(InputStream is) throws IOException {
        return getInputStreamAsByteArray(is, null);
    }

    /**
     * If an IOException is caught while reading the provided input stream, it
     * will be ignored if the message associated with the exception contains
     * the "localExceptionText", and the data read so far is returned.  For
     * example, the localExceptionText may indicate an IOException thrown when
     * a peer closes its connection prematurely.
     */
    public static byte[] getInputStreamAsByteArray(InputStream is, String localExceptionText)
        throws IOException {
        return getInputStreamAsByteArray(is, localExceptionText, (IOProgressListener) null);
    }

    /**
     * See note above.
     */
    public static byte[] getInputStreamAsByteArray(InputStream is,
                                                   String localExceptionText,
                                                   IOProgressListener progressListener)
        throws IOException {
        return getInputStreamAsByteArray(is, localExceptionText, progressListener, null);
    }

    /**
     * See note above.
     */
    public static byte[] getInputStreamAsByteArray(InputStream is,
                                                   String localExceptionText,
                                                   IOProgressListener progressListener,
                                                   CanceledChecker canceledChecker)
        throws IOException {

        // Reads in BUFFER_SIZE chunks. After every REPORT_PERIOD chunks, the listener gets the
        // total bytes read so far. With 256-byte chunks and a period of 40, that is 10240, 20480
        // and so on.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = new byte[BUFFER_SIZE];
        int len;
        int reportCounter = 0;
        try {
            while (true) {

                // synchronous version of Thread.interrupt
                if (null != canceledChecker && canceledChecker.isCanceled()) {
                    throw new CanceledException();
                }

                len = is.read(bytes, 0, bytes.length);
                if (len != -1) {
                    out.write(bytes, 0, len);
                    // Yields after each chunk so other threads can run during long reads.
                    Thread.yield();
                    if (progressListener != null && ++reportCounter >= REPORT_PERIOD) {
                        progressListener.reportProgress(out.size()); // total bytes so far
                        reportCounter = 0;
                    }
                } else {
                    break;
                }
            }
        } catch (IOException ex) {
            // Only an IOException whose message contains localExceptionText is swallowed. Any
            // other exception is rethrown, and the partial data is lost.
            if (localExceptionText != null && ex.getMessage() != null &&
                ex.getMessage().indexOf(localExceptionText) != -1) {

                // The exception carries the expected message, so it is ignored and the data
                // accumulated so far is returned with a warning.
                log.warn("Exception caught and ignored with message: "
                         + localExceptionText + " " +
                         "Your data may be truncated.", ex);
            } else {
                throw ex;
            }
        }
        out.flush();
        byte[] byteArray = out.toByteArray();
        // The byte array was already copied out, so closing the buffer afterwards is harmless.
        safeClose(out);
        return byteArray;
    }

    public static String getReaderAsString(Reader reader) throws IOException {
        if (reader == null) {
            throw new IllegalArgumentException("The input stream cannot be null.");
        }

        StringBuffer sb = new StringBuffer();
        char[] chars = new char[BUFFER_SIZE];
        int c = -1;
        int i = 0;

        // Fills the 256-char block one char at a time. The outer loop repeats until read() returns
        // -1, so an empty reader yields "".
        do {

            i = 0;
            while (i < chars.length &&
                   (c = reader.read()) != -1) {
                chars[i] = (char) c;
                i++;
            }
            if (i != 0) {
                sb.append(chars, 0, i);
            }
        } while (c != -1);

        return sb.toString();
    }

    /**
     * Each char read is written as a single byte, keeping only its low 8 bits. The reader is
     * closed here.
     */
    public static byte[] getReaderAsByteArray(Reader reader) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = -1;
        while ((i = reader.read()) != -1) {
            baos.write(i);
        }
        reader.close();
        baos.flush();
        byte[] byteArray = baos.toByteArray();
        baos.close();
        return byteArray;
    }

    public static String getEOL() {
        return Text.lineSeparator();
    }

    /**
     * Returns the last slash index of a path regardless of whether
     * it is front or back slash format.
     */
    public static int getLastIndexOfSlash(String path) {
        // Uses whichever slash character Text.determineSlashChar picks for this path. Returns -1
        // for null or when there is no slash.
        return (path == null ? -1 : path.lastIndexOf(Text.determineSlashChar(path)));
    }

    /**
     * Parses the unqualified file name from a qualified file path using the last occurrence of the
     * path's slash character as the delimiter.
     */
    public static String getUnqualifiedFileName(String qualifiedFileName) {

        if (Text.isNull(qualifiedFileName)) {
            throw new IllegalArgumentException("unable to get Unqualified File Name from null " +
                                               "qualified file path.");
        }

        int lastIndexOfSlash = getLastIndexOfSlash(qualifiedFileName);

        String unqualifiedFileName = null;

        // A path ending in a slash has no file name, so null is returned. For example, "a/b/"
        // gives null, while "a/b/c.txt" gives "c.txt".
        if (lastIndexOfSlash + 1 == qualifiedFileName.length()) {
            unqualifiedFileName = null;
        } else if (lastIndexOfSlash + 1 > qualifiedFileName.length()) {
            unqualifiedFileName = null;
        } else {
            unqualifiedFileName = qualifiedFileName.substring(lastIndexOfSlash + 1);
        }

        return unqualifiedFileName;
    }

    /**
     * Returns the path from the qualified file path.  This is very much a file-system path.
     */
    public static String getPath(String qualifiedFileName) {
        String unqualifiedFileName = getUnqualifiedFileName(qualifiedFileName);

        if (unqualifiedFileName != null) {
            // The prefix is everything before the trailing file name. For example,
            // "a/b/c.txt" gives "a/b/".
            return qualifiedFileName.substring(0, qualifiedFileName.length() - unqualifiedFileName.length());
        } else {
            // must be in root
            return qualifiedFileName;
        }
    }

    /**
     * Returns absolute or relative path derived from the provided List of String tokens.
     */
    public static String getPathFromPathTokenList(List pathTokenList, String slash) {

        StringBuffer path = new StringBuffer(100);

        Iterator itr = pathTokenList.iterator();

        int count = 0;
        while (itr.hasNext()) {

            String token = (String) itr.next();

            // a first token ending with ':' is treated as a scheme prefix
            if (0 == count && token.endsWith(":")) {
                if ("jndi:".equals(token)) {
                    path.append(token + slash);
                } else {
                    path.append(token + slash + slash);
                }
            } else if (count > 0) {
                path.append(slash + token);
            } else {
                path.append(token);
            }
            count++;
        }
        return path.toString();
    }

    /**
     * Returns the context tokens from a context path.
     */
    public static List getPathTokenList(String path) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null.");
        }

        // Empty tokens are dropped by the tokenizer, so "/a//b/" gives ["a", "b"].
        String s = new Character(Text.determineSlashChar(path)).toString();

        List pathTokens = new ArrayList();
        StringTokenizer st = new StringTokenizer(path, s);
        while (st.hasMoreTokens()) {
            pathTokens.add(st.nextToken());
        }
        return pathTokens;
    }

    /**
     * Returns the names in the provided collection that end with the provided filename
     * extension.
     *
     * @param resources -- a collection of String names.
     */
    public static List filterCollectionEndsWith(Collection resources, String extension) {

        Iterator resourceNamesItr = resources.iterator();

        List resourceNames = new ArrayList();

        while (resourceNamesItr.hasNext()) {
            String resourceName = (String) resourceNamesItr.next();

            // If the filename ends with the provided extension, add it to the list.
            if (resourceName.endsWith(extension)) {
                resourceNames.add(resourceName);
            }
        }
        return resourceNames;
    }

    /**
     * Prints the contents of the provided Collection.
     */
    public static void print(Collection listToPrint) {
        Iterator listItr = listToPrint.iterator();
        while (listItr.hasNext()) {
            System.out.println(listItr.next());
        }
    }

    /**
     * Returns a valid path from a full reference path and a relative path.  Takes into account
     * "../" tokens in the relative path.
     *
     * @param referencePath valid, current reference path
     * @param relativePath  possibly relative path to expand. this can be a
     *                      relative path containing any number combination of valid "../" tokens
     *                      and literal file names in order to dereference a relative path with
     *                      respect to provided reference paths.
     */
    public static String translateRelativePath(String referencePath, String relativePath) {
        if (referencePath == null) {
            throw new IllegalArgumentException("Reference path cannot be null.");
        }
        if (relativePath == null) {
            throw new IllegalArgumentException("Relative path cannot be null.");
        }

        // "." resolves to the reference path unchanged.
        if (".".equals(relativePath)) {
            return referencePath;
        }

        // support relative paths of the form "./[context-token]"
        String workingPath = relativePath;
        if (workingPath.startsWith("./")) {
            workingPath = workingPath.substring(2, workingPath.length());
        }

        StringBuffer dereferencedRelativePathBuf = new StringBuffer(100);
        String referencePathSlash = new Character(Text.determineSlashChar(referencePath)).toString();
        String relativePathSlash = new Character(Text.determineSlashChar(workingPath)).toString();

        // make sure the reference path has an ending slash so we know if we need to strip it
        referencePath = Text.guaranteeEndsWithSlash(referencePath);

        // A leading slash is stripped, so the relative path is always appended after the reference
        // path rather than replacing it.
        if (workingPath.startsWith(relativePathSlash)) {
            workingPath = workingPath.substring(1, workingPath.length());
        }
        // Each ".." token drops the last reference token, and the other tokens are appended. For
        // example, the reference "/a/b/c/" with "../d" gives "/a/b/d".
        if (workingPath.startsWith("..")) {
            List subReferenceContextList = getPathTokenList(referencePath);
            List subRelativeContextList = getPathTokenList(workingPath);

            List resolvedRelativeSubs = new ArrayList();
            Iterator indirectPathItr = subRelativeContextList.iterator();
            while (indirectPathItr.hasNext()) {
                String token = (String) indirectPathItr.next();

                // support "../" sequences where they exist anywhere in the working path
                if (!"..".equals(token)) {
                    resolvedRelativeSubs.add(token);
                } else {
                    subReferenceContextList.remove(subReferenceContextList.size() - 1);
                }
            }

            // Tokenizing lost the leading slash, so it is restored here for absolute reference
            // paths.
            if (referencePath.startsWith(referencePathSlash)) {
                dereferencedRelativePathBuf.append(referencePathSlash);
            }
            dereferencedRelativePathBuf.append(getPathFromPathTokenList
                                               (subReferenceContextList, referencePathSlash));

            // An ending slash is guaranteed before the remaining tokens are appended.
            referencePath = Text.guaranteeEndsWithSlash(dereferencedRelativePathBuf.toString());
            dereferencedRelativePathBuf = new StringBuffer(100);
            dereferencedRelativePathBuf.append(referencePath);
            dereferencedRelativePathBuf.append(getPathFromPathTokenList
                                               (resolvedRelativeSubs, referencePathSlash));
        } else {
            dereferencedRelativePathBuf.append(referencePath);
            dereferencedRelativePathBuf.append(workingPath);
        }

        return dereferencedRelativePathBuf.toString();
    }

    /**
     * Any Throwable from close() is discarded, and null is ignored. The same holds for the Writer,
     * OutputStream and Reader overloads below.
     */
    public static void safeClose(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Closes the connection, reporting rather than propagating any Throwable thrown by close().
     */
    public static void safeClose(Connection c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable t) {
                System.out.println("Unable to close Connection: " + t.getClass().getName() +
                                   ", message: " + t.getMessage());
            }
        }
    }

    public static void safeClose(Writer w) {
        if (w != null) {
            try {
                w.close();
            } catch (Throwable t) {
            }
        }
    }

    public static void safeClose(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (Throwable t) {
            }
        }
    }

    public static void safeClose(Reader r) {
        if (r != null) {
            try {
                r.close();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Reads up to size bytes from the stream into a new array of that size.
     */
    public static byte[] getInputStreamAsByteArray(InputStream is, int size) throws IOException {
        byte[] buffer = new byte[size];
        is.read(buffer, 0, size);
        return buffer;
    }

    /**
     * Does nothing.
     */
    public static void byteToIntArray(byte[] byteArray) {
    }

    /**
     * Does nothing.
     */
    public static void base64ToIntArray(String base64Str) {
    }

    /**
     * Writes to the provided OutputStream in small chunks and reports progress.
     */
    public static void writeWithNotification(OutputStream os,
                                             byte[] bytes,
                                             IOProgressListener progressListener)
        throws IOException {
        writeWithNotification(os, bytes, progressListener, null);
    }

    /**
     * Writes to the provided OutputStream in small chunks and reports progress.
     */
    public static void writeWithNotification(OutputStream out,
                                             byte[] bytes,
                                             IOProgressListener progressListener,
                                             CanceledChecker canceledChecker)
        throws IOException {
        // Writes in BUFFER_SIZE slices, checking for cancellation before each one. The progress
        // listener gets the cumulative bytes written after every REPORT_PERIOD slices.
        int bytesWritten = 0;
        int reportCounter = 0;
        while (bytesWritten < bytes.length) {

            // synchronous version of Thread.interrupt
            if (null != canceledChecker && canceledChecker.isCanceled()) {
                throw new CanceledException();
            }

            int writeLimit = Math.min(BUFFER_SIZE, bytes.length - bytesWritten);
            out.write(bytes, bytesWritten, writeLimit);
            Thread.yield();
            if (progressListener != null && ++reportCounter >= REPORT_PERIOD) {
                progressListener.reportProgress(bytesWritten + writeLimit); //Total bytes so far
                reportCounter = 0;
            }
            bytesWritten += writeLimit;
        }
    }
}
