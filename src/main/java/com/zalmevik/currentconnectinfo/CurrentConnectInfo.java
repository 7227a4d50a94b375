/*
 * Holds process-wide connection state in one lazily created instance. It stores static settings,
 * the current server's name, ip, pincode, port and uuid, a function port, and the connect type
 * reported upward. It also keeps interaction fields and two maps that callers share by reference.
 * Callers fill the state through the setters and read the public fields directly.
 */
package com.zalmevik.currentconnectinfo;

import java.util.HashMap;
import java.util.Map;

public class CurrentConnectInfo {
    /**
     * 我们自己的信息
      */
    public static String yuyan = "zhongwen";
    public static boolean liuchangyouxian;

    /**
    当前服务器连接信息
     */
    public String currentOpsConnectName;
    public String currentOpsConnectIp;
    public String currentOpsConnectPincode;
    public int currentOpsConnectPort;
    public String currentOpsConnectUUID;
    public int currentFunctionPort;

    /**
     * Raw maps handed out as-is by getQRMap and getIpMap, so any caller that changes a returned
     * map changes this shared state for every other caller.
     */
    Map map = new HashMap();
    Map ipMap = new HashMap();
    public static final int startPizhu = 2022;
    public static final int closePizhu = 2023;



    public static CurrentConnectInfo connectInfoInstance;

    /**
     * 上报给应用层的连接状态
     * disConnect：
     * TouPing：投屏
     * KeJianYanShi：课件演示
     * TuPianChuanShu：图片传输
     * YinShiPinChuanShu：音视频传输
     * WenJianChuanShu：文件传输
     */
    public enum ConnectType{
        disConnect,TouPing,FanXiangTouPing,KeJianYanShi,TuPianChuanShu,YinShiPinChuanShu,WenJianChuanShu,SheXiangTou,XiaoZuPingJia,ZhiNengYaoKong
    }

    public ConnectType currentConnectType;

    /**
     * 交互指令相关信息
     * 既为交互服务器ip，也为交互发起方ip 使用该字段判断会话关系
     */
    public String interactionIp = "";

    public int interactionPort = 0;

    public String interactionState = "";

    public String interactionCategory = "";


    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor leaves this as the only way to obtain one.
     */
    public static CurrentConnectInfo getInstance(){
        if (connectInfoInstance == null){
            connectInfoInstance = new CurrentConnectInfo();
        }
        return connectInfoInstance;
    }
    private CurrentConnectInfo(){

    }
    /**
     * Replaces all five server fields in one call, so values from a previous server are not left
     * mixed with the new one; nulls are stored as given.
     */
    public void setOPSConnectInfo(String currentOpsConnectName, String currentOpsConnectIp, String currentOpsConnectPincode, int currentOpsConnectPort,String uuid){
        this.currentOpsConnectName = currentOpsConnectName;
        this.currentOpsConnectPincode = currentOpsConnectPincode;
        this.currentOpsConnectIp = currentOpsConnectIp;
        this.currentOpsConnectPort = currentOpsConnectPort;
        this.currentOpsConnectUUID = uuid;
    }
    public void setCurrentFunctionPort(int currentFunctionPort) {
        this.currentFunctionPort = currentFunctionPort;
    }
    public void setCurrentConnectType(ConnectType connectType){
        this.currentConnectType = connectType;
    }

    public Map getQRMap(){
        return map;
    }
    public Map getIpMap(){
        return ipMap;
    }

}
