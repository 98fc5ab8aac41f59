package org.obtebex.mobile.util.io;

public class Files {

    /**
     * These fields are public and not final, so any caller can change them.
     */
    public static int BITS_IN_A_BYTE = 8;
    public static int BYTES_IN_A_KILOBYTE = 1024;
    public static int BYTES_IN_A_MEGABYTE = BYTES_IN_A_KILOBYTE * 1024;

    /**
     * Returns the parent directory of <code>path</code>, or null if
     * there is none. A trailing slash is ignored.
     *
     * @param path the directory which is nested under the parent.
     * @return the parent of <code>path</code>.
     */
    public static String getParentDirectoryPath(String path) {
        String parent;
        int lastIndexOfSlash = path.lastIndexOf('/');
        // A trailing slash is skipped by searching again from before it; for example, "/a/b/"
        // gives "/a".
        if (lastIndexOfSlash == path.length() - 1) {
            lastIndexOfSlash = path.lastIndexOf('/', path.length() - 2);
        }
        // For example, "a" gives null and "/a" gives an empty string, because the root slash
        // leaves nothing before it.
        if (lastIndexOfSlash == -1) {
            parent = null;
        } else {
            parent = path.substring(
                    0, lastIndexOfSlash);
        }
        return parent;
    }
}
