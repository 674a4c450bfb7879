/*
 * Turns a distance bucket value from the events list into a localized separator label. It picks
 * one of three string templates and fills it with ValidBuckets edges, which are formatted as
 * kilometers with one decimal place. The bucket value is truncated to an Int before it is matched.
 */
package com.calvedex.app.events

import android.annotation.SuppressLint
import android.content.Context
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.EventsModel

class BucketRangeMapper(
    private val context: Context,
    private val distanceFormatter: DistanceFormatter
) {
    /**
     * Treats the argument as meters, so a ValidBuckets edge such as 1500 is shown in kilometers
     * with DECIMAL_PLACES digits.
     */
    private fun format(distance: Double): String {
        return distanceFormatter.formatDistance(
            distanceInMeters = distance,
            format = DistanceFormatter.Format.Kilometers(DECIMAL_PLACES)
        )
    }

    @SuppressLint("StringFormatInvalid")
    operator fun invoke(range: EventsModel.BucketRange): String = range.value.toInt().let {
        when {
            it in 0..499 -> context.resources.getString(
                R.string.events_buckets_label_first,
                format(ValidBuckets.XS.bucket.toDouble())
            )
            it in 500..999 -> context.resources.getString(
                R.string.events_buckets_label_multi,
                format(ValidBuckets.XS.bucket.toDouble()),
                format(ValidBuckets.S.bucket.toDouble())
            )
            it in 1000..1499 -> context.resources.getString(
                R.string.events_buckets_label_multi,
                format(ValidBuckets.S.bucket.toDouble()),
                format(ValidBuckets.L.bucket.toDouble())
            )
            it in 1500..2500 -> context.resources.getString(
                R.string.events_buckets_label_multi,
                format(ValidBuckets.L.bucket.toDouble()),
                format(ValidBuckets.XL.bucket.toDouble())
            )
            else -> context.resources.getString(
                R.string.events_buckets_label_end,
                format(ValidBuckets.XL.bucket.toDouble())
            )
        }
    }

    companion object {
        private const val DECIMAL_PLACES = 1
    }
}
