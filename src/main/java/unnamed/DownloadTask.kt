/*
 * Runs one download in the given scope and keeps its lifecycle state in a DownloadStore, which is
 * mirrored into statusState. restart launches a job that marks the start, builds a callback with
 * newCallback, runs its download and marks success. An exception instead goes to a handler that
 * marks failure. Each start increments attemptCount, which makes startAsync begin a new polling
 * flow over the callback's progress. Because flatMapConcat runs inner flows one after another, a
 * new attempt's poll waits until the previous one ends.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class DownloadTask constructor(val scope: CoroutineScope, val param: DownloadParam, val config: DownloadConfig) {

  val store: DownloadStore by lazy { DownloadStore() }
  var job: Job? = null

  /**
   * actual downloader
   */
  var callback: DownloadCallback? = null
  val attemptCount = MutableStateFlow(0)
  /**
   * Reading store here creates the lazy DownloadStore while the object is being built.
   */
  val statusState = MutableStateFlow<DownloadRecord>(store.initialState())

  val record: DownloadRecord
    get() = store.currentState()
  val isActive: Boolean
    get() {
      val job = job
      return job != null && job.isActive
    }
  fun canResume(): Boolean {
    return store.canResume()
  }

  fun canStart(): Boolean {
    return store.canStart()
  }

  val file: File?
    get() {
      var file: File? = null
      // Gives null unless both directory and fileName are non-empty.
      if (param.fileName.length > 0 && param.directory.length > 0) {
        file = File(param.directory, param.fileName)
      }
      return file
    }

  fun remove(deleteFile: Boolean = true) {
    // Cancellation is launched and may finish after the queue removal and file deletion below.
    cancelTask()
    config.callQueue().remove(this)
    if (deleteFile) {
      val file = file
      if (file != null) {
        deleteFile(file)
      }
    }
  }

  fun startCheck() {
    scope.launch {
      // An active job means a download is running, so a second start is ignored.
      if (this@DownloadTask.isActive) {
        return@launch
      }
      notifyWaiting()
      restart()
    }
  }

  fun startAsync(interval: Long, started: Boolean): Flow<Progress> {
    return attemptCount.flatMapConcat {
      flow {
        while (currentCoroutineContext().isActive) {
          val progress = fetchProgress()
          emit(progress)
          // When started is false, only one progress snapshot is emitted.
          if (!started || isComplete(progress)) {
            break
          }
          delay(interval)
        }
      }
    }
  }

  /**
   * Each state is re-emitted after the delay, and states are handled one at a time in order.
   */
  fun scheduleAfter(delay: Long): Flow<DownloadRecord> {
    return statusState.flatMapConcat { state ->
      flow {
        kotlinx.coroutines.delay(delay)
        emit(state)
      }
    }
  }

  fun cancelTask() {
    scope.launch {
      // notifyStopped runs only if a job was actually running.
      if (this@DownloadTask.isActive) {
        job?.cancel()
        notifyStopped()
      }
    }
  }

  suspend fun restart() {
    if (isActive) {
      return
    }
    job?.cancel()
    val errorHandler = CoroutineExceptionHandler { _, _ ->
      scope.launch {
        notifyFailed()
      }
    }
    job = scope.launch(errorHandler + Dispatchers.Default) {
      notifyStart()
      val downloader = newCallback(this@DownloadTask)
      // Stored before download starts, so fetchProgress can read live progress while it runs.
      callback = downloader
      downloader.download()
      notifySucceed()
    }
    // Suspends until the download ends, so the caller of restart, such as startCheck, stays busy
    // for the whole download.
    job?.join()
  }

  suspend fun fetchProgress(): Progress {
    // Before any callback exists, a default Progress is returned.
    return callback?.fetch() ?: Progress()
  }

  // A download is complete once a known, non-zero total has been fully downloaded.
  fun isComplete(progress: Progress): Boolean {
    return progress.totalSize > 0L && progress.totalSize == progress.downloadedSize
  }

  suspend fun notifyWaiting() {
    store.setState(store.waitingState(), fetchProgress())
    statusState.value = store.currentState()
    logInfo("url " + param.url + " download task waiting.")
  }

  suspend fun notifyFailed() {
    store.setState(store.failedState(), fetchProgress())
    statusState.value = store.currentState()
    logInfo("url " + param.url + " download task failed.")
  }

  suspend fun notifyStart() {
    store.setState(store.startState(), fetchProgress())
    statusState.value = store.currentState()
    // Raising the count starts a new progress flow in startAsync.
    attemptCount.value = attemptCount.value + 1
    logInfo("url " + param.url + " download task start.")
  }

  suspend fun notifyStopped() {
    store.setState(store.stoppedState(), fetchProgress())
    statusState.value = store.currentState()
    logInfo("url " + param.url + " download task stopped.")
  }

  suspend fun notifySucceed() {
    store.setState(store.succeedState(), fetchProgress())
    statusState.value = store.currentState()
    logInfo("url " + param.url + " download task succeed.")
  }
}
