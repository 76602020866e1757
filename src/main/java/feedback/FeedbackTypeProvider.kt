package feedback

import android.content.Context
import app.resource.StringResources
import com.cylerex.feedback.beans.FeedbackEntity
import com.tools.transsion.base.BaseApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Native feedback: the labels of the feedback options, and the feedback that still has to be sent.
 * Each pending entry is one serialized FeedbackEntity file under filesDir/feedback_cache.
 */
class FeedbackTypeProvider private constructor(val context: Context) {

    /** Where cached feedback is posted as JSON; set by the code that configures feedback. */
    @Volatile
    var uploadUrl: String? = null

    private val httpClient = OkHttpClient()

    private val cacheDir: File
        get() = File(context.filesDir, "feedback_cache")

    /** Keeps entity until uploadCache has sent it. */
    fun cache(entity: FeedbackEntity) {
        val dir = cacheDir
        dir.mkdirs()
        write(File(dir, "${System.currentTimeMillis()}_${entity.hashCode()}"), entity)
    }

    /**
     * Posts every cached entry. A sent entry, an unreadable one, and one that already failed
     * TRY_UPLOAD_MAX_COUNT times are removed; the others stay for the next run. Without an
     * uploadUrl nothing is sent and the cache is kept.
     */
    @Throws(IOException::class)
    fun uploadCache() {
        val files = cacheDir.listFiles() ?: return
        val url = uploadUrl
        for (file in files) {
            val entity = read(file)
            if (entity == null || entity.hasUploadCount >= FeedbackEntity.TRY_UPLOAD_MAX_COUNT) {
                file.delete()
                continue
            }
            if (url == null) continue
            entity.addUploadRecordCount()
            if (post(url, entity)) file.delete() else write(file, entity)
        }
    }

    private fun post(url: String, entity: FeedbackEntity): Boolean {
        val json = JSONObject()
            .put("email", entity.email)
            .put("optionId", entity.optionId)
            .put("content", entity.content)
            .put("recordId", entity.recordId)
            .put("errorTypeLog", entity.errorTypeLog)
        val request = Request.Builder()
            .url(url)
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return try {
            httpClient.newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            false
        }
    }

    private fun read(file: File): FeedbackEntity? = try {
        ObjectInputStream(file.inputStream()).use { it.readObject() as? FeedbackEntity }
    } catch (e: Exception) {
        null
    }

    private fun write(file: File, entity: FeedbackEntity) {
        ObjectOutputStream(file.outputStream()).use { it.writeObject(entity) }
    }

    object Holder {
        @JvmField
        val instance = FeedbackTypeProvider(BaseApplication.instance.applicationContext)
    }

    companion object {
        /** Labels of the five feedback options, type ids "1" to "5". */
        @JvmField
        val feedbackStrings = intArrayOf(
            StringResources.feedback_type_1,
            StringResources.feedback_type_2,
            StringResources.feedback_type_3,
            StringResources.feedback_type_4,
            StringResources.feedback_type_5,
        )

        @JvmStatic
        fun instance(): FeedbackTypeProvider = Holder.instance
    }
}
