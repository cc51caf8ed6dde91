/*
 * Downloads one URL into a local file and can resume using byte offsets saved through DownloadDao.
 * startDownload runs prepareFile on an AsyncTask to size the file and build byte ranges, then
 * posts a message whose handler starts one DownloadThread per range. Each worker fetches its
 * remaining range, writes it at the matching offset, saves its progress after every read and calls
 * the DownloadListener. The volatile state is shared with pause() and polled by the workers.
 */
package com.py.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.py.app.BaseApplication;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 利用多线程下载文件
 *
 */
public class MultiThreadDownloader {

	/**
	 * Equal to STATE_INIT, so reset() returns to the starting state and lets the handler launch
	 * workers again.
	 */
	final static int STATE_IDLE = 1;
	
	private final static int STATE_INIT = 1;
	private final static int STATE_RUNNING = 2;
	private final static int STATE_STOPPED = 3;

	private String url;
	private String savePath;
	private int threadCount;
	private int fileLength;
	/**
	 * Volatile because pause() and the workers write it from different threads.
	 */
	private volatile int state = STATE_INIT;
	private DownloadDao dao;
	private DownloadListener listener;
	/**
	 * Last reported percentage, shared by every worker of this downloader.
	 */
	float progress;	// 当前进度
	private List<DownloadInfo> threads;
	
