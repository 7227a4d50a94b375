/*
 * Wraps HTTP calls so that results reach the ApiCallback given at construction. Each public method
 * first checks connectivity, then sends the request through NetWatch. Raw response bodies go to
 * commonSuccessCallBack, or its GET variant, which parses the JSON and maps the server's code
 * field to a status. From there the result goes either to apiCallback.success or to
 * commonErrorCallBack. Every failure, from being offline to an unparseable body, ends in
 * commonErrorCallBack, which shows a toast before calling apiCallback.error. Instances keep no
 * per-request state, so one manager can be reused, but all its calls report to the same callback.
 */
package com.fc.api

import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fc.bean.common.CommonResponse
import com.fc.bean.common.ErrorResponse
import com.fc.commonutils.NetUtils
import com.fc.commonutils.R
import com.fc.commonutils.fcUtil
import com.fc.netwatch.NetWatch
import com.fc.netwatch.callBack.CommonCallBack
import com.fc.netwatch.callBack.UploadCallBack
import com.fc.netwatch.upload.CommonUploadFileBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class MAPIManager {

    /**
     * Fixed at construction and shared by every request made through this instance.
     */
    private val apiCallback: ApiCallback

    //网络错误、请求失败的提示
    private val MESSAGE_NET_ERROR: String = fcUtil.getContext().getString(R.string.common_net_error)
    /**
     * Both messages are read from resources when the manager is created, so fcUtil's context must
     * already be available. MESSAGE_NET_ERROR also serves as the fallback whenever an error
     * message is null.
     */
    private val MESSAGE_COMMON_ERROR: String =
            fcUtil.getContext().getString(R.string.common_request_failed)

    private var progressCallback: ProgressCallback? = null

    //单纯获取数据
    constructor(apiCallback: ApiCallback) {
        this.apiCallback = apiCallback
    }

    //获取数据 + 进度
    constructor(apiCallback: ApiCallback, progressCallback: ProgressCallback) : this(apiCallback) {
        this.progressCallback = progressCallback
    }


    /**
     * 执行post
     */
    fun onAPIExecutePost(
            params: JSONObject,
            path: String
    ) {

        // Offline calls fail at once with status 0 and the network-error text; no request is sent
        // and no NetWatch callback fires.
        if (!NetUtils.isNetWorkConnected()) {
            commonErrorCallBack(0, MESSAGE_NET_ERROR)
            return
        }
        // The path gets a "/hiil" prefix and a trailing slash, e.g. "/user/info" opens
        // "/hiil/user/info/". A path without a leading slash, or with a trailing one, gives a
        // malformed route.
        NetWatch.open("/hiil$path/").tag(this).post(
                params,
                object : CommonCallBack {
                    override fun onSuccess(
                            responseBody: ResponseBody?
                    ) {
                        // A null body counts as an internal failure (status 0, generic text), not
                        // as an empty success.
                        if (responseBody == null) {
                            //内部异常
                            commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                            return
                        }
                        commonSuccessCallBack(responseBody)
                    }

                    // Cancellation is swallowed: the caller gets neither success nor error for a
                    // cancelled request.
                    override fun onCancel() {
                    }

                    override fun onError(e: Throwable?) {
                        // The throwable is dropped; the caller sees only status 0 with the generic
                        // failure text.
                        commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                    }
                }
        )
    }


    /**
     * 执行表单post
     */
    fun onAPIExecutePostForm(
            params: MultipartBody.Builder,
            path: String
    ) {

        if (!NetUtils.isNetWorkConnected()) {
            commonErrorCallBack(0, MESSAGE_NET_ERROR)
            return
        }
        // Same URL rule as onAPIExecutePost; the JSON argument is null and the multipart builder
        // carries the body.
        NetWatch.open("/hiil$path/").tag(this).post(
                null,
                params,
                object : CommonCallBack {
                    override fun onSuccess(
                            responseBody: ResponseBody?
                    ) {
                        if (responseBody == null) {
                            //内部异常
                            commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                            return
                        }
                        commonSuccessCallBack(responseBody)
                    }

                    override fun onCancel() {
                    }

                    override fun onError(e: Throwable?) {
                        commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                    }
                }
        )
    }


    /**
     * 执行post，使用完整路径
     */
    fun onAPIExecutePosts(
            params: JSONObject,
            path: String
    ) {

        if (!NetUtils.isNetWorkConnected()) {
            commonErrorCallBack(0, MESSAGE_NET_ERROR)
            return
        }
        // Unlike the other posts, path reaches NetWatch unchanged, with no prefix or slashes
        // added.
        NetWatch.open(path).tag(this).post(
                params,
                object : CommonCallBack {
                    override fun onSuccess(
                            responseBody: ResponseBody?
                    ) {
                        if (responseBody == null) {
                            //内部异常
                            commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                            return
                        }
                        commonSuccessCallBack(responseBody)
                    }

                    override fun onCancel() {
                    }

                    override fun onError(e: Throwable?) {
                        commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                    }
                }
        )
    }

    /**
     * 执行get，参数放入data字段
     */
    fun onAPIExecuteGet(
            params: JSONObject,
            path: String
    ) {
        if (!NetUtils.isNetWorkConnected()) {
            commonErrorCallBack(0, MESSAGE_NET_ERROR)
            return
        }
        // The params are transformed by RequestParamUtils and sent under the single key "data",
        // not as separate fields.
        val requestParams = RequestParamUtils.getRequestParams(params)
        val requestMap = HashMap<String, Any>()
        requestMap["data"] = requestParams

        NetWatch.open(path)
                .tag(this).get(
                        requestMap,
                        object : CommonCallBack {
                            // The body is declared non-null here, so there is no null check as in
                            // the post paths. Parsing uses the GET variant, which also accepts
                            // token responses.
                            override fun onSuccess(
                                    responseBody: ResponseBody
                            ) {
                                commonSuccessCallBackGet(responseBody)
                            }

                            override fun onCancel() {
                            }

                            override fun onError(
                                    throwable: Throwable
                            ) {
                                commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
                            }
                        })
    }


    /**
     * 批量上传文件
     */
    fun upload(
            params: JSONObject,
            files: List<CommonUploadFileBean>,
            url: String,
            token: String
    ) {
        if (!NetUtils.isNetWorkConnected()) {
            commonErrorCallBack(0, MESSAGE_NET_ERROR)
            return
        }
        // Uploads start from NetWatch.getNetBuilder instead of open, and pass the prefixed url and
        // the token together with the params and files.
        val netBuilder = NetWatch.getNetBuilder()
                .tag(this)
        netBuilder.upload(
                "/hiil$url/",
                params,
                files,
                token,
                object : UploadCallBack {
                    override fun onStart() {}
                    override fun onNext(responseBody: ResponseBody?) {
                        // Each non-null body from onNext is parsed like a post response, so
                        // several onNext calls would produce several success or error callbacks;
                        // null bodies are ignored.
                        if (responseBody != null) {
                            commonSuccessCallBack(responseBody)
                        }
                    }

                    override fun onSuccess() {}
                    override fun onCancel() {}
                    override fun onComplete() {}
                    override fun onError(
                            throwable: Throwable
                    ) {
                        // Unlike the request methods, an upload error passes the throwable's own
                        // message to the toast and the callback.
                        commonErrorCallBack(0, throwable.message ?: "")
                    }

                    override fun onProgress(
                            progress: Int,
                            speed: Long,
                            transformed: Long,
                            total: Long
                    ) {
                    }
                })
    }


    /**
     * Get方式正常处理
     */
    private fun commonSuccessCallBackGet(
            responseBody: ResponseBody
    ) {
        // handedOver becomes true just before apiCallback.success. Any exception after that point
        // comes from the caller's handler and is rethrown, so a failing success handler is not
        // also reported as a request error.
        var handedOver = false
        //内部处理
        try {
            //得到返回值
            val backValue = responseBody.string()
            // string() reads the whole body once. Empty text is treated as bad parameters and
            // reported with status 3.
            if (!TextUtils.isEmpty(backValue)) {
                Log.d("得到的返回参数", backValue.length.toString())
                // Text that is not a JSON object makes parsing fail, and the catch turns that into
                // status 0 with the generic message.
                val backJson = JSON.parseObject(backValue)
                val commonResponse = CommonResponse<Any>()
                Log.d("22312323123123", backJson.size.toString())
                // A non-empty access_token takes precedence over any code: the whole object, code
                // and msg keys included, becomes data with status 0. For example,
                // {"access_token":"x","code":1003} counts as a success.
                if (!TextUtils.isEmpty(
                                backJson.get(
                                        "access_token"
                                )?.toString()
                        )
                ) {
                    commonResponse.status = 0
                    commonResponse.data = backJson
                } else if (backJson.get("code") == 200) {
                    // The == check uses equals, so only a numeric code of 200 matches; a code sent
                    // as the string "200" falls through to the final else.
                    commonResponse.status = 0
                    // code and msg are removed in place, so data holds only the payload keys.
                    backJson.remove("code")
                    backJson.remove("msg")
                    Log.d("内部处理的东西", backJson.toString())
                    commonResponse.data = backJson
                } else if (backJson.get("code") == 1001) {
                    // Server codes map to caller statuses: 1001 and unknown codes give 3, 1002
                    // gives 4, and 1003 and 1004 give 5. For example, {"code":1003} yields status
                    // 5 with the fixed not-logged-in text.
                    commonResponse.status = 3
                    commonResponse.description = "请求参数有误"
                } else if (backJson.get("code") == 1002) {
                    commonResponse.status = 4
                    // In this GET variant, code 1002 uses fixed text, whereas
                    // commonSuccessCallBack reads the text from the body.
                    commonResponse.description = "用户名或者密码错误"
                } else if (backJson.get("code") == 1003) {
                    commonResponse.status = 5
                    commonResponse.description = "未登录或token失效"
                } else if (backJson.get("code") == 1004) {
                    commonResponse.status = 5
                    commonResponse.description = backJson.getString("description")
                } else {
                    commonResponse.status = 3
                    // description may be absent, which gives a null message that
                    // commonErrorCallBack replaces with MESSAGE_NET_ERROR.
                    commonResponse.description = backJson.getString("description")
                }

                // Only status 0 reaches apiCallback.success; every other status goes to
                // commonErrorCallBack with the status chosen above.
                if (commonResponse.status == 0) {
                    //成功
                    Log.d("内部成功处理的东西", commonResponse.status.toString())
                    handedOver = true
                    apiCallback.success(commonResponse)
                } else {
                    //失败
                    Log.d("内部失败处理的东西", backJson.toString())
                    commonErrorCallBack(commonResponse.status, commonResponse.description)
                }


            } else {

                //失败
                Log.d("内部失败处理的东西2", backValue)
                commonErrorCallBack(3, "参数错误")
            }
        } catch (throwable: Throwable) {
            // Failures before the handover, such as an IO error in string() or a body that is not
            // a JSON object, become status 0 with the generic text.
            if (handedOver) throw throwable
            //内部异常
            commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
        }
    }


    /**
     * 正常处理
     */
    private fun commonSuccessCallBack(
            responseBody: ResponseBody
    ) {
        // Follows the same flow as commonSuccessCallBackGet but without the access_token shortcut.
        var handedOver = false
        //内部处理
        try {
            //得到返回值
            val backValue = responseBody.string()
            if (!TextUtils.isEmpty(backValue)) {
                Log.d("得到的返回参数", backValue.length.toString())
                val backJson = JSON.parseObject(backValue)
                val commonResponse = CommonResponse<Any>()
                Log.d("22312323123123", backJson.size.toString())
                // For example, {"code":200,"msg":"ok","list":[]} becomes status 0 with data
                // {"list":[]}.
                if (backJson.get("code") == 200) {
                    commonResponse.status = 0
                    backJson.remove("code")
                    backJson.remove("msg")
                    Log.d("内部处理的东西", backJson.toString())
                    commonResponse.data = backJson
                } else if (backJson.get("code") == 1001) {
                    commonResponse.status = 3
                    commonResponse.description = "请求参数有误"
                } else if (backJson.get("code") == 1002) {
                    commonResponse.status = 4
                    // Here code 1002 takes its text from the body's description, which may be
                    // missing and then falls back to the network-error text.
                    commonResponse.description = backJson.getString("description")
                } else if (backJson.get("code") == 1003) {
                    commonResponse.status = 5
                    commonResponse.description = "未登录或token失效"
                } else if (backJson.get("code") == 1004) {
                    commonResponse.status = 5
                    commonResponse.description = backJson.getString("description")
                } else {
                    commonResponse.status = 3
                    commonResponse.description = backJson.getString("description")
                }

                if (commonResponse.status == 0) {
                    //成功
                    Log.d("内部成功处理的东西", commonResponse.status.toString())
                    handedOver = true
                    apiCallback.success(commonResponse)
                } else {
                    //失败
                    Log.d("内部失败处理的东西", backJson.toString())
                    commonErrorCallBack(commonResponse.status, commonResponse.description)
                }


            } else {

                //失败
                Log.d("内部失败处理的东西2", backValue)
                commonErrorCallBack(3, "参数错误")
            }
        } catch (throwable: Throwable) {
            // The same rethrow rule applies: exceptions from apiCallback.success propagate out of
            // the NetWatch callback instead of becoming an error report.
            if (handedOver) throw throwable
            //内部异常
            commonErrorCallBack(0, MESSAGE_COMMON_ERROR)
        }
    }


    /**
     * 错误处理
     */
    private fun commonErrorCallBack(
            errorStatus: Int,
            errorMessage: String?
    ) {
        // Status 0 marks local failures (offline, null body, parse exception, upload error); 3 to
        // 5 come from server codes or an empty body.
        val commonErrorResponse =
                ErrorResponse(
                        errorStatus,
                        java.lang.String.valueOf(errorMessage)
                )
        // msg is set after construction, so a null message becomes MESSAGE_NET_ERROR even when the
        // failure was not a network one.
        commonErrorResponse.msg = errorMessage ?: MESSAGE_NET_ERROR
        Log.e("请求的错误信息", commonErrorResponse.toString())
        // Every error, including offline and parse failures, shows a short toast before
        // apiCallback.error runs.
        // The toast shows msg, so a null message shows the fallback text (a toast refuses null text).
        Toast.makeText(fcUtil.getContext(), commonErrorResponse.msg, Toast.LENGTH_SHORT).show()

        // Called last, so the caller's error handler always receives a non-null msg.
        apiCallback.error(commonErrorResponse)
    }


}
