/*
 * Backs the network-detection page with three click callbacks, each also reachable through a named
 * alias property, a retry counter and a status string in LiveData, and a suspend log upload. The
 * upload sends one log file and the device's android id as multipart parts through the repository,
 * then logs whether the response reported success.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.cylerex.common.ToolLog
import app.common.DeviceInfoManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LogUploadViewModel(val repository: PremiumApiService) : StateViewModel() {
  // The layout's clicks (activity_network_detection): the back icon, and the action button
  // (onSuccess while no detection ran yet, onFailure after one).
  @JvmField
  var onStart: (() -> Unit)? = null
  @JvmField
  var onSuccess: (() -> Unit)? = null
  @JvmField
  var onFailure: (() -> Unit)? = null

  /** Back: leaves the page. */
  var deferredAction: (() -> Unit)?
    get() = onStart
    set(value) { onStart = value }

  /** Starts the detection. */
  var screenAction: (() -> Unit)?
    get() = onSuccess
    set(value) { onSuccess = value }

  /** "Tell us": opens the feedback page. */
  var confirmAction: (() -> Unit)?
    get() = onFailure
    set(value) { onFailure = value }
  @JvmField
  val retryCount = MutableLiveData(0)
  @JvmField
  val logStatus = MutableLiveData("")
  
  suspend fun uploadLog(logFileList: ArrayList<File>) {
    // Only the first file is sent; an empty list returns before any request is built.
    val file = logFileList.firstOrNull() ?: return
    val mediaType = "multipart/form-data".toMediaType()
    val requestBody = RequestBody.create(mediaType, file)
    // The file goes in form field "file" under its own name, next to a text/plain part holding the
    // android id.
    val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
    val androidIdRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), DeviceInfoManager.androidIdValue())
    val baseResp = repository.uploadFile(filePart, androidIdRequestBody)
    if (baseResp!!.succeed) {
      ToolLog.debug("uploadLogData", "日志上传成功")
    } else {
      ToolLog.debug("uploadLogData", "日志上传失败")
    }
  }

}
