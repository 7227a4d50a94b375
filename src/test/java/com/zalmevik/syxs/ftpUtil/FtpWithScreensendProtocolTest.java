package com.zalmevik.syxs.ftpUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.HandlerThread;

import com.zalmevik.commontool.ContinueFTP;
import com.zalmevik.screenshare.protocol.ScreenshareProtocol;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FtpWithScreensendProtocol (no screen calls it): files go to an FTP server on loopback standing in
 * for the classroom PC, whose port the native stand-in hands back; the file-open XML goes over TCP.
 */
@RunWith(RobolectricTestRunner.class)
public class FtpWithScreensendProtocolTest {

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final List<String> events = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> handlerMessages = new LinkedBlockingQueue<>();

    private static void awaitSame(File local, File remote) throws Exception {
        for (int i = 0; i < 500 && !(remote.isFile() && remote.length() == local.length()); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(remote.toPath()));
    }

    private static String readUntil(InputStream in, String end) throws Exception {
        StringBuilder text = new StringBuilder();
        byte[] buffer = new byte[1024];
        while (!text.toString().contains(end)) {
            int n = in.read(buffer);
            if (n == -1) {
                break;
            }
            text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    @Test
    public void uploadsResumesStopsAndSendsFileControlXml() throws Exception {
        File home = temp.newFolder("pc");
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        serverFactory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setFile(temp.newFile("users.properties"));
        UserManager userManager = users.createUserManager();
        serverFactory.setUserManager(userManager);
        DefaultFtpServer server = (DefaultFtpServer) serverFactory.createServer();
        server.start();
        try {
            int port = serverFactory.getListener("default").getPort();
            ScreenshareProtocol.getInstance().setCurrentOpsInfo("PC", "127.0.0.1", "123456", port);

            HandlerThread thread = new HandlerThread("ftp-test");
            thread.start();
            Handler handler = new Handler(thread.getLooper(), msg -> {
                handlerMessages.add(msg.what + ":" + msg.arg1 + ":" + msg.arg2 + ":" + msg.obj);
                return true;
            });
            FtpWithScreensendProtocol.FtpListener ftpListener = new FtpWithScreensendProtocol.FtpListener() {
                @Override
                public void onSendFail() {
                    events.add("sendFail");
                }

                @Override
                public void onConnectServerError() {
                    events.add("connectError");
                }
            };
            File photo = temp.newFile("a.png");
            byte[] bytes = new byte[20000];
            new Random(1).nextBytes(bytes);
            Files.write(photo.toPath(), bytes);
            File note = temp.newFile("b.txt");
            Files.write(note.toPath(), "lesson notes".getBytes(StandardCharsets.UTF_8));
            List<String> files = Arrays.asList(photo.getPath(), note.getPath());
            FtpWithScreensendProtocol ftp = FtpWithScreensendProtocol.getInstance();

            // The PC does not know the app's FTP account yet: the login is refused.
            ftp.startUpload(files, ftpListener, handler);
            assertEquals(Collections.singletonList("connectError"), events);

            BaseUser user = new BaseUser();
            user.setName("ftpuser");
            user.setPassword("YOUR_FTP_PASSWORD");
            user.setHomeDirectory(home.getPath());
            user.setAuthorities(Collections.singletonList(new WritePermission()));
            userManager.save(user);
            ftp.startUpload(files, ftpListener, handler);
            awaitSame(photo, new File(home, "a.png"));
            awaitSame(note, new File(home, "b.txt"));
            assertEquals(FtpWithScreensendProtocol.MESSAGE_WHAT_FILENAMEANDSENDINDEX + ":2:1:a.png",
                    handlerMessages.poll(5, TimeUnit.SECONDS));
            assertTrue(handlerMessages.contains(ContinueFTP.MESSAGE_WHAT_UPLOAD_PROGRESS + ":100:0:b.txt"));

            // A broken-off file is continued on the same session: 7000 + 8192 of 20000 bytes is 75%.
            try (RandomAccessFile remote = new RandomAccessFile(new File(home, "a.png"), "rw")) {
                remote.setLength(7000);
            }
            handlerMessages.clear();
            ftp.startUpload(Collections.singletonList(photo.getPath()), ftpListener, handler);
            awaitSame(photo, new File(home, "a.png"));
            assertEquals(FtpWithScreensendProtocol.MESSAGE_WHAT_FILENAMEANDSENDINDEX + ":1:1:a.png",
                    handlerMessages.poll(5, TimeUnit.SECONDS));
            assertEquals(ContinueFTP.MESSAGE_WHAT_UPLOAD_PROGRESS + ":75:0:a.png", handlerMessages.poll(5, TimeUnit.SECONDS));
            assertEquals(1, server.getServerContext().getFtpStatistics().getCurrentLoginNumber());

            ftp.stopUpload();
            for (int i = 0; i < 250 && server.getServerContext().getFtpStatistics().getCurrentConnectionNumber() > 0; i++) {
                Thread.sleep(20);
            }
            assertEquals(0, server.getServerContext().getFtpStatistics().getCurrentConnectionNumber());
            assertEquals(Collections.singletonList("connectError"), events);

            // Opening a file on the PC: the image list, then the file to open; closing sends stop.
            try (ServerSocket pc = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                ScreenshareProtocol.getInstance().setCurrentOpsInfo("PC", "127.0.0.1", "123456", pc.getLocalPort());
                BlockingQueue<String> sent = new LinkedBlockingQueue<>();
                FtpWithScreensendProtocol.FileControlCallback control = new FtpWithScreensendProtocol.FileControlCallback() {
                    @Override
                    public void sendSeccess() {
                        sent.add("ok");
                    }

                    @Override
                    public void sendFail(int errorCode) {
                        sent.add("fail " + errorCode);
                    }
                };
                ftp.startFileOpenControl("/sdcard/Pictures/a.png", FtpWithScreensendProtocol.FileControlMsg.FILE_OPEN, control);
                try (Socket socket = pc.accept()) {
                    InputStream in = socket.getInputStream();
                    assertEquals("<imageNames id=\"105\"><image>a.png</image></imageNames><openFile id=\"106\">a.png</openFile>",
                            readUntil(in, "</openFile>"));
                    assertEquals("ok", sent.poll(5, TimeUnit.SECONDS));
                    ftp.startFileOpenControl("/sdcard/Pictures/a.png", FtpWithScreensendProtocol.FileControlMsg.FILE_CLOSE, control);
                    assertEquals("<stop />", readUntil(in, "\u0000"));
                    assertEquals("ok", sent.poll(5, TimeUnit.SECONDS));
                }
                // Closing again, with nothing open, opens nothing on the PC.
                ftp.startFileOpenControl("/sdcard/Pictures/a.png", FtpWithScreensendProtocol.FileControlMsg.FILE_CLOSE, control);
                pc.setSoTimeout(1000);
                try (Socket late = pc.accept()) {
                    fail("the PC was connected to again: " + late);
                } catch (SocketTimeoutException nothingCame) {
                    // as it should be
                }
            }
        } finally {
            server.stop();
        }
    }
}
