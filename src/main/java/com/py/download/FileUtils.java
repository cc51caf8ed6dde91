/*
 * Static helpers for an Android app's file handling: reading, writing and appending UTF-8 text,
 * counting and trimming lines, copying files and assets, deleting files or whole directory trees,
 * zipping and unzipping, saving bitmaps and reading free space. Most methods catch I/O errors, log
 * them through Logger and report failure through the return value (false, 0, null or an empty
 * list) instead of throwing. deleteFileOrDirectory picks between the recursive deleteDirectory and
 * deleteFile, and deleteDirectory itself calls deleteFile for plain files. Both unzip methods use
 * isInsideDirectory to keep extracted entries under the output path, and zipDirectory builds
 * archives through the recursive addToZip. The only shared state is the log tag.
 */
package com.py.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.py.wzzsp.utils.LogUtils.Logger;

public class FileUtils {
	/**
	 * Log tag used by the warning calls; many error paths log with an empty tag instead.
	 */
	private final static String TAG = "FileManager";

	/**
	 * Returns null instead of throwing when the file cannot be opened; the caller owns the
	 * returned stream and must close it.
	 */
	public static InputStream openFileInputStream(String sourceFilePath) {
		InputStream is = null;
		try {
			is = new FileInputStream(sourceFilePath);
		} catch (FileNotFoundException e) {
			Logger.e("", "",e);
		} catch (Exception e) {
			Logger.e("", "",e);
		}
		return is;
	}

