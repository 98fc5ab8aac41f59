package org.obtebex.mobile.util.io;

import java.io.IOException;
import java.io.InputStream;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.rt.system.MobileResources;
import org.obtebex.mobile.util.text.Alphabet;

/**
 * Helpers for working with file names, such as incrementing the
 * extension of a file name to get the next one in a sequence.
 */
public class FileNameUtility {

    /**
     * Expects a file name with an extension. Increments the character part of the extension and returns the next file name.
     * @param fileName
     * @return
     */
    public static String getNextAlphaFileName(String fileName) {
        // Only the text after the last dot is incremented, so "a.b.c" keeps "a.b" as its base.
        int index = fileName.lastIndexOf('.');
        if (index == -1) {
            //Throw an exception
            throw new IllegalArgumentException("file does not have an extension to increment.");
        }
        String base = fileName.substring(0, index);
        String extension = fileName.substring(index + 1);
        // An empty extension, as in a name ending with a dot, is passed on to Alphabet as it
        // stands.
        String nextExtension = Alphabet.getNextString(extension);
        return base + "." + nextExtension;
    }

    /**
     * Differs from the method getNextAlphaFileName(String fileName) in that, when the last extension
     * equals the FIXED extension, it increments the extension before it instead.
     * Expects a file name with the format <base>.<extension>.<fixed extension> and returns <base>.<next extension>.<fixed extension>.
     * @param fileName the base file name + extensions.
     * @param fixedExtension the extension that does not get incremented.
     * @return
     */
    public static String getNextAlphaFileName(String fileName, String fixedExtension) {

        Logger logger = Logger.getLogger(FileNameUtility.class);
        int index = fileName.lastIndexOf('.');
        if (index == -1) {
            //Throw an exception
            throw new IllegalArgumentException("file does not have an extension to increment.");
        }
        String base = fileName.substring(0, index);
        String extension = fileName.substring(index + 1);
        logger.debug("base[" + base + "], extension[" + extension + "].");

        String nextFileName = "";
        //If extension is the fixed extension
        if (extension.equals(fixedExtension)) {
            //find the next extension.
            logger.debug("finding next extension.");
            // With no second dot this is -1 and the substring below throws
            // StringIndexOutOfBoundsException, so a name like "log.txt" with fixed extension "txt"
            // fails.
            int indexNextExtension = base.lastIndexOf('.');
            logger.debug("lastDotIndex[" + indexNextExtension + "].");
            String base2 = base.substring(0, indexNextExtension);
            String extension2 = base.substring(indexNextExtension + 1);
            logger.debug("base[" + base2 + "], extension[" + extension2 + "].");
            String nextExtension2 = Alphabet.getNextString(extension2);

            // For example, "data.a.txt" with fixed extension "txt" becomes "data.b.txt" if
            // Alphabet yields "b" after "a".
            nextFileName = base2 + "." + nextExtension2 + "." + fixedExtension;
        } else {
            String nextExtension = Alphabet.getNextString(extension);
            nextFileName = base + "." + nextExtension;
        }
        return nextFileName;
    }

    /**
     * Returns the file as a string.
     * @param filename The file name of the content. It should be in the class path.
     * @return
     */
    public static String getFileAsString(String filename) throws IOException {
        InputStream is = MobileResources.instance().getResourceAsStream(filename);
        return IOUtility.getInputStreamAsString(is);
    }

    /**
     * Extracts and returns the input string's extension.
     * @param fileName The file name string to extract the extension from.
     * @return the extension, or null if there is none.
     */
    public static String getFileExtensionFromFileName(String fileName) {
        // The last dot is used, so "a.tar.gz" gives "gz", and a name ending with a dot gives an
        // empty extension rather than null.
        int index = fileName.lastIndexOf('.');
        String ext = null;
        if (index == -1) {
            //file does not have an extension.
        } else {
            ext = fileName.substring(index + 1);
        }
        return ext;
    }
}
