package com.calvedex.app.entities.common

import java.io.Serializable

data class Image(
    val url: String,
    val copyright: String?
) : Serializable
