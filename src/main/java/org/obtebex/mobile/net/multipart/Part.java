package org.obtebex.mobile.net.multipart;

import java.io.IOException;

import m.org.apache.log4j.Logger;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.persistence.mako.SerialObject;

/**
 * <p>
 * This class represents a part in a multipart post request and
 * contains Part specific methods and attributes.
 * <p />
 */
public class Part implements SerialObject
{
	private static final Logger	log			= Logger.getLogger(Part.class);

	private static final String	KEY_NAME		= "name";		// $NON-NLS-1$
	private static final String	KEY_TYPE		= "type";		// $NON-NLS-1$
	private static final String	KEY_ENCODING	= "encoding";	// $NON-NLS-1$
	private static final String	KEY_FILENAME	= "filename";	// $NON-NLS-1$
	private static final String	KEY_CONTENTS	= "contents";	// $NON-NLS-1$

	private String				type;

	private String				encoding;

	private String				fileName;

	private String				name;

	private byte[]				contents;

	private String				serialId;

	/**
	 * Constructs a new Part. Attributes should be set by calling: setName to
	 * identify the part.
	 * setContents to add the contents this part represents.
	 * setType if applicable.
	 * setFileName if applicable.
	 */
	public Part()
	{

	}

	/**
	 * Constructs a new Part. The name is used to identify the part. The
	 * contents is a string that represents the text of the part, which is not
	 * a file.
	 * 
	 * @param name
	 *        The name of the part.
	 * @param contents
	 *        The contents of the part.
	 */
	public Part(String name, String contents)
	{
		this.setName(name);
		// The bytes use the platform default charset; a null contents string throws
		// NullPointerException here.
		this.setContents(contents.getBytes());
	}

	/**
	 * Constructs a new Part. The name is used to identify the part. The
	 * contents is an array of bytes that represents the contents of the part.
	 * The fileName is the logical name of the file. The type is the
	 * Multipurpose Internet Mail Extensions (MIME) type of what the contents
	 * represent. <br />
	 * <b> Note: </b> You must obtain the type from a source other than this
	 * library. <br />
	 * 
	 * @param name
	 *        The name of the part.
	 * @param fileName
	 *        The logical name of the file.
	 * @param contents
	 *        The contents of the file.
	 * @param type
	 *        The type of the part (MIME)
	 */
	public Part(String name, String fileName, String type, byte[] contents)
	{
		this.setName(name);
		this.setContents(contents);
		this.setFileName(fileName);
		this.setType(type);
	}

	/**
	 * Writes a range of the contents of this part to the given StreamWriter.
	 * 
	 * @param writer
	 *        the StreamWriter to write the contents to.
	 * @param position
	 *        the offset within the contents to start at.
	 * @param length
	 *        the number of bytes to write.
	 * @return the value returned by the writer.
	 * @throws IOException
	 */
	public int write(StreamWriter writer, int position, int length) throws IOException
	{
		// No bounds are checked here; position and length are passed straight to the writer, so
		// they must fit inside the contents array.
		return writer.write(this.getContents(), position, length);
	}

	public int write(StreamWriter writer) throws IOException
	{
		return writer.write(this.getContents());
	}

	/**
	 * Total bytes that will be written in this Part.
	 * 
	 * @return Number of bytes.
	 */
	public int getSize()
	{
		// Throws NullPointerException if contents was never set, as with the no-argument
		// constructor.
		return this.getContents().length;
	}

	/**
	 * Get the byte array that represents the contents of this part.
	 * 
	 * @return the byte array that represents the contents of the part.
	 */
	public byte[] getContents()
	{
		return contents;
	}

	/**
	 * Set the byte array that represents the contents of this part.
	 * 
	 * @param contents
	 *        The contents the part represents.
	 */
	public void setContents(byte[] contents)
	{
		this.contents = contents;
	}

	/**
	 * Get the file name of this part.
	 * 
	 * @return The file name for this part.
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Set the file name of this part.
	 * 
	 * @param fileName
	 *        The file name for this part.
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * Get the name of this part.
	 * 
	 * @return The name of this part.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the name of this part.
	 * 
	 * @param name
	 *        The name to set for this part.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Get the MIME type of the contents this Part represents.
	 * 
	 * @return The MIME type of the contents this Part represents.
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * The MIME type of the contents this Part represents.
	 * 
	 * @param type
	 *        The MIME type of the contents this Part represents.
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Set the charset encoding of this Part
	 * 
	 * @param encoding
	 *        The charset encoding of this Part
	 */
	public void setEncoding(String encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Get the charset encoding of this Part
	 * 
	 * @return The charset encoding of this Part
	 */
	public String getEncoding()
	{
		return this.encoding;
	}

	/**
	 * Only type, encoding, fileName, name and contents are stored; serialId is not part of the
	 * JSON.
	 */
	@Override
	public JSONObject serialize() throws Exception
	{
		JSONObject result = new JSONObject();

		result.put(KEY_TYPE, this.getType());
		result.put(KEY_ENCODING, this.getEncoding());
		result.put(KEY_FILENAME, this.getFileName());
		result.put(KEY_NAME, this.getName());

		// Contents go through MakoService so the byte array fits into a JSON string value;
		// deserialize reverses this with getByteArray.
		result.put(KEY_CONTENTS, MakoService.serialize(this.getContents()));

		return result;
	}

	/**
	 * type, encoding and filename are optional and keep their current values when absent; name and
	 * contents are required, and getString throws if either key is missing.
	 */
	@Override
	public void deserialize(JSONObject json) throws Exception
	{
		if (json.has(KEY_TYPE))
		{
			this.setType(json.getString(KEY_TYPE));
		}

		if (json.has(KEY_ENCODING))
		{
			this.setEncoding(json.getString(KEY_ENCODING));
		}

		if (json.has(KEY_FILENAME))
		{
			this.setFileName(json.getString(KEY_FILENAME));
		}

		// required
		this.setName(json.getString(KEY_NAME));

		// required
		this.setContents(MakoService.getByteArray(json.getString(KEY_CONTENTS)));
	}

	@Override
	public String getSerialId()
	{
		return this.serialId;
	}

	@Override
	public void setSerialId(String serialId)
	{
		this.serialId = serialId;
	}
}
