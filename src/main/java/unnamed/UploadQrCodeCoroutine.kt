package unnamed

/**
 * Sends the file as a part named "files" along with the common params.
 */
suspend fun uploadQrCodeCoroutine(filePath: String) =
    RetrofitClient.getService().uploadQrCode(createFileParts("files", filePath), createParamMap()).apiResult().data
