/*
 * Downloads a URL into a local file with an OkHttp call. The response body is streamed straight
 * into the output file, and both streams are closed when the copy ends.
 */
package com.calvedex.app.framework.datasource_common

import com.calvedex.app.FileDownloadRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class FileDownloadDataSource : FileDownloadRepository {

    override suspend fun download(fileUrl: String, outputFile: File) {
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()

        // A non-2xx status throws IOException; a null body leaves the output file unopened.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Failed to download file: $response")

            response.body?.let { responseBody ->
                responseBody.source().inputStream().use { inputStream ->
                    outputFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        }
    }
}
