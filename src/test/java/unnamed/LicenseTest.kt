/*
 * Tests LicenseManager against the local licence server from LicenceServerStub, which refuses
 * every trial and activation code, with the key store replaced by AndroidKeyStoreStub. Each
 * manager starts from the builtIn ServerConfig, and pointedAtStandIn saves the local server's
 * address, after which requests reach it. The tests check the state after a refusal (error text,
 * reason, retry time, ensureLicensed throwing), the growing back-off, the unconfigured built-in
 * address, address parsing, and that a saved address is reloaded by a new manager. Every manager
 * is kept in managers so that tearDown can cancel its scope.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStub
import stubs.LicenceServerStub

@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    // The built-in config of ServiceFactory; its address is never called.
    private val builtIn = ServerConfig(
        "http://203.0.113.10:8047", "key_YOUR_API_KEY",
        "MFkwEwLLNsUDnn2AXDPPVxWSrj8CXPkEVcYLhY8vM/mr6aeql1L5rDqF6o3F9Xfkicf1vs+we+UOUWV5OZhQkn4uLo2UWul+2dikm8VMav4JRZFLhFh4uhvKRS==",
    )
    private lateinit var server: LicenceServerStub
    private val managers = ArrayList<LicenseManager>()

    @Before
    fun setUp() {
        // The key store is installed before any manager is made, and each test gets a new server.
        AndroidKeyStoreStub.install()
        server = LicenceServerStub()
    }

    @After
    fun tearDown() {
        // Cancelling each manager's scope stops its background work before the server closes.
        managers.forEach { it.scope.cancel() }
        server.close()
    }

    private fun start(): LicenseManager = LicenseManager(RuntimeEnvironment.getApplication(), builtIn).also { managers.add(it) }

    /**
     * Saves the local server's address through the manager itself and waits for the save to
     * finish.
     */
    private fun LicenseManager.pointedAtStandIn(): LicenseManager = apply { runBlocking { saveAddress(server.url) } }

    @Test
    fun trialIsRefusedAndStaysUnlicensed() = runBlocking {
        val manager = start().pointedAtStandIn()
        manager.requestLicense("trial", "")
        val state = manager.state.value
        // A refused trial leaves the manager unlicensed and not busy, with reason needs_online.
        assertEquals("试用已结束，可输入购买的激活码", state.error)
        assertFalse(state.licensed || state.busy)
        assertEquals("needs_online", state.reason)
        // The next retry time lies ahead on the elapsedRealtime clock.
        assertTrue(manager.nextRetryAt > SystemClock.elapsedRealtime())
        assertThrows(LicenseException::class.java) { manager.ensureLicensed() }
        // assertThrows returns the exception, so this Unit makes runBlocking, and with it the test
        // method, return Unit as JUnit requires.
        Unit
    }

    @Test
    fun activationCodeIsRefusedAndBackOffGrows() = runBlocking {
        val manager = start().pointedAtStandIn()
        // The code is given with surrounding spaces, and the server still answers it as the same
        // refused code.
        manager.requestLicense("activate", " CODE-1234 ")
        assertEquals("激活码无效，请核对后重试", manager.state.value.error)
        val firstRetry = manager.nextRetryAt - SystemClock.elapsedRealtime()
        manager.requestLicense("activate", "CODE-1234")
        // A second refusal sets the next retry further ahead than the first did.
        assertTrue(manager.nextRetryAt - SystemClock.elapsedRealtime() > firstRetry)
        assertFalse(manager.state.value.licensed)
        val error = assertThrows(LicenseException::class.java) { manager.ensureLicensed() }
        // ensureLicensed throws with the same message the state shows.
        assertEquals(manager.state.value.message, error.message)
    }

    @Test
    fun builtInAddressIsUnconfiguredAndSendsNothing() = runBlocking {
        val manager = start()
        // The saved state is loaded in the background, so the test waits for loaded before reading
        // reason.
        manager.loaded.await()
        assertEquals("unconfigured", manager.state.value.reason)
        manager.requestLicense("trial", "")
        // With only the built-in address, requestLicense sends nothing and sets no error.
        assertEquals("", manager.state.value.error)
        assertThrows(LicenseException::class.java) { manager.ensureLicensed() }
        Unit
    }

    @Test
    fun invalidAddressIsRejected() {
        // The empty text, plain words, an ftp address and the built-in address itself are all
        // rejected by parse.
        for (address in listOf("", "not an address", "ftp://127.0.0.1/", "http://203.0.113.10:8047")) {
            assertThrows(IllegalArgumentException::class.java) { builtIn.parse(address) }
        }
        // forKey drops a trailing slash, so baseUrl equals the server address without it.
        assertEquals(server.url, builtIn.forKey(server.url + "/").baseUrl())
    }

    @Test
    fun savedAddressSurvivesRestart() = runBlocking {
        start().pointedAtStandIn()
        val restarted = start()
        val deadline = System.currentTimeMillis() + 10_000
        // A new manager loads the saved address in the background, so the test polls every 20 ms
        // for up to 10 seconds.
        while (restarted.liveConfig.value.endpoint != server.url && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(server.url, restarted.liveConfig.value.endpoint)
        assertEquals("needs_online", restarted.state.value.reason)
        // The reloaded address is used: the activation request reaches the local server and is
        // refused.
        restarted.requestLicense("activate", "CODE-1234")
        assertEquals("激活码无效，请核对后重试", restarted.state.value.error)
    }
}
