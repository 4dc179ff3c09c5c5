// The start: stands in for the device. It starts the backend stand-in (stubs/backend) on a free
// port on 127.0.0.1, points the app's base-URL setting at it, lets Robolectric create the
// Application named in the manifest and starts the launcher activity as Android would, then takes
// a person's actions, one a line, from the -Dstart.script file or standard input:
//   tap ID|TEXT        a finger's tap on the view with that id name, else the one (or the Compose
//                      node) showing that text or description, scrolled into sight first
//   tap X Y            a tap at that point of the screen, in the PNG's pixels
//   type ID|HINT TEXT  types TEXT into that field (or the one field of that row, or that Compose field)
//   pick ID VALUE      turns the number picker with that id name to VALUE (a number or a shown word),
//                      or the date picker to a date (2016-05-04)
//   swipe left|right|up|down [ID]   a finger's swipe across the top screen, or across that view (a list)
//   back               the back key (on the last screen it closes the app)
//   allow notifications  the person allows the app's notifications in the phone's settings
//   open URL           a link tapped in another app: ACTION_VIEW with that URL
//   notifications      lists what the app posted; tap notification N opens the N-th
//   wait DURATION      lets time pass (30s, 10m, 2h, 3d), for the backend stand-in too: alarms go off, scheduled work runs
//   screen             prints the visible screen as text
//   png FILE           writes a PNG of the visible screen
// -Dstart.supported=V1,V2: the versions the CMS lists as supported (default: the app's own);
// -Dstart.account=EMAIL:PASSWORD[:FIRST:LAST]: an account the backend stand-in signs in.
// The tests use the same class (src/test/java/.../start/FromTheStart.kt).
package stubs.device

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.data.local.DefaultDataStoreProvider
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.button.MaterialButton
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import java.time.LocalDate
import kotlin.concurrent.thread
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.system.exitProcess

/** Runs a test class as Robolectric does, with the backend stand-in up before the Application is created. */
class DeviceRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass(Device::class.java.name).getMethod("startBackend").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The test's app ends with it, as a process ends. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            bootstrappedMethod.declaringClass.classLoader.loadClass(Device::class.java.name).getMethod("endApp").invoke(null)
        } finally {
            super.afterTest(method, bootstrappedMethod)
        }
    }
}

class Device {
    private class Screen(val controller: ActivityController<out Activity>, var requestCode: Int, val resultTo: Screen?)
    private val stack = mutableListOf<Screen>()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity on top. */
    val activity: Activity get() = (stack.lastOrNull() ?: throw IllegalArgumentException("the app has closed")).controller.get()

    /** What the app handed to other apps (a page for the browser, a share), oldest first. */
    val leftTheApp = mutableListOf<Intent>()

