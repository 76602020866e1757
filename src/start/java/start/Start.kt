package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.tools.transsion.belririo.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import android.provider.Settings
import app.resource.AppBackend
import backend.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: runs the app under Robolectric, the host that plays the device, against the back-end stand-in. It
 * opens the launcher activity of the manifest, lets the clock run, follows each activity that a screen starts, and writes every screen it
 * reaches (activity, fragments, views with their ids and texts) to app/target/start/, with a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun run() {
        val screens = startApp()
        screens.forEachIndexed { i, screen ->
            val name = "%02d-%s".format(i, screen.activity.javaClass.simpleName)
            File(OUT, "$name.txt").writeText(screen.dump)
            File(OUT, "$name.png").outputStream().use { screen.png.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen $i: ${screen.activity.javaClass.name} ${screen.fragments}")
        }
        println("screens written to ${OUT.absolutePath}")
        Backend.stop()
    }

    class Screen(val activity: Activity, val fragments: List<String>, val dump: String, val png: Bitmap)

    companion object {
        val OUT = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }

        /**
         * Starts the back-end stand-in (stubs/backend) and points the app at it (base URL, and the AES key that the
         * native stand-in hands the app), opens the launcher activity and follows the activities it starts,
         * [seconds] of clock at most each.
         */
        fun startApp(seconds: Long = 10): List<Screen> {
            AppBackend.start()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The device's Android ID, which the app's anonymous login waits for.
            Settings.System.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // The device's network comes up 2 s after the launch (Robolectric sends no connectivity broadcast itself).
            Handler(Looper.getMainLooper()).postDelayed({ context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }, 2000)
            val screens = mutableListOf<Screen>()
            val seen = mutableSetOf<String>()
            while (intent != null && seen.add(intent.component!!.className)) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                acceptAgreement(activity)
                var next: Intent? = null
                for (second in 0 until seconds) {
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    next = shadowOf(activity).nextStartedActivity ?: shadowOf(context).nextStartedActivity
                    if (next != null) break
                }
                val root = activity.window.decorView
                val png = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(png))
                screens += Screen(activity, fragments(activity), dump(root, 0), png)
                intent = next?.takeIf { it.component != null }
            }
            return screens
        }

        fun fragments(activity: Activity): List<String> {
            if (activity !is FragmentActivity) return emptyList()
            val names = mutableListOf<String>()
            fun walk(list: List<Fragment>): Unit = list.forEach { f ->
                if (f.isVisible) names += f.javaClass.simpleName
                if (f.isAdded) walk(f.childFragmentManager.fragments)
            }
            walk(activity.supportFragmentManager.fragments)
            return names
        }

        /** The first-run agreement (the splash of a new user), accepted as a user does: tick the box, press start. */
        fun acceptAgreement(activity: Activity) {
            val box = activity.findViewById<CheckBox>(R.id.checkbox) ?: return
            if (!box.isShown || box.isChecked) return
            box.performClick()
            activity.findViewById<View>(R.id.progress_bar).performClick()
        }

        fun dump(view: View, depth: Int): String {
            if (view.visibility != View.VISIBLE) return ""
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                (text?.let { " \"$it\"" } ?: "") + "\n"
            val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), depth + 1) } }
            return line + (children ?: "")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
