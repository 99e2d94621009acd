/*
 * Binds task rows and removes them with a slide-out animation. animateRemove slides a row off to
 * the left, then removeAndNotify drops it from the adapter data and posts the remaining list to
 * the shared task list live data so other observers see it.
 */
package com.cytato.dartsmatch.ui.home.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.task.TaskInfo
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.cytato.dartsmatch.databinding.RvTaskItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import unnamed.SharedViewModelProvider
import unnamed.resetGlobalAnimatorDurationScale

class TaskListAdapter : BaseQuickAdapter<TaskInfo, BaseDataBindingHolder<RvTaskItemBinding>>(R.layout.rv_task_item) {

    override fun convert(holder: BaseDataBindingHolder<RvTaskItemBinding>, item: TaskInfo) {
        val binding = holder.dataBinding as RvTaskItemBinding
        binding.apply {
            // a recycled item may still be shifted by an earlier slide-out animation
            if (root.translationX != 0f) {
                root.translationX = 0f
            }
            setTask(item)
            executePendingBindings()
        }
    }

    fun animateRemove(position: Int) {
        getViewByPosition(position, R.id.rv_task_item)?.let { view ->
            val item = data[position]
            val resolver = view.context.contentResolver
            resetGlobalAnimatorDurationScale(resolver)
            view.animate().apply {
                duration = 250L
                // The row ends past its own width plus 250 px, so a 1080 px row stops at -1330.
                translationX(-view.measuredWidth.toFloat() - 250f)
                alpha(0f)
                withEndAction {
                    // The item is looked up again by identity because rows may have moved or been
                    // removed during the 250 ms animation; if it is already gone, nothing is
                    // removed.
                    val current = data.indexOfFirst { it === item }
                    if (current >= 0) removeAndNotify(current)
                }
            }.start()
        }
    }

    private fun removeAndNotify(position: Int) {
        remove(position)
        SharedViewModelProvider.getInstance().taskListLiveData.postValue(TaskListBean(data, false))
    }
}
