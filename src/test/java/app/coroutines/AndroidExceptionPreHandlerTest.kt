/*
 * Tests AndroidExceptionPreHandler by faking Build.VERSION.SDK_INT and launching a coroutine that
 * throws, with the handler in its context. The private _preHandler cache is read or set by
 * reflection, and seen records what the planted handler receives.
 */
package app.coroutines

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AndroidExceptionPreHandlerTest {
    companion object {
        var seen: Throwable? = null
        @JvmStatic fun getUncaughtExceptionPreHandler() = Thread.UncaughtExceptionHandler { _, e -> seen = e }
    }

    // A coroutine that fails on the given API level, with the pre-handler as its exception handler
    private fun failOn(sdk: Int, handler: AndroidExceptionPreHandler, boom: Throwable) {
        val saved = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            // Unconfined runs the body at once inside launch, so the failure reaches the handler
            // before SDK_INT is restored.
            GlobalScope.launch(handler + Dispatchers.Unconfined) { throw boom }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", saved)
        }
    }

    @Test
    fun handsExceptionToThePreHandlerOnApi26And27Only() {
        val handler = AndroidExceptionPreHandler()
        val cache = AndroidExceptionPreHandler::class.java.getDeclaredField("_preHandler").apply { isAccessible = true }
        failOn(28, handler, IllegalStateException())
        assertSame(handler, cache.get(handler)) // not looked up
        failOn(26, handler, IllegalStateException())
        assertNull(cache.get(handler)) // looked up: the JVM's Thread has no pre-handler
        // A runtime that has one: the cached method is used, not looked up again
        cache.set(handler, AndroidExceptionPreHandlerTest::class.java.getMethod("getUncaughtExceptionPreHandler"))
        val boom = IllegalStateException("boom")
        failOn(27, handler, boom)
        assertSame(boom, seen)
        seen = null
        // 25 is below the range, so even with a method cached nothing is forwarded.
        failOn(25, handler, boom)
        assertNull(seen)
    }
}
