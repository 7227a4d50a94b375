/*
 * Declares a single hook that receives an integer progress value.
 */
package com.fc.api

interface ProgressCallback {
    //进度回调

    fun onProgress(
            progress: Int
    )
}
