/*
 * Robolectric tests for ImageDownloadUtils against a local HTTP server whose response body is the
 * requested path. Each test fills the static ImageUrlList, calls downloadImagee and reads back the
 * files named in the multiple-image share intent, so every file's content shows which URL it came
 * from and in what order.
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloadUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 binds any free port, read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with the path itself: a GET of /1.png returns the body "/1.png".
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = exchange.getRequestURI().getPath().getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Downloads the given paths as the Lua game does and returns what the shared images hold. */
    private List<String> downloadAndShare(File dir, String... paths) throws Exception {
        // ImageUrlList is static input that downloadImagee reads, so it is cleared first to keep
        // URLs of an earlier call out of this one.
        ImageDownloadUtils.ImageUrlList.clear();
        for (String path : paths) {
            ImageDownloadUtils.ImageUrlList.add("http://127.0.0.1:" + server.getAddress().getPort() + path);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageDownloadUtils.downloadImagee(dir.getPath(), activity);
        Intent intent = null;
        // Waits up to 10 s, 100 tries of 100 ms, for the share intent; if none arrives, intent
        // stays null and the next line fails with NullPointerException.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(100);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The share must be ACTION_SEND_MULTIPLE aimed at this exact component.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        List<String> contents = new ArrayList<String>();
        // Each EXTRA_STREAM Uri is read as a local file, so the contents list gives back the URL
        // paths in share order.
        for (Uri image : intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            contents.add(new String(Files.readAllBytes(new File(image.getPath()).toPath()), "UTF-8"));
        }
        return contents;
    }

    @Test
    public void downloadsAndSharesTheImages() throws Exception {
        assertEquals(Arrays.asList("/1.png", "/2.png"), downloadAndShare(folder.newFolder("share"), "/1.png", "/2.png"));
    }

    @Test
    public void aSecondShareSendsOnlyItsOwnDownloads() throws Exception {
        File dir = folder.newFolder("share");
        // The second share reuses the same folder after five earlier downloads, yet must send only
        // its own two files, in order.
        downloadAndShare(dir, "/a1.png", "/a2.png", "/a3.png", "/a4.png", "/a5.png");
        assertEquals(Arrays.asList("/b1.png", "/b2.png"), downloadAndShare(dir, "/b1.png", "/b2.png"));
    }

    @Test
    public void sharingNoExistingFileOnlyShowsAToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A path to a file that does not exist starts no activity and only shows a toast with this
        // text.
        ImageDownloadUtils.shareMoreImageToWXCirle(activity, "desc",
                new ArrayList<String>(Arrays.asList(folder.getRoot() + "/missing.jpg")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast());
    }
}
