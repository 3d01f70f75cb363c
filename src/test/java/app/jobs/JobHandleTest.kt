/*
 * Checks how a handle leaves its job for each shape of state: as the sole state it gives way to
 * the empty sentinel, in a node list only it is unlinked and marked removed, and a handle that is
 * not the state changes nothing.
 */
package app.jobs

import lockfree.LockFreeLinkedListNode
import lockfree.Removed
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobHandleTest {
    private class Handle(job: JobNodeList) : JobHandle() {
        init { this.job = job }
    }

    @Test
    fun detachFromJob() {
        val job = JobNodeList()
        val only = Handle(job)
        job.state = only
        only.detachFromJob()
        assertSame(SentinelState.EMPTY, job.state)

        // A list head and three nodes, linked in a circle
        val list = NodeList()
        val nodes = listOf<LockFreeLinkedListNode>(list, Handle(job), Handle(job), Handle(job))
        // Index (i + 1) % 4 wraps the last node back to the head, closing the circle, so nodes[2]
        // sits between nodes[1] and nodes[3].
        nodes.forEachIndexed { i, n -> n.next = nodes[(i + 1) % 4]; nodes[(i + 1) % 4].prev = n }
        job.state = list
        (nodes[2] as Handle).detachFromJob()
        assertTrue(nodes[2].next is Removed)
        assertSame(nodes[3], nodes[1].next)
        assertSame(nodes[1], nodes[3].prev)
        assertSame(nodes[1], list.next)

        job.state = only
        Handle(job).detachFromJob()
        assertSame(only, job.state)
    }
}
