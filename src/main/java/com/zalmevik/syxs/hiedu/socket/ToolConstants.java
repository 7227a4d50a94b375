/*
 * Defines integer codes for tool and teaching commands in four separate number spaces. COMMAND_
 * values identify an action, CMD_CTRL_ values identify a sub-control setting, and the status
 * values describe a start or close state. INDEX_ values number the tools from 0 to 13. The same
 * number means different things in different groups, so the field it is read from decides its
 * meaning.
 */
package com.zalmevik.syxs.hiedu.socket;

public class ToolConstants {
    // 动作指令：
    public static final int COMMAND_LOG = 1;     // 写日志
    public static final int COMMAND_CLOUD_SPACE = 2;               // 云空间
    public static final int COMMAND_CLIENT = 3;                      // 控制客户端开启/关闭某个应用
    public static final int COMMAND_PPT_STATUS = 4;                 // 控制PPT放映
    public static final int COMMAND_TEACH_STATUS = 5;             // 控制备课，比如 开始 结束 查看备课列表等状态
    public static final int COMMAND_TEACH_CONTROL_STATUS = 6;             // 上传备课记录
    public static final int COMMAND_CHANGE_PAGE = 7;           // 切换PPT页
    /**
     * Values are not in declaration order (9 comes before 8), so a new code must be checked
     * against the numbers, not against its position.
     */
    public static final int COMMAND_CLIENT_LOGOUT = 9;    // 设备断开通信
    public static final int COMMAND_GET_PICTURE = 8;    // 获取照片状态
    public static final int COMMAND_TRANSFER_SCREENSHOT = 10;            // 截屏传输
    public static final int COMMAND_CONTROL_SCREEN_TRANSMISSION = 11;    //控制截屏传输
    public static final int COMMAND_CALL_TEACH_TOOL = 12;                 //传输工具箱
    public static final int COMMAND_CONTROL_TEACH_TOOL = 13;                //近场工具显示或隐藏
    public static final int COMMAND_TRANSFER_PICTURE = 14;   //传送照片
    /**
     * 22 is declared here, away from its neighbours. The COMMAND_ values used are 1–24, 29 and 33,
     * each used once, with gaps at 25–28 and 30–32.
     */
    public static final int COMMAND_MOVE_PICTURE = 22;

    public static final int COMMAND_DELETE_PICTURE = 15; //删除图片
    public static final int COMMAND_ROTATE_PICTURE = 16; //旋转图片
    public static final int COMMAND_STEP = 17; //单步模式
    public static final int COMMAND_TRANSFER_FILE = 18; //传输文件

    public static final int COMMAND_COMMENT = 19; //批注
    public static final int COMMAND_HONOR_LIST = 20;
    public static final int COMMAND_SCORE = 21;
    public static final int COMMAND_REMARK = 23;
    public static final int COMMAND_TEACHER_INFO = 24;

    public static final int COMMAND_CONNECT_STATE = 29;//连接状态

    public static final int COMMAND_INSERT_NEW_PAGE = 33;



    /**
     * Sub-control codes run 0–23 without gaps and overlap COMMAND_ values numerically.
     */
    public static final int CMD_CTRL_MAGNIFIER_TIMES = 0;
    public static final int CMD_CTRL_MAGNIFIER_STYLE = 1;
    public static final int CMD_CTRL_MAGNIFIER_POS_SIZE = 2;
    public static final int CMD_CTRL_SPOTLIGHT_STYLE = 3;
    public static final int CMD_CTRL_SPOTLIGHT_BACKLIGHT = 4;
    public static final int CMD_CTRL_SPOTLIGHT_POS_SIZE = 5;
    public static final int CMD_CTRL_TIMER_TYPE = 6;
    public static final int CMD_CTRL_TIMER_MINUTE = 7;
    public static final int CMD_CTRL_TIMER_SECOND = 8;
    public static final int CMD_CTRL_TIMER_CTRL = 9;
    public static final int CMD_CTRL_STOPWATCH_CTRL = 10;
    public static final int CMD_CTRL_RANDOM_COUNT = 11;
    public static final int CMD_CTRL_RANDOM_TYPE = 12;
    public static final int CMD_CTRL_RANDOM_CTRL = 13;
    public static final int CMD_CTRL_RANDOM_RESULT = 14;

    public static final int CMD_CTRL_PICTURE_POSITION = 15;
    public static final int CMD_CTRL_PICTURE_SCALE = 16;
    public static final int CMD_CTRL_VIDEO_POSITION = 17;
    public static final int CMD_CTRL_VIDEO_SCALE = 18;

    public static final int CMD_CTRL_FULL_SCREEN = 19;

    public static final int CMD_CTRL_PICK_CLASS = 20;
    public static final int CMD_CTRL_HONOR_CLASS = 21;
    public static final int CMD_CTRL_SCORE_DETAIL = 22;
    /**
     * The hour field takes the last number (23), so the four timer fields are not contiguous:
     * minute 7, second 8, hour 23.
     */
    public static final int CMD_CTRL_TIMER_HOUR = 23;

    //几个状态
    public static final int START = 0;
    /**
     * START/CLOSE and the STATUS_ values below share the numbers 0–2, so which set applies depends
     * on the message field being read.
     */
    public static final int CLOSE = 1;
    public static final int STATUS_END_TEACH=0;
    public static final int STATUS_START_TEACH=1;
    public static final int STATUS_END_CLOSE=2;

    /**
     * Tool indexes are consecutive from 0 to 13. Indexes 8 and 9 tell the two triangle rulers
     * apart by angle.
     */
    public static final int INDEX_KNOCK_BLACKBOARD = 0;
    public static final int INDEX_MAGNIFIER = 1;
    public static final int INDEX_SPOTLIGHT = 2;
    public static final int INDEX_TIMER = 3;
    public static final int INDEX_PICK_STUDENT = 4;
    public static final int INDEX_WRITE_BOARD = 5;
    public static final int INDEX_HIGH_BEAT_METER = 6;
    public static final int INDEX_RULER = 7;
    public static final int INDEX_TRiANGLE_RULER_30 = 8;
    public static final int INDEX_TRiANGLE_RULER_45 = 9;
    public static final int INDEX_COMPASSES = 10;
    public static final int INDEX_PROTRACTOR = 11;
    public static final int INDEX_HONOUR_LIST = 12;
    public static final int INDEX_SCREEN_SHOT = 13;
}
