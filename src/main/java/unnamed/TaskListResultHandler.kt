package unnamed

import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

public fun UnPeekLiveData<TaskListBean?>.toTaskList(bean: TaskListBean?): Unit {
    val it = bean
    if (it != null) {
        // A non-null bean is marked loaded before posting; null is posted unchanged.
        it.setLoad(true)
    }
    this.postValue(it)
}
