/*
 * Static facade over I/O helpers: each method forwards its arguments unchanged to StreamIo or
 * BufferIo and returns the result. File, stream and socket sinks and sources come from StreamIo,
 * and the buffering wrappers and the blackhole sink come from BufferIo. Checked exceptions are
 * declared but not caught, so FileNotFoundException and IOException pass straight to the caller.
 */
package io.oblanex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class SinkSourceKt {
   public static final Sink fileSink(File file) throws FileNotFoundException {
      return StreamIo.fileSink(file);
   }

   public static final Sink blackholeSink() {
      return BufferIo.blackholeSink();
   }

   /**
    * Wraps a raw Sink in a BufferedSink; sourceBuffer below does the same for a Source.
    */
   public static final BufferedSink sinkBuffer(Sink sink) {
      return BufferIo.sinkBuffer(sink);
   }

   public static final BufferedSource sourceBuffer(Source source) {
      return BufferIo.sourceBuffer(source);
   }

   public static final boolean isAndroidAssertionError(AssertionError connecthook) {
      return StreamIo.isAndroidAssertionError(connecthook);
   }

   /**
    * The append flag is passed through untouched. appendingSinkDefault below also forwards mask
    * and marker to StreamIo without reading them.
    */
   public static final Sink appendingSink(File file, boolean append) throws FileNotFoundException {
      return StreamIo.appendingSink(file, append);
   }

   public static final Sink sinkStream(OutputStream createFile) {
      return StreamIo.sinkStream(createFile);
   }

   /**
    * Declares the broader IOException, where the file-based methods declare FileNotFoundException;
    * socketSource does the same.
    */
   public static final Sink socketSink(Socket socket) throws IOException {
      return StreamIo.socketSink(socket);
   }

   public static Sink appendingSinkDefault(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
      return StreamIo.appendingSinkDefault(file, append, mask, marker);
   }

   public static final Source fileSource(File file) throws FileNotFoundException {
      return StreamIo.fileSource(file);
   }

   public static final Source streamSource(InputStream createFile) {
      return StreamIo.streamSource(createFile);
   }

   public static final Source socketSource(Socket socket) throws IOException {
      return StreamIo.socketSource(socket);
   }
}
