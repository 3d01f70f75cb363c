/*
 * Wraps the suspending topics request of a TopicsManager so callers receive a Guava
 * ListenableFuture instead of calling a coroutine. The nested implementation holds the manager and
 * starts each request in its own coroutine.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsManagerFuturesBase {
    internal class Api33Ext4Impl(private val topicsManager: TopicsManager) : TopicsManagerFuturesBase() {

        // Runs the suspending topics call on the main dispatcher and hands it back as a future.
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call makes a fresh scope tied to no lifecycle, and a failure of getTopics
            // reaches the caller through the future.
            return CoroutineScope(Dispatchers.Main).async { topicsManager.getTopics(request) }.asListenableFuture()
        }
    }
}
