/*
 * Each helper drives the app as a user would and then calls settle, which moves the main looper on
 * in step with wall-clock time, draws a frame, and stops once the visible texts hold still,
 * returning them. launch builds the manifest's launcher activity; click, navigate and
 * scrollIntoSight act on it; findText, seen and visibleTexts look only at views a user could see.
 * The servers are started before the first test, so their properties are set before the app
 * starts.
 */
package com.calvedex.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.luxembourg_luci.ui.NavComponentsNavigationHandler
import com.calvedex.stubs.servers.StubServers
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import java.io.File
import java.time.Duration

/**
 * The program's start (README): the host's part only. The stub servers are started and the app's settings pointed at
 * them; Robolectric creates the application the manifest names and launches the manifest's launcher activity; the app
 * then runs its own start. Once the screen has settled, its visible texts are printed top to bottom and a screenshot
 * is written to target/start-screen.png. Run by `mvn -q test -Dtest=Start`; not part of the test suite.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        /** Started once for the whole run (tests share them), with the app's settings pointed at them. */
        val servers: StubServers by lazy { StubServers.start().setSystemProperties() }

        @BeforeClass @JvmStatic
        fun startServers() {
            // Reading the lazy value starts the servers and sets the properties; later reads reuse
            // the same instance.
            servers
        }

        /** Launches the manifest's launcher activity as the launcher does (or as a link does), and lets the start settle. */
        fun launch(link: Uri? = null): Activity {
            val context = RuntimeEnvironment.getApplication()
            // The !! fails when the manifest has no launcher activity. A link turns the intent
            // into ACTION_VIEW with that data but keeps its component and launcher category, so
            // the same activity receives it.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addCategory(Intent.CATEGORY_LAUNCHER).apply { if (link != null) setAction(Intent.ACTION_VIEW).data = link }
            // Robolectric's system credential service has nothing behind it; the host has none, as a device without one.
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
            // setup() takes the activity through create, start, post-create, resume and visible
            // before the first settle.
            return Robolectric.buildActivity(activityClass, launch).setup().get().also { settle(it) }
        }

        /**
         * Runs the main looper, moving its clock on and drawing a frame each step (views such as the drawer move as
         * frames are drawn), and lets the app's background work go on until the visible texts stop changing.
         */
        fun settle(activity: Activity, maxMillis: Long = 30_000): List<String> {
            var last = emptyList<String>()
            var stableSince = System.currentTimeMillis()
            // Bounded by wall-clock time: the loop ends after maxMillis even if the texts never
            // stop changing, and it returns the last ones read.
            val end = System.currentTimeMillis() + maxMillis
            val root = activity.window.decorView
            // The canvas is sized once, at least 1 by 1, since a bitmap cannot have a zero side;
            // drawing only needs a target, and the pixels are not kept.
            val frame = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the looper's clock moves as time does
                root.draw(frame)
                val now = visibleTexts(activity.window.decorView)
                if (now != last) {
                    last = now
                    stableSince = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - stableSince > 3_000) {
                    break
                }
                // The real sleep lets threads outside the main looper, such as network work, run
                // between steps while the looper's clock moves on.
                Thread.sleep(100)
            }
            return last
        }

        /** The activity's navigation host. */
        fun navHost(activity: Activity): NavHostFragment =
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

        /** Opens a screen as the app does when it navigates to a target, and returns the screen's texts once settled. */
        fun navigate(activity: Activity, target: NavigationTarget): List<String> {
            NavComponentsNavigationHandler(navHost(activity).navController).navigateTo(target)
            return settle(activity)
        }

        /** Whether a user sees the view: shown, with a non-empty rectangle inside the window that its parents do not clip. */
        fun seen(view: View): Boolean = view.isShown && Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty }

        /** Whether view starts at or below the bottom of header on the screen, so that the header does not cover it. */
        fun startsBelow(view: View, header: View): Boolean {
            val top = { of: View -> IntArray(2).also { of.getLocationOnScreen(it) }[1] }
            // Screen coordinates let views under different parents be compared: with a header at
            // top 0 and height 56, a view at 56 passes and one at 55 does not.
            return top(view) >= top(header) + header.height
        }

        /** The first seen TextView whose text is text, depth first. */
        fun findText(view: View, text: String): View? {
            // The text must equal the given string as a whole, not merely contain it; children are
            // searched in index order, and the first match returns at once.
            if (view is TextView && view.text.toString() == text && seen(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Taps the view showing text, as a user does, and returns the screen's texts once settled. */
        fun click(activity: Activity, text: String, maxMillis: Long = 10_000): List<String> {
            var view = findText(activity.window.decorView, text) ?: error("no \"$text\" in ${visibleTexts(activity.window.decorView)}")
            // If no ancestor is clickable, the climb ends at the window's topmost view, and that
            // view receives the click.
            while (!view.isClickable && view.parent is View) view = view.parent as View // a tap reaches the item holding the text
            view.performClick()
            return settle(activity, maxMillis)
        }

        /** Scrolls the view wholly into sight, as a user does, and returns the screen's texts once settled. */
        fun scrollIntoSight(activity: Activity, view: View): List<String> {
            // true asks the scrolling parents to move at once, without animation.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            return settle(activity)
        }

        /** Launches the app and, as a user on the first start, goes through the onboarding to Home. */
        fun launchHome(): Activity {
            val activity = launch()
            var pages = 0
            // At most ten Next taps are made; if Done has not appeared by then, the following
            // click fails and reports the screen's texts.
            while (findText(activity.window.decorView, "Done") == null && pages++ < 10) click(activity, "Next", 5_000)
            click(activity, "Done")
            return activity
        }

        /** Draws the window of root (with @GraphicsMode(NATIVE)) and writes it to target/name.png. */
        fun screenshot(root: View, name: String): File {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, target must already exist, and an
            // existing file is overwritten; PNG is lossless, so the quality argument has no
            // effect.
            return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }

        /** The texts of the TextViews a user sees, top to bottom, then left to right. */
        fun visibleTexts(root: View): List<String> {
            val found = mutableListOf<Triple<Int, Int, String>>()
            fun walk(view: View) {
                // A view that is not shown hides its whole subtree, so the walk stops there.
                if (!view.isShown) return
                if (view is TextView && !view.text.isNullOrBlank() && seen(view)) {
                    val xy = IntArray(2).also { view.getLocationOnScreen(it) }
                    found += Triple(xy[1], xy[0], view.text.toString())
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            // The texts are sorted by screen y, then x; the sort is stable, so texts at the same
            // position keep the tree's order.
            return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
        }
    }

    @Test
    fun start() {
        val activity = launch()
        visibleTexts(activity.window.decorView).forEach(::println)
        println("screenshot: " + screenshot(activity.window.decorView, "start-screen"))
    }
}
