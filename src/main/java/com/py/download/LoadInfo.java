/*
 * Holds a file's size, completed amount and URL, with a readable toString.
 */
package com.py.download;

public class LoadInfo {
	public int fileSize;// 文件大小
	private int complete;// 完成度
	private String url;

	/**
	 * Stores each argument as given, so complete is in whatever unit the caller uses; the
	 * no-argument constructor leaves fileSize and complete at 0 and url null.
	 */
	public LoadInfo(int fileSize, int complete, String urlstring) {
		this.fileSize = fileSize;
		this.complete = complete;
		this.url = urlstring;
	}

	public LoadInfo() {
	}

	@Override
	public String toString() {
		return "LoadInfo [fileSize=" + fileSize + ", complete=" + complete
				+ ", urlstring=" + url + "]";
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}

	public void setUrl(String urlstring) {
		this.url = urlstring;
	}

	public String getUrl() {
		return url;
	}

	public int getComplete() {
		return complete;
	}

}
