/*
 * Uploads a list of files over FTP and sends file open and close commands over a plain TCP socket
 * to the current OPS address, where the ports for both are obtained dynamically through the
 * screenshare protocol. startUpload either asks the protocol for an FTP port, so that the
 * onStartFTPUpload callback connects and then uploads, or reuses the existing session;
 * startFileOpenControl works the same way with onStartFileOpenAndControl and the control socket.
 * The FTP client and the TCP socket are static and shared, and each null reference means "request
 * a new port next time". The image list in the open sequence is built from sendFiles, so
 * startUpload must have run before any file open.
 */
package com.zalmevik.syxs.ftpUtil;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.zalmevik.commontool.ContinueFTP;
import com.zalmevik.commontool.TCPSocketFactory;
import com.zalmevik.currentconnectinfo.CurrentConnectInfo;
import com.zalmevik.screenshare.protocol.ScreenshareProtocol;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * 基于ftp与screenshare-protocol 的 ftp上传
 * 通过screenshare协议请求，动态获得ftp的端口号
 * 返回ftp端口号，传给ftp客户端，连接服务器
 */

public class FtpWithScreensendProtocol implements ScreenshareProtocol.FtpAndPictureCtrlInterface {
    /**
     * Null means no FTP session. It is set by onStartFTPUpload and cleared on a failed connect, a
     * failed upload or a stop.
     */
    private static ContinueFTP ftpUtil;
    /**
     * Null means no control socket; startFileOpenControl tests it to decide whether a port must be
     * requested first.
     */
    private static TCPSocketFactory tcpSocketFactory;
    private String username = "ftpuser";
    private String password = "YOUR_FTP_PASSWORD";
    private String charset = "GBK";
    private String ftpBasePath = "";
    /**
     * Selects which command sendFileControlMsg sends; it is overwritten on every
     * startFileOpenControl call.
     */
    private FileControlMsg fileControlMsg;
    public static enum FileControlMsg{
        FILE_OPEN,FILE_CLOSE
    }
    /**
     * One serializer is reused by all three XML builders; each call points its output at a fresh
     * StringWriter.
     */
    private XmlSerializer xmlSerializer;
    private XmlPullParserFactory xmlfactory;

    private String controlFileName;
    private List<String> sendFiles;
    private FtpListener ftpListener;
    private Handler ftpHandler;
    private HandlerThread handlerThread = new HandlerThread("ftpthread");

    //单例
    private static FtpWithScreensendProtocol ftpWithScreensendProtocol;

    /**
     * Registers as the protocol's callback receiver so port replies arrive in the on* methods
     * below.
     */
    private FtpWithScreensendProtocol(){
        ScreenshareProtocol.getInstance().setScreenshareProtocolInterface(this);
    }

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static FtpWithScreensendProtocol getInstance(){
        if(null==ftpWithScreensendProtocol){
            ftpWithScreensendProtocol = new FtpWithScreensendProtocol();
        }
        return ftpWithScreensendProtocol;
    }

    //启动ftp上传过程
    public void startUpload(List<String> sendFiles, FtpListener ftpListener, Handler handler) {
        // Registers this instance again before possibly requesting a port, so the reply callbacks
        // target it.
        ScreenshareProtocol.getInstance().setScreenshareProtocolInterface(this);
        this.sendFiles = sendFiles;
        this.ftpListener = ftpListener;
        this.ftpHandler = handler;

        // With no session, a port is requested and the upload continues in onStartFTPUpload once
        // the reply arrives. Otherwise the open session is reused straight away.
        if (null == FtpWithScreensendProtocol.ftpUtil) {
            Log.i("wuxianchuanping", "-start upload-00-");
            //发送请求ftp端口
            ScreenshareProtocol.getInstance().startFTPFunction();
        } else {
            Log.i("wuxianchuanping", "-start upload-11-");
            ftpUploadEachFile();
        }
    }

