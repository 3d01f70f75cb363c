/*
 * Checks that Api33Ext4Impl passes the request to the suspending manager and completes its future
 * with the exact response that the manager returned.
 */
package app.topics

import android.os.Looper
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicsManagerFuturesBaseTest {
    @Test
    fun getTopicsAsyncCompletesWithTheManagersResponse() {
        val request = GetTopicsRequest("sdk")
        val response = GetTopicsResponse(listOf(Topic(1, 2, 3)))
        val manager = object : TopicsManager() {
            // Any request with another SDK name throws, so a passing run shows that the request
            // reached the manager as given.
            override suspend fun getTopics(request: GetTopicsRequest) =
                if (request.adsSdkName == "sdk") response else error("another request")
        }
        val future = TopicsManagerFuturesBase.Api33Ext4Impl(manager).getTopicsAsync(request)
        // Polls up to 200 times, about two seconds in all, and runs the main looper between checks
        // in case completion is posted there.
        for (i in 0 until 200) {
            if (future.isDone) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertSame(response, future.get())
    }
}
