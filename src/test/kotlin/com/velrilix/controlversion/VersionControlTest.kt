/*
 * Runs VersionControlManager against a local HTTP server that answers the properties request with
 * whatever rule JSON the test last set. It checks the result each app version gets. check builds a
 * new manager for every call, so one server and one rule cover all five versions.
 */
package com.velrilix.controlversion

import android.app.Application
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.velrilix.controlversion.library.entity.VersionControlResult
import com.velrilix.controlversion.library.manager.VersionControlManager
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionControlTest {

    /**
     * The server reads this on each request, so a new rule takes effect without restarting it.
     */
    private var rule = ""

    /** Runs the version check as the splash does and waits for its answer on the main thread. */
    private fun check(url: String, appVersion: String): VersionControlResult {
        val manager = VersionControlManager.Builder(RuntimeEnvironment.getApplication(), url, appVersion).build()
        var result: VersionControlResult? = null
        manager.getVersionControl { result = it }
        // Idles the main looper every 10 ms for up to ten seconds so that queued work can run and
        // set result. If the deadline passes first, result stays null and the !! below fails the
        // test.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun appVersionAgainstMinActualBlockedAndWhitelistAnswersMustShouldOrOk() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/properties/v1/find/properties") { exchange ->
            val body = rule.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/properties/v1/find/properties?key=checkVersion.pro"
            // The assertions expect these results: 5.19.0 is below min and gets MUST_UPDATE;
            // 5.25.1 is above min but blocked and still gets MUST_UPDATE; 5.27.9 is between min
            // and actual and gets SHOULD_UPDATE; actual with a trailing suffix gets OK; 5.19.3 is
            // below min but whitelisted and gets OK.
            rule = """{"device":"android","min":"5.20.0","actual":"5.28.0","blocked":["5.25.1"],"whitelist":["5.19.3"]}"""

            assertEquals(VersionControlResult.MUST_UPDATE, check(url, "5.19.0"))
            assertEquals(VersionControlResult.MUST_UPDATE, check(url, "5.25.1"))
            assertEquals(VersionControlResult.SHOULD_UPDATE, check(url, "5.27.9"))
            assertEquals(VersionControlResult.OK, check(url, "5.28.0.h"))
            assertEquals(VersionControlResult.OK, check(url, "5.19.3"))
        } finally {
            server.stop(0)
        }
    }
}
