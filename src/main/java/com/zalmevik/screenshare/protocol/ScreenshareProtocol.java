/*
 * Bridges Java to a native library that the static block loads. Native methods send commands down,
 * and private callback methods forward native events up to one registered listener. Base events
 * reach any non-null listener. Feature events are delivered only when that listener also
 * implements the matching sub-interface, and are otherwise dropped silently. The instance is
 * created lazily, and the native link is set up during that creation.
 */
package com.zalmevik.screenshare.protocol;

 /**
 * 用于连接底层协议栈
 */
public class ScreenshareProtocol {
    /**
     * Single shared instance, created by getInstance.
     */
    private static ScreenshareProtocol screenshareProtocol;
    /**
     * The one current listener; each registration replaces the previous one, so only the latest
     * registrant gets callbacks, and null turns them all off.
     */
    private ScreenshareProtocolInterface protocolInterface;

    /**
     * Only on this first call is setUpLinkFromJNI invoked, before the instance is returned, so the
     * native link is set up once and is already in place for every caller.
     */
    public static ScreenshareProtocol getInstance(){
        if (screenshareProtocol == null){
            screenshareProtocol = new ScreenshareProtocol();
            screenshareProtocol.setUpLinkFromJNI();
        }
        return screenshareProtocol;
    }
    //传给服务器设备信息
    public native void setDeviceName(String name);
    //强制链接
    public native void startInstructClient();
    //去除强制链接
    public native void stopInstructClient();
    //结束OPS链接，离开OPS房间
    public native void exitScreenReceive();
    //发送签到消息
    public native void sendQiandaoMsg(String msg);
    //获取触屏事件
    public native void sendTouchEventData(int touchAction, int postionX, int postionY, long timestamp);
    public native void startScreenReceiveTsAuto();
    public native void startScreenSendTsAuto();
    public native void startCameraSendTs();
    public native void stopScreenOrCameraSend();
    public native void requestTouchControl();
    public native void requestMarkStart();
    public native void requestMarkStop();
    public native void startControlPCMouse();
    public native void startPPTControl();
    public native void startFTPFunction();
    public native void startPictureControl();

    /*************************************************************************/
    //回调方法定义start
    /**
     * 媒体连接的通道
     */
    public native void setUpLinkFromJNI();


    /**
     * 媒体在连接过程中设置
     */
    public native void pincodeSetupLink(byte[] pincode);
    public native void startScreenReceiveTsManually(int port);
    public native void startScreenSendTsManually();
    //设置当前OPS 信息
    public native void setCurrentOpsInfo(String serverName,String serveIp,String serverPincode,int serverPort);
    //断开OPS链接，清空信息
    public native void clearopsinfodata();



    /*其他回调接口*/
    /**
     * 交互指令相关回调
     */
    public interface ScreenshareProtocolInterface{
        /**
         * 关闭链路
         */
        void onInstructServerDisconnect();
        void onInstructServerInteractionMsg(String ip,int port,String state,String category);

        /**
         * 此处需要与会议MCU连接，返回归属ops信息
         * @param serverName
         * @param serverIp
         * @param serverPincode
         * @param serverPort
         */
        void onPincodeSetCurrentOPSInfo(String serverName,String serverIp,String serverPincode,int serverPort,String serverUuid);
        /**
         * 点击后连接成功，调用点击事件
         */
        void onPincodeConnectSuccess();

        /**
         * Port comes before pincode here, the reverse of onPincodeSetCurrentOPSInfo, so
         * implementers must not assume the two share a parameter order.
         */
        void onUpdateOpsInfo(String serverName,String serverIp,int serverPort,String serverPincode,String serverUuid);
        void onClearPincode();
    }

    /**
     * Feature listeners extend the base interface, so one object receives both the shared
     * connection callbacks and its own feature callbacks; the dispatch methods below test for
     * these sub-interfaces at runtime.
     */
    public interface ScreenSendInterface extends ScreenshareProtocolInterface{
        void onStartScreenTransport();
        void StopScreenCapture();
        void getScreenSendPort(int port);
    }

    public interface ScreenReceiveInterface extends ScreenshareProtocolInterface{
        void onStartScreenRcvActivity();
        void setRcvControlPort(int port);
        void onFrame(byte[] data,int len);
        void onTouchRequestResult(Boolean isOk);
    }
    public interface CameraPreviewSendInterface extends ScreenshareProtocolInterface{
        void onStartCameraTs();
        void onStopCameraTs();
    }
    public interface ControlPCMouseInterface extends ScreenshareProtocolInterface{
        void onStartControlPCMode(int result);
    }
    public interface FtpAndPictureCtrlInterface extends ScreenshareProtocolInterface{
        void onStartFTPUpload(int result);
        void onStartFileOpenAndControl(int result);
    }
    public interface PPTControlInterface extends ScreenshareProtocolInterface{
        void onStartPPTControl(int result);
    }
    public interface PiZhuInterface extends ScreenshareProtocolInterface{
        void onServerExitPizhu();
    }
    /**
     * Stores the reference; the runtime type of this object decides which feature callbacks below
     * are delivered to it.
     */
    public void setScreenshareProtocolInterface(ScreenshareProtocolInterface protocolInterface){
        this.protocolInterface = protocolInterface;
    }
    //调用接口

    private void BacktoAppFirstPage(){
        // Base callbacks like this one go to any non-null listener, whatever feature interfaces it
        // implements.
        if (protocolInterface !=null ){
            protocolInterface.onInstructServerDisconnect();
        }
    }
    private void interactionFunctionStatus(String ip ,int port ,String status ,String function){
        if (protocolInterface !=null ){
          protocolInterface.onInstructServerInteractionMsg(ip,port,status,function);
        }
    }
    private void updateOpsInfo(String serverName,String serverIp,int serverPort,String serverPincode,String serverUuid){
        if (protocolInterface !=null ){
            protocolInterface.onUpdateOpsInfo(serverName,serverIp,serverPort,serverPincode,serverUuid);
        }
    }

