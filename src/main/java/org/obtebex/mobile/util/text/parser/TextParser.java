package org.obtebex.mobile.util.text.parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import m.java.util.HashMap;

import org.obtebex.mobile.util.IntHashMap;

/**
 * Stream-based parser that builds a Document record by record, optionally treating the first line
 * as column names. It keeps state between calls, so one instance must not run two parses at once.
 */
public final class TextParser {
 
	private static final char CARRIAGE_RETURN = 0x0D;
	private static final char LINE_FEED       = 0x0A;
	
    private static final String DEFAULT_SEPARATOR = ",";
    private static final String DEFAULT_ESCAPE = "\"";
	
	private char separator = DEFAULT_SEPARATOR.charAt(0);
	private char escape    = DEFAULT_ESCAPE.charAt(0);
	private int column = 1;
	private int lineNumber = 1;
	private boolean recordStarted = false;
	private Document document;
	private StringBuffer buffer = null;
	private IntHashMap columns = null;
	private Record currentRecord;
	private boolean processEscape;
	private boolean processHeader;
	private boolean trimAll = false;
	private boolean internAll = false;
	private HashMap fieldIndexes;

	public TextParser() {
		setSeparator(DEFAULT_SEPARATOR.charAt(0));
		setEscape(DEFAULT_ESCAPE.charAt(0));
		setBuffer(new StringBuffer(256));
		setColumn(1);
		setRecordStarted(false);
		setProcessEscape(true);
	}
	
	/**
	 * Parses the text assumed to contain a valid CSV formatted
	 * records and fields.
	 * @param text Valid CSV formatted text
	 * @throws IOException If the specified text cannot be properly parsed.
	 */
	public void parse(String text) throws IOException {
		parseStream(new TrackingReader(text));
	}
	
	/**
	 * Parses the text assumed to contain a valid CSV formatted
	 * records and fields.
	 * @param text Valid CSV formatted text
	 * @throws IOException If the specified text cannot be properly parsed.
	 */
	public void parse(byte[] text) throws IOException {
		parseStream(new TrackingReader(text));
	}
	
	/**
	 * Parses the specified reader expected to contain a valid 
	 * CSV formatted document.
	 * @param reader CSV formatted document.
	 * @throws IOException If the specified reader is not a valid CSV formatted document.
	 */
	private void parseStream(Reader reader) throws IOException {
			
		// The header maps are created anew for each parse, so records of an earlier document keep
		// their own names.
		if (isProcessHeader()) {
			setColumns(new IntHashMap());
			setFieldIndexes(new HashMap());
		}
		
		// Line 0 marks the header row: endField stores those values as column names instead of
		// creating a record.
		setLineNumber(isProcessHeader() ? 0 : 1);
		
		try	{
			setDocument(new Document());

			int ch;
			int lastChar = -1;
			// The name is inverted. It is true while outside quotes, and only then do separators
			// and line breaks end a field.
			boolean inQuotes = true;
			while((ch = reader.read()) >= 0) {
				if (processEscape && ch == escape)
				{
					// Two escape characters in a row inside a quoted field give one literal escape
					// character. The flag still toggles, so the quoted state flips back.
					if (inQuotes && lastChar == escape)
					{
						// if already in quotes, re-escape it!
						buffer.append(escape);
					}
					inQuotes = !inQuotes;
					lastChar = ch;
					continue;
				}
				else if (inQuotes && ch == getSeparator()) {
					endField(ch);
				}
				else if (inQuotes && (ch == CARRIAGE_RETURN || ch == LINE_FEED)) {
					// A CR LF or LF CR pair counts as one line break. The second character is
					// ignored because lastChar holds the first.
					if ((ch == LINE_FEED && lastChar != CARRIAGE_RETURN) || 
						(ch == CARRIAGE_RETURN && lastChar != LINE_FEED)) {
						endField(ch);
						endLine();
						lineNumber++;
					}
				}
				else {
					buffer.append((char) ch);
				}
				lastChar = ch;					
			}
		
			// Flushes a last line that has no line break after it. A blank trailing line creates
			// no record.
			if (isRecordStarted() || buffer.length() > 0)
			{
				endField(ch);
				endLine();
			}
			
		} finally {
			reader.close();
			buffer = null;
			// The field buffer is always replaced, even on failure, so the next parse starts
			// empty.
			System.gc();
			setBuffer(new StringBuffer(256));
		}
	}
		
