/*
 * Builds implicit Android intents that hand work to other apps: a prefilled calendar entry, the
 * phone dialer, share choosers for a tour's GPX file and a challenge link, and the browser. Each
 * method launches its intent from the Fragment it is given. The methods are independent and share
 * no state beyond the log tag. Some methods log and return on null or invalid input instead of
 * launching anything.
 */
package com.calvedex.app.common.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.calvedex.app.common.R
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.BookingInfo
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.tours.Tour

/**
 * Helper for all navigation routes to internal or external activities which are outside the given nav graphs
 */
object NavigationHelper {

    private const val TAG = "NavigationHelper"

    /**
     * Prefills the system calendar's insert screen from the event and its booking. Location, begin
     * and end are added only when present, so the calendar app uses its own defaults for any that
     * are missing.
     */
    fun addEventToCalendar(
        fragment: Fragment,
        eventDetail: EventDetail,
        bookingInfo: BookingInfo
    ) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra(CalendarContract.Events.TITLE, eventDetail.title)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, eventDetail.longDescription)
        eventDetail.location?.title?.let {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
        }
        // toLong() makes sure the begin and end extras are stored as Long values.
        bookingInfo.beginInMilliseconds?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.toLong())
        }
        bookingInfo.endInMilliseconds?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.toLong())
        }
        // The entry is marked all-day whenever startTime is null, whether or not begin or end
        // milliseconds were set above.
        if (bookingInfo.startTime == null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        }
        fragment.startActivity(intent)
    }

    /**
     * ACTION_DIAL only prefills the number in the dialer and does not place a call. A null or
     * blank number launches nothing.
     */
    fun openDialer(fragment: Fragment, phoneNumber: String?) {
        if (phoneNumber != null && phoneNumber.isNotBlank()) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            fragment.startActivity(intent)
        }
    }

    /**
     * Sends the GPX content Uri through a chooser titled with the tour name, with the tour name as
     * subject and its description as text.
     */
    fun openGpxFile(fragment: Fragment, gpxFileUrl: Uri, tour: Tour) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/gpx+xml"
        intent.putExtra(Intent.EXTRA_SUBJECT, tour.name)
        intent.putExtra(Intent.EXTRA_TEXT, tour.description)
        intent.putExtra(Intent.EXTRA_STREAM, gpxFileUrl)
        // The read grant lets the receiving app open the content Uri. Assigning flags replaces any
        // flags set earlier.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        fragment.startActivity(Intent.createChooser(intent, tour.name))
    }

    /**
     * Uri.parse throws NullPointerException for a null url, which is logged and skips the launch.
     * A malformed non-null string still parses and is passed on.
     */
    fun openUrlInBrowser(fragment: Fragment, url: String?) {
        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (e: NullPointerException) {
            Log.e(TAG, "Url is invalid.", e)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent, null)
    }

    /**
     * Builds the share link by formatting the challenge id into a string resource, checks it, then
     * offers it as plain text through a chooser.
     */
    fun shareChallenge(fragment: Fragment, challenge: Challenge) {
        // When the fragment has no context, challengeUrl is null and isValidUrl rejects it, so
        // nothing is shared.
        val challengeUrl = fragment.context?.getString(
            R.string.challenge_share_url,
            challenge.id
        )

        if (!URLUtil.isValidUrl(challengeUrl)) {
            Log.e(TAG, "Sharing challenge url failed. Url is not valid.")
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, challenge.title)
        intent.putExtra(Intent.EXTRA_TEXT, challengeUrl)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // The launch goes through the context rather than the fragment. A missing handler is
            // caught and logged.
            fragment.context?.startActivity(Intent.createChooser(intent, challenge.title))
        } catch (e: ActivityNotFoundException) {
            Log.e(
                TAG,
                "Sharing challenge url failed. No clients able to handle it found.",
                e
            )
        }
    }
}