    /**
     * Closes FTP first, then the socket. If anything throws, both references are still nulled so
     * the next start requests fresh ports.
     */
    public void stopUpload() {
        try {
            Log.i("wuxianchuanping", "-stop ftp-");
            disconnectFtpQuietly();
            if(null!=tcpSocketFactory){
                tcpSocketFactory.disconnect();
                tcpSocketFactory = null;
            }
        } catch (Exception e) {
            Log.i("wuxianchuanping", "-stop ftp fail-");
            ftpUtil = null;
            tcpSocketFactory = null;
            e.printStackTrace();
        }
    }

    //启动ftp文件的操作过程
    public void startFileOpenControl(String file, FileControlMsg fileControlMsg, FileControlCallback fileControlListener){
        this.controlFileName = file;
        this.fileControlMsg = fileControlMsg;
        this.fileControlListener = fileControlListener;
        // Only an open with no socket requests a port. A close with no socket reaches the
        // FILE_CLOSE branch, whose null check makes it do nothing, and an open with a socket sends
        // at once.
        if (null == FtpWithScreensendProtocol.tcpSocketFactory && fileControlMsg == FileControlMsg.FILE_OPEN) {
            Log.i("wuxianchuanping", "-start open -00-");
            ScreenshareProtocol.getInstance().startPictureControl();
        } else {
            Log.i("wuxianchuanping", "-start open -11-");
            sendFileControlMsg();
        }
    }

