package com.zalmevik.syxs.core;

/**
 * 开放性枚举接口, 增加 value() 方法, 使用泛型确定 value 类型.
 */
public interface ValuedEnum<T> {

    /**
     * 获取Enum的值
     *
     * @return Enum的值
     */
    T value();

}
