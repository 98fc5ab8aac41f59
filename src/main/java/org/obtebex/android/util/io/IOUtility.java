/*
 * Reads a whole stream into a String. One form maps each raw byte straight to a char; the other
 * decodes through a named charset. Both fill a 256-char buffer, append it, and repeat until end of
 * stream. Neither closes the stream.
 */
package org.obtebex.android.util.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IOUtility
{

    private static final int BUFFER_SIZE = 256;

    public static String getInputStreamAsString(InputStream inputStream) throws IOException
    {
        if(inputStream == null)
        {
            throw new IllegalArgumentException("The input stream cannot be null.");
        }
        
        StringBuffer buffer = new StringBuffer();
        char[] cbuf = new char[BUFFER_SIZE];
        int read = -1;
        do
        {
            int i = 0;
            while( i<cbuf.length)
            {
                // Each byte (0–255) becomes one char with no decoding, so a multi-byte character
                // turns into several chars.
                read = inputStream.read();
                if(read == -1)
                {
                    break;
                }
                cbuf[i] = (char)read;
                i++;
            }
            
            // The last pass reads zero chars when the length is an exact multiple of 256, e.g. 512
            // bytes, so nothing is appended then.
            if(i!=0)
            {
                buffer.append(cbuf, 0, i);
            }
        }
        while(read != -1);
        return buffer.toString();
    }
    
    
    public static String getInputStreamAsString(InputStream inputStream, String charsetName) throws IOException
    {
        if(inputStream == null)
        {
            throw new IllegalArgumentException("The input stream cannot be null.");
        }
        
        StringBuffer buffer = new StringBuffer();
        // An unsupported charset name throws UnsupportedEncodingException, which is an
        // IOException.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charsetName), BUFFER_SIZE);
        char[] cbuf = new char[BUFFER_SIZE];
        int read = -1;
        do
        {
            int i = 0;
            while( i<cbuf.length)
            {
                read = reader.read();
                if(read == -1)
                {
                    break;
                }
                cbuf[i] = (char)read;
                i++;
            }
            
            if(i!=0)
            {
                buffer.append(cbuf, 0, i);
            }
        }
        while(read != -1);
        return buffer.toString();
    }

}