    /** Starts the launcher activity of the manifest, as the home screen does (or what intent names, as a link would). */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Device {
        val state = backend.state
        // a device has an Android ID (the app sends it as its CorrelationID header); Robolectric's has none
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a3c1e0f7b2d4968")
        if (state.supportedVersions.isEmpty()) runCatching { appVersion() }.onSuccess { state.supportedVersions += it }
        // a device names the app's process after its package (WorkManager runs its delayed work only in that process)
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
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

    private fun push(intent: Intent, requestCode: Int, resultTo: Screen? = stack.lastOrNull()) {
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
        stack += Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode, resultTo)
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
        // the result goes back with the screen's own request code (screens of one class each have theirs)
        if (deliver && gone.requestCode >= 0 && gone.resultTo in stack) {
            val shadow = shadowOf(child)
            shadowOf(gone.resultTo!!.controller.get()).internalCallDispatchActivityResult(null, gone.requestCode, shadow.resultCode, shadow.resultIntent)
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
        val from = stack.last()
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList().asReversed()
        // one started with FLAG_ACTIVITY_FORWARD_RESULT takes its starter's request code and the screen to return to; the starter hands nothing back
        val forwarded = started.firstOrNull { it.intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0 }
        val asked = from.requestCode
        if (forwarded != null) from.requestCode = -1
        if (activity.isFinishing) { pop(); moved = true }
        if (stack.isEmpty() && started.isEmpty()) return true
        for (s in started) {
            val component = s.intent.component ?: app.packageManager.resolveActivity(s.intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) }?.also { s.intent.setComponent(it) }
            if (component == null || component.packageName != app.packageName) {
                println("(leaves the app: ${s.intent})")
                leftTheApp += s.intent
                continue
            }
            if (s === forwarded) push(s.intent, asked, from.resultTo) else push(s.intent, s.requestCode, from.takeIf { it in stack })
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

    /** Where a window stands on the screen (and the PNG): the activity's at the top left, others centred. */
    private fun origin(w: View): Pair<Int, Int> {
        val decor = activity.window.decorView
        return if (w === decor) 0 to 0 else (decor.width - w.width) / 2 to (decor.height - w.height) / 2
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun textOf(v: View): String? = when (v) {
        is EditText -> v.text?.toString()?.ifEmpty { null } ?: v.hint?.toString()
        is TextView -> v.text?.toString()
        else -> v.contentDescription?.toString()
    }?.trim()?.ifEmpty { null }

    /** What a Compose node shows: its merged text, the text typed into it and its description. */
    fun textOf(n: SemanticsNode): String? = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        .joinToString(" ").trim().ifEmpty { null }

    private fun all(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    private fun nodes(v: View): List<SemanticsNode> = (v as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    /** The Compose nodes on screen, merged as a person sees them, the top window first. */
    fun composeNodes(): List<SemanticsNode> = windows().asReversed().flatMap { w -> all(w).flatMap { nodes(it).asSequence() }.toList() }

    /** The shown view with that id name, else the one whose text (or hint, or description) is that text; the top window first. */
    fun find(target: String): View? = locate(target, viewsOnly = true)?.first

    /** A view (node null) or a Compose node (with the view that holds it) by id name, else by text: whole, then in part. */
    private fun locate(target: String, viewsOnly: Boolean = false): Pair<View, SemanticsNode?>? {
        val shown = windows().asReversed().flatMap { all(it).toList() }
        val things = shown.map { it to null } + if (viewsOnly) emptyList() else shown.flatMap { v -> nodes(v).map { v to it } }
        fun text(t: Pair<View, SemanticsNode?>) = t.second?.let(::textOf) ?: textOf(t.first)
        return things.firstOrNull { it.second == null && idName(it.first) == target }
            ?: things.firstOrNull { text(it).equals(target, ignoreCase = true) }
            ?: things.firstOrNull { text(it)?.contains(target, ignoreCase = true) == true }
    }

    /** The view or node, once it shows: a person waits a little for a screen that is still loading (10 s at most). */
    private fun need(target: String): Pair<View, SemanticsNode?> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            locate(target)?.let { return it }
            if (System.currentTimeMillis() > end) throw IllegalArgumentException("no view \"$target\" on the screen:\n${screen()}")
            settle()
        }
    }

    /** Scrolls the view's scrolling parents until its centre is in sight, as a person scrolls to it. */
    private fun bringIntoSight(v: View) {
        val seen = Rect()
        if (v.getGlobalVisibleRect(seen) && seen.width() * 2 > v.width && seen.height() * 2 > v.height) return
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        settle()
    }

    /** A finger on the window root's point (x, y), in the window's own pixels: down, moved through points, up. True when a view took it. */
    private fun touch(root: View, vararg points: Pair<Float, Float>): Boolean {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) = MotionEvent.obtain(start, start + 20L * i, action, points[i].first, points[i].second, 0)
            .apply { source = InputDevice.SOURCE_TOUCHSCREEN }.let { e -> root.dispatchTouchEvent(e).also { e.recycle() } }
        val took = send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1 until points.size - 1) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, points.size - 1)
        return took
    }

    private fun touch(root: View, x: Float, y: Float) = touch(root, x to y)

