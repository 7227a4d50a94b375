/*
 * Generic single-method callback that receives one value of type T.
 */
package com.zalmevik.syxs.hiedu.socket;

public interface Callback<T> {
    void call(T t);
}
