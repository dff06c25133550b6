/*
 * Downloads a list of image URLs, one after another on a single worker thread, into numbered files
 * in one directory, and then hands the files to another app's share activity. downloadImagee
 * builds an instance over the static ImageUrlList, and startDownload queues one downloadImage task
 * per URL. Each successful download calls statDownloadNum, which calls onFinish once the success
 * count equals the list size. That onFinish rebuilds ImagePathsList from the file numbering and
 * passes it to shareMoreImageToWXCirle. ImageUrlList must be filled before downloadImagee and left
 * unchanged while downloads run, because the instance holds that same list.
 */
package org.cocos2dx.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageDownloadUtils {
    private static final String CACHE_FILENAME_PREFIX = "share_";
    public static final int IO_BUFFER_SIZE = 8 * 1024;
    private static String TAG = "图片下载服务";
    /**
     * Static, so one lock is shared by every instance's success counting.
     */
    private static Object lock = new Object();
    /**
     * Filled by the caller before downloadImagee is called.
     */
    public static ArrayList<String> ImageUrlList = new ArrayList<String>();
    public static ArrayList<String> ImagePathsList = new ArrayList<String>();

    /**
     * A single worker runs the downloads one at a time in list order, so the unsynchronized
     * fileNumber counter and the success count advance in sequence.
     */
    private ExecutorService LIMITED_TASK_EXECUTOR = Executors
            .newFixedThreadPool(1);
    /**
     * Both fields name the same pool, so shutdown in startDownload and shutdownNow in
     * statDownloadNum act on one executor.
     */
    private ExecutorService DEFAULT_TASK_EXECUTOR = LIMITED_TASK_EXECUTOR;

    private String downloadPath;
    private List<String> listURL;
    /**
     * Counts successes only, so onFinish fires only when every URL downloaded.
     */
    private int downloadedCount = 0;
    /**
     * Starts at 1 for each new instance, so the first URL lands in share_1.jpg.
     */
    private int fileNumber = 1;

    public interface DownloadImageStateListener {
        public void onFinish();

        public void onFailed();
    }

    /**
     * Called from the worker thread, and onFailed may be called once per failing URL.
     */
    DownloadImageStateListener listener;

    public ImageDownloadUtils(String downloadPath, List<String> listURL, DownloadImageStateListener listener) {
        this.downloadPath = downloadPath;
        this.listURL = listURL;
        this.listener = listener;
    }

    /**
     * Each URL becomes its own task. If a task is rejected, for example when this instance is
     * started again after its executor was shut down, the catch reports onFailed.
     */
    public void startDownload() {
        // The mkdirs result is not checked; if the directory is missing, createNewFile later
        // throws and the outer catch logs it.
        File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (final String url : listURL) {
            try {
                DEFAULT_TASK_EXECUTOR.execute(new Runnable() {
                    public void run() {
                        downloadImage(url);
                    }
                });
            } catch (Exception e) {
                Log.e("异常", "异常");
                e.printStackTrace();
                listener.onFailed();
            }
        }
        // Queued downloads still run; the worker thread ends after the last one, failed or not.
        DEFAULT_TASK_EXECUTOR.shutdown();
    }

    /**
     * Downloads the image at the given URL into the download directory as a
     * numbered ".jpg" file.
     *
     * @param url The URL of the image to download.
     * @return the downloaded file, or null if the download failed
     */
    private File downloadImage(String url) {
        File cacheFile;
        // With downloadPath "/sdcard/x" and fileNumber 3, the file is "/sdcard/x/share_3.jpg" and
        // fileNumber becomes 4. The number is used up even when this download fails, so file
        // numbers stay aligned with URL positions.
        cacheFile = new File(createFilePath(new File(downloadPath)) + fileNumber++ + ".jpg");
        Log.e(TAG, cacheFile.getAbsolutePath());
        // Removing a leftover file from an earlier run lets createNewFile return true.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        try {
            if (cacheFile.createNewFile()) {
                Log.e("存在", "删除");
                HttpURLConnection urlConnection = null;
                BufferedOutputStream out = null;
                try {
                    final URL tempUrl = new URL(url);
                    urlConnection = (HttpURLConnection) tempUrl.openConnection();
                    final InputStream in = new BufferedInputStream(
                            urlConnection.getInputStream(), IO_BUFFER_SIZE);
                    out = new BufferedOutputStream(new FileOutputStream(cacheFile),
                            IO_BUFFER_SIZE);
                    int b;
                    while ((b = in.read()) != -1) {
                        out.write(b);
                    }
                    // Runs only after the whole response body has been copied.
                    statDownloadNum();
                    return cacheFile;
                } catch (final IOException e) {
                    Log.e(TAG, "下载 " + url + " 错误");
                    // After a failure the success count can no longer reach the list size, so this
                    // run never calls onFinish.
                    listener.onFailed();
                    return null;
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (final IOException e) {
                            Log.e(TAG, "下载图片错误 - " + e);
                        }
                    }
                }
            } else {
                // No listener call on this path.
                Log.e("创建失败", "创建失败");
            }

        } catch (IOException e) {
            // Reached when createNewFile throws; the error is only logged.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Callers append a number and ".jpg" to the returned path.
     */
    public static String createFilePath(File file) {
        return file.getAbsolutePath() + File.separator + CACHE_FILENAME_PREFIX;
    }

    private void statDownloadNum() {
        synchronized (lock) {
            downloadedCount++;
            // An empty URL list queues no task, so onFinish is never reached.
            if (downloadedCount == listURL.size()) {
                Log.e(TAG, "下载完成总数 " + downloadedCount);
                // The calling task is the last one, so no queued download is dropped.
                DEFAULT_TASK_EXECUTOR.shutdownNow();
                listener.onFinish();
            }
        }
    }

    @JavascriptInterface
    public static void shareMoreImageToWXCirle(Context context, String description, ArrayList<String> paths) {
        Log.e("paths", paths.toString());
        Intent intent = new Intent();
        // Names one activity of an external app directly; startActivity throws
        // ActivityNotFoundException if that activity cannot be resolved.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> imagelist = new ArrayList<Uri>();
        for (String picPath : paths) {
            File f = new File(picPath);
            // Missing files are skipped silently; the toast appears only when none exist.
            if (f.exists()) {
                Uri u = Uri.fromFile(f);
                imagelist.add(u);
            }
        }
        if (imagelist.size() == 0) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
        } else {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imagelist);
            intent.putExtra("Kdescription", description);
            context.startActivity(intent);
        }
    }

    /**
     * Downloads every URL in ImageUrlList into path and shares the files when all of them succeed.
     */
    public static void downloadImagee(final String path, final Activity m_activity) {
        new ImageDownloadUtils(path, ImageUrlList, new ImageDownloadUtils.DownloadImageStateListener() {
            public void onFinish() {
                File myFile = new File(path);
                // collect this run's downloads, share_1.jpg up to one file per URL, in URL order
                ImagePathsList.clear();
                for (int i = 0; i < ImageUrlList.size(); i++) {
                    // For i = 0 this builds path + "/share_1.jpg", which matches the name
                    // downloadImage used for the first URL.
                    File file = new File(createFilePath(myFile) + (i + 1) + ".jpg");
                    ImagePathsList.add(file.getAbsolutePath());
                }
                // Runs on the download worker thread, with the activity as the context.
                ImageDownloadUtils.shareMoreImageToWXCirle(m_activity, "desc", ImagePathsList);
            }

            // Failures are ignored, so nothing is shared when any URL fails.
            public void onFailed() {
            }
        }).

                startDownload();
    }
}
