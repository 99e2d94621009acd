/*
 * Logs a marker, then returns the download manager's check result for the URL.
 */
package unnamed

fun ExecuteBuiltInCheckLambda(url: String): Boolean {
    Log2.log("executeBuiltIn --> create")
    return GameDownloadManager.checkUrl(url)
}
