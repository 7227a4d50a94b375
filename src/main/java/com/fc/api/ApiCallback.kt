/*
 * Receives a request's outcome: a CommonResponse on success, or an ErrorResponse on failure.
 */
package com.fc.api

import com.fc.bean.common.CommonResponse
import com.fc.bean.common.ErrorResponse

interface ApiCallback {

    //请求成功的回调
    fun success(success: CommonResponse<*>?)

    //请求失败的回调
    fun error(error: ErrorResponse?)

}
