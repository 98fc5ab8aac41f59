package com.caldevik.core.dagger;

import android.os.Environment;

import java.io.File;

/**
 * A class for accepting and parsing an API request URL and returning test files/paths to simulate the server response
 *
 * This class is for Retrofit ONLY and expects that request URLs will be in a standard format:
 *     [resource]/[collection of resources]/[parameters]?[attributes filter]
 *
 * This is used to parse an API request URL into the expected file name and directory structure for a locally
 * stored mock JSON file that contains test data necessary to simulate a server response
 */
public class RequestPathParser {

    private String requestUrl;
    private String dirTree;
    private String fileName;
    private String queryPath = "";
    private String fullPath = "";

    /**
     * Constructor that accepts and parses an API request URL
     * @param url The request URL in standard format
     */
    public RequestPathParser(String url) {
        requestUrl = url.replaceFirst("http://www.service.example/","")
                .replaceFirst("https://www.service.example/","");
        processDirectoryTree();
    }

    /**
     * Getter for fetching just the directory tree for the desired file
     * The output of this method corresponds to an API top level resource
     * @return The directories of the requested JSON file, used in getLocalDirectoryPath()
     */
    public String getDirectoryTree() {
        return dirTree;
    }

    /**
     * Getter for the filename that corresponds to the requested JSON file
     * @return The name of the requested JSON file
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Getter for fetching the on-device directory of the desired file
     * This method will return a string that is the concatenation of:
     *      1) the top-level resource parent directory, and
     *      2) any sub-directories
     * @return The on-device directory containing the JSON file that mocks a server response
     */
    public String getLocalDirectoryPath() {
        return Environment.getExternalStorageDirectory()
                + "/AppMocks/"
                + dirTree
                + queryPath;
    }

    /**
     * Getter for fetching the entire path for the desired file
     * This method will return a string that is the concatenation of all three sub-strings:
     *      1) the top-level resource parent directory,
     *      2) any sub-directories, and
     *      3) the appropriate file name
     * @return The full on-device path to the desired JSON file based on the API request URL
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * Provides direct file access of the requested JSON file
     * @return A more convenient File object corresponding to the on-device path (as returned by getFullPath)
     */
    public File getFile() {
        return new File(fullPath);
    }

    /**
     * Splits the path at the last slash into directories and a file part, then turns query
     * separators into more directories. Example: "profile/photos?size=large" gives dirTree
     * "profile", queryPath "/photos/size" and fileName "/large.json", so the full path ends in
     * "/AppMocks/profile/photos/size/large.json".
     */
    private void processDirectoryTree() {

        // A URL with no slash has no directory part, so the whole URL becomes the file part.
        int lastSlash = requestUrl.lastIndexOf("/");
        dirTree = lastSlash < 0 ? "" : requestUrl.substring(0, lastSlash);
        // fileName keeps its leading slash, and every later join depends on that.
        fileName = lastSlash < 0 ? "/" + requestUrl : requestUrl.substring(lastSlash);

        queryPath = fileName.replaceAll("=","/");
        queryPath = queryPath.replaceAll(";","/");
        queryPath = queryPath.replaceAll("[?]","/");

        // Collapses runs such as "?=" that would otherwise leave empty path segments; it loops
        // because each pass only halves a run.
        while (queryPath.contains("//"))
            queryPath = queryPath.replaceAll("//","/");

        // The last segment becomes the file name; if the value is empty, the name is just
        // "/.json".
        fileName = queryPath.substring(queryPath.lastIndexOf("/")) + ".json";
        // Anything left in front of the final segment becomes extra subdirectories below dirTree.
        queryPath = queryPath.substring(0, queryPath.lastIndexOf("/"));

        // Built once in the constructor; getLocalDirectoryPath() builds the same prefix again each
        // call, so the two can only differ if external storage changes.
        fullPath = Environment.getExternalStorageDirectory()
                + "/AppMocks/"
                + dirTree
                + queryPath
                + fileName;
    }

}
