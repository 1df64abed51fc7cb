package app.api.request

import app.http.EasyHttp
import app.http.request.UploadRequest
import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads a single file as a multipart request.
 */
class FileUploadApi {
    /**
     * Evaluated once, when each instance is constructed.
     */
    val baseKey = l.a.a.c.a.o0()

    class UploadResultType : TypeToken<RequestResult<String>>()

    fun uploadFile(file: File): io.reactivex.Observable<RequestResult<String>> {
        // The media type is always image/jpg, whatever the file's extension. OkHttp reads the file
        // only when the body is written, so it must still exist then.
        val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        // The form field is named "file", and the part uses the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // Checked before the request is built.
        EasyHttp.checkInit()
        val request = UploadRequest("common/file/common/upload")
        request.parts.add(part)
        return request.asObservable(UploadResultType())
    }
}
