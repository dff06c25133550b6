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

    @Test
    public void downloadsAndSharesTheImages() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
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
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ImageDownloadUtils.ImageUrlList.clear();
        ImageDownloadUtils.ImagePathsList.clear();
        ImageDownloadUtils.ImageUrlList.addAll(Arrays.asList(base + "/1.png", base + "/2.png"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = folder.newFolder("share");

        ImageDownloadUtils.downloadImagee(dir.getPath(), activity);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(100);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop(0);

        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        ArrayList<Uri> images = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        for (Uri image : images) {
            String name = new File(image.getPath()).getName();
            assertEquals(name.equals("share_1.jpg") ? "/1.png" : "/2.png",
                    new String(Files.readAllBytes(new File(image.getPath()).toPath()), "UTF-8"));
        }
    }

    @Test
    public void sharingNoExistingFileOnlyShowsAToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageDownloadUtils.shareMoreImageToWXCirle(activity, "desc",
                new ArrayList<String>(Arrays.asList(folder.getRoot() + "/missing.jpg")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast());
    }
}