    /**
     * 连接成功以后向上层返回当前连接ops的信息
     * @param serverName
     * @param serverIp
     * @param serverPincode
     * @param serverPort
     */
    private void  PincodeSetCurrentOPSInfo(String serverName,String serverIp,String serverPincode,int serverPort,String serverUuid){
        // Forwards the server record reported after a pincode connection, keeping pincode before
        // port as the base interface declares.
        if (protocolInterface !=null ){
            protocolInterface.onPincodeSetCurrentOPSInfo(serverName,serverIp,serverPincode,serverPort,serverUuid);
        }
    }
    private void gotoFunctionActivity(){
        if (protocolInterface !=null ){
            protocolInterface.onPincodeConnectSuccess();
        }
    }
    private void  startScreenTransport(){
        // Forwarded only when the current listener implements ScreenSendInterface; for any other
        // listener the event is dropped without error. A sending screen must therefore be
        // registered before the native side starts this transport.
        if (protocolInterface !=null && ScreenSendInterface.class.isInstance(protocolInterface)){
            ((ScreenSendInterface) protocolInterface).onStartScreenTransport();
        }
    }
    private void startScreenRcvActivity(){
        if (protocolInterface !=null && ScreenReceiveInterface.class.isInstance(protocolInterface)){
            ((ScreenReceiveInterface) protocolInterface).onStartScreenRcvActivity();
        }
    }
    private void getScreenSendPort(int port){
        if (protocolInterface !=null && ScreenSendInterface.class.isInstance(protocolInterface)){
            ((ScreenSendInterface) protocolInterface).getScreenSendPort(port);
        }
    }
    private void setRcvControlPort(int port){
        if (protocolInterface !=null && ScreenReceiveInterface.class.isInstance(protocolInterface)){
            ((ScreenReceiveInterface) protocolInterface).setRcvControlPort(port);
        }
    }

    /**
     * Takes a primitive boolean that is autoboxed to Boolean for onTouchRequestResult, so the
     * listener never receives null here.
     */
    private void setInTouchControl(boolean isOk){
        if (protocolInterface !=null && ScreenReceiveInterface.class.isInstance(protocolInterface)){
            ((ScreenReceiveInterface) protocolInterface).onTouchRequestResult(isOk);
        }
    }
    /**
     * The frame length travels separately from the array and is passed on unchanged alongside it.
     */
    private void onFrame(byte[] data,int len){
        if (protocolInterface !=null && ScreenReceiveInterface.class.isInstance(protocolInterface)){
            ((ScreenReceiveInterface) protocolInterface).onFrame(data,len);
        }
    }
    private void StopScreenCapture(){
        if (protocolInterface !=null && ScreenSendInterface.class.isInstance(protocolInterface)){
            ((ScreenSendInterface) protocolInterface).StopScreenCapture();
        }
    }
     private void startCameraTs(){
         if (protocolInterface !=null && CameraPreviewSendInterface.class.isInstance(protocolInterface)){
             ((CameraPreviewSendInterface) protocolInterface).onStartCameraTs();
         }
     }
    private void StopCameraCapture(){
        if (protocolInterface !=null && CameraPreviewSendInterface.class.isInstance(protocolInterface)){
            ((CameraPreviewSendInterface) protocolInterface).onStopCameraTs();
        }
    }
    /**
     * Reaches only a listener that implements PiZhuInterface.
     */
    private void exitpizhu(){
        if (protocolInterface !=null && PiZhuInterface.class.isInstance(protocolInterface)){
            ((PiZhuInterface) protocolInterface).onServerExitPizhu();
        }
    }
    /**
     * Like the other base callbacks, goes to any listener regardless of its sub-interface.
     */
    private void clearPincode(){
        if (protocolInterface !=null){
            protocolInterface.onClearPincode();
        }
    }

    private void gotoControlPCMode(int result){
        if (protocolInterface !=null && ControlPCMouseInterface.class.isInstance(protocolInterface)){
            ((ControlPCMouseInterface) protocolInterface).onStartControlPCMode(result);
        }
    }
    /**
     * FTP upload and file-open results share FtpAndPictureCtrlInterface, so a single listener
     * receives both kinds.
     */
    private void startFTPUpload(int result){
        if (protocolInterface !=null && FtpAndPictureCtrlInterface.class.isInstance(protocolInterface)){
            ((FtpAndPictureCtrlInterface) protocolInterface).onStartFTPUpload(result);
        }
    }
    /**
     * Routes this native callback to onStartFileOpenAndControl, whose name differs from this
     * method's.
     */
    private void startJavaPictureControl(int result){
        if (protocolInterface !=null && FtpAndPictureCtrlInterface.class.isInstance(protocolInterface)){
            ((FtpAndPictureCtrlInterface) protocolInterface).onStartFileOpenAndControl(result);
        }
    }
    private void gotoPPTControl(int result){
        if (protocolInterface !=null && PPTControlInterface.class.isInstance(protocolInterface)){
            ((PPTControlInterface) protocolInterface).onStartPPTControl(result);
        }
    }
    //回调方法定义end
    /*********************************************************************************/

      //load libs
    static{
         // Runs once when the class is initialized, before getInstance or any native method can
         // run, so every native call finds the library loaded.
         System.loadLibrary("AssistantNative-lib");
    }
}
