package unnamed

import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean

class UploadUserAvatarRequest(private val filePath: String) {
    suspend fun invoke(): UploadFilesBean? {
        val apiResult = RetrofitClient.instance.apiService().uploadUserAvatar(
            filePartList("files", filePath),
            commonParams()
        ).apiResult()
        // Only the payload is returned, so a response without data gives null.
        return apiResult.data
    }
}
