/*
 * Shared settings for the UDP link: the port UDPManager binds to for receiving, two destination
 * ports, and the string keys and enum values that name message fields.
 */
package com.zalmevik.syxs.hiedu.udp;

public class UDPConstants {
    //UDP Host
    public static final String UDP_HOST = "";
    //UDP服务端口
    public static final int UDP_LISTEN_PORT = 19000;
    //UDP发送端口
    public static final int UDP_SEND_PORT = 19001;

    public static final int UDP_TOOL_SEND_PORT = 19002;//发送到工具条的消息端口

    //消息传递参数
    public static final String ACTION_NAME = "ActionName";
    public static final String MT_SWITCH = "MTSWITCH";
    public static final String PEN_COLOR = "PenColor";
    public static final String PEN_SIZE = "PenSize";
    public static final String X = "X_Coordinate";
    public static final String Y = "Y_Coordinate";
    public static final String WIDTH = "DisplayWidth";
    public static final String HEIGHT = "DisplayHeight";

    public enum ActionName {
        TouchDown,
        TouchMove,
        TouchUp,
    }

    public enum MTSwitch {
        Open,
        Start,
        Cancle,
        Clean,
        End,

        ChangeStyle,
    }

    public enum PenColor {
        Blue,
        Red,
        Yellow,
    }

    public enum PenSize {
        small,
        middle,
        big,
    }
}
