package com.caldevik.dto.chat;

/**
 * Numeric read state of a message; UNKNOWN carries -1.
 */
public enum MessageReadState {
    UNREAD(0),
    READ(1),
    DRAFT(2),
    UNKNOWN;

    private final int readState;

    MessageReadState(int readState) {
        this.readState = readState;
    }

    MessageReadState() {
        this(-1);
    }

    public int getReadState() {
        return readState;
    }

    /**
     * @param readState The numeric value of the ReadState.
     * @return The read state or UNKNOWN if not known
     */
    public static MessageReadState fromReadState(int readState) {
        // Linear scan over values(); UNKNOWN's own -1 also matches, so fromReadState(-1) returns
        // UNKNOWN as well.
        MessageReadState found = UNKNOWN;

        for (MessageReadState value : MessageReadState.values()) {
            if (value.readState == readState) {
                found = value;
                break;
            }
        }

        return found;
    }
}
