/*
 * Persists SDK data in two ways: Java-serialized objects in the app's private files, keyed by file
 * name, and string values in a private SharedPreferences file named "MelvarelSDK". Object reads
 * can run here at once through readObjectFromFile, or be handed with a callback to a FileReader;
 * writes go to a FileWriter. String reads give "" for a missing key, and writes are batched
 * through an editor and applied.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;

class StorageManager {
    static Object readObjectFromFile(Context context, String filename) {
        Object obj = null;
        try {
            File file = context.getFileStreamPath(filename);
            // A missing file is not an error: the method simply returns null.
            if (file != null && file.exists()) {
                FileInputStream fis = context.openFileInput(filename);
                ObjectInput input = createObjectInput(fis);
                obj = input.readObject();
                input.close();
                fis.close();
            }
        } catch (OutOfMemoryError oome) {
            SMLog.logError("SM_SDK", "File too big", oome);
        } catch (Exception ex) {
            SMLog.logError("SM_SDK", "Failed to read the file", ex);
        }
        return obj;
    }

    static ObjectInput createObjectInput(FileInputStream fileInputStream) throws Exception {
        return new ObjectInputStream(fileInputStream);
    }

    void readFile(Context ctx, String key, GlobalCallback callback) {
        FileReader reader = createFileReader();
        reader.execute(ctx, key, callback);
    }

    FileReader createFileReader() {
        return new FileReader();
    }

    FileWriter createFileWriter() {
        return new FileWriter();
    }

    SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("MelvarelSDK", Context.MODE_PRIVATE);
    }

    String getPreference(Context context, String key) {
        SharedPreferences sharedPref = getPreferences(context);
        // An absent key reads as "", so callers cannot tell a missing value from an empty one.
        return sharedPref.getString(key, "");
    }

    Object readObject(Context context, String key) {
        return readObjectFromFile(context, key);
    }

    Bundle readPreferences(Context context, String[] keys) {
        SharedPreferences sharedPref = getPreferences(context);
        Bundle ret = new Bundle();

        String key, value;
        for (String aKey : keys) {
            key = aKey;
            // Each requested key is always put in the bundle, with "" for keys that have no stored
            // value.
            value = sharedPref.getString(key, "");
            ret.putString(key, value);
        }

        return ret;
    }

    void savePreference(Context context, String key, String value) {
        SharedPreferences sharedPref = getPreferences(context);
        SMLog.logDebug("SM_SDK", "Saving " + key + ": " + value);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    void writeObject(Context ctx, String key, Object obj) {
        FileWriter writer = createFileWriter();
        writer.execute(ctx, key, obj);
    }

    void savePreferences(Context context, Bundle settings, String[] keys) {
        SharedPreferences sharedPref = getPreferences(context);

        SharedPreferences.Editor editor = sharedPref.edit();
        // With null keys, every key in the bundle is saved.
        if (keys == null)
            keys = settings.keySet().toArray(new String[0]);
        String value;
        for (String key : keys) {
            // A key missing from the bundle gives null here, and putString with null removes that
            // preference.
            value = settings.getString(key);
            SMLog.logDebug("SM_SDK", "Saving " + key + ": " + value);

            editor.putString(key, value);
        }
        // All keys are written in one edit; apply saves to disk in the background.
        editor.apply();
    }
}
