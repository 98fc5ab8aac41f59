package org.obtebex.mobile.rt.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import m.java.util.List;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.io.IOUtility;

/**
 * Platform-neutral file access; the concrete subclass is chosen at runtime through
 * SingletonClassNames and reached only via instance().
 */
public abstract class MobileFile
{
   public static final String HOME_USER_PATH = "store/home/user/";
   public static final String SD_CARD_PATH = "SDCard/";
   public static final String DEVICE_STORE_ROOT = "store/";

   private static MobileFile sInstance;

   /**
    * Lazily creates the platform subclass. There is no locking, so two threads racing on first use
    * can each create an instance and the last assignment wins.
    */
   public static MobileFile instance()
   {
      if( sInstance == null )
      {
         try
         {
            sInstance = (MobileFile)SingletonClassNames.MOBILE_FILE.newInstance();
         }
         catch( Throwable th )
         {
            th.printStackTrace();
            // Any failure to load or construct the subclass becomes an unchecked exception that
            // carries only the message. The stack trace is printed just above because the cause is
            // not chained.
            throw new RuntimeException( th.getMessage() );
         }
      }

      return sInstance;
   }

   public abstract InputStream openInputStream( String fileName ) throws IOException;

   public abstract OutputStream openOutputStream( String fileName ) throws IOException;

   public abstract OutputStream openOutputStream( String fileName, boolean allowOverwrite ) throws IOException;

   public abstract OutputStream openControlledOutputStream( String privateKeyIdentifier, boolean allowSignature, String signatureAlgorithm, byte[] password, String keyStoreName ) throws IOException;

   /**
    * List files/folders that match the provided mask in a folder
    * Supported wildcard is *, accepts * and *string, any other * will make the mask invalid
    * @param aDirName the directory to list files in
    * @param aMask must either be *, *someString, or someString
    * @return a List of files as file://filepath
    * @throws IOException
    */
   public abstract List listFiles( String aDirName, String aMask ) throws IOException;

   /**
    * Adds files and subdirectory files matching the provided extensions to the Vector provided.
    * @param aDirName the directory to list files in
    * @param aExtensions the extensions to match
    * @param aOutput the Vector to add the files to
    */
   public abstract void addFilesFrom( String aDirName, String[] aExtensions, Vector aOutput );

   public abstract boolean deleteFile( String fileName );

   public abstract long getLastModified( String fileName );

   public abstract long getLastModifiedUncaught( String fileName ) throws IOException;

   public abstract boolean fileExists( String fileName );

   public abstract boolean canRead( String fileName );

   public abstract boolean canWrite( String fileName );

   /**
    * returns the size of the file in bytes or -1 if file does no exist
    */
   public abstract long retrieveFileSize( String fileName );

   public abstract boolean isDirectory( String fileName );

   /**
    * Writes a byte array to a file. Creates this file if it does not exist already. If the file does
    * exist already then the old contents are simply overwritten. Creates folder path if for the file
    * if according folder does not already exist.
    * @param fileName Location of file in the file system, e.g. file:\\\SDCard\\mytest.txt
    * @param fileContent content to write to the file system in the form of a byte array
    * @throws IOException
    */
   public abstract void writeFile( String fileName, byte[] fileContent ) throws IOException;

   /**
    * Writes a byte array to a file. Creates this file if it does not exist already. If the file does
    * exist already then the old contents are simply overwritten. Creates folder path if for the file
    * if according folder does not already exist.
    * @param fileName Location of file in the file system, e.g. file:\\\SDCard\\mytest.txt
    * @param allowOverwrite Allows existing file to be overwritten
    * @param fileContent content to write to the file system in the form of a byte array
    * @throws IOException
    */
   public abstract void writeFile( String fileName, byte[] fileContent, boolean allowOverwrite ) throws IOException;

   /**
    * Writes a byte array to a key store file. Creates this file if it does not exist already. If the file does
    * exist already then the old contents are simply overwritten. Creates folder path for the file
    * if according folder does not already exist.
    * @param privateKeyIdentifier Location of file in the file system, e.g. file:\\\SDCard\\mytest.txt
    * @param allowSignatureOverwrite if not set then an IOException will be thrown is the sig file already exists
    * @param signatureAlgorithm The algo to use to generate the signature
    * @param keyStorePassword The password to the key store for write access
    * @param keyStoreName The key store to write the key to
    * @param fileContent content to write to the file system in the form of a byte array
    * @throws IOException
    */
   public abstract void writeControlledFile( String privateKeyIdentifier, byte[] fileContent, boolean allowSignatureOverwrite, String signatureAlgorithm, byte[] keyStorePassword, String keyStoreName ) throws IOException;

   public abstract void ensureDirectoryExists( String path ) throws IOException;

   public abstract void ensureDirectoriesExist( String path, boolean ensureParent ) throws IOException;

   public abstract void ensureParentDirectoriesExist( String path ) throws IOException;

   public abstract long getSpaceAvailable( String fileName );

   public abstract long getSpaceTotal( String fileName );

   public abstract boolean isSDCardPresent();

   public abstract boolean isMassStorageModeEnabled();

   public abstract boolean isDeviceMemoryPresent();

   /**
    * Reads a whole file into memory. Returns null when the subclass hands back a null stream
    * rather than throwing.
    */
   public byte[] getFileAsByteArray( String fileName ) throws IOException
   {
      InputStream inputStream = null;

      try
      {
         inputStream = openInputStream( fileName );

         if( inputStream != null )
         {
            return IOUtility.getInputStreamAsByteArray( inputStream );
         }
         else
         {
            return null;
         }
      }
      finally
      {
         // Runs on every exit path, including when reading throws, so the stream is never left
         // open. It is also reached when inputStream is still null.
         IOUtility.safeClose( inputStream );
      }
   }

   /**
    * Decodes the file as UTF-8 and passes through the null result for a missing stream. Bytes that
    * are not valid UTF-8 are decoded by the platform's String rules and do not raise an error
    * here.
    */
   public String getFileAsString( String fileName ) throws IOException
   {
      byte[] byteArr = getFileAsByteArray( fileName );

      if( byteArr != null )
      {
         return new String( byteArr, "UTF-8" );
      }
      else
      {
         return null;
      }
   }
}
