package com.calvedex.app.challenges

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.calvedex.app.geofencing.GeofenceBroadcastReceiver
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import com.google.android.gms.location.LocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Issue 16: the challenges, reached from Home, on the stub data and a device location in Luxembourg City. */
@RunWith(AppRunner::class)
class ChallengesTest {

    private val titles = listOf("City explorer", "Castles and rivers", "Moselle by bike")

    /** The device location a user in the old town has, with the permissions a user grants; then Home. */
    private fun launchHomeAt(latitude: Double, longitude: Double): Activity {
        Start.servers
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        setLocation(latitude, longitude)
        return Start.launchHome()
    }

    private fun setLocation(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /** Challenges tab, the list scrolled to its end when the challenge is not in sight, then the challenge tapped. */
    private fun openChallenge(activity: Activity, title: String): List<String> {
        Start.click(activity, "Challenges")
        if (Start.findText(activity.window.decorView, title) == null) {
            activity.findViewById<RecyclerView>(com.calvedex.app.home.R.id.challengesRecyclerview)!!.apply {
                scrollToPosition(adapter!!.itemCount - 1)
            }
            Start.settle(activity)
        }
        return Start.click(activity, title)
    }

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps an enabled view of the shown dialog, as a user does. */
    private fun tapInDialog(activity: Activity, text: String): List<String> {
        var view = Start.findText(dialog(), text) ?: error("no \"$text\" in ${Start.visibleTexts(dialog())}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        assertTrue("$text is disabled", view.isEnabled)
        view.performClick()
        return Start.settle(activity)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Scrolls the challenge's details down to its start button, as a user does. */
    private fun scrollToBegin(activity: Activity) {
        val begin = activity.findViewById<View>(com.calvedex.app.home.R.id.begin_challenge_button)!!
        (begin.parent.parent as View).scrollTo(0, begin.top)
    }

    /** Opens the challenge and starts it, taking part under the user name given. */
    private fun startChallenge(activity: Activity, title: String, pseudonym: String): List<String> {
        openChallenge(activity, title)
        scrollToBegin(activity)
        Start.click(activity, "Start challenge")
        find(dialog(), CheckBox::class.java)!!.performClick()
        find(dialog(), EditText::class.java)!!.setText(pseudonym)
        Start.settle(activity)
        return tapInDialog(activity, "Confirm")
    }

    /**
     * The user walks to the place and stays there for a minute; a geofence broadcast brings MainActivity back to
     * the front with the element (singleTop), which is delivered as Android does. Returns the check-in dialog's texts.
     */
    private fun stayAt(activity: Activity, latitude: Double, longitude: Double): List<String> {
        setLocation(latitude, longitude)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // the dialog comes once the app has looked the place up in the background
        // (or at the next 30 s location check, if the one before was still waiting for its location)
        for (i in 0 until 6) {
            Start.settle(activity)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { intent ->
                val instrumentation = InstrumentationRegistry.getInstrumentation()
                instrumentation.runOnMainSync { instrumentation.callActivityOnNewIntent(activity, intent) }
                Start.settle(activity)
            }
            if (ShadowDialog.getLatestDialog()?.isShowing == true) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        }
        return Start.visibleTexts(dialog())
    }

    /** At the place: the check-in dialog's button, then the place's check-in button. */
    private fun checkInAt(activity: Activity, latitude: Double, longitude: Double, place: String): List<String> {
        val dialogTexts = stayAt(activity, latitude, longitude)
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf(place, "You have reached a place of your challenge.")))
        // the place in the dialog's arguments is written to a parcel when the app goes to the background
        val checkInDialog = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("element_checkin_dialog_fragment")!!
        Parcel.obtain().apply { writeBundle(checkInDialog.requireArguments()) }.recycle()
        val poi = tapInDialog(activity, "Check in")
        assertTrue(poi.toString(), poi.contains(place))
        return Start.click(activity, "Check in")
    }

    /** The list shows the stub's challenges, nearest first; the locked one (its tour blocked) shows its info dialog. */
    @Test
    fun challengesListedNearestFirst() {
        val activity = launchHomeAt(49.6116, 6.1300)
        val texts = Start.click(activity, "Challenges")
        activity.findViewById<RecyclerView>(com.calvedex.app.home.R.id.challengesRecyclerview)!!.scrollToPosition(3)
        val scrolled = Start.settle(activity)
        assertEquals(listOf("City explorer", "Moselle by bike", "Castles and rivers"), (texts + scrolled).filter { it in titles }.distinct())
        Start.click(activity, "Moselle by bike")
        assertTrue(Start.visibleTexts(dialog()).toString(), Start.visibleTexts(dialog()).contains("This challenge is locked."))
    }

    /** The list's header leads to the challenge onboarding, paged from the remote config. */
    @Test
    fun learnMoreShowsTheChallengeOnboarding() {
        val activity = launchHomeAt(49.6116, 6.1300)
        Start.click(activity, "Challenges")
        val texts = Start.click(activity, "Learn more")
        assertTrue(texts.toString(), texts.containsAll(listOf("Challenges", "Play while you visit")))
        val next = Start.click(activity, "Next")
        assertTrue(next.toString(), next.containsAll(listOf("Visit", "Go to the places")))
    }

    /** A challenge opens; starting it (no user name given) makes it active and registers its places' geofences. */
    @Test
    fun startingAChallengeRegistersItsGeofences() {
        val activity = launchHomeAt(49.6116, 6.1300)
        val details = openChallenge(activity, "Castles and rivers")
        assertTrue(details.toString(), details.containsAll(listOf("Castles and rivers", "The north of the country", "Vianden Castle", "28.7 km")))
        scrollToBegin(activity) // the image buttons follow the start button
        val buttons = listOf(com.calvedex.app.home.R.id.shareButton, com.calvedex.app.home.R.id.mapButton,
            com.calvedex.app.home.R.id.leaderboard_button, com.calvedex.app.home.R.id.terms_conditions_button).map { activity.findViewById<ImageButton>(it)!! }
        for (button in buttons) assertTrue("${button.resources.getResourceEntryName(button.id)} shows nothing", Start.seen(button) && button.drawable != null)
        Start.click(activity, "Start challenge")
        find(dialog(), CheckBox::class.java)!!.performClick()
        Start.settle(activity)
        val started = tapInDialog(activity, "Confirm")
        assertTrue(started.toString(), started.contains("Pause challenge"))
        val monitored = ShadowLog.getLogsForTag("GeofenceHelper").map { it.msg }
        assertTrue(monitored.toString(), monitored.contains("2 Geofences are now being monitored successfully"))
        // The reminders are scheduled, the "not complete" one a day later, the two hints before the last day ends
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(3, alarms.size)
        assertTrue(alarms.any { Duration.ofMillis(it.triggerAtMs - System.currentTimeMillis()).toHours() == 23L })
        // A reboot drops the geofences; the app's boot receiver registers them again
        val app = RuntimeEnvironment.getApplication()
        LocationServices.getGeofencingClient(app).removeGeofences(PendingIntent.getBroadcast(app, 0,
            Intent(app, GeofenceBroadcastReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
        ShadowLog.clear()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        Start.settle(activity)
        val revived = ShadowLog.getLogsForTag("GeofenceHelper").map { it.msg }
        assertTrue(revived.toString(), revived.contains("2 Geofences are now being monitored successfully"))
        // With the app in the background, staying at a place posts a notification
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync { // the user leaves the app, which is paused and stopped
            instrumentation.callActivityOnPause(activity)
            ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performStop",
                ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "stop"))
        }
        setLocation(49.9353, 6.2015)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        Start.settle(activity)
        val titles = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        assertTrue(titles.toString(), titles.any { "Vianden Castle" in it })
    }

    /** A user name another device holds is refused; a free one is registered with the GraphQL server. */
    @Test
    fun takenPseudonymRefusedFreeOneRegistered() {
        val activity = launchHomeAt(49.6116, 6.1300)
        openChallenge(activity, "City explorer")
        scrollToBegin(activity)
        Start.click(activity, "Start challenge")
        val before = Start.servers.participations()
        find(dialog(), CheckBox::class.java)!!.performClick()
        find(dialog(), EditText::class.java)!!.setText("explorer")
        Start.settle(activity)
        assertTrue(Start.visibleTexts(dialog()).contains("This user name is already taken."))
        assertFalse(Start.findText(dialog(), "Confirm")!!.isEnabled)
        assertEquals(before, Start.servers.participations())
        find(dialog(), EditText::class.java)!!.setText("walker")
        Start.settle(activity)
        val started = tapInDialog(activity, "Confirm")
        assertTrue(Start.servers.participations().any { it.challengeId() == 6001 && it.pseudonym() == "walker" && it.score() == 5 })
        assertTrue(started.toString(), started.contains("Pause challenge"))
    }

    /** A QR link of a known challenge opens it; an unknown one shows the info dialog. */
    @Test
    fun challengeLinkOpensTheChallenge() {
        val activity = launchHomeAt(49.6116, 6.1300)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val link = { id: String -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/challenge/challenge-$id")) }
        instrumentation.runOnMainSync { instrumentation.callActivityOnNewIntent(activity, link("6002")) }
        assertTrue(Start.settle(activity).contains("Castles and rivers"))
        scrollToBegin(activity)
        val opened = Start.visibleTexts(activity.window.decorView)
        assertTrue(opened.toString(), opened.contains("Start challenge"))
        instrumentation.runOnMainSync { instrumentation.callActivityOnNewIntent(activity, link("6099")) }
        Start.settle(activity)
        assertTrue(Start.visibleTexts(dialog()).toString(), Start.visibleTexts(dialog()).containsAll(listOf("This challenge is not available.", "Close")))
    }

    /** Staying at a place of the active challenge checks in; the score goes to the GraphQL server. */
    @Test
    fun stayingAtAPlaceChecksIn() {
        val activity = launchHomeAt(49.6116, 6.1300)
        startChallenge(activity, "Castles and rivers", "rambler")
        val checkedIn = checkInAt(activity, 49.9353, 6.2015, "Vianden Castle")
        assertTrue(checkedIn.toString(), checkedIn.any { it.startsWith("You checked in.") && it.contains("25") })
        assertTrue(Start.servers.participations().any { it.challengeId() == 6002 && it.pseudonym() == "rambler" && it.score() == 25 })
    }

    /** At a place with a quiz, the right answer checks in. */
    @Test
    fun quizAnsweredRightChecksIn() {
        val activity = launchHomeAt(49.6116, 6.1300)
        startChallenge(activity, "City explorer", "owlet")
        stayAt(activity, 49.6098, 6.1357)
        tapInDialog(activity, "Check in")
        val quiz = Start.click(activity, "Answer the quiz to check in.")
        assertTrue(quiz.toString(), quiz.containsAll(listOf("Question 1 of 1", "Which era is the oldest fossil from?", "Devonian", "Jurassic")))
        assertTrue(Start.click(activity, "Jurassic").contains("That is not right. Try again."))
        assertTrue(Start.click(activity, "Devonian").contains("That is right!"))
        val checkedIn = Start.click(activity, "Check in")
        assertTrue(checkedIn.toString(), checkedIn.any { it.startsWith("You checked in.") && it.contains("15") })
    }

    /** With every place checked in the challenge closes; sending posts the completion e-mail. */
    @Test
    fun finishingPostsTheCompletionEmail() {
        val activity = launchHomeAt(49.6116, 6.1300)
        startChallenge(activity, "Castles and rivers", "heron")
        checkInAt(activity, 49.9353, 6.2015, "Vianden Castle")
        Start.click(activity, "OK")
        checkInAt(activity, 49.8684, 6.162, "Kayak on the Sûre in Diekirch")
        Start.click(activity, "OK")
        openChallenge(activity, "Castles and rivers")
        scrollToBegin(activity)
        Start.click(activity, "Close")
        tapInDialog(activity, "Send")
        assertTrue(Start.servers.outbox().toString(), Start.servers.outbox().any { it.endpoint().contains("challengesendemail") && it.body().toString().contains("heron") })
        val congratulations = Start.visibleTexts(dialog())
        assertTrue(congratulations.toString(), congratulations.containsAll(listOf("Congratulations!", "You finished Castles and rivers", "Share", "Skip")))
    }

    /**
     * On a device with Play services, choosing Google sign-in connects the account the credential provider
     * answers with; the participation is registered and the name and e-mail kept.
     */
    @Test
    fun googleSignInRegistersTheParticipation() {
        System.setProperty("calvedex.signin.account", "Ada Walker <ada@example.com>")
        try {
            val activity = launchHomeAt(49.6116, 6.1300)
            openChallenge(activity, "City explorer")
            scrollToBegin(activity)
            Start.click(activity, "Start challenge")
            tapInDialog(activity, "Connect with Google")
            assertTrue(Start.visibleTexts(dialog()).toString(), Start.visibleTexts(dialog()).contains("Google account connected"))
            find(dialog(), CheckBox::class.java)!!.performClick()
            find(dialog(), EditText::class.java)!!.setText("adawalker")
            Start.settle(activity)
            val started = tapInDialog(activity, "Confirm")
            assertTrue(Start.servers.participations().any { it.challengeId() == 6001 && it.pseudonym() == "adawalker" })
            assertTrue(started.toString(), started.contains("Pause challenge"))
            val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            assertEquals(listOf("Ada Walker", "ada@example.com", "GOOGLE"), listOf("key.full.name", "key.email", "key.auth.type").map { prefs.getString(it, null) })
        } finally {
            System.clearProperty("calvedex.signin.account")
        }
    }

    /**
     * The challenge's map button opens its map; after the focus button the slider shows the places in sight, with
     * their distances on request, and they open.
     */
    @Test
    fun challengeMapSliderShowsThePlacesInSight() {
        val activity = launchHomeAt(49.6116, 6.1300)
        openChallenge(activity, "City explorer")
        activity.findViewById<View>(com.calvedex.app.home.R.id.mapButton)!!.performClick()
        val map = Start.settle(activity)
        assertTrue(map.toString(), map.contains("City explorer") && "Brasserie du Marché" !in map)
        activity.findViewById<View>(com.calvedex.app.home.R.id.mapFocusButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // the slider is filled once the camera has moved
        val focused = Start.settle(activity)
        println("focused: $focused")
        assertTrue(focused.toString(), "Brasserie du Marché" in focused && "National Museum of Natural History" !in focused)
        val distances = Start.click(activity, "Show distance")
        assertTrue(distances.toString(), distances.any { Regex("\\d+(\\.\\d)? km").matches(it) })
        val detail = Start.click(activity, "Brasserie du Marché")
        println("detail: $detail")
        assertEquals(com.calvedex.app.luxembourg_luci.R.id.poiDetailFragment, Start.navHost(activity).navController.currentDestination?.id)
        assertTrue(detail.toString(), "Brasserie du Marché" in detail)
    }

    /**
     * The device of the tests below, given by their @Config: a day can pass on its
     * clock. App classes are not instrumented by Robolectric, so they read the host's clock; the ones that read the wall
     * clock on these paths are instrumented, so they read the device's (SystemClock, which ShadowSystemClock moves).
     * The tests run in a sandbox of their own, with its own stub servers; the other tests' are pointed at again after.
     */
    private fun onTheDevice(test: () -> Unit) {
        val others = System.getProperties().stringPropertyNames().filter { it.startsWith("calvedex.") }.associateWith { System.getProperty(it) }
        Start.servers.setSystemProperties()
        try {
            test()
        } finally {
            System.getProperties().stringPropertyNames().filter { it.startsWith("calvedex.") }.forEach { System.clearProperty(it) }
            others.forEach { (key, value) -> System.setProperty(key, value) }
        }
    }

    /** A day after a challenge's start, Home asks why it is unfinished; sending posts the feedback e-mail, once. */
    @Test
    @Config(instrumentedPackages = ["com.calvedex.app.home.HomeFragment",
        "com.calvedex.app.database_realm.RealmChallengesDataRepository", "com.calvedex.app.presentation.main.MainViewModel"])
    fun unfinishedChallengeAsksForFeedback() = onTheDevice {
        val activity = launchHomeAt(49.6116, 6.1300)
        startChallenge(activity, "City explorer", "wanderer")
        ShadowSystemClock.advanceBy(Duration.ofHours(25))
        Start.click(activity, "Home")
        val asked = Start.visibleTexts(dialog())
        assertTrue(asked.toString(), asked.contains("You have not finished this challenge"))
        val sendEnabled = { Start.findText(dialog(), "Send")!!.isEnabled }
        assertFalse(sendEnabled()) // no message yet
        dialog().findViewById<EditText>(com.calvedex.app.home.R.id.messageEditText)!!.setText("It rained all day.")
        dialog().findViewById<EditText>(com.calvedex.app.home.R.id.emailEditText)!!.setText("wanderer@")
        Start.settle(activity)
        assertFalse(sendEnabled())
        dialog().findViewById<EditText>(com.calvedex.app.home.R.id.emailEditText)!!.setText("wanderer@example.com")
        Start.settle(activity)
        tapInDialog(activity, "Send")
        assertTrue(Start.servers.outbox().toString(), Start.servers.outbox().any {
            it.endpoint() == "challengenotcompletesendemail" && it.body().toString().contains("It rained all day.")
        })
        Start.click(activity, "Challenges")
        Start.click(activity, "Home")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A day after the first location check in Luxembourg, the next one posts the survey notification, once. */
    @Test
    @Config(instrumentedPackages = ["com.calvedex.app.home.HomeFragment",
        "com.calvedex.app.database_realm.RealmChallengesDataRepository", "com.calvedex.app.presentation.main.MainViewModel"])
    fun surveyOfferedADayAfterTheFirstCheck() = onTheDevice {
        val activity = launchHomeAt(49.6116, 6.1300)
        val notificationManager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        val surveys = {
            shadowOf(notificationManager).allNotifications.filter { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Recommend the app" }
        }
        assertTrue(surveys().isEmpty())
        ShadowSystemClock.advanceBy(Duration.ofHours(24))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        Start.settle(activity)
        assertEquals(1, surveys().size)
        notificationManager.cancelAll() // the user swipes it away
        ShadowSystemClock.advanceBy(Duration.ofHours(24))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        Start.settle(activity)
        assertTrue(surveys().isEmpty())
    }
}
