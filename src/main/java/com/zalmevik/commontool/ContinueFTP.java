package com.zalmevik.commontool;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FTP upload that resumes a partly uploaded file (commons-net). Remote names are relative to the
 * login directory; folders in a remote name ("a/b/c.png") are created when missing. While a file
 * is sent, the handler gets MESSAGE_WHAT_UPLOAD_PROGRESS messages with arg1 = percent done.
 */
public class ContinueFTP {
    /**
     * The what value of the progress messages sent to the upload handler.
     */
    public static final int MESSAGE_WHAT_UPLOAD_PROGRESS = 4;
    private static final String CONTROL_ENCODING = "GBK";

    public enum UploadStatus {
        Create_Directory_Fail,
        File_Exits,
        Delete_Remote_Faild,
        Upload_From_Break_Success,
        Upload_From_Break_Failed,
        Upload_New_File_Success,
        Upload_New_File_Failed
    }

    private final FTPClient ftpClient = new FTPClient();
    private final String tag;
    private String homeDir;

    /**
     * Only the name is kept (as log tag): the server address, port and login are those given to
     * connect.
     *
     * @param host server address (callers pass null and give it to connect)
     * @param name name of this session in the log
     */
    public ContinueFTP(String host, String name, String user, String password, String port) {
        this.tag = TextUtils.isEmpty(name) ? "ContinueFTP" : name;
        ftpClient.setControlEncoding(CONTROL_ENCODING);
    }

    /**
     * Connects and logs in (binary, passive mode). False when the server refuses the connection or
     * the login; the connection is closed then.
     */
    public boolean connect(String host, int port, String user, String password) throws IOException {
        ftpClient.connect(host, port);
        if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
            disconnect();
            return false;
        }
        if (!ftpClient.login(user, password)) {
            disconnect();
            return false;
        }
        ftpClient.enterLocalPassiveMode();
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        homeDir = ftpClient.printWorkingDirectory();
        return true;
    }

    public void disconnect() throws IOException {
        if (ftpClient.isConnected()) {
            try {
                ftpClient.logout();
            } finally {
                ftpClient.disconnect();
            }
        }
    }

    /**
     * Uploads localPath as remoteName. An equal-sized remote file is left alone (File_Exits); a
     * smaller one is continued from its end; a larger one is deleted and sent again.
     */
    public UploadStatus upload(String localPath, String remoteName, Handler handler) throws IOException {
        File local = new File(localPath);
        if (homeDir != null) {
            ftpClient.changeWorkingDirectory(homeDir);
        }
        int slash = remoteName.lastIndexOf('/');
        if (slash > 0) {
            if (!changeToRemoteDir(remoteName.substring(0, slash))) {
                return UploadStatus.Create_Directory_Fail;
            }
            remoteName = remoteName.substring(slash + 1);
        }
        FTPFile[] files = ftpClient.listFiles(remoteName);
        if (files != null && files.length == 1 && files[0] != null && files[0].isFile()) {
            long remoteSize = files[0].getSize();
            long localSize = local.length();
            if (remoteSize == localSize) {
                return UploadStatus.File_Exits;
            }
            if (remoteSize > localSize) {
                if (!ftpClient.deleteFile(remoteName)) {
                    return UploadStatus.Delete_Remote_Faild;
                }
                return send(remoteName, local, 0, handler)
                        ? UploadStatus.Upload_New_File_Success : UploadStatus.Upload_New_File_Failed;
            }
            return send(remoteName, local, remoteSize, handler)
                    ? UploadStatus.Upload_From_Break_Success : UploadStatus.Upload_From_Break_Failed;
        }
        return send(remoteName, local, 0, handler)
                ? UploadStatus.Upload_New_File_Success : UploadStatus.Upload_New_File_Failed;
    }

    /**
     * Walks into dir one folder at a time, creating the missing ones.
     */
    private boolean changeToRemoteDir(String dir) throws IOException {
        for (String part : dir.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (!ftpClient.changeWorkingDirectory(part)
                    && !(ftpClient.makeDirectory(part) && ftpClient.changeWorkingDirectory(part))) {
                Log.w(tag, "cannot create remote folder " + dir);
                return false;
            }
        }
        return true;
    }

    /**
     * Sends local from offset (appending on the server when offset > 0).
     */
    private boolean send(String remoteName, File local, long offset, Handler handler) throws IOException {
        long total = local.length();
        OutputStream out = offset > 0 ? ftpClient.appendFileStream(remoteName) : ftpClient.storeFileStream(remoteName);
        if (out == null) {
            Log.w(tag, "no data connection: " + ftpClient.getReplyString());
            return false;
        }
        InputStream in;
        try {
            in = new FileInputStream(local);
        } catch (IOException e) {
            out.close();
            ftpClient.completePendingCommand();
            throw e;
        }
        long done = offset;
        int lastPercent = -1;
        try {
            if (offset > 0) {
                long skipped = 0;
                while (skipped < offset) {
                    long n = in.skip(offset - skipped);
                    if (n <= 0) {
                        break;
                    }
                    skipped += n;
                }
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                int percent = total > 0 ? (int) (done * 100 / total) : 100;
                if (percent != lastPercent && handler != null) {
                    lastPercent = percent;
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_WHAT_UPLOAD_PROGRESS;
                    msg.arg1 = percent;
                    msg.obj = remoteName;
                    handler.sendMessage(msg);
                }
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
        return ftpClient.completePendingCommand();
    }
}
