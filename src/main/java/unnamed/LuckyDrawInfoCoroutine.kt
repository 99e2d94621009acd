/*
 * Publishes a lucky draw info bean through the given UnPeekLiveData; postValue lets this be called
 * from a background thread.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal fun loadResultLiveData(liveData: UnPeekLiveData<LuckyDrawInfoBean>, data:LuckyDrawInfoBean){
    liveData.postValue(data)
}
