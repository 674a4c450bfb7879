package com.calvedex.app

import java.io.File

/**
 * Writes remote file content to a given local file.
 */
interface FileDownloadRepository {
    /**
     * Download files data to local file
     */
    suspend fun download(fileUrl: String, outputFile: File)
}
