package app.jobs

import lockfree.LockFreeLinkedListNode
import lockfree.Removed

/**
 * A node registered in the state of [job] that unregisters itself when it is disposed.
 */
internal abstract class JobHandle : JobBase(), Job, ActiveState {

    /**
     * Must be assigned before detachFromJob or toString runs; reading it earlier throws.
     */
    lateinit var job : JobNodeList

    override val nodeList: NodeList? get() = null
    override val isActive: Boolean get() = true

    /**
     * Unlink itself from [job].
     */
    final override fun detachFromJob() {
        // Retried until the job's state no longer refers to this node
        while (true) {
            val state = job.state
            if (state !is JobHandle) {
                if (state is ActiveState && state.nodeList != null) {
                    // The job keeps its nodes in a list: unlink this node from that list
                    while (true) {
                        val next = this.next
                        if (next is Removed) return // already removed
                        // A node whose next is itself has no neighbour to unlink from.
                        if (next === this) return
                        val node = next as LockFreeLinkedListNode
                        // The successor's cached Removed wrapper is reused, and it is created only
                        // on first need.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(node) as Removed?
                        if (removed == null) {
                            removed = Removed(node)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(node, removed)
                        }
                        // Marks this node removed; a failed swap means next changed, so the loop
                        // retries with the fresh value.
                        if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                            node.correctPrev()
                            return
                        }
                    }
                }
                // Any other state holds no reference to this node, so there is nothing to unlink.
                return
            }
            if (state !== this) return // the state holds another node
            // A failed swap means the state changed concurrently; the loop re-reads it.
            if (JobNodeList.updater.compareAndSet(job, state, SentinelState.EMPTY)) return // successfully removed
        }
    }
    
    override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
