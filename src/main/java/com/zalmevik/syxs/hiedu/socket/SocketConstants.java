/*
 * Holds the JSON field keys and integer codes that the socket layer uses for its messages. The
 * string constants name fields of the outer message and of the nested content object. The int
 * constants are the allowed values of the type and message-source fields. WebSocketManager reads
 * the type, source, content and code keys to filter incoming messages before passing them on.
 */
package com.zalmevik.syxs.hiedu.socket;

public class SocketConstants {
         public static final String MSG_TYPE = "type"; 
            public static final String MSG_SOURCE = "messageSource";
            public static final String MSG_CONTENT = "msgContent";
                public static final String MSG_TITLE = "msgTitle";
                public static final String MSG_QOS = "qos";
                public static final String MSG_TOKEN = "token";
                public static final String MSG_SEQ = "msgSeq";
                /**
                                *执行的状态的返回，根据code和status判断
                                 code:200；
                                */
                public static final String MSG_CONTENT_COMMAND = "command";
                /**
                 * WebSocketManager sends content with code 200 to listeners, treats 1003 and 1016
                 * specially, and reports any other value to listeners as an error.
                 */
                public static final String MSG_CONTENT_CODE = "code";
                public static final String MSG_CONTENT_STATUS = "status";
                public static final String MSG_CONTENT_TOOL_INDEX = "tool_index";
                public static final String MSG_FAULT_DESCRIPTION = "faultDescription";
                /**
                 * -1 lies outside the 0–4 range used by the known sources below.
                 */
                public static final int MSG_SOURCE_UNKNOWN = -1;//未知
                public static final int MSG_TYPE_WELCOME = 1;             //欢迎消息
                public static final int MSG_TYPE_AUTH = 2;                       //身份验证消息
                public static final int MSG_TYPE_HEARTBEAT = 3;         //心跳消息
                public static final int MSG_TYPE_C2C= 4;                         // p2p通信
                public static final int MSG_TYPE_RESPONSE = 5;               //应答消息
                /**
                 * Source values reuse the same numbers as the type values around them but belong
                 * to a different field, so 1 means PC as a source and welcome as a type.
                 */
                public static final int MSG_SOURCE_MOBILE = 0;       //移动端
                public static final int MSG_SOURCE_PC = 1;                  //PC端
                public static final int MSG_SOURCE_WWW_SERVER = 2;     //云端
                public static final int MSG_SOURCE_LOCAL_SERVER = 3;   //本地服务器
                public static final int MSG_SOURCE_TOOLBAR = 4;        // 近场工具
                /**
                 * These two values continue the type sequence 1–5 even though they sit among the
                 * source constants.
                 */
                public static final int MSG_TYPE_PAIR = 6;           // 终端配对变更
                public static final int MSG_TYPE_FORCE_OFFLINE= 7;   //强制下线

}
