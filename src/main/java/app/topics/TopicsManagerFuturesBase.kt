package app.topics

import c1.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class TopicsManagerFuturesBase {
    internal class Api33Ext4Impl(topicsManager: g1.f_2) : TopicsManagerFuturesBase() {
        private val topicsManager: a1.a_2 = topicsManager

        // Runs the suspending topics call on the main dispatcher and hands it back as a future.
        fun getTopicsAsync(request: g1.a_2): n6.a_2<g1.b_2> {
            // A fresh scope is built on each call, so requests share no parent job.
            return c_2.d(c_2.e(CoroutineScope(Dispatchers.Main)) { topicsManager.g(request) })
        }
    }
}