	/**
	 * Skips when prepareFile left threads null or a run is active, so repeated startDownload calls
	 * don't start duplicate workers.
	 */
	final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (threads==null)
				return;
			if (state==STATE_RUNNING)
				return;
			state = STATE_RUNNING;
			for (DownloadInfo info : threads) {
				DownloadThread downloadThread = new DownloadThread(
					info.getThreadId(), info.getStartPos(), info.getEndPos(),
					info.getCompleteSize(), info.getUrl());
				new Thread(downloadThread).start();
			}
		};
	};
	public interface DownloadListener {
		public void onProgress(String url, float progress);
		public void onStart(String url, int fileSize, String targetFile);
		public void onComplete(String url);
		public void onPause(String url);
		public void onFailed(String url);
	}
	public MultiThreadDownloader(String url, String targetPath, Context context, DownloadListener listener) {
		this.url = url;
		this.savePath = targetPath;
		// Always one thread, so initThreads builds one range covering the whole file.
		this.threadCount = 1;
		this.listener = listener;
		this.dao = new DownloadDao(BaseApplication.getInstance());
	}
	/**创建本地文件 */
	private void prepareFile() {
		try {
			URL url = new URL(this.url);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			// 获取需要下载文件的大小
			fileLength = conn.getContentLength();
			File file = new File(savePath);
			if (!file.exists()) {
				file.createNewFile();
			}
			// 本地访问, 指定文件访问的格式
			RandomAccessFile accessFile = new RandomAccessFile(file, "rwd");
			// Preallocates the file so each worker can seek to its own offset.
			accessFile.setLength(fileLength);
			accessFile.close();
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailed(url);
			threads = null;
			return;
		}

		// Runs only when the preparation above succeeded.
		initThreads();
	}
	private boolean isFirstDownload(String url) {
		return dao.isNew(url);
	}
	public boolean isDownloading() {
		return state==STATE_RUNNING;
	}
	public void startDownload() {
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				prepareFile();
				// Posted after prepareFile returns, so the handler sees either the built ranges or
				// null.
				handler.sendEmptyMessage(0);
				return null;
			}
			
		}.execute(new Void[]{});
	}
	public void reset() {
		state = STATE_IDLE;
	}
	public void deleteRecords(String url) {
		dao.delete(url);
	}
	public void pause() {
		state = STATE_STOPPED;
	}
	/**初始化线程 */
	public void initThreads() {
		boolean isFirst = isFirstDownload(url);
		if (isFirst) {
			Log.v("TAG", "isFirst");
			// 删除已有文件
			File file = new File(savePath);
			if (file.exists()) {
				FileUtils.deleteFileOrDirectory(savePath);
			}
			// With fileLength 1000 and threadCount 1, range is 1000, the loop is skipped and the
			// single record covers bytes 0 to 999.
			int range = fileLength / threadCount;
			threads = new ArrayList<DownloadInfo>();
			int i = 0;
			for (; i < threadCount - 1; ++i) {
				DownloadInfo info = new DownloadInfo(i, i * range, (i + 1)
						* range - 1, 0, url);
				threads.add(info);
			}
			DownloadInfo info = new DownloadInfo(i, i * range, fileLength - 1, 0, url);
			threads.add(info);
			dao.insertThreads(threads);
		} else {
			// 如果已经记录了当前url,则获取已经下载的长度及起始点等信息
			threads = dao.getInfos(url);
			// Stored records whose first thread saved no bytes are rebuilt; otherwise the saved
			// offsets are kept so workers resume.
			if (threads==null || threads.get(0).getCompleteSize()==0) {
				int range = fileLength / threadCount;
				threads = new ArrayList<DownloadInfo>();
				int i = 0;
				for (; i < threadCount - 1; ++i) {
					DownloadInfo info = new DownloadInfo(i, i * range, (i + 1)
							* range - 1, 0, url);
					threads.add(info);
				}
				DownloadInfo info = new DownloadInfo(i, i * range, fileLength - 1, 0, url);
				threads.add(info);
				dao.insertThreads(threads);
				return;
			}
		}
	}

	public class DownloadThread implements Runnable {
		private int startPos;//当前线程开始位置
		private int endPos;//当前线程的结束位置
		private int threadId;
		private int completeSize;//当前线程完成度
		private String url;

		public DownloadThread(int threadId, int startPos, int endPos,
				int compeleteSize, String url) {
			this.threadId = threadId;
			this.startPos = startPos;
			this.endPos = endPos;
			this.completeSize = compeleteSize;
			this.url = url;
		}

		@Override
		public void run() {
			HttpURLConnection conn = null;
			RandomAccessFile accessFile = null;
			InputStream is = null;
			try {
				URL requestUrl = new URL(this.url);
				conn = (HttpURLConnection) requestUrl
						.openConnection();
				conn.setConnectTimeout(5 * 1000);
				conn.setRequestMethod("GET");
				// With startPos 0 and completeSize 8192, the request is bytes=8192-endPos and the
				// file seeks to 8192.
				int start = startPos + completeSize;
				conn.setRequestProperty("Range", "bytes=" + start + "-"
						+ endPos);
				File file = new File(MultiThreadDownloader.this.savePath);
				// 访问一个磁盘上的文件
				accessFile = new RandomAccessFile(file, "rwd");
				accessFile.seek(startPos + completeSize);
				Log.i("RG", "connection--->>>" + conn);
				is = conn.getInputStream();
				byte[] buffer = new byte[1024 * 4];
				int len = -1;
				listener.onStart(url, fileLength, "");

				progress = (float)this.completeSize / fileLength * 100;
				while ((len = is.read(buffer)) != -1) {
					// 保存文件
					accessFile.write(buffer, 0, len);
					completeSize += len;
					// 更新数据库中的下载信息
					dao.updateProgress(threadId, completeSize, url);
					// 将下载进度传给listener
					float newProgress = (float)this.completeSize / fileLength * 100;
					// Reports only when the percentage rose more than one point, passing the byte
					// count completeSize.
					if (newProgress - progress > 1) {
						listener.onProgress(url, completeSize);
						progress = newProgress;
					}
					//下载完成
					if(completeSize==fileLength){
						dao.delete(url);
						state = STATE_STOPPED;
						listener.onComplete(url);
						break;
					}
					// pause() takes effect here, after the current chunk is written and saved.
					if (state == STATE_STOPPED) {
						//停止
						listener.onPause(url);
						break;
					}
				}
			} catch (Exception e) {
				// Stops other workers at their next state check.
				state = STATE_STOPPED;
				listener.onFailed(url);
				e.printStackTrace();
			} finally {
				try {
					if (is != null)
						is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					if (accessFile != null)
						accessFile.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (conn != null)
					conn.disconnect();
			}
		}

	}
}
