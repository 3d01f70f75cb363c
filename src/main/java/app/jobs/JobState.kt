/*
 * Types for the state of a job that tracks registered nodes. JobNodeList.state starts as EMPTY and
 * may later hold one node or a NodeList, a list head that is itself an active state. The updater
 * swaps that field by compare-and-set.
 */
package app.jobs

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import lockfree.LockFreeLinkedListNode

/** Something registered in a job that can take itself out again. */
interface Job {
    fun detachFromJob()
}

/** A state of a job that is still running; [nodeList] is set when it keeps its nodes in a list. */
interface ActiveState {
    val nodeList: NodeList?
    val isActive: Boolean
}

/** The nodes a job keeps in a list. */
abstract class JobBase : LockFreeLinkedListNode()

/** The head of a job's list of nodes; as a state, it is active and is its own list. */
class NodeList : LockFreeLinkedListNode(), ActiveState {
    override val nodeList: NodeList get() = this
    override val isActive: Boolean get() = true
}

enum class SentinelState {
    /** No node is registered. */
    EMPTY
}

/** A job whose [state] is [SentinelState.EMPTY], a single node, or a [NodeList]. */
open class JobNodeList {
    @Volatile @JvmField var state: Any? = SentinelState.EMPTY

    companion object {
        @JvmField
        val updater: AtomicReferenceFieldUpdater<JobNodeList, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobNodeList::class.java, Any::class.java, "state")
    }
}

fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
