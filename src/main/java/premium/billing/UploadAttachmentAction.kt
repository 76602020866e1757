/*
 * Invoking it uploads file as multipart, with remark sent as the androidId part.
 */
package premium.billing

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadAttachmentAction(
    private val owner: RemoteDataSource,
    private val file: MultipartBody.Part,
    private val remark: RequestBody,
) {
    suspend operator fun invoke() = owner.api.uploadFile(file, remark)
}
