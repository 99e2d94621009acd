/*
 * Extracts a zip archive into a target directory on a background thread and publishes its progress
 * to the shared refresh LiveData. It emits true on success, and false on an extraction error or
 * any exception. In both failure cases it first deletes the zip file and the target directory.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import net.lingala.zip4j.ZipFile as Downloader
import net.lingala.zip4j.progress.ProgressMonitor.Result as TaskResult
import net.lingala.zip4j.progress.ProgressMonitor.State as TaskStatus

suspend fun FlowCollector<Boolean>.downloadUnZip(zipFilePath:String,targetDirectory:String,deloadAfterDecompression:Boolean){
    runCatching{
        val downloader = Downloader(zipFilePath)
        val task = downloader.progressMonitor
        downloader.isRunInThread = true
        downloader.extractAll(targetDirectory)
        // In thread mode extractAll returns at once, so this loop polls the monitor every 10 ms
        // until its state is READY.
        while (task.state != TaskStatus.READY) {
            Log2.log("downloadWallpaper --> ${task.percentDone}")
            // With the flag set, 0–100 percent maps to 60–120 (50% gives 90); without it, to
            // 100–120 (50% gives 110).
            val progress = if (deloadAfterDecompression) (60 + task.percentDone * 0.6).toInt() else 100 + task.percentDone / 5
            SharedViewModelProvider.getInstance().refreshLiveData.postValue(progress)
            // 轮询
            delay(10)
        }
        // Other results, such as cancellation, emit nothing.
        when(task.result){
            TaskResult.SUCCESS -> emit(true)
            TaskResult.ERROR -> {FileHelper.deleteFile(zipFilePath);FileHelper.deleteFile(targetDirectory);emit(false)}
            else -> {}
        }
    }.onFailure {
        FileHelper.deleteFile(zipFilePath)
        FileHelper.deleteFile(targetDirectory)
        emit(false)
    }
}
