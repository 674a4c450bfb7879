package com.calvedex.app.entities.events

data class PooledMedium(val title: String?, val copyright: String?)
