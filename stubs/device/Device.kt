// The start: stands in for the device. It starts the backend stand-in (stubs/backend) on a free
// port on 127.0.0.1, points the app's base-URL setting at it, lets Robolectric create the
// Application named in the manifest and starts the launcher activity as Android would, then takes
// a person's actions, one a line, from the -Dstart.script file or standard input:
//   tap ID|TEXT        taps the view with that id name, else the one showing that text
//   type ID|HINT TEXT  types TEXT into the field with that id name or hint
//   back               the back key
//   screen             prints the visible screen as text
//   png FILE           writes a PNG of the visible screen
// -Dstart.supported=V1,V2: the versions the CMS lists as supported (default: the app's own);
// -Dstart.account=EMAIL:PASSWORD[:FIRST:LAST]: an account the backend stand-in signs in.
// The tests use the same class (src/test/java/.../start/FromTheStart.kt).
package stubs.device

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.google.android.material.button.MaterialButton
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowToast
import stubs.backend.Account
import stubs.backend.Backend
import stubs.backend.State
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.system.exitProcess

/** Runs a test class as Robolectric does, with the backend stand-in up before the Application is created. */
class DeviceRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass(Device::class.java.name).getMethod("startBackend").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

class Device {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)
    private val stack = mutableListOf<Screen>()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity on top. */
    val activity: Activity get() = stack.last().controller.get()

    /** What the app handed to other apps (a page for the browser, a share), oldest first. */
    val leftTheApp = mutableListOf<Intent>()

    /** Starts the launcher activity of the manifest, as the home screen does (or what intent names, as a link would). */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Device {
        val state = backend.state
        // a device has an Android ID (the app sends it as its CorrelationID header); Robolectric's has none
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a3c1e0f7b2d4968")
        if (state.supportedVersions.isEmpty()) runCatching { appVersion() }.onSuccess { state.supportedVersions += it }
        freshComposeDispatcher()
        // a link names no activity: Android picks the one whose intent filter takes it, as follow() does
        if (intent.component == null) app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { intent.setClassName(it.packageName, it.name) }
        push(intent, -1)
        settle()
        return this
    }

    /**
     * Compose keeps one UI dispatcher for the process, bound to the Choreographer of the test that
     * first used it; Robolectric makes a new Choreographer and drops the looper's queue between tests,
     * after which the screens no longer recompose. As a new process would, it gets this test's
     * Choreographer, and what it had queued is dispatched again.
     */
    private fun freshComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as? AndroidUiDispatcher ?: return
        fun set(target: Any, field: String, value: Any) = target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        set(dispatcher, "choreographer", Choreographer.getInstance())
        set(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** The app's own version, as its configuration gives it (IConfigRepo.applicationVersion). */
    private fun appVersion(): String {
        val config = app.javaClass.getMethod("getConfigRepo").invoke(app)
        return config.javaClass.getMethod("getApplicationVersion").invoke(config) as String
    }

    private fun push(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val top = stack.indexOfLast { it.controller.get().javaClass == cls }
        val singleTop = intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 ||
            runCatching { app.packageManager.getActivityInfo(intent.component!!, 0).launchMode }.getOrDefault(0) != 0
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) pop(deliver = false, reveal = false)
        else if (top >= 0 && singleTop) {
            while (stack.size > top + 2) pop(deliver = false, reveal = false)
            if (stack.size > top + 1) pop(deliver = false)
            stack.last().controller.newIntent(intent)
            return
        }
        stack.lastOrNull()?.controller?.pause()
        stack += Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
        stack.getOrNull(stack.size - 2)?.controller?.stop()
    }

    /** Closes every screen, as the system does when the process ends (their scopes and view models end with them). */
    fun close() {
        while (stack.isNotEmpty()) pop(deliver = false, reveal = false)
    }

    private fun pop(deliver: Boolean = true, reveal: Boolean = true) {
        val gone = stack.removeAt(stack.size - 1)
        val child = gone.controller.get()
        gone.controller.pause().stop().destroy()
        val parent = stack.lastOrNull()?.takeIf { reveal } ?: return
        if (deliver && gone.requestCode >= 0) {
            val shadow = shadowOf(child)
            shadowOf(parent.controller.get()).receiveResult(gone.intent, shadow.resultCode, shadow.resultIntent)
        }
        parent.controller.restart().resume()
    }

    /** Lets the app run until it is quiet: main-thread tasks done, no backend call for a while; then follows activity starts and finishes. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var calls = backend.state.log.size
        val deadline = System.currentTimeMillis() + 15_000
        while (quiet < 12 && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            val moved = follow()
            if (looper.isIdle && !moved && backend.state.log.size == calls) quiet++ else quiet = 0
            calls = backend.state.log.size
            crash?.let { throw AssertionError("the app crashed", it) }
        }
    }

    /** Starts what the top activity started and drops what finished; true when anything changed. */
    private fun follow(): Boolean {
        if (stack.isEmpty()) return false
        var moved = false
        if (activity.isFinishing) { pop(); moved = true }
        if (stack.isEmpty()) return true
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList().asReversed()
        for (s in started) {
            val component = s.intent.component ?: app.packageManager.resolveActivity(s.intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) }?.also { s.intent.setComponent(it) }
            if (component == null || component.packageName != app.packageName) {
                println("(leaves the app: ${s.intent})")
                leftTheApp += s.intent
                continue
            }
            push(s.intent, s.requestCode)
            moved = true
        }
        return moved
    }

    /** The windows on screen, top last: the top activity's and those opened over it (dialogs, sheets, pop-ups). */
    private fun windows(): List<View> {
        val decor = activity.window.decorView
        fun owner(c: Context): Activity? = c as? Activity ?: (c as? ContextWrapper)?.baseContext?.let(::owner)
        return listOf(decor) + WindowManagerGlobal.getInstance().windowViews.filter { it !== decor && it.isShown && owner(it.context) === activity }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun textOf(v: View): String? = when (v) {
        is EditText -> v.text?.toString()?.ifEmpty { null } ?: v.hint?.toString()
        is TextView -> v.text?.toString()
        else -> v.contentDescription?.toString()
    }?.trim()?.ifEmpty { null }

    private fun all(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    /** The shown view with that id name, else the one whose text (or hint, or description) is that text; the top window first. */
    fun find(target: String): View? {
        val views = windows().asReversed().flatMap { all(it).toList() }
        return views.firstOrNull { idName(it) == target }
            ?: views.firstOrNull { textOf(it).equals(target, ignoreCase = true) }
            ?: views.firstOrNull { textOf(it)?.contains(target, ignoreCase = true) == true }
    }

    /** The view, once it shows: a person waits a little for a screen that is still loading (10 s at most). */
    private fun need(target: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            find(target)?.let { return it }
            if (System.currentTimeMillis() > end) throw IllegalArgumentException("no view \"$target\" on the screen:\n${screen()}")
            settle()
        }
    }

    fun tap(target: String) {
        var v: View? = need(target)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: need(target)).performClick()
        settle()
    }

    fun type(target: String, text: String) {
        val field = need(target) as? EditText ?: throw IllegalArgumentException("\"$target\" is not a text field")
        field.requestFocus()
        field.setText(text)
        field.setSelection(field.text.length)
        settle()
    }

    fun back() {
        val root = windows().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The visible screen as text: one line a view that has an id or shows text, indented by depth. */
    fun screen(): String = buildString {
        append("== ").append(activity.javaClass.simpleName).append('\n')
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            val id = idName(v)
            val text = textOf(v)
            var d = depth
            if (id != null || text != null) {
                append("  ".repeat(depth)).append(v.javaClass.simpleName)
                if (id != null) append(" #").append(id)
                if (v is CompoundButton || (v as? MaterialButton)?.isCheckable == true) append(if ((v as Checkable).isChecked) " [x]" else " [ ]")
                if (v.isSelected) append(" (selected)")
                if (!v.isEnabled) append(" (disabled)")
                if (text != null) append(" \"").append(text.replace("\n", "\\n")).append('"')
                append('\n')
                d++
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d)
        }
        windows().forEachIndexed { i, w -> if (i > 0) append("-- window\n"); walk(w, 1) }
        ShadowToast.getTextOfLatestToast()?.let { append("-- toast \"").append(it).append("\"\n") }
    }

    /** Draws the visible windows, the top one last, into a PNG (needs GraphicsMode NATIVE). */
    fun png(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (w in windows()) {
            canvas.save()
            canvas.translate(((decor.width - w.width) / 2).toFloat(), (decor.height - w.height).toFloat() / if (w === decor) 1 else 2)
            w.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** One action line; returns what it prints. */
    fun run(line: String): String {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        when (words[0].lowercase()) {
            "", "#" -> return ""
            "tap" -> tap(rest)
            "type" -> { val (target, text) = rest.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }; type(target, text) }
            "back" -> back()
            "screen" -> return screen()
            "png" -> { png(File(rest)); return "(wrote $rest)\n" }
            else -> if (!line.trimStart().startsWith("#")) return "(unknown action: $line; tap, type, back, screen, png)\n"
        }
        return ""
    }

    /** The run of `mvn exec:exec`: the app started, then the actions of the script or of standard input. */
    @RunWith(DeviceRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = QUALIFIERS)
    class Run {
        @Test
        fun run() {
            option("start.supported")?.let { v -> backend.state.supportedVersions += v.split(',').map { it.trim() } }
            option("start.account")?.let { a ->
                val p = a.split(':')
                backend.state.addAccount(Account(p[0], p.getOrElse(1) { "" }, p.getOrElse(2) { "Test" }, p.getOrElse(3) { "Person" }, "1000000001"))
            }
            val device = Device().launch()
            println("(started ${device.activity.javaClass.simpleName}; backend ${backend.url()})")
            val input = option("start.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
            input.forEachLine { line ->
                print(try { device.run(line) } catch (e: IllegalArgumentException) { "(${e.message})\n" })
                System.out.flush()
            }
        }
    }

    companion object {
        /** A phone screen (720 x 1520 px). */
        const val QUALIFIERS = "w360dp-h760dp-xhdpi"
        /** SpiritEnvironmentProvider.BACKEND_URL_PROPERTY: the backend base URL of the environment in use. */
        const val BACKEND_URL = "guestmobileapp.backend.url"

        private var started: Backend? = null
        /** What a thread of the app threw that nothing caught: on a device the app would stop there. */
        @Volatile private var crash: Throwable? = null
        /** The backend stand-in of this Robolectric sandbox; its state is fresh for each run or test. */
        val backend: Backend get() = started!!

        /** Called before the Application is created: the stand-in up, fresh data, the app's setting pointed at it. */
        @JvmStatic
        fun startBackend() {
            // A test after the first starts the app anew, as a new process would: the HTTP client the
            // app keeps for its process (with the last Application's token store) goes with the old one.
            if (started != null) {
                val loader = Device::class.java.classLoader
                Class.forName("com.lanbelor.enterprise.guestmobileapp.network.legacy.HttpClientProvider", true, loader)
                    .getDeclaredField("client").apply { isAccessible = true }.set(null, null)
                Class.forName("com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler", true, loader)
                    .getMethod("resetClient").invoke(null)
            }
            val b = started ?: Backend().start().also { started = it }
            b.state = State.withReferenceData()
            System.setProperty(BACKEND_URL, b.url().toString())
            // a device's runtime ends the app on an uncaught throwable (the app's own handler passes it on to this one)
            crash = null
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        }

        private fun option(name: String) = System.getProperty(name)?.takeIf { it.isNotBlank() }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(Run::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
