/*
 * Holds one log entry (message, status code, URI, match id, level and extra text) as a mutable
 * bean that can be parceled so it fits inside a LoggingContainer. The write side and the read side
 * must handle the fields in the same order, because a Parcel stores no field names.
 */
package com.caldevik.core.logging.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.logging.service.LogLevelType;

public class LoggingModel implements Parcelable {

    private String logMessage;
    private int statusCode;
    private String uri;
    private String matchId;
    private LogLevelType logLevel;
    private String additionalInfo;

    public String getLogMessage() {
        return logMessage;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public LogLevelType getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevelType logLevel) {
        this.logLevel = logLevel;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logMessage);
        dest.writeInt(statusCode);
        dest.writeString(uri);
        dest.writeString(matchId);
        // The level is stored as its enum ordinal, with -1 standing for null; for example ERROR is
        // written as 3 and UNKNOWN as 4.
        dest.writeInt(logLevel == null ? -1 : logLevel.ordinal());
        dest.writeString(additionalInfo);
    }

    public LoggingModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field has to be
     * added at the same position in both methods.
     */
    protected LoggingModel(Parcel in) {
        logMessage = in.readString();
        statusCode = in.readInt();
        uri = in.readString();
        matchId = in.readString();
        int tmpLogLevel = in.readInt();
        // Maps the ordinal back through LogLevelType.values(), so the order of that enum's
        // constants must not change between writing and reading; an ordinal past the end throws
        // ArrayIndexOutOfBoundsException.
        logLevel = tmpLogLevel == -1 ? null : LogLevelType.values()[tmpLogLevel];
        additionalInfo = in.readString();
    }

    public static final Creator<LoggingModel> CREATOR = new Creator<LoggingModel>() {
        @Override
        public LoggingModel createFromParcel(Parcel source) {
            return new LoggingModel(source);
        }

        @Override
        public LoggingModel[] newArray(int size) {
            return new LoggingModel[size];
        }
    };
}
