/*
 * Robolectric tests for FilesUtils covering the storage root, Base64 account files, zip unpacking
 * and pay data files. Each test starts with external storage mounted, and archives and targets
 * live in a JUnit temporary folder that is removed after each test.
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import biz.source_code.base64Coder.Base64Coder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilesUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void mount() {
        // With storage mounted, getSDPath and the account files use the external storage directory
        // unless a test changes the state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void storagePath() {
        Application app = RuntimeEnvironment.getApplication();
        // A mounted card gives the external storage directory; once removed, the path falls back
        // to the app's files directory.
        assertEquals(Environment.getExternalStorageDirectory().toString(), FilesUtils.getSDPath(app));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(app.getFilesDir().toString(), FilesUtils.getSDPath(app));
    }

    @Test
    public void savesAndReadsAccountData() throws Exception {
        // The account is written under external storage plus SAVE_ROUTE with SAVE_ACCOUNT as file
        // name, holding the Base64 text of the value, and readSdCard decodes it back.
        FilesUtils.writeSdcard(RouteData.SAVE_ACCOUNT, "player_01");
        File saved = new File(Environment.getExternalStorageDirectory() + RouteData.SAVE_ROUTE, RouteData.SAVE_ACCOUNT);
        assertEquals(Base64Coder.encodeString("player_01"), read(saved));
        assertEquals("player_01", FilesUtils.readSdCard(RouteData.SAVE_ACCOUNT));

        // With storage unmounted the read gives null even though the file is still there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(FilesUtils.readSdCard(RouteData.SAVE_ACCOUNT));
    }

    /**
     * Builds update.zip with the given entries: a name ending in "/" is a directory entry with no
     * data, any other entry holds its own name as UTF-8, so an unpacked file shows which entry it
     * came from.
     */
    private File zip(String... entries) throws Exception {
        File archive = folder.newFile("update.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive));
        for (String entry : entries) {
            out.putNextEntry(new ZipEntry(entry));
            if (!entry.endsWith("/")) {
                out.write(entry.getBytes("UTF-8"));
            }
            out.closeEntry();
        }
        out.close();
        return archive;
    }

    @Test
    public void unpacksAZip() throws Exception {
        // A directory entry comes before its file; the unpacked file must hold "res/a.txt", and
        // the archive is deleted after unpacking.
        File archive = zip("res/", "res/a.txt");
        File target = folder.newFolder("out");
        FilesUtils.unZipFile(archive.getPath(), target.getPath());
        assertEquals("res/a.txt", read(new File(target, "res/a.txt")));
        assertFalse(archive.exists());
    }

    @Test
    public void skipsAnEntryThatClimbsOut() throws Exception {
        // "../escape.txt" would land in the temporary root, one level above out; it must not
        // appear, while the next entry is still unpacked, so such an entry is skipped and does not
        // stop the unpacking.
        File archive = zip("../escape.txt", "b.txt");
        File target = folder.newFolder("out");
        FilesUtils.unZipFile(archive.getPath(), target.getPath());
        assertFalse(new File(folder.getRoot(), "escape.txt").exists());
        assertEquals("b.txt", read(new File(target, "b.txt")));
        assertFalse(archive.exists());
    }

    @Test
    public void writesPayData() throws Exception {
        File file = new File(folder.getRoot(), "pay.dat");
        // writePayData writes the Base64 text of the given string to the given path.
        FilesUtils.writePayData(file.getPath(), "{\"orderid\":\"A100\"}");
        assertEquals("{\"orderid\":\"A100\"}", Base64Coder.decodeString(read(file)));
    }
}
