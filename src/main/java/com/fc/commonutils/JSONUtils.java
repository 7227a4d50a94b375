/*
 * Converts any object to a fastjson JSONObject by serializing it to JSON text and parsing that
 * text back.
 */
package com.fc.commonutils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JSONUtils {
    public static <T> JSONObject getData(T object) {
        return (JSONObject) JSONObject.parseObject(JSON.toJSONString(object));
    }
}
