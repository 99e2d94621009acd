package unnamed

import androidx.fragment.app.FragmentActivity
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.game.GameInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Game resources: downloads the game package (a zip) with progress, unpacks it next to it and
 * stores its path and version. One download runs at a time.
 */
object GameDownloadManager : CoroutineScope by MainScope() {
    private var running = false

    fun setRunning(running: Boolean) {
        this.running = running
    }

    /** First install: the package of the cached game info, stored as versionCode. */
    fun downloadGame(activity: FragmentActivity?, versionCode: Int) {
        download(AppPrefs.instance.getGameInfo()?.resources, versionCode)
    }

    /** Update asked for by GameUpdateDialog. */
    fun installWindow(activity: FragmentActivity, info: GameInfoBean) {
        download(info.resources, info.resourceVersion)
    }

    /** A game path is usable once it is a directory with the unpacked files in it. */
    fun checkUrl(path: String): Boolean = File(path).list()?.isNotEmpty() == true

    fun notifyFailed(fileName: String, versionCode: Int) {
        Log2.log("downLoadFail --> $fileName $versionCode")
        FileHelper.deleteFile(File(App.instance.filesDir, fileName).path)
        SharedViewModelProvider.getInstance().eventLiveData.postValue(Unit)
    }

    private fun download(url: String?, versionCode: Int) {
        if (running || url.isNullOrEmpty()) return
        running = true
        val zip = File(App.instance.filesDir, "game_$versionCode.zip")
        val directory = File(App.instance.filesDir, "game_$versionCode")
        launch {
            val fetched = runCatching { withContext(Dispatchers.IO) { fetch(url, zip) } }.isSuccess
            if (!fetched) {
                notifyFailed(zip.name, versionCode)
                setRunning(false)
                return@launch
            }
            flow { downloadUnZip(zip.path, directory.path, true) }.collect { unzipped ->
                if (unzipped) {
                    zip.delete()
                    ExecuteBuiltInTaskLambda(directory.path, versionCode, directory.name)
                    if (AppPrefs.instance.getGamePath() == directory.path) {
                        SharedViewModelProvider.getInstance().selectionLiveData.postValue(Unit)
                    }
                } else {
                    notifyFailed(directory.name, versionCode)
                    setRunning(false)
                }
            }
        }
    }

    /** Writes the body at url to file; download progress fills the first 60 of the bar. */
    private fun fetch(url: String, file: File) {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IllegalStateException("http ${response.code}")
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        if (total > 0) {
                            SharedViewModelProvider.getInstance().refreshLiveData.postValue((read * 60 / total).toInt())
                        }
                    }
                }
            }
        }
    }
}
