package com.calvedex.app.luxembourg_luci.ui

/**
 * URI schemes for phone and email links.
 */
private const val TEL_PROTOCOL = "tel"
private const val MAIL_PROTOCOL = "mailto"
private const val TAG = "MainActivity"