	/**
	 * Deletes depth-first: plain files through deleteFile, subdirectories by recursion, then the
	 * emptied directory itself. It stops at the first child that fails and returns false, and
	 * children already removed stay removed. A missing path or a non-directory also gives false.
	 */
	private static boolean deleteDirectory(String sourceDirPath) {
		// 如果sourceDirPath不以文件分隔符（文件夹）结尾，自动添加文件分隔符
		if (!sourceDirPath.endsWith(File.separator)) {
			sourceDirPath = sourceDirPath + File.separator;
		}
		File dirFile = new File(sourceDirPath);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return false;
		}
		boolean flag = true;
		// 删除文件夹下的所有文件(包括子目录)
		File[] files = dirFile.listFiles();
		// listFiles returns null when the directory cannot be read, which counts as failure here.
		if (files == null) {
			return false;
		}
		for (int i = 0; i < files.length; i++) {
			// 删除子文件
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
			// 删除子目录
			else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		// The directory is removed only after all its children, because File.delete fails on a
		// non-empty directory.
		if (!flag)
			return false;
		// 删除当前目录
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gives 0 both for a missing file and on a read error, so the result alone cannot tell those
	 * apart from an empty file; the long length is narrowed to int.
	 */
	public static int getFileLength(String filename) {
		int lenth = 0;
		try {
			File file = new File(filename);
			if (!file.exists()) {
				return 0;
			}

			RandomAccessFile randomFile = new RandomAccessFile(file, "r");
			lenth = (int) randomFile.length();
			randomFile.close();
		} catch (IOException e) {
			Logger.w(TAG,
					"getLogFileLenth file failed. " + filename);
		}
		return lenth;
	}

	/**
	 * True for any existing regular file, even an empty one, or for a directory with at least one
	 * entry; false for null, a missing path or an empty directory.
	 */
	public static boolean hasContent(String sourceFilePath) {
		boolean result = false;
		if (null == sourceFilePath) {
			Logger.w(TAG, "sourceFilePath is null");
			return result;
		}
		try {
			File file = new File(sourceFilePath);
			if (file.exists()) {
				if (file.isDirectory()) {
					File[] childFiles = file.listFiles();
					// If listFiles returns null, the dereference throws and the catch below leaves
					// the result false.
					if (childFiles.length > 0) {
						result = true;
					}
				} else {
					result = true;
				}
			}
		} catch (Exception e) {
			Logger.e("", "",e);
		}
		return result;
	}

	/**
	 * The boolean results of the delete helpers are dropped, so callers learn nothing about
	 * failure.
	 */
	public static void deleteFileOrDirectory(String sourceFilePath) {
		if (null == sourceFilePath) {
			Logger.w(TAG, "sourceFilePath is null");
			return;
		}
		try {
			File file = new File(sourceFilePath);
			if (file.exists()) {
				if (file.isDirectory()) {
					deleteDirectory(sourceFilePath);
				} else {
					deleteFile(sourceFilePath);
				}

			}
		} catch (Exception e) {
			Logger.e("", "",e);
		}
	}

	/**
	 * Reads entries one after another from the stream and writes them under outPath, skipping with
	 * a warning any entry that would resolve outside it. Closing the ZipInputStream also closes
	 * the caller's input stream.
	 */
	public static void unzip(InputStream inputstream, String outPath) {
		if (inputstream == null || outPath == null) {
			Logger.w(TAG,
					"zip inputstream or output path is null");
			return;
		}
		ZipInputStream zf = null;
		try {
			zf = new ZipInputStream(inputstream);
			ZipEntry ze;
			while ((ze = zf.getNextEntry()) != null) {
				String entryFilePath = ze.getName();
				if (!ze.isDirectory()) {
					// Joins with exactly one separator: outPath "/data/x" with entry "a/b.txt"
					// becomes "/data/x/a/b.txt", and "/data/x/" gives the same.
					if (outPath.endsWith(File.separator)) {
						entryFilePath = outPath + entryFilePath;
					} else {
						entryFilePath = outPath + File.separator + entryFilePath;
					}
					File outFile = new File(entryFilePath);
					// The canonical-path check turns away names such as "../b.txt" that would land
					// above outPath.
					if (!isInsideDirectory(new File(outPath), outFile)) {
						Logger.w(TAG, "skip zip entry outside output path: "
								+ ze.getName());
						continue;
					}
					// Parents are created here because a file entry can come before its directory
					// entry, or the archive may hold no directory entries at all.
					if (!outFile.getParentFile().exists()) {
						outFile.getParentFile().mkdirs();
					}
					outFile.createNewFile();
					FileOutputStream fs = new FileOutputStream(outFile);
					BufferedOutputStream buffOut = new BufferedOutputStream(fs);
					try {
						byte[] bytes = new byte[2048];
						int i;
						// read returns -1 at the end of the current entry, not of the archive;
						// getNextEntry then moves to the next one.
						while ((i = zf.read(bytes, 0, 2048)) != -1) {
							buffOut.write(bytes, 0, i);
						}
					} finally {
						buffOut.close();
						fs.close();
					}
				} else {
					String dirName = ze.getName();
					// Directory entry names end with '/', which is cut off: "img/" becomes "img".
					// mkdir creates only that last level.
					dirName = dirName.substring(0, dirName.length() - 1);// 文件夹名称
					File file = new File(outPath + File.separator
							+ dirName);
					if (!isInsideDirectory(new File(outPath), file)) {
						Logger.w(TAG, "skip zip entry outside output path: "
								+ ze.getName());
						continue;
					}
					file.mkdir();
				}
			}
			zf.closeEntry();
			zf.close();
		} catch (FileNotFoundException e) {
			Logger.e("", "",e);
		} catch (IOException e) {
			Logger.e("", "",e);
		} finally {
			// Covers the exception paths; on the normal path the stream was already closed and
			// this second close has no effect.
			if (zf != null) {
				try {
					zf.close();
				} catch (IOException e) {
					Logger.e("", "",e);
				}
			}
		}
	}

	/**
	 * 写文件，若文件不存在，会自动创建，包括路径上的目录也一并创建
	 * 
	 * @return 当前文件的大小
	 */
	public static int writeFile(String path, String sourceString,
			boolean isClearOldContent) {

		// Returns the file length after the write, or 0 if it failed. With isClearOldContent false
		// the text is appended: a 10-byte file plus "abc" returns 13.
		int size = 0;
		RandomAccessFile randomFile = null;
		try {
			File file = new File(path);

			if (!file.getParentFile().exists())
				file.getParentFile().mkdirs();

			if (!file.exists())
				file.createNewFile();

			randomFile = new RandomAccessFile(file, "rw");

			if (isClearOldContent) {
				randomFile.setLength(0);
			}

			// Seeking to the end makes the write append; after setLength(0) the end is offset 0,
			// so the new text replaces the old.
			randomFile.seek(randomFile.length());

			randomFile.write(sourceString.getBytes("utf-8"));

			size = (int) randomFile.length();
			randomFile.close();
		} catch (IOException e) {
			Logger.w(TAG,
					"save file failed. " + path);
		} finally {
			if (randomFile != null) {
				try {
					randomFile.close();
				} catch (IOException e) {
					Logger.w(TAG, "close file failed. " + path);
				}
			}
		}
		return size;

	}

	/**
	 * 读文件
	 */
	public static String readFile(String path) {
		// Stays null when the file cannot be opened or read.
		String res = null;
		try {
			File file = new File(path);

			FileInputStream in = new FileInputStream(file);

			// The whole file is read into one array sized by available() and decoded as UTF-8.
			byte[] data = new byte[in.available()];
			in.read(data);
			res = new String(data, "utf-8");
			in.close();

		} catch (IOException e) {
			Logger.w(TAG,
					"load file failed. " + path);
		}
		return res;

	}

	/**
	 * Copies the asset named assetName into the file at fileName, replacing its content; returns
	 * false if opening, reading, writing or closing fails.
	 */
	public static boolean copyAssetToFile(Context context, String fileName,
			String assetName) {
		Logger.w(TAG, "desc file = " + fileName + ", asset file = "
				+ assetName);
		boolean bSuc = false;
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = context.getAssets().open(assetName);
			// The asset is copied through one buffer sized by available() and filled by repeated
			// reads.
			byte[] data = new byte[in.available()];
			int off = 0;
			int n;
			// off counts the bytes actually read, so only those are written: with available() of
			// 5000, reads of 4096 and 904 end the loop with off 5000.
			while (off < data.length
					&& (n = in.read(data, off, data.length - off)) != -1) {
				off += n;
			}
			out = new FileOutputStream(fileName);
			out.write(data, 0, off);
			bSuc = true;
		} catch (IOException e) {
			Logger.e("", "",e);
		} finally {
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
				Logger.e("", "",e);
				// A failed close turns a successful copy into a false result.
				bSuc = false;
			}
		}
		return bSuc;
	}

	/**
	 * Compares canonical paths, so ".." parts and symbolic links are resolved first, and the
	 * target equal to the base counts as inside. Adding the separator stops a sibling from
	 * matching by prefix: base "/data/out" would otherwise accept "/data/outside/x".
	 */
	private static boolean isInsideDirectory(File baseDir, File target)
			throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (targetPath.equals(basePath)) {
			return true;
		}
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return targetPath.startsWith(basePath);
	}

	/**
	 * Deletes only a regular file; false for null, a missing path, a directory or a failed delete.
	 */
	private static boolean deleteFile(String filePath) {
		boolean bSuc = false;
		if (null == filePath) {
			Logger.w(TAG, "filePath is null");
			return bSuc;
		}
		try {
			File file = new File(filePath);
			// 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
			if (file.exists() && file.isFile()) {
				if (file.delete()) {
					bSuc = true;
				}
			}
		} catch (Exception e) {
			Logger.e("", "",e);
		}
		return bSuc;
	}

	/**
	 * Copies in 1444-byte chunks, creating or overwriting newFile, and returns false when an
	 * exception is caught.
	 */
	public static boolean copyFile(String oldFile, String newFile) {
		int bytesum = 0; // 已复制的字节总数
		int byteread = 0; // 读取的字节数
		InputStream in = null;
		FileOutputStream fs = null;
		try {
			File file = new File(oldFile);
			if (file.exists()) { // 文件存在时
				in = new FileInputStream(oldFile); // 读入原文件
				fs = new FileOutputStream(newFile);
				byte[] buffer = new byte[1444];
				while ((byteread = in.read(buffer)) != -1) {
					bytesum += byteread;
					System.out.println(bytesum); // 字节数 文件大小
					fs.write(buffer, 0, byteread);
				}
				in.close();
				fs.close();
				return true;
			}
		} catch (Exception e) {
			System.out.println("error  ");
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (in != null)
					in.close();
				if (fs != null)
					fs.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Recursive: each directory adds its own name plus "/" to the entry path, so file c inside
	 * directory b becomes entry "b/c". Only files get entries, so empty directories leave nothing
	 * in the archive. The first failure makes every level return false.
	 */
	private static boolean addToZip(File file, String relativePath,
			ZipOutputStream zos) {
		byte[] buf = new byte[1024];
		InputStream fis = null;
		try {
			// 如果是目录，递归添加
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					if (!addToZip(files[i], relativePath + file.getName()
							+ "/", zos))
						return false;
				}
				return true;
			} else {
				// 如果是文件，将文件压入zip文件
				fis = new FileInputStream(file);
				zos.putNextEntry(new ZipEntry(relativePath + file.getName()));
				int len;
				while ((len = fis.read(buf)) != -1) {
					zos.write(buf, 0, len);
				}
				zos.closeEntry();
				fis.close();
				return true;
			}
		} catch (IOException e) {
			try {
				if (fis != null)
					fis.close();
			} catch (IOException e1) {
				Logger.e("", "",e1);
			}
			return false;
		}
	}

	/**
	 * Counts '\n' bytes, plus one when the last byte is not '\n': "a\nb" gives 2, "a\nb\n" gives
	 * 2, and an empty file gives 0. Reads one byte per call, unbuffered.
	 */
	public static int getFileLineCount(String filename) {
		int lineCount = 0;
		if (filename == null) {
			return 0;
		}

		try {
			File file = new File(filename);
			if (!file.exists()) {
				return 0;
			}
			RandomAccessFile randomFile = new RandomAccessFile(file, "r");
			int c = randomFile.read();
			int newLineCount = 0;
			while (c != -1) {
				if (c == '\n') {
					lineCount++;
				}
				newLineCount = c;
				c = randomFile.read();
			}
			if (c == -1) {
				// newLineCount holds the last byte read, not a count; its starting 0 means no byte
				// was read.
				if (newLineCount > 0 /* 文件不为空 */
						&& newLineCount != '\n') { /* 文件末尾不为换行 */
					lineCount++;
				}
			}
			randomFile.close();
		} catch (IOException e) {
			Logger.w(TAG,
					"getFileLineCount file failed. " + filename);
		}
		return lineCount;
	}
	
	
	/**
	 * @return 可用空间的大小, 失败返回0
	 */
	public static long getAvailableSize(File pathFile) {
		try {
			StatFs fs = new StatFs(pathFile.getPath());
			long blockSize = fs.getBlockSize();
			long blockCount = fs.getAvailableBlocks();
			return blockSize * blockCount;
		} catch (Exception e) {
			Logger.e(TAG,
					"getFileAvailableSize error: " + e.toString());
			return 0;
		}
	}

	@SuppressWarnings("resource")
	public static String saveBitmap(String img_name, String img_dir,
			boolean overwrite, Bitmap bitmap) {
		if (img_dir == null || img_name == null) {
			return null;
		}

		FileOutputStream fout = null;
		try {
			File dirFile = new File(img_dir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}

			// Directory and name are joined directly, so img_dir must end with a separator:
			// "/sdcard/img/" plus "a.png".
			File img_file = new File(img_dir + img_name);
			if (overwrite && img_file.exists()) {
				deleteFile(img_dir + img_name);
			}

			if (!img_file.exists()) {
				fout = new FileOutputStream(img_file);
				if (img_name.endsWith(".jpg")) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fout);
				} else {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
				}
				fout.flush();
				fout.close();
				// The bitmap is recycled only after it was written, and the caller must not draw
				// it afterwards in that case.
				bitmap.recycle();
			}

			String uri = "file://" + img_file.getAbsolutePath();
			// 加上系统时间后缀
			uri += "?rc" + System.currentTimeMillis();
			return uri;
		} catch (Exception e) {
			Logger.e("", "",e);
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					Logger.e("", "",e);
				}
			}
		}
		return null;
	}

	/**
	 * Returns at most top_limit lines from the start of the file; an empty list for a limit of
	 * zero or less, a missing file or a read error. readLine turns each byte into one char without
	 * charset decoding.
	 */
	public static ArrayList<String> readLines(String filename, int top_limit) {
		ArrayList<String> lineArray = new ArrayList<String>();
		if (top_limit <= 0) {
			return lineArray;
		}

		try {
			File file = new File(filename);
			if (!file.exists()) {
				return lineArray;
			}
			RandomAccessFile randomFile = new RandomAccessFile(file, "r");

			String line = randomFile.readLine();
			while (line != null) {
				lineArray.add(line);
				if (lineArray.size() >= top_limit) {
					break;
				}
				line = randomFile.readLine();
			}
			randomFile.close();
		} catch (IOException e) {
			Logger.w(TAG,
					"readLines file failed. " + filename);
		}
		return lineArray;
	}

	/**
	 * Removes the first del_line_count lines in place: "a\nb\nc" with 1 becomes "b\nc". If the
	 * file has fewer newlines than that, it is emptied; a count of 0 or less leaves it unchanged.
	 */
	public static boolean deleteLines(String filename, int del_line_count) {
		boolean isSuc = false;
		if (filename == null) {
			return isSuc;
		}

		try {
			File file = new File(filename);
			if (!file.exists()) {
				return isSuc;
			}
			RandomAccessFile randomFile = new RandomAccessFile(file, "rw");

			int from_pos = 0;
			int next_pos = 0;
			int line_count = 0;
			int c = randomFile.read();
			while (c != -1) {
				// next_pos counts the bytes read so far, so right after a '\n' it is the offset of
				// the next line's first byte.
				next_pos++;
				if (c == '\n') {
					line_count++;
					if (line_count == del_line_count) {
						from_pos = next_pos;
						break;
					}
				}
				c = randomFile.read();
			}
			// A last line without '\n' is not counted: "a\nb" with 2 finds one newline, so the
			// whole file is cleared.
			if (line_count < del_line_count) {
				randomFile.setLength(0);
			} else if (del_line_count == 0) {
				// do nothing
			} else {
				if (from_pos > 0) {
					randomFile.seek(from_pos);
					// The rest of the file is held in memory, then the file is truncated and the
					// rest is written back from offset 0.
					byte[] bytes = new byte[(int) randomFile.length() - from_pos];
					randomFile.read(bytes);

					randomFile.setLength(0);
					randomFile.seek(0);
					randomFile.write(bytes);
				}
			}
			randomFile.close();
			isSuc = true;
		} catch (IOException e) {
			Logger.w(TAG,
					"deleteLine file failed. " + filename);
		}
		return isSuc;
	}

	/**
	 * Extracts through ZipFile under descPath, which first gets a trailing separator. Entries
	 * resolving outside descPath are skipped and directory entries are made with mkdirs. Any
	 * IOException gives false, and files extracted before it stay on disk.
	 */
	public static boolean unzipFile(String zipPath, String descPath) {
		boolean flag = true;
		if (!descPath.endsWith(File.separator)) {
			descPath = descPath + File.separator;
		}
		ZipFile zip = null;
		OutputStream os = null;
		InputStream is = null;
		try {
			zip = new ZipFile(new File(zipPath));
			Enumeration<?> entries = zip.entries();
			ZipEntry entry = null;
			String entryName = null;
			String targetFileName = null;
			byte[] buffer = new byte[1024];
			while (entries.hasMoreElements()) {
				entry = (ZipEntry) entries.nextElement();
				entryName = entry.getName();
				targetFileName = descPath + entryName;
				if (!isInsideDirectory(new File(descPath), new File(targetFileName))) {
					Logger.w(TAG, "skip zip entry outside output path: "
							+ entryName);
					continue;
				}
				if (entry.isDirectory()) {
					new File(targetFileName).mkdirs();
					continue;
				} else {
					File targetFile = new File(targetFileName);
					if (!targetFile.getParentFile().exists()) {
						targetFile.getParentFile().mkdirs();
					}
					// os is replaced for each entry; closing bufferedOutput below closes it, and
					// the finally block closes only the last ones.
					os = new FileOutputStream(targetFile);
				}
				BufferedOutputStream bufferedOutput = new BufferedOutputStream(
						os);
				int readLen = 0;
				is = zip.getInputStream(entry);
				// read with a non-empty buffer returns at least one byte or -1, so "> 0" ends the
				// loop at the end of the entry.
				while ((readLen = is.read(buffer)) > 0) {
					bufferedOutput.write(buffer, 0, readLen);
				}
				bufferedOutput.flush();
				bufferedOutput.close();
			}
		} catch (IOException e) {
			Logger.e("", "",e);
			flag = false;
		} finally {
			try {
				if (os != null)
					os.close();
				if (is != null)
					is.close();
				if (zip != null)
					zip.close();
			} catch (IOException e) {
				Logger.e("", "",e);
			}
		}
		return flag;
	}

	/**
	 * @param sourceFilePath
	 *            : The full path include file name to any file OR directory
	 * @return 1.If sourceFilePath is null,return null 2.if find, return all the file
	 *         and directory name in directory, or the name of the file itself
	 */
	public static List<String> listFileNames(String sourceFilePath) {
		// Null for a null path; an empty list when the path is missing or an empty directory.
		List<String> result = null;
		if (null == sourceFilePath) {
			Logger.w(TAG, "sourceFilePath is null");
			return result;
		}
		result = new ArrayList<String>();
		try {
			File file = new File(sourceFilePath);
			if (file.exists()) {
				if (file.isDirectory()) {
					File[] childFiles = file.listFiles();
					if (childFiles.length > 0) {
						for (File f : childFiles) {
							result.add(f.getName());
						}
					}
				} else {
					result.add(file.getName());
				}
			}
		} catch (Exception e) {
			Logger.e("", "",e);
		}
		return result;
	}
	
	/**
	 * Function : To compress a file or directory into a zip file
	 *
	 * @param sourceDir
	 *            The source file or Directory(E.g. D:\\Download\\AssetError)
	 * @param targetFileName
	 *            The compressed file (E.g. D:\\1123.zip)
	 */
	public static boolean zipDirectory(String sourceDir, String targetFileName) {
		// For a directory, each child is added at the archive root, so the directory's own name is
		// not in the entry paths; a single file becomes one root entry. A missing source gives
		// false. Whenever flag stays false, the finally block deletes the target file created
		// here.
		boolean flag = false;

		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		ZipOutputStream zos = null;
		try {
			File file = new File(targetFileName);
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
				
			fos = new FileOutputStream(targetFileName);
			bos = new BufferedOutputStream(fos);
			zos = new ZipOutputStream(bos);
			// 源文件或者目录
			file = new File(sourceDir);
			if (!file.exists()) {
				try {
					fos.close();
					bos.close();
					zos.closeEntry();
					zos.close();
				} catch (IOException e) {
					Logger.e("", "",e);
				}
				return flag;
			} else if (file.isFile()) {
				flag = addToZip(file, "", zos);
				if (!flag) {
					try {
						fos.close();
						bos.close();
						zos.closeEntry();
						zos.close();
					} catch (IOException e) {
						Logger.e("", "",e);
					}
					return flag;
				}
			} else {
				File[] files = file.listFiles();

				// Starts true so a directory without children still counts as success.
				flag = true;
				for (int i = 0; i < files.length; i++) {
					flag = addToZip(files[i], "", zos);
					if (!flag) {
						try {
							fos.close();
							bos.close();
							zos.closeEntry();
							zos.close();
						} catch (IOException e) {
							Logger.e("", "",e);
						}
						return flag;
					}
				}
			}
			zos.closeEntry();
			zos.close();
			return true;
		} catch (Exception e) {
			try {
				if (fos != null)
					fos.close();
				if (bos != null)
					bos.close();
				if (zos != null) {
					zos.closeEntry();
					zos.close();
				}
			} catch (IOException e1) {
				Logger.e("", "",e);
			}
			return false;
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (bos != null)
					bos.close();
			} catch (IOException e) {
				Logger.e("", "",e);
			}

			// Removes the partial or empty archive left by a failed run.
			if (!flag) {
				File file = new File(targetFileName);
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}

	/**
	 * 打开Android assets下的文件，返回其inputstream
	 * 
	 * @param assetPath
	 *            欲打开的文件在assets目录中的相对路径
	 */
	public static InputStream openAssetStream(Context context, String assetPath) {
		// Null when the asset cannot be opened; the caller must close the returned stream.
		InputStream is = null;

		try {
			is = context.getAssets().open(assetPath);
		} catch (IOException e) {
			Logger.e("", "",e);
		} catch (Exception e) {
			Logger.e("", "",e);
		}

		return is;

	}
	
	/**
	 * 向文件追加写入一行文字，如果文件不存在，将自动创建。
	 * 
	 * @param path
	 *            写入的路径
	 * @param line
	 *            写入一行文字
	 * @return 追加一行是否成功
	 */
	public static boolean appendFile(String path, String line,
			boolean is_clear_content) {
		// Parent directories are not created here, so a missing parent makes createNewFile throw
		// and the result is false.
		if (path == null) {
			return false;
		}
		boolean isWriteSuc = false;
		try {
			File file = new File(path);
			if (!file.exists()) {
				file.createNewFile();
			} else {
				// Clearing is done by deleting and recreating the file, so the append below starts
				// at offset 0.
				if (is_clear_content) {
					file.delete();
					file.createNewFile();
				}
			}
			RandomAccessFile randomFile = new RandomAccessFile(file, "rw");

			randomFile.seek(randomFile.length());

			// The text is written as UTF-8 bytes exactly as given and no line separator is added;
			// a null or empty line leaves the file as it is but still counts as success.
			if (line != null && line.length() > 0) {
				randomFile.write(line.getBytes("utf-8"));
			}
			randomFile.close();
			isWriteSuc = true;
		} catch (IOException e) {
			Logger.w(TAG,
					"appendLine failed. " + path);
		}
		return isWriteSuc;
	}
	
}
