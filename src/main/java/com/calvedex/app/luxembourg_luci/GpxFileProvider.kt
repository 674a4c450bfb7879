package com.calvedex.app.luxembourg_luci

import androidx.core.content.FileProvider

/**
 * Provide a FileProvider for managing GPX files.
 */
internal class GpxFileProvider : FileProvider()
