/*
 * Wraps a list of LoggingModel entries so that a batch can travel as one Parcelable inside an
 * Intent and can then serve as the request body of the logging PUT call.
 */
package com.caldevik.core.logging.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoggingContainer implements Parcelable {

    private final ArrayList<LoggingModel> logs;

    public LoggingContainer() {
        logs = new ArrayList<>();
    }

    public void add(LoggingModel loggingModel) {
        logs.add(loggingModel);
    }

    public void addAll(ArrayList<LoggingModel> loggingModelList) {
        logs.addAll(loggingModelList);
    }

    /**
     * Returns the live internal list, not a copy, so any change the caller makes shows up in this
     * container and in what later gets parceled.
     */
    public ArrayList<LoggingModel> getLogs() {
        return logs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(logs);
    }

    protected LoggingContainer(Parcel in) {
        // Must read exactly what writeToParcel wrote: a typed list rebuilt entry by entry with
        // LoggingModel.CREATOR.
        logs = in.createTypedArrayList(LoggingModel.CREATOR);
    }

    public static final Creator<LoggingContainer> CREATOR = new Creator<LoggingContainer>() {
        @Override
        public LoggingContainer createFromParcel(Parcel source) {
            return new LoggingContainer(source);
        }

        @Override
        public LoggingContainer[] newArray(int size) {
            return new LoggingContainer[size];
        }
    };
}
