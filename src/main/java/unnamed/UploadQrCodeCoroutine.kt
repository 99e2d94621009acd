/*
 * Uploads the file at filePath as a multipart part named files and returns the response data.
 */
package unnamed

suspend fun uploadQrCodeCoroutine(filePath: String) =
    RetrofitClient.instance.apiService().uploadQrCode(filePartList("files", filePath), commonParams()).apiResult().data