    fun tap(target: String) {
        val (v, node) = need(target)
        if (node != null) {
            val click = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (click != null) click() else node.boundsInWindow.center.let { touch(v.rootView, it.x, it.y) }
        } else {
            bringIntoSight(v)
            val seen = Rect()
            if (!v.getGlobalVisibleRect(seen) || !touch(v.rootView, seen.exactCenterX() to seen.exactCenterY())) {
                // no finger reaches it (a layout fault): the touch goes to it directly, and the output says so
                println("(\"$target\" is out of a finger's reach: touched directly)")
                val c = all(v).firstOrNull { it.isClickable } ?: generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
                touch(c, c.width / 2f, c.height / 2f)
            }
        }
        settle()
    }

    /** A tap at a point of the screen, in the PNG's pixels: the top window takes it, as on a device. */
    fun tapAt(x: Int, y: Int) {
        val w = windows().last()
        val (left, top) = origin(w)
        touch(w, (x - left).toFloat(), (y - top).toFloat())
        settle()
    }

    fun type(target: String, text: String) {
        val (v, node) = need(target)
        if (node != null) {
            val nodes = composeNodes()
            val field = nodes.drop(nodes.indexOfFirst { it.id == node.id }.coerceAtLeast(0)).firstOrNull { SemanticsActions.SetText in it.config }
                ?: throw IllegalArgumentException("\"$target\" is no text field")
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        } else {
            val field = v as? EditText ?: all(v).filterIsInstance<EditText>().toList().singleOrNull()
                ?: throw IllegalArgumentException("\"$target\" is not a text field, nor a row holding one")
            bringIntoSight(field)
            if (!field.getGlobalVisibleRect(Rect())) println("(\"$target\" is off the screen: typed into directly)")
            field.requestFocus()
            field.setText(text)
            field.setSelection(field.text.length)
        }
        settle()
    }

    /** Turns a number picker to a value, or a date picker to a date (YYYY-MM-DD), as a person's flick does (the picker tells its listener). */
    fun pick(target: String, value: String) {
        val v = need(target).first
        if (v is DatePicker) {
            LocalDate.parse(value).let { v.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
            return settle()
        }
        val picker = v as? NumberPicker ?: throw IllegalArgumentException("\"$target\" is not a number or date picker")
        val shown = picker.displayedValues?.indexOfFirst { it.equals(value, ignoreCase = true) }?.takeIf { it >= 0 }?.plus(picker.minValue)
        val to = shown ?: value.toIntOrNull()?.takeIf { it in picker.minValue..picker.maxValue }
            ?: throw IllegalArgumentException("$target shows no \"$value\" (${picker.displayedValues?.joinToString() ?: "${picker.minValue}..${picker.maxValue}"})")
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(picker, to, true)
        settle()
    }

    /** A finger's swipe across the middle of the top window, or of the view with that id name (a finger starts on that list); up shows what is below, left the next page. */
    fun swipe(direction: String, on: String = "") {
        val (dx, dy) = mapOf("left" to (-1 to 0), "right" to (1 to 0), "up" to (0 to -1), "down" to (0 to 1))[direction]
            ?: throw IllegalArgumentException("swipe left, right, up or down, on the screen or a view: swipe up results_list")
        val list = on.takeIf { it.isNotEmpty() }?.let { need(it).first }
        val w = list?.rootView ?: windows().last()
        val area = list?.let { v -> Rect().also { v.getGlobalVisibleRect(it) } } ?: Rect(0, 0, w.width, w.height)
        val points = (0..10).map { i -> area.left + area.width() * (0.5f - dx * (0.3f - 0.06f * i)) to area.top + area.height() * (0.5f - dy * (0.25f - 0.05f * i)) }
        touch(w, *points.toTypedArray())
        settle()
    }

    fun back() {
        val root = windows().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** True once the last screen has closed (the back key on it, or it finished): the app has closed. */
    val closed: Boolean get() = stack.isEmpty()

    /** The person allows the app's notifications in the phone's settings: the app is left for them, then come back to. */
    fun allowNotifications() {
        val top = stack.last().controller
        top.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(notificationManager).setNotificationsEnabled(true)
        top.restart().resume()
        settle()
    }

    /** Starts the activity of the app that takes the intent, as Android does; false when none takes it. */
    private fun deliver(intent: Intent): Boolean {
        if (intent.component == null) intent.component = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }?.let { ComponentName(it.packageName, it.name) } ?: return false
        if (stack.isEmpty()) launch(intent) else { push(intent, -1); settle() }
        return true
    }

    /** A link tapped in another app (a mail, a web page): Android hands it to the activity whose intent filter takes it. */
    fun open(url: String): String {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return if (deliver(link)) "" else "(nothing opens $url)\n"
    }

    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)

