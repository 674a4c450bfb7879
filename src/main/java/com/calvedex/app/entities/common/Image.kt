package com.calvedex.app.entities.common

data class Image(
    val url: String,
    val copyright: String?
)
