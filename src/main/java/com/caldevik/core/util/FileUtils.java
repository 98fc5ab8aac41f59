package com.caldevik.core.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import timber.log.Timber;

public enum FileUtils {

    INSTANCE;

    /**
     * read lines of data from a file in string array list
     *
     * @param resId   File resource id
     * @param context Context
     * @return List of data from lines in the file
     */
    public ArrayList<String> getStringListFromResource(int resId, Context context) {

        ArrayList<String> dirtyMonkeyList = new ArrayList<>();

        try {
            InputStream inputStream = context.getResources().openRawResource(resId);
            ArrayList<String> dictionaryFile = getStringListFromStream(inputStream);

            dirtyMonkeyList.addAll(dictionaryFile);
        } catch (Exception e) {
            Timber.e(e);
        }
        return dirtyMonkeyList;
    }

    /**
     * read lines of data from a file in string array list
     *
     * @param inputStream Stream of data from a file
     * @return List of data from lines in the file
     */
    private ArrayList<String> getStringListFromStream(InputStream inputStream) {
        ArrayList<String> toStringArray = new ArrayList<>();
        try {
            // Get the object of DataInputStream
            DataInputStream in = new DataInputStream(inputStream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            while ((strLine = br.readLine()) != null) {
                toStringArray.add(strLine.trim());
            }

            //Close the input stream
            in.close();
        } catch (Exception e) {
            //Catch errors
            Timber.e(e);
        }
        return toStringArray;
    }
}
