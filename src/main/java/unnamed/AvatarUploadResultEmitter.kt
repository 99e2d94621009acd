/*
 * Suspend callback that posts each upload result to the given live data with postValue, including
 * a null result.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AvatarUploadResultEmitter(
    private val liveData: UnPeekLiveData<UploadFilesBean?>
) : suspend (UploadFilesBean?) -> Unit {
    override suspend fun invoke(value: UploadFilesBean?) {
        liveData.postValue(value)
    }
}
