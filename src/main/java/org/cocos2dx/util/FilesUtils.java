/*
 * Reads and writes Base64-encoded text files and extracts zip archives. writeSdcard and readSdCard
 * both build their location from the external storage directory plus RouteData.SAVE_ROUTE, and
 * both do nothing when external storage is not mounted. writePayData writes the same encoding to a
 * path given by the caller. unZipFile extracts entries under a target directory and then deletes
 * the archive.
 */
package org.cocos2dx.util;

import android.content.ContextWrapper;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.apache.http.util.EncodingUtils;

import biz.source_code.base64Coder.Base64Coder;

public class FilesUtils {

	/**
	 * Prefers external storage when it is mounted and otherwise falls back to the app's internal
	 * files directory; returns an empty string only if the chosen directory is null.
	 */
	public static String getSDPath(ContextWrapper contextWrapper) {
		File sdDir = null;
		boolean sdCardExist = Environment.MEDIA_MOUNTED
				.equals(Environment.getExternalStorageState());
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();
		} else {
			sdDir = contextWrapper.getFilesDir();
		}
		if (sdDir == null)
			return "";
		else
			return sdDir.toString();

	}


	
	/**
	 * Encodes the text as Base64 before writing and overwrites any existing file; errors are
	 * printed, not thrown.
	 */
	public static void writeSdcard(String fileName,String pString) {

		
		String encode=Base64Coder.encodeString(pString);
		FileOutputStream fout = null;
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory()
						+ RouteData.SAVE_ROUTE;
				File rootFile = new File(path);
				if(!rootFile.exists()){
					// Creates any missing directories so that the FileOutputStream below can open
					// the file.
					rootFile.mkdirs();
				}
				File file = new File(path, fileName);
				fout = new FileOutputStream(file);
				fout.write(encode.getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fout != null)
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * Returns the decoded text, or null when storage is unmounted or reading fails; the buffer is
	 * sized from available(), the byte count the stream reports as readable.
	 */
	public static String readSdCard(String fileName) {
		String info = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			String path = Environment.getExternalStorageDirectory() + RouteData.SAVE_ROUTE;
			try (FileInputStream fin = new FileInputStream(path + fileName)) {

				int length = fin.available();
				byte [] buffer = new byte[length];
				fin.read(buffer);     
				// The bytes are read as UTF-8 text before Base64 decoding, which reverses the
				// encodeString step in writeSdcard.
				String encode = EncodingUtils.getString(buffer, "UTF-8");
				info=Base64Coder.decodeString(encode);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return info;
	}
	

    /**
     * Walks every entry in the archive, recreating directories and copying file contents under
     * descDir; each output path joins descDir and the entry name with "/".
     */
    public static void unZipFile(String zipfile,String descDir) throws IOException,FileNotFoundException,ZipException {  
    		try (ZipFile zf = new ZipFile(zipfile)) {  
        		// The canonical form resolves ".." and links, so the containment check below
        		// compares real locations; an entry named "../x" resolves outside descDir and is
        		// skipped.
        		String canonicalDescDir = new File(descDir).getCanonicalPath();
                for (Enumeration<? extends ZipEntry> entries = zf.entries(); entries.hasMoreElements();) {  
                        ZipEntry entry = entries.nextElement();  
                        String entryName = entry.getName();  
                        String outPath = descDir+"/"+entryName;  
                        // skip entries that would be written outside the target directory
                        String canonicalOutPath = new File(outPath).getCanonicalPath();
                        if(!canonicalOutPath.equals(canonicalDescDir)
                                && !canonicalOutPath.startsWith(canonicalDescDir + File.separator)){
                                continue;
                        }
                        // A directory entry only creates the folder and then continues, so the
                        // copy step below runs only for file entries.
                        if(entry.isDirectory()){  
                        		File decompressDir = new File(outPath);   
    							if(!decompressDir.exists()){  
    								System.out.println("\ufffd\ufffd\ufffd\u06b4\ufffd\ufffd\ufffd\ufffd\ufffd\u0479\u013f\u00bc - "+entryName);  
    								decompressDir.mkdirs();  
    							}  
                                continue;  
                        }else{  
                            String fileDir = outPath.substring(0, outPath.lastIndexOf("/"));  
                            File fileDirFile = new File(fileDir);  
                            if(fileDirFile.exists()){  
                                    fileDirFile.delete();  
                            }
                            System.out.println("\ufffd\ufffd\ufffd\u06b4\ufffd\ufffd\ufffd\ufffd\ufffd\u0479\ufffd\u013c\ufffd - "+entryName);
                            fileDirFile.mkdirs();  
                        }  
                        // Copies in 1024-byte chunks until read returns -1, so a 2500-byte file is
                        // typically written as 1024, 1024 and 452 bytes.
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(descDir+"/"+entryName))) {   
                            BufferedInputStream bi = new BufferedInputStream(zf.getInputStream(entry));   
                            int readContentLength = 1024;  
                            byte[] readContent = new byte[readContentLength];   
                            int readCount = bi.read(readContent);      
                            while (readCount != -1) {       
                                    bos.write(readContent, 0, readCount);      
                                    readCount = bi.read(readContent);       
                            }  
                        }  
                }  
            }  
            // The archive is deleted only after every entry is extracted. An exception closes the
            // archive and leaves it in place.
            File file = new File(zipfile);
            if(file.exists()){
            	file.delete();
            }
    }

	/**
	 * Uses the same Base64 encoding as writeSdcard, but the path is taken exactly as given and no
	 * directories are created; if the directory is missing the write fails and the error is only
	 * printed.
	 */
	public static void writePayData(String fileName, String pString) {
		String encode=Base64Coder.encodeString(pString);
		OutputStream out = null;
			try {
				File file = new File(fileName);
				out = new FileOutputStream(file);
				out.write(encode.getBytes());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (out != null)
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
		
	}
	}