	private void endField(int ch) {
				
		if (!isRecordStarted()) {
			
			// No Record is created for the header line, so currentRecord stays as it was until the
			// first data line.
			if (lineNumber > 0) {
				Record record = new Record(getFieldIndexes());
				record.setLine(lineNumber);
				document.addRecord(record);
				setCurrentRecord(record);
			}
			setRecordStarted(true);
		}

		// Header values go into both maps: from column number to name, and from name to column
		// number.
		if (lineNumber < 1) {
			String columnName;
			if(trimAll && !internAll) {
				columnName = buffer.toString().trim();
			} else if(trimAll && internAll) {
				columnName = buffer.toString().trim().intern();
			} else if(!trimAll && internAll) {
				columnName = buffer.toString().intern();
			} else {
				columnName = buffer.toString();
				
			}
			
			getColumns().put(column, columnName);
			
			/** Provide reverse lookup of column indexes by column name. */
			getFieldIndexes().put(columnName, new Integer(column));
		}
		else {
			if(trimAll && !internAll) {
				getCurrentRecord().addField(buffer.toString().trim());
			} else if(trimAll && internAll) {
				getCurrentRecord().addField(buffer.toString().trim().intern());
			} else if(!trimAll && internAll) {
				getCurrentRecord().addField(buffer.toString().intern());	
			} else {
				getCurrentRecord().addField(buffer.toString());
			}
			
		}
		buffer.setLength(0);
		// The column count is used only for header names. It restarts at 1 on each new line.
		column++;
	}

	private void endLine() {
		if (isRecordStarted()) {
						
			if (lineNumber > 0) {}
				
			setRecordStarted(false);
		}
		setColumn(1);
	}
	
	public void setProcessHeader(boolean processHeader) {
		this.processHeader = processHeader;
	}
	
	protected boolean isProcessHeader() {
		return processHeader;
	}

	public void setSeparator(char separator) {
		this.separator = separator;
	}
	
	protected char getSeparator() {
		return separator;
	}

	public void setEscape(char escape) {
		this.escape = escape;
	}
	
	protected char getEscape() {
		return escape;
	}
	
	protected void setBuffer(StringBuffer buffer) {
		this.buffer = buffer;
	}
	
	protected StringBuffer getBuffer() {
		return buffer;
	}
	
	public void setColumns(IntHashMap columns) {
		this.columns = columns;
	}
	
	public IntHashMap getColumns() {
		return columns;
	}

	private void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	private int getLineNumber2() {
		return lineNumber;
	}

	private void setColumn(int column) {
		this.column = column;
	}
	
	private int getColumn() {
		return column;
	}

	private void setRecordStarted(boolean recordStarted) {
		this.recordStarted = recordStarted;
	}
	
