package com.lanbelor.enterprise.guestmobileapp.start

import android.view.View
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.State
import stubs.device.Device
import stubs.device.DeviceRunner
import java.io.File

/**
 * The job tests' harness: the start of stubs/device/Device. Before each test the backend stand-in
 * is up with fresh data and the app's base URL points at it, and Robolectric has created the
 * Application named in the manifest; start() opens the launcher activity. Then tap, type, back,
 * screen and png act as a person would, each letting the app settle (its backend calls answered,
 * activities it starts opened, finished ones closed).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Device.QUALIFIERS)
abstract class FromTheStart {
    /** The backend stand-in's data, fresh for each test: seed it (accounts, trips) before start(). */
    protected val backend: State get() = Device.backend.state
    protected lateinit var device: Device

    /** The test's screens end with it: left open, their collectors run on into the next test's app. */
    @After
    fun closeScreens() {
        if (::device.isInitialized) device.close()
    }

    /** Opens the launcher activity, as the home screen does, and lets it settle. */
    protected fun start(): Device = Device().launch().also { device = it }

    protected fun tap(target: String) = device.tap(target)
    protected fun type(target: String, text: String) = device.type(target, text)
    protected fun back() = device.back()
    protected fun screen(): String = device.screen()
    protected fun find(target: String): View? = device.find(target)

    /** Writes target/screenshots/NAME.png. */
    protected fun png(name: String) = device.png(File("target/screenshots/$name.png"))

    /** Lets the app run until a view with that id name or text shows (10 s at most); fails with the screen otherwise. */
    protected fun waitFor(target: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            device.find(target)?.let { return it }
            device.settle()
        }
        fail("\"$target\" did not show:\n${screen()}")
        throw AssertionError()
    }
}
