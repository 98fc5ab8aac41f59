/*
 * Splits one delimited line into fields, either as strings or as index ranges. Each public method
 * walks the line field by field: a field that starts with a double quote goes through parseQuoted,
 * and any other field goes through parseUnquoted. Each helper returns the index of the separator
 * or line end that closes the field, and the caller then steps past it. Field text is gathered in
 * one shared buffer that is reset before each field, so its contents hold only until the next
 * field starts.
 */
package org.obtebex.mobile.util.text.parser;

import java.util.Vector;

public class CSVParser {

    /**
     * Holds at most 1024 characters; a longer field makes the helpers throw
     * ArrayIndexOutOfBoundsException when they write to buf.
     */
    private class CharBuffer {
        public final char[] buf = new char[1024];
        public int length = 0;

        public String toString() {
            return new String(buf, 0, length);
        }
    }

    private final CharBuffer buffer = new CharBuffer();
    private final char separator;

    public CSVParser (char separator) {
        this.separator = separator;
    }

    private static final char DEFAULT_SEPARATOR =  ',';

    public CSVParser () {
        this(DEFAULT_SEPARATOR);
    }

    /**
     * Appends one string per field. With separator ',' the line "a""b",c gives a"b and c:
     * parseQuoted returns 6, the comma, and parseUnquoted returns the length 8. A trailing
     * separator adds no empty last field, and an empty line adds nothing.
     */
    public void parseLine (Vector appendResultsToThis, String toParseForText) {
        int nextStartPosition;
        int toParseLength = toParseForText.length();
        
        for (int fromIndex = 0; fromIndex < toParseLength; fromIndex = nextStartPosition) {
            this.buffer.length = 0;
            
            if (fromIndex < toParseLength && toParseForText.charAt(fromIndex) == '"')
                nextStartPosition = fromIndex = this.parseQuoted(toParseForText, this.buffer, fromIndex + 1);
            else
                nextStartPosition = this.parseUnquoted(toParseForText, this.buffer, fromIndex);

            appendResultsToThis.addElement(this.buffer.toString());
            
            // Increment after storing because we are at a separator right now so we need to move past it!
            nextStartPosition++;
        }
    }

    /**
     * Writes fields into result starting at slot 0; result needs one slot per field, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void parseLine(String[] result, String line) {
        int index = 0;
        int next_fromIndex;
        int len = line.length();
        for (int fromIndex = 0; fromIndex < len; fromIndex=next_fromIndex) {
            
            // reset contents of our field buffer
            buffer.length = 0;
            
            if (fromIndex < len && line.charAt(fromIndex) == '"')
                fromIndex = next_fromIndex = parseQuoted(line, buffer, fromIndex + 1);
            else
                next_fromIndex = parseUnquoted(line, buffer, fromIndex);

            result[index++] = buffer.toString();
            
            // Push the index past the separator marked by next_fromIndex!
            ++next_fromIndex;
        }
        
    }

    /**
     * Records each field's bounds without copying any text: ranges[0] gets the start and ranges[1]
     * the exclusive end, and both rows need one slot per field. A quoted field's range skips the
     * opening quote and ends at the closing one, so doubled quotes inside stay doubled in that
     * span.
     */
    public void findBreaks(int[][] ranges, String line) {
        int index = 0;
        int next_fromIndex;
        int len = line.length();
        for (int fromIndex = 0; fromIndex < len; fromIndex=next_fromIndex) {
            
            int rangeStart;
            int rangeEnd;
            
            if (fromIndex < len && line.charAt(fromIndex) == '"') {
                rangeStart = fromIndex + 1;
                fromIndex = next_fromIndex = parseQuoted(line, null, fromIndex + 1);
                rangeEnd = next_fromIndex -1;
            }
            else {
                rangeStart = fromIndex;
                next_fromIndex = parseUnquoted(line, null, fromIndex);
                rangeEnd = next_fromIndex;
            }
            

            ranges[0][index] = rangeStart;
            ranges[1][index] = rangeEnd;
            index++;
            
            // Push the index past the separator marked by next_fromIndex!
            ++next_fromIndex;
        }
        
    }
    
    /**
     * Starts just after the opening quote and returns the index just after the closing quote,
     * which is a separator, a line feed or the line end. A pair of quotes is copied as one quote,
     * and a lone quote followed by any other character is copied as it is. With no closing quote,
     * the rest of the line is taken and the line length is returned.
     */
    private final int parseQuoted(String line, CharBuffer buffer, int fromIndex) {
        int lineLength = line.length();

        char ch = 0;
        char ch_next = 0;
        int  original_fromIndex = fromIndex;

        while (fromIndex < lineLength) {
            // ch is read from the line only on the first pass; after that it is carried over from
            // ch_next, which is also how the second quote of a pair is skipped.
            if (fromIndex == original_fromIndex)
                ch = line.charAt(fromIndex);

            if (fromIndex + 1 < lineLength)
                ch_next = line.charAt(fromIndex + 1);
            else
                ch_next = (char)0;

            if (ch == '"' && fromIndex + 1 < lineLength) {
                // Potential termination of quoted segment
                if (ch_next == '"') {
                    // Another quote so unescape
                    fromIndex++;
                    if (fromIndex + 1 < lineLength)
                        ch_next = line.charAt(fromIndex + 1);
                    else
                        ch_next = (char)0;
                }
                else if (ch_next == '\n')
                    return fromIndex + 1;
                else if (ch_next == separator)
                    return fromIndex + 1;
            }
            else if (ch == '"' && fromIndex + 1 == lineLength)
                // Skip over the last quote just encountered!
                return fromIndex + 1;

            if (buffer != null)
                buffer.buf[buffer.length++] = ch;
            
            fromIndex++;
            ch = ch_next;
        }

        return fromIndex;
    }

    /**
     * Returns the index of the next separator, or the line length when there is none; the field
     * text up to that point is copied only when a buffer is given.
     */
    private final int parseUnquoted(String line, CharBuffer buffer, int fromIndex) {
        int lineLength = line.length();
        
        // first find the next separator
        int next_fromIndex = -1;

        for (int i = fromIndex; i < lineLength; i++) {
            if (line.charAt(i) == separator) {
                next_fromIndex = i;
                break;
            }
        }

        if (next_fromIndex == -1) {
            if (buffer != null) {
                // go to end of line
                for (int i = fromIndex; i < lineLength; i++) {
                    buffer.buf[buffer.length++] = line.charAt(i);
                }
            }
            return lineLength;
        }

        if (buffer != null) {
            // go to next separator
            for (int i = fromIndex; i < next_fromIndex; i++) {
                buffer.buf[buffer.length++] = line.charAt(i);
            }
        }
        return next_fromIndex;
    }

}