	private boolean isRecordStarted() {
		return recordStarted;
	}	

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}
	
	private Record getCurrentRecord() {
		return currentRecord;
	}

	private void setCurrentRecord(Record currentRecord) {
		this.currentRecord = currentRecord;
	}
	public boolean isProcessEscape() {
		return processEscape;
	}
	public void setProcessEscape(boolean processEscape) {
		this.processEscape = processEscape;
	}

	/**
	 * Determins where or not to trim the left and right side of the field.  Defaults to false.
	 * @return where or not to trim the left and right side of the field.
	 */
	public boolean isTrimAll() {
		return trimAll;
	}

	/**
	 * @param trimAll Sets whether or not to trim the left and right side of the field.
	 */
	public void setTrimAll(boolean trimAll) {
		this.trimAll = trimAll;
	}
    
    /**
     * Returns whether or not all fields are to be interned.  Defaults to false.
     * @return whether or not all fields are to be interned.
     */
    public boolean isInternAll() {
        return internAll;
    }
    
    /**
     * Sets whether or not all fields are to be interned.
     * @param internAll Whether or not all fields are to be interned.
     */
    public void setInternAll(boolean internAll) {
        this.internAll = internAll;
    }

    private HashMap getFieldIndexes() {
		return fieldIndexes;
	}

	private void setFieldIndexes(HashMap fieldIndexes) {
		this.fieldIndexes = fieldIndexes;
	}
	
	/**
	 * Simple character based reader for assigned String source.
	 */
	private static final class StringSourceReader extends Reader {
		private int position = 0;
		private int mark = 0;
		/**
		 * Minimal Reader over a String. After close, the source is null and any read will fail.
		 */
		private String source;
		private int length;
		
		public StringSourceReader (String source) {
			this.source = source;
			this.length = source.length();
		}
		
		public int read() throws IOException {
			return position >= length ? -1 : (int) source.charAt(position++);
		}
		
		public int read(char[] cbuf, int off, int len) throws IOException{
            if ((off < 0) || (off > cbuf.length) || (len < 0) ||
                ((off + len) > cbuf.length) || ((off + len) < 0)) {
                throw new IndexOutOfBoundsException();
            }
            
            int count = 0;
            if(len == 0) {
				count = 0;
			} else {
				if(position >= length) {
					count = -1;
				} else {
					// Copies at most what remains. For example, with 10 characters, position 8 and
					// len 5, it copies 2.
					count = Math.min(length - position, len);
					source.getChars(position, position + count, cbuf, off);
					position += count;
				}
			}
            return count;
		}
		
		public long skip(long n) throws IOException {
			long count = 0;
			if (position >= length) {
                count = 0;
            } else {
                // Skipping past the end stops at the end. A negative n moves the position
                // backwards.
                count = Math.min(length - position, n);
                position += count;
            }
            return count;
		}
	
		public boolean ready() throws IOException {
			return true;
		}
	
		public boolean markSupported() {
			return true;
		}
	
		public void mark(int readAheadLimit) throws IOException {
			if (readAheadLimit < 0){
        throw new IllegalArgumentException("Read-ahead limit < 0");
    }
			mark = position;
		}
	
		public void reset() throws IOException {
			position = mark;
		}
	
		public void close(){
			source = null;
		}

	}
	
	/**
	 * Reader implementation designed to simplify
	 * the details of reading strings and bytes as streams.
	 */
	private static final class TrackingReader extends Reader {

		private Reader reader = null;
		private int column = 1;
		private int lineNumber = 1;
		private int lastChar = -1;
		
		private TrackingReader(String text) throws IOException {
            reader = new StringSourceReader(text);
		}
		
		private TrackingReader(byte[] bytes) throws IOException {
            reader = new InputStreamReader(new ByteArrayInputStream(bytes));
		}
		
        public int getLineNumber() {
            return lineNumber;
        }
        
        public int getColumnNumber() {
            return column;
        }
		
		public void close() throws IOException {
			reader.close();
		}

		public int read() throws IOException {
			
			int ch = reader.read();
			
			if (ch >= 0) {
				// Line counting treats CR LF as one break, but LF CR as two.
				if ((ch == LINE_FEED && lastChar != CARRIAGE_RETURN) || 
					(ch == CARRIAGE_RETURN)) {
					column = 1;
					lineNumber++;
				}
				lastChar = ch;					
			}
			return ch;
		}

		public int read(char[] cbuf, int off, int len) throws IOException {
            if (cbuf == null) {
                throw new NullPointerException();
            } else if ((off < 0) || (off > cbuf.length) || (len < 0) ||
                       ((off + len) > cbuf.length) || ((off + len) < 0)) {
                throw new IndexOutOfBoundsException();
            }
            
            int count = 0;
            if(len == 0){
				count = 0;
			} else {
				int c = read();
				if (c == -1) {
					return -1;
				}
                cbuf[off] = (char)c;
				int i = 1;
				// Stops at end of input, and returns the number of characters filled so far even
				// if a later read fails.
				try {
					for (; i < len ; i++ ) {
						c = read();
						if (c == -1) {
							break;
						}
						if (cbuf != null)
							cbuf[off + i] = (char)c;
					}
				} catch (IOException ee) {
				}
				count = i;
			}
            return count;
		}
		
	}
    
    
}
