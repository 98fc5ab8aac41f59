/*
 * Inflates zlib-compressed byte arrays into their uncompressed contents.
 */
package org.obtebex.android.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

import org.obtebex.mobile.util.ByteArrays;
import org.obtebex.mobile.util.io.IOUtility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipUtility {

   private static final Logger logger = LoggerFactory.getLogger(ZipUtility.class);

   /**
    * Uncompresses the given byte array using the ZLIB algorithm.
    */
   public static byte[] zlibDecompress(byte[] data) throws IOException {
      byte[] newData = null;

      try {
         ByteArrayInputStream arrayStream = new ByteArrayInputStream(data);
         InflaterInputStream zStream = new InflaterInputStream(arrayStream);
         // The inflater is read into a byte array here; corrupt or truncated input surfaces as an
         // IOException from this call.
         newData = IOUtility.getInputStreamAsByteArray(zStream);
      } catch (IOException e) {
         // The debug check avoids building the comma-separated dump of the whole input unless
         // debug logging is on; the exception is then rethrown unchanged.
         if (logger.isDebugEnabled()) {
            logger.debug("Error decompressing zlib data: " + ByteArrays.toCSV(data), e);
         }
         throw e;
      }

      return newData;
   }
}
