package com.calvedex.app.settings

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.calvedex.app.datasource_middleware.MiddlewareDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.io.IOException

/** The side drawer's information pages, settings and personal data. */
@RunWith(AppRunner::class)
class SettingsTest {

    /** On Home, taps its side-menu button; returns the screen's texts with the drawer open. */
    private fun openDrawer(activity: Activity): List<String> {
        activity.findViewById<View>(com.calvedex.app.luxembourg_luci.R.id.homeSideMenuButton)!!.performClick()
        return Start.settle(activity)
    }

    /** Taps the screen's close control, which a user sees. */
    private fun close(activity: Activity) {
        val button = activity.findViewById<ImageView>(R.id.closeScreenButton)!!
        assertTrue(Start.seen(button) && button.drawable != null)
        button.performClick()
    }

    private fun shownWebView(view: View): WebView? = when {
        !view.isShown -> null
        view is WebView -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun eachDrawerItemOpensItsPageInTheWebView() {
        Start.servers
        val activity = Start.launchHome()
        val pages = linkedMapOf("FAQ" to R.string.faq_url, "Privacy" to R.string.privacy_url, "Imprint" to R.string.imprint_url,
            "Accessibility" to R.string.profile_accessibility_link, "Report a problem" to R.string.technical_issue_url)
        for ((item, url) in pages) {
            println("drawer: ${openDrawer(activity)}")
            val texts = Start.click(activity, item)
            assertTrue("$item: $texts", texts.contains(item)) // the page's title
            assertEquals(item, activity.getString(url), shadowOf(shownWebView(activity.window.decorView)!!).lastLoadedUrl)
            close(activity)
            Start.settle(activity)
        }
    }

    /**
     * Firebase Analytics keeps the first application of its class loader in a static, so this test runs in a sandbox
     * (class loader) of its own, as a naming of instrumented classes gives it.
     */
    @Test
    @Config(instrumentedPackages = ["com.calvedex.app.presentation.settings.SettingsViewModel"])
    fun turningAnalyticsOffStaysOffAfterARestart() {
        Start.servers
        var activity = Start.launchHome()
        openDrawer(activity)
        Start.click(activity, "Settings")
        assertTrue(activity.findViewById<SwitchCompat>(R.id.settingsUserDataSwitch)!!.isChecked)
        Start.click(activity, "Usage analytics")
        assertFalse(analyticsCollects())
        activity.finish()
        activity = Start.launch() // the app open is logged
        openDrawer(activity)
        Start.click(activity, "Settings")
        assertFalse(activity.findViewById<SwitchCompat>(R.id.settingsUserDataSwitch)!!.isChecked)
        assertFalse(analyticsCollects())
    }

    /** Whether Firebase Analytics collects, as its measurement stores the switch. */
    private fun analyticsCollects() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE).getBoolean("measurement_enabled", true)

    /** The settings item shows the onboarding again. */
    @Test
    fun theSettingsReplayTheOnboarding() {
        Start.servers
        val activity = Start.launchHome()
        openDrawer(activity)
        Start.click(activity, "Settings")
        assertTrue(Start.click(activity, "Show the introduction again").contains("Welcome"))
    }

    @Test
    fun requestingDataDeletionPostsTheMailAndHidesThePersonalDataItem() {
        Start.servers
        val activity = Start.launchHome()
        assertFalse(openDrawer(activity).contains("Delete my data"))
        Start.click(activity, "Settings")
        close(activity) // back to Home
        Start.settle(activity)
        // a pseudonym as a challenge registration stores it
        GlobalContext.get().get<SharedPreferences>().edit().putString("key.pseudonym", "Bockfan").commit()
        val drawer = openDrawer(activity)
        assertTrue(drawer.toString(), drawer.contains("Delete my data"))
        val texts = Start.click(activity, "Delete my data")
        assertTrue(texts.toString(), texts.containsAll(listOf("User name", "Bockfan")))
        close(activity)
        Start.settle(activity)
        openDrawer(activity)
        Start.click(activity, "Delete my data")
        Start.click(activity, "Delete my data")
        Start.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")!!.performClick()
        Start.settle(activity)
        val mail = Start.servers.outbox().last()
        assertTrue(mail.toString(), mail.endpoint().contains("sendemail") && mail.body().toString().contains("Bockfan"))
        assertFalse(openDrawer(activity).contains("Delete my data"))
    }

    /** Without a network the deletion mail ends as an error result, which the screen handles, and not as a crash. */
    @Test
    fun aDeletionMailWithoutNetworkEndsAsAnError() = runBlocking {
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("no network") }.build()
        val environment = Environment(Environment.BuildConfiguration.RELEASE, Environment.ApiEndpoint.PROD, "en", "")
        val result = MiddlewareDataSource(environment = environment, okhttpClient = offline)
            .sendEmail("Data protection", "Bockfan", "", "Delete my data", "Please delete my data.").first()
        assertTrue(result.toString(), result is AppResult.Error)
    }

    @Test
    fun loggingOutSignsOutAndForgetsNameAndEmail() {
        Start.servers
        val activity = Start.launchHome()
        // a Google sign-in, as the challenge registration makes it: the auth stand-in's user and the stored name and e-mail
        val claims = Base64.encodeToString("""{"sub":"u1","name":"Ana Muller","email":"ana@example.com"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        GlobalContext.get().get<SharedPreferences>().edit().putString("key.full.name", "Ana Muller")
            .putString("key.email", "ana@example.com").commit()
        openDrawer(activity)
        val texts = Start.click(activity, "Delete my data")
        assertTrue(texts.toString(), texts.containsAll(listOf("Name", "Ana Muller", "E-mail", "ana@example.com")))
        Start.click(activity, "Log out")
        Start.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")!!.performClick()
        Start.settle(activity)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(openDrawer(activity).contains("Delete my data")) // the screen closed, nothing is stored
    }
}
