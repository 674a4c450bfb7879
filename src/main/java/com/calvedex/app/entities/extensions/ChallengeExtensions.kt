/*
 * Extension functions on Challenge that parse its yyyy-MM-dd validity strings, classify element
 * ids and derive points and progress; strings not matching the pattern make parsing throw.
 */
package com.calvedex.app.entities.extensions

import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.ChallengeElementType
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

val challengeDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

fun Challenge.checkElementType(elementId: Long): ChallengeElementType? {

	// POIs are checked first, so an id listed in both lists yields POI.
	if (pois?.contains(elementId) == true) {
		return ChallengeElementType.POI
	}

	if (events?.contains(elementId) == true) {
		return ChallengeElementType.EVENT
	}

	return null
}

fun Challenge.getHintNotificationTime(hours: Long): Long? {

	// Subtracts hours from the last instant of the validUntil day in the system zone; for example,
	// hours 2 gives 21:59:59.999 local time.
	return validUntil?.let { until ->
		LocalDate.parse(until, challengeDateFormatter)
			.atTime(LocalTime.MAX)
			.atZone(ZoneId.systemDefault())
			.minusHours(hours)
			.toInstant().toEpochMilli()
	}
}

fun Challenge.maxPoints(): Int {
	// Each POI and event adds visitedPoiPoints once; null lists count as empty.
	return finishedChallengePoints + startedChallengePoints + visitedPoiPoints * ((pois?.size ?: 0) + (events?.size ?: 0))
}

fun Challenge.getValidUntilDate(): Date {
	// Missing or blank dates fall back to the epoch, Date(0).
	return if(validUntil.isNullOrBlank()) {
		Date(0)
	} else {
		SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(validUntil!!) ?: Date(0)
	}
}

fun Challenge.calculateProgress(): Int {

	val maxPoints = maxPoints()

	// Uses stored progress when there are no points to divide by; otherwise integer division
	// truncates, so score 7 of 30 gives 23.
	return if(maxPoints == 0) {
		progress
	} else {
		(score * 100) / maxPoints
	}
}

fun Challenge.isValid(): Boolean {

	// A challenge missing either bound counts as always valid.
	if (validFrom == null
		|| validUntil == null) {
		return true
	}

	val now = LocalDate.now()
	val start = LocalDate.parse(validFrom, challengeDateFormatter).atTime(LocalTime.MIN)
	val end = LocalDate.parse(validUntil, challengeDateFormatter).atTime(LocalTime.MAX)

	// Only dates are compared, so both boundary days count as valid.
	return !now.isBefore(start.toLocalDate()) && !now.isAfter(end.toLocalDate())
}