    /**
     * An open sends the image list (id 105) and, after that send succeeds, the open command (id
     * 106). A close sends stop, then drops the socket.
     */
    private void sendFileControlMsg(){
        switch (fileControlMsg){
            case FILE_OPEN:
                FtpWithScreensendProtocol.tcpSocketFactory.sendWithResult(buildShowXml().toString().getBytes(), new TCPSocketFactory.SendCallback() {
                    @Override
                    public void sendSeccess() {
                        try {
                            // Leaves a 10 ms gap between the list message and the open message.
                            Thread.sleep(10);
                        }catch (Exception e){

                        }
                        // The open command uses send rather than sendWithResult, so the listener's
                        // success reflects the list send, not the open send.
                        FtpWithScreensendProtocol.tcpSocketFactory.send(buildOpenXml().toString().getBytes());
                        if(null!=fileControlListener){
                            fileControlListener.sendSeccess();
                        }
                    }

                    @Override
                    public void sendFail(int errorCode) {
                        if(null!=fileControlListener){
                            fileControlListener.sendFail(errorCode);
                        }
                    }
                });


                break;

            case FILE_CLOSE:
                if(null!=FtpWithScreensendProtocol.tcpSocketFactory){
                    FtpWithScreensendProtocol.tcpSocketFactory.sendWithResult(buildStopXml().toString().getBytes(),new TCPSocketFactory.SendCallback() {
                        @Override
                        public void sendSeccess() {
                            if(null!=fileControlListener){
                                fileControlListener.sendSeccess();
                            }
                        }

                        @Override
                        public void sendFail(int errorCode) {
                            if(null!=fileControlListener){
                                fileControlListener.sendFail(errorCode);
                            }
                        }
                    });
                    try {
                        // The 50 ms pause precedes the disconnect. The socket is then dropped and
                        // nulled whatever the stop send's result, so the next open requests a new
                        // port.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    FtpWithScreensendProtocol.tcpSocketFactory.disconnect();
                    FtpWithScreensendProtocol.tcpSocketFactory = null;
                }
                break;
        }

    }

    //上传文件
    private void ftpUploadEachFile() {

        // Runs on a new thread so the caller is not blocked, uploading the files one after
        // another. With three files the handler gets three messages with arg1=3, arg2=1, 2 and 3,
        // and obj set to each bare file name.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    int sendIndex =0;
                    for (String eachFile : sendFiles) {//循环遍历文件
                        sendIndex ++;
                        Message msg = Message.obtain();
                        msg.what = MESSAGE_WHAT_FILENAMEANDSENDINDEX;
                        msg.arg1 = sendFiles.size();
                        msg.arg2 = sendIndex;
                        msg.obj = getFileName(eachFile);
                        ftpHandler.sendMessage(msg);

                        // Only these two statuses end the loop; any other status moves on to the
                        // next file.
                        ContinueFTP.UploadStatus uploadStatus = FtpWithScreensendProtocol.ftpUtil.upload(eachFile, getFileName(eachFile), ftpHandler);
                        if ((uploadStatus == ContinueFTP.UploadStatus.Create_Directory_Fail)
                                || (uploadStatus == ContinueFTP.UploadStatus.Upload_New_File_Failed)) {//目录创建失败或者上传新文件失败，直接跳出循环，不再继续上传
                            disconnectFtpQuietly();
                            if(null!=ftpListener){
                                ftpListener.onSendFail();
                            }
                            break;
                        }
                        // Waits 250 ms between files.
                        Thread.sleep(250);
                    }
                }catch (Exception e){
                    // Any exception also drops the FTP session and reports failure, from this
                    // background thread.
                    disconnectFtpQuietly();
                    if(null!=ftpListener){
                        ftpListener.onSendFail();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 获取到socket端口号之后，使用ftp进行上传文件操作
     * @param serverPort
     */
    @Override
    public void onStartFTPUpload(int serverPort) {
        // The client is built with the port as a string, then connects to the current OPS IP with
        // the same credentials.
        ftpUtil = new ContinueFTP(null, "FTPUPLOAD", username, password, String.valueOf(serverPort));
        try {
            boolean isConnect = ftpUtil.connect(CurrentConnectInfo.getInstance().currentOpsConnectIp, serverPort, username, password);
            if(!isConnect){
                if(null!=ftpListener){
                    ftpListener.onConnectServerError();
                }
                // A refused login leaves no session to upload over.
                ftpUtil = null;
                return;
            }

        } catch (IOException e) {
            if(ftpListener!=null){
                ftpListener.onConnectServerError();
            }
            // An IOException is handled like a refused login: the caller is told and the session
            // reference is cleared.
            ftpUtil = null;
            return;
        }

        //进行文件上传
        ftpUploadEachFile();
    }

    /**
     * Disconnect errors are only printed. The reference is nulled in every case, so the next
     * startUpload requests a new port.
     */
    private static void disconnectFtpQuietly() {
        if (null != ftpUtil) {
            try {
                ftpUtil.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ftpUtil = null;
        }
    }

    /**
     * Strips everything up to the last slash: "/sdcard/pic/a.jpg" gives "a.jpg", a name with no
     * slash is returned unchanged, and "dir/" gives "".
     */
    private String getFileName(String fileName) {
        int startIndex = fileName.lastIndexOf("/");
        if (startIndex != -1) {
            fileName = fileName.substring(startIndex + 1);
        }
        return fileName;
    }


    //获取到tcp/ip的port
    @Override
    public void onStartFileOpenAndControl(int port) {
        // The socket is only created once. If one already exists, the given port is ignored and
        // nothing is sent.
        if(null==tcpSocketFactory){
            tcpSocketFactory = TCPSocketFactory.sharedCenter();

            // The connected callback is set before connect so it is in place when the connection
            // completes. It repeats the FILE_OPEN sequence of sendFileControlMsg, showing the list
            // and then opening the file.
            tcpSocketFactory.setConnectedCallback(new TCPSocketFactory.OnServerConnectedCallbackBlock() {
                @Override
                public void callback() {
                    FtpWithScreensendProtocol.tcpSocketFactory.sendWithResult(buildShowXml().toString().getBytes(),new TCPSocketFactory.SendCallback() {
                        @Override
                        public void sendSeccess() {
                            try {
                                Thread.sleep(10);
                            }catch (Exception e){

                            }
                            FtpWithScreensendProtocol.tcpSocketFactory.send(buildOpenXml().toString().getBytes());
                            if(null!=fileControlListener){
                                fileControlListener.sendSeccess();
                            }
                        }

                        @Override
                        public void sendFail(int errorCode) {
                            if(null!=fileControlListener){
                                fileControlListener.sendFail(errorCode);
                            }
                        }
                    });

                }
            });
            tcpSocketFactory.connect(CurrentConnectInfo.getInstance().currentOpsConnectIp, port);

            //accept 为string，接收内容不做处理
            tcpSocketFactory.setReceivedCallback(new TCPSocketFactory.OnReceiveCallbackBlock() {
                @Override
                public void callback(String accept) {

                }
            });
        }


    }

    /**
     * For controlFileName "/x/b.png" this writes an openFile element with id "106" and text
     * "b.png". If serialization throws, whatever was written so far is still logged and returned.
     */
    private StringWriter buildOpenXml() {
        StringWriter sw = new StringWriter();
        try {
            if (null == xmlfactory) {   //如果为空，则表名第一次运行，没有实例化
                xmlfactory = XmlPullParserFactory.newInstance();
            }
            if(null==xmlSerializer){
                xmlSerializer = xmlfactory.newSerializer();
            }
            xmlSerializer.setOutput(sw);

            xmlSerializer.startTag(null, "openFile");
            xmlSerializer.attribute(null, "id", "106");
            xmlSerializer.text(getFileName(controlFileName));
            xmlSerializer.endTag(null, "openFile");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("wuxianchuanping", "send:" + sw.toString());
        return sw;
    }

    /**
     * For sendFiles ["/a/1.jpg", "/a/2.jpg"] this writes an imageNames element with id "105"
     * holding two image elements, "1.jpg" and "2.jpg".
     */
    private StringWriter buildShowXml() {
        StringWriter sw = new StringWriter();
        try {
            if (null == xmlfactory) {   //如果为空，则表名第一次运行，没有实例化
                xmlfactory = XmlPullParserFactory.newInstance();
            }
            if(null==xmlSerializer){
                xmlSerializer = xmlfactory.newSerializer();
            }
            xmlSerializer.setOutput(sw);

            xmlSerializer.startTag(null, "imageNames");    //输出图片格式
            xmlSerializer.attribute(null, "id", "105");
            for(String link:sendFiles){
                xmlSerializer.startTag(null, "image");
                xmlSerializer.text(getFileName(link));
                xmlSerializer.endTag(null, "image");
            }
            xmlSerializer.endTag(null, "imageNames");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("wuxianchuanping", "send:" + sw.toString());
        return sw;
    }

    /**
     * Writes an empty stop element with no attributes.
     */
    private StringWriter buildStopXml() {
        StringWriter sw = new StringWriter();
        try {
            if (null == xmlfactory) {   //如果为空，则表名第一次运行，没有实例化
                xmlfactory = XmlPullParserFactory.newInstance();
            }
            if(null==xmlSerializer){
                xmlSerializer = xmlfactory.newSerializer();
            }
            xmlSerializer.setOutput(sw);

            xmlSerializer.startTag(null, "stop");
            xmlSerializer.endTag(null, "stop");
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("wuxianchuanping", "send:" + sw.toString());
        return sw;
    }

    /**
     * A server disconnect tears down both FTP and the control socket; no listener is notified.
     */
    @Override
    public void onInstructServerDisconnect() {
        //直接退出ftp，
        stopUpload();
    }

    /**
     * This and the following protocol callbacks have no role here and are left empty.
     */
    @Override
    public void onInstructServerInteractionMsg(String pinCode, int tag, String targetIP, String targetName) {

    }

    @Override
    public void onPincodeSetCurrentOPSInfo(String ip, String pinCode, String targetName, int tag, String version) {

    }

    @Override
    public void onUpdateOpsInfo(String pinCode, String targetName, int tag, String ip, String version) {

    }

    @Override
    public void onPincodeConnectSuccess() {

    }

    @Override
    public void onClearPincode() {

    }

    /**
     * The what value of the per-file progress message posted to the caller's handler before each
     * upload.
     */
    public static final int MESSAGE_WHAT_FILENAMEANDSENDINDEX = 3;


    /**
     * onSendFail is called on the upload thread; onConnectServerError is called on whatever thread
     * delivers onStartFTPUpload.
     */
    public interface FtpListener {
        void onSendFail();

        void onConnectServerError();
    }

    /**
     * Read when the send callbacks fire, so a later startFileOpenControl call redirects results of
     * sends still in flight.
     */
    private FileControlCallback fileControlListener;
    public interface FileControlCallback{
        void sendSeccess();
        void sendFail(int errorCode);
    }


}
