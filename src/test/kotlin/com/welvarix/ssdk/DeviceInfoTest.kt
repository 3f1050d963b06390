/*
 * Exercises the device-info SDK's public calls directly under Robolectric. initialize returns one
 * shared manager, and query answers numeric codes with strings. The report queue and the collected
 * report are then checked through ReportQueue, Initializer and PrefsStore. The SDK works on one
 * worker thread, so drainWorker queues a marker task and waits for it before each check that
 * depends on earlier calls.
 */
package com.welvarix.ssdk

import com.welvarix.ssdk.ces.DeviceInfoManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The device-info library's public calls, through its own code (no app caller). */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    /** Waits until the SDK's single worker thread has run what was queued before. */
    private fun drainWorker() {
        val done = CountDownLatch(1)
        // Tasks run in order on the single worker, so the latch reaches zero only after everything
        // queued earlier; the 10 s bound turns a stuck worker into a failure.
        ThreadHelper.execute { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun initializeQueryAndSubmitReport() {
        val app = RuntimeEnvironment.getApplication()
        val m = DeviceInfoManager.initialize(app, "key-1", 0, 7, 1)
        assertNotNull(m)
        // A second initialize with other arguments gives back the first instance, which keeps its
        // key.
        assertSame(m, DeviceInfoManager.initialize(app, "other", 0, 0, 0))
        assertEquals(0, DeviceInfoManager.getStatus())
        assertEquals("key-1", DeviceInfoManager.getAppKey())
        drainWorker()

        // Extras come back as JSON, a null value as ""; the report queue is not set up yet.
        assertEquals("{}", m.query(133, null))
        m.setExtras(mapOf<String, Any?>("a" to null, "check_clz" to "java.lang.String//no.such.Clz"))
        assertEquals("", JSONObject(m.query(133, null) as String).getString("a"))
        // Code 131 reports the queue state; before ReportQueue.init it answers uninitialized.
        assertEquals("uninitialized", m.query(131, null))

        // initialize queued one report; a new user id marks the queue dirty until the next one.
        ReportQueue.init(app, "key-1")
        m.setUserId("u1")
        assertEquals("pending:1|sent:0|dirty", m.query(131, null))
        m.submitReport()
        drainWorker()
        // Once the worker has run, submitReport has queued a second report and cleared the dirty
        // mark.
        assertEquals("pending:2|sent:0", m.query(131, null))

        // The queued report is the meta record: app key, channel, persisted install id, package,
        // user id, and only the configured classes that load.
        val report = Initializer.collect()
        assertEquals("key-1", report.getString("102"))
        assertEquals(7, report.getInt("114"))
        assertEquals(PrefsStore.getString(app, "iid", ""), report.getString("104"))
        // The install id must be non-empty and equal to the stored iid preference, so it was
        // created and saved during initialize.
        assertFalse(report.getString("104").isEmpty())
        assertEquals(app.packageName, report.getString("106"))
        assertEquals("u1", report.getString("103"))
        assertEquals("[java.lang.String]", report.getString("159"))
    }
}
