package jp.alvotra.ichiba

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionDialogFragment
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The host's part of starting the app on Robolectric, as a phone would: starts the backend
 * stand-in, then the launcher activity that the manifest declares (or, with -Dstart.url, that URL
 * through the app's own deep-link handling), starts each activity the app asks for (or hands the intent
 * to the running one, as its declared launch mode says), idles the main looper for the app's waits,
 * then saves a screenshot (target/screenshot.png) and prints the texts on the screen. Run: see README
 * ("Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        TestServer.reset()
        val activity = launch(System.getProperty("start.url")?.takeIf { it.isNotEmpty() })
        val file = Screen.shot(activity, "screenshot")
        println("Screen: ${activity.javaClass.name}; screenshot: ${file.absolutePath}")
        Screen.texts(activity.window.decorView).forEach { println("  $it") }
    }

    companion object {
        /** The activities the last launch started, in order. */
        val started = mutableListOf<Activity>()
        private val running = mutableListOf<ActivityController<Activity>>()

        /** Starts the app from its launcher (or [url]) and returns the activity on top once it settles. */
        fun launch(url: String? = null, settleMillis: Long = 5000): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = if (url == null) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName)
            }
            return launch(intent, settleMillis)
        }

        /** Starts the app with [intent] (a link, a tapped push) and returns the activity on top once it settles. */
        fun launch(intent: Intent, settleMillis: Long = 5000): Activity {
            val app = RuntimeEnvironment.getApplication()
            started.clear()
            running.clear()
            // A new process: the test JVM keeps the last test's screens' local receivers and what-next dialog.
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
            RouteSelectionDialogFragment.dismiss()
            var activity = start(intent)
            var idle = 0L
            while (idle < settleMillis) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                val next = shadowOf(app).nextStartedActivity
                if (next != null) {
                    activity = start(next)
                    idle = 0
                } else {
                    idle += 100
                }
            }
            return activity
        }

        /** Starts the screen that a tap asked for (the app's next started activity) and returns it once it settles. */
        fun next(settleMillis: Long = 1000): Activity {
            var intent: Intent? = null
            TestServer.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
            return start(intent!!).also { Screen.settle(settleMillis) }
        }

        /** Hands [finished]'s result back to [caller], which started it for a result, as the system does when it closes. */
        fun returnResult(caller: Activity, finished: Activity) {
            shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            Screen.settle()
        }

        /** Brings [caller] to the front again once the screens over it close, as a phone does: stopped meanwhile, it restarts. */
        fun back(caller: Activity) {
            running.single { it.get() === caller }.pause().stop().restart().resume()
            Screen.settle()
        }

        /** Turns [caller] as a phone's rotation does (made again, its saved state kept) and returns the new one. */
        fun turn(caller: Activity): Activity {
            val controller = running.single { it.get() === caller }
            return controller.recreate().get().also { started += it; Screen.settle() }
        }

        private fun start(intent: Intent): Activity {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            // As a phone does: a singleTask activity's running instance (a singleTop one's on top) takes the intent in onNewIntent,
            // and a singleTask one's screens above it close.
            val live = running.filter { it.get().application === app && !it.get().isFinishing }
            val same = live.lastOrNull { it.get().javaClass.name == info.name }
            if (same != null && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && same === live.last())) {
                live.dropWhile { it !== same }.drop(1).forEach { it.get().finish() }
                return same.newIntent(intent).get()
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().also { running.add(it) }.get().also { started.add(it) }
        }

    }
}
