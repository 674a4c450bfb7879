/*
 * Suspends while the file download repository fetches the given URL into the output file.
 */
package com.calvedex.app.usecases

import com.calvedex.app.FileDownloadRepository
import java.io.File

class DownloadFileUseCase(
    private val fileDownloadRepository: FileDownloadRepository
) {

    suspend fun download(fileUrl: String, outputFile: File) {
        fileDownloadRepository.download(fileUrl, outputFile)
    }

}