    /** What the notifications the app posted say: title and text, or the words of their own layout. */
    fun notifications(): List<String> = notificationManager.activeNotifications.map { it.notification }.map { n ->
        val said = listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT))
        val layout = n.bigContentView ?: n.contentView
        fun words(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { words(g.getChildAt(it)) } } ?: emptyList())
        (said.map { it.toString() }.ifEmpty { null } ?: layout?.let { words(it.apply(app, FrameLayout(app))) }.orEmpty()).filter { it.isNotBlank() }.joinToString(": ")
    }

    /** A tap on the app's N-th notification (1 first): what it carries opens, and it goes if it cancels itself. */
    fun tapNotification(number: Int) {
        val posted = notificationManager.activeNotifications.getOrNull(number - 1) ?: throw IllegalArgumentException("no notification $number")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(posted.tag, posted.id)
        val pending = posted.notification.contentIntent ?: return
        if (shadowOf(pending).isActivityIntent) shadowOf(pending).savedIntents.forEach { deliver(Intent(it)) } else pending.send()
        settle()
    }

    /**
     * Lets time pass on the device: the main thread's clock moves on, the alarms the app set go off and the work
     * it gave WorkManager runs when due (WorkManager keeps the device's clock: robolectric.properties instruments it).
     */
    fun wait(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val state = backend.state
        val start = SystemClock.elapsedRealtime()
        val end = start + time.toMillis()
        val passed = state.timePassed
        val wallOffset = state.now() - start
        while (true) {
            val next = alarms.peekNextScheduledAlarm()?.let { a ->
                if (a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP) a.triggerAtTime - wallOffset else a.triggerAtTime
            }?.takeIf { it <= end }
            looper.idleFor(Duration.ofMillis(((next ?: end) - SystemClock.elapsedRealtime()).coerceAtLeast(0)))
            // the backend stand-in's clock moves with the device's
            state.timePassed = passed + minOf(SystemClock.elapsedRealtime(), end) - start
            settle()
            if (next == null) break
            alarms.fireAlarm(alarms.getNextScheduledAlarm())
        }
    }

    /** The visible screen as text: one line a view that has an id or shows text, indented by depth; Compose nodes marked [tap] or [type]. */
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
            for (n in nodes(v)) {
                val words = textOf(n) ?: if (SemanticsActions.SetText in n.config) "" else continue
                append("  ".repeat(d)).append("\"").append(words.replace("\n", "\\n")).append('"')
                if (SemanticsActions.OnClick in n.config) append(" [tap]")
                if (SemanticsActions.SetText in n.config) append(" [type]")
                if (SemanticsProperties.Disabled in n.config) append(" (disabled)")
                append('\n')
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
            origin(w).let { (x, y) -> canvas.translate(x.toFloat(), y.toFloat()) }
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
        // the target, then the rest: a target of more than one word is written in quotes
        val two = Regex("\"([^\"]*)\"\\s*(.*)").matchEntire(rest)?.destructured?.let { (a, b) -> a to b }
            ?: rest.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (words[0].lowercase()) {
            "" -> return ""
            "tap" -> when {
                two.first == "notification" -> tapNotification(two.second.toIntOrNull() ?: throw IllegalArgumentException("tap notification N"))
                rest.matches(Regex("\\d+\\s+\\d+")) -> tapAt(two.first.toInt(), two.second.toInt())
                else -> tap(rest.removeSurrounding("\""))
            }
            "type" -> type(two.first, two.second)
            "pick" -> pick(two.first, two.second)
            "swipe" -> swipe(two.first.lowercase(), two.second)
            "back" -> { back(); if (closed) return "(the app has closed)\n" }
            "allow" -> if (rest.equals("notifications", ignoreCase = true)) allowNotifications() else throw IllegalArgumentException("allow notifications")
            "open" -> return open(rest)
            "notifications" -> return notifications().mapIndexed { i, n -> "${i + 1}. $n\n" }.joinToString("").ifEmpty { "(no notifications)\n" }
            "wait" -> wait(Regex("(\\d+)\\s*([smhd])").matchEntire(rest)?.destructured?.let { (n, unit) ->
                Duration.ofSeconds(n.toLong() * mapOf("s" to 1L, "m" to 60L, "h" to 3600L, "d" to 86400L).getValue(unit)) }
                ?: throw IllegalArgumentException("wait N s|m|h|d, e.g. wait 2h"))
            "screen" -> return screen()
            "png" -> { png(File(rest)); return "(wrote $rest)\n" }
            else -> if (!line.trimStart().startsWith("#"))
                return "(unknown action: $line; tap, type, pick, swipe, back, allow, open, notifications, wait, screen, png)\n"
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

        /**
         * Ends the test's app as its process ends: the coroutines of the Application's scope (its token refresh
         * among them) are cancelled and its calls in flight dropped, so no later test's backend sees its requests.
         */
        @JvmStatic
        fun endApp() {
            (RuntimeEnvironment.getApplication() as? SpiritMobileApplication)?.appCoroutineScope?.cancel()
            val client = Class.forName("com.lanbelor.enterprise.guestmobileapp.network.legacy.HttpClientProvider", true, Device::class.java.classLoader)
                .getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient?
            client?.dispatcher?.cancelAll()
            // A new install starts with no stored data: the data store, the trips and the CMS cache the app keeps
            // open for the process are emptied (the last app's own coroutines would read a dropped one and crash),
            // so a later test's app schedules no reminder for this test's trips.
            val app = RuntimeEnvironment.getApplication()
            DefaultDataStoreProvider.init(app)
            runBlocking { DefaultDataStoreProvider.dataStore.edit { it.clear() } }
            thread { AppDatabase.getInstance(app).clearAllTables(); CmsDataBase.getInstance(app).clearAllTables() }.join()
        }

        /** Called before the Application is created: the stand-in up, fresh data, the app's setting pointed at it. */
        @JvmStatic
        fun startBackend() {
            // A test after the first starts the app anew, as a new process would: the HTTP client the
            // app keeps for its process (with the last Application's token store) goes with the old one.
            if (started != null) {
                val loader = Device::class.java.classLoader
                fun field(cls: String, name: String) = Class.forName(cls, true, loader).getDeclaredField(name).apply { isAccessible = true }
                field("com.lanbelor.enterprise.guestmobileapp.network.legacy.HttpClientProvider", "client").set(null, null)
                Class.forName("com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler", true, loader)
                    .getMethod("resetClient").invoke(null)
                // ...and so does its WorkManager, bound to the last Application
                listOf("sDefaultInstance", "sDelegatedInstance").forEach { field("androidx.work.impl.WorkManagerImpl", it).set(null, null) }
            }
            if (started == null) retrofitOnTheMainThread()
            val b = started ?: Backend().start().also { started = it }
            b.state = State.withReferenceData()
            System.setProperty(BACKEND_URL, b.url().toString())
            // a device's runtime ends the app on an uncaught throwable (the app's own handler passes it on to this one)
            crash = null
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        }

        /**
         * On a device Retrofit runs a Call's callbacks on the main thread; it knows the device by its VM's name,
         * and on this JVM would run them on OkHttp's threads, where the app's views can't be touched. The main
         * looper it posts to is made here, as Robolectric would make it next.
         */
        private fun retrofitOnTheMainThread() {
            if (Looper.myLooper() == null) Looper.prepareMainLooper()
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try { Class.forName("retrofit2.Platform", true, Device::class.java.classLoader) } finally { System.setProperty("java.vm.name", vm) }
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
