package com.calvedex.app.entities.events

import java.io.Serializable

data class PooledMedium(val title: String?, val copyright: String?) : Serializable
