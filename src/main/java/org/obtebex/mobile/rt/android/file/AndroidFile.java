/*
 * Implements the MobileFile operations with java.io.File and Android's StatFs and Environment.
 * Each method takes a plain path string and builds its own File, so the logger is the only thing
 * calls share. Failures in openOutputStream and writeFile are logged and become a null return or a
 * skipped write, while openInputStream passes its IOException on. The appending writeFile reuses
 * the plain writeFile after reading the old contents, and the controlled-file and mass-storage
 * methods only log that they are unsupported.
 */
package org.obtebex.mobile.rt.android.file;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import m.java.util.ArrayList;
import m.java.util.List;

import org.apache.http.util.ByteArrayBuffer;
import org.obtebex.mobile.rt.file.MobileFile;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidFile extends MobileFile {

    private static Logger log = LoggerFactory.getLogger(AndroidFile.class);

    /**
     * Walks rootDir depth first, recursing into every subdirectory, and adds the bare name, not
     * the path, of each file that Text.endsWith matches against an extension. A name matched by
     * two extensions is added once per extension, because the inner loop does not stop at the
     * first match.
     */
    public void addFilesFrom(String rootDir, String[] extensions, Vector files) {
        File root = new File(rootDir);
        File[] fullList = root.listFiles();

        for (int i = 0; i < fullList.length; i++) {
            File file = fullList[i];

            if (file.isDirectory()) {
                addFilesFrom(file.getPath(), extensions, files);
            } else {
                String fileName = file.getName();

                for (int k = 0; k < extensions.length; k++) {
                    if (Text.endsWith(fileName, extensions[k])) {
                        files.add(fileName);
                    }
                }
            }
        }
    }

    public boolean canRead(String path) {
        File file = new File(path);

        return file.canRead();
    }

    public boolean canWrite(String path) {
        File file = new File(path);

        return file.canWrite();
    }

    public boolean deleteFile(String path) {
        File file = new File(path);

        return file.delete();
    }

    public void ensureDirectoriesExist(String path, boolean createDirectory) {
        File dir = new File(path);

        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories, so a deep path is built in one
            // call; a path that already exists is left alone.
            dir.mkdirs();
        }
    }

    public void ensureDirectoryExists(String path) {
        this.ensureDirectoriesExist(path, false);
    }

    /**
     * Creates the missing parent directories of path, not path itself.
     */
    public void ensureParentDirectoriesExist(String path) {
        // A bare name such as "log.txt" has no parent, so nothing is created; for "/a/b/log.txt"
        // the directories /a/b are ensured.
        File parent = new File(path).getParentFile();

        if (parent != null) {
            this.ensureDirectoriesExist(parent.getPath(), false);
        }
    }

    public boolean fileExists(String path) {
        File file = new File(path);

        return file.exists();
    }

    public long getLastModified(String path) {
        File file = new File(path);

        // File.lastModified returns 0 when the file is missing or cannot be read, so callers see 0
        // rather than an exception.
        return file.lastModified();
    }

    public long getLastModifiedUncaught(String path) {
        return this.getLastModified(path);
    }

    /**
     * Returns the free space, in bytes, of the file system holding the given path.
     */
    public long getSpaceAvailable(String path) {
        StatFs stats = new StatFs(path);

        long blockSize = stats.getBlockSize();

        // getAvailableBlocks is an int but blockSize is a long, so the product is computed as a
        // long: 1,000,000 blocks of 4096 bytes give 4,096,000,000, which is past the int range.
        return stats.getAvailableBlocks() * blockSize;
    }

    public long getSpaceTotal(String path) {
        StatFs stats = new StatFs(path);

        long blockSize = stats.getBlockSize();

        // Uses the same long arithmetic as getSpaceAvailable, but counts every block instead of
        // only the free ones.
        return stats.getBlockCount() * blockSize;
    }

    public boolean isDirectory(String path) {
        File file = new File(path);

        return file.isDirectory();
    }

    public boolean isSDCardPresent() {
        // Only the fully mounted state counts; a card mounted read-only reports a different state
        // and gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public boolean isDeviceMemoryPresent() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public List listFiles(String path, String filter) {
        File directory = new File(path);

        List files = new ArrayList();

        // The entries are child names, not full paths.
        String[] children = directory.list();

        // There are three cases. A directory with a filter keeps the children whose names contain
        // it. A filter for which Text.isNull holds keeps every child. A non-directory with a
        // filter logs an error and yields an empty list.
        if (directory.isDirectory() && !Text.isNull(filter)) {
            for (int i = 0; i < children.length; i++) {
                String childFilename = children[i];

                if (Text.contains(childFilename, filter)) {
                    files.add(childFilename);
                }
            }
        } else {
            if (Text.isNull(filter)) {
                for (int i = 0; i < children.length; i++) {
                    files.add(children[i]);
                }
            } else {
                log.error("Unable to list files for " + path + " as it is not a directory");

                files = new ArrayList();
            }
        }

        return files;
    }

    public InputStream openInputStream(String path) throws IOException {
        // Unlike openOutputStream, a missing file throws FileNotFoundException to the caller.
        return new FileInputStream(path);
    }

    public OutputStream openOutputStream(String path) {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            log.error("File not found: " + path);
            e.printStackTrace();
        }

        // Returns null when the file cannot be created or opened, so callers check for null before
        // writing.
        return fos;
    }

    /**
     * With forAppend, writes go after existing contents; otherwise an existing file is truncated.
     * Returns null when the file cannot be opened; the error is logged rather than thrown.
     */
    public OutputStream openOutputStream(String path, boolean forAppend) {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(path, forAppend);
        } catch (FileNotFoundException e) {
            log.error("File not found: " + path);
            e.printStackTrace();
        }

        return fos;
    }

    public long retrieveFileSize(String path) {
        File file = new File(path);

        return file.length();
    }

    public void writeFile(String path, byte[] data) {
        FileOutputStream fos;
        try {
            // Creates the file or truncates an existing one; both kinds of exception are logged,
            // not thrown.
            fos = new FileOutputStream(path);
            fos.write(data);
            fos.close();
        } catch (FileNotFoundException e) {
            log.error("File not found: " + path);
            e.printStackTrace();
        } catch (IOException e) {
            log.error("Error while writing data to file: " + path);
            e.printStackTrace();
        }
    }

    public void writeFile(String path, byte[] bs, boolean append) {
        if (append) {
            try {
                // Takes the existing contents from getFileAsByteArray, copies old and new bytes
                // into a buffer sized to their sum, and rewrites the file, so 10 existing bytes
                // plus 4 new ones give a 14-byte rewrite. If the read throws, the IOException is
                // logged and nothing is written.
                byte[] existingData = this.getFileAsByteArray(path);

                ByteArrayBuffer newDataBuffer = new ByteArrayBuffer(existingData.length + bs.length);

                newDataBuffer.append(existingData, 0, existingData.length);
                newDataBuffer.append(bs, 0, bs.length);

                this.writeFile(path, newDataBuffer.toByteArray());
            } catch (IOException e) {
                log.error("Error while writing file: " + path);
                e.printStackTrace();
            }
        } else {
            this.writeFile(path, bs);
        }
    }

    public boolean isMassStorageModeEnabled() {
        log.info("MobileFile.isMassStorageModeEnabled() is not supported for Android platforms");
        return false;
    }

    public OutputStream openControlledOutputStream(String path, boolean append, String user, byte[] perms,
            String group) throws IOException {
        log.info("MobileFile.openControlledOutputStream() is not supported for Android platforms.  Returning null");
        return null;
    }

    public void writeControlledFile(String path, byte[] data, boolean append, String user, byte[] perms, String group)
            throws IOException {
        log.info("MobileFile.writeControlledFile() is not supported for Android platforms");
    }
}
