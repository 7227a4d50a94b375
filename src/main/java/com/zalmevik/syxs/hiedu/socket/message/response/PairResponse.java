package com.zalmevik.syxs.hiedu.socket.message.response;

/**
 * <pre>
 *     desc   : 配对变化（消息类型 6）：state 1 表示已与 PC 配对
 * </pre>
 */
public class PairResponse {

    public int state;

    public int getState() {
        return state;
    }
}
