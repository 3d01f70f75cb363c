/*
 * A node of a circular, doubly linked list that threads change without locks. Removing a node
 * replaces its next with a Removed wrapper. correctPrev, called on a later node, walks left over
 * such nodes and relinks the list past them. The three updaters let next, prev and removedRef be
 * swapped by compare-and-set.
 */
package lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Marks the node whose [LockFreeLinkedListNode.next] holds it as removed; [ref] is its old next. */
class Removed(@JvmField val ref: LockFreeLinkedListNode) {
    override fun toString(): String = "Removed[$ref]"
}

/**
 * A node of a doubly linked circular list. A node is removed by swapping its [next] for a
 * [Removed] wrapper of that next; [correctPrev] on the successor then links the neighbours past it.
 */
open class LockFreeLinkedListNode {
    /** The next node, or [Removed] once this node is removed. */
    @Volatile @JvmField var next: Any = this
    @Volatile @JvmField var prev: LockFreeLinkedListNode = this
    /** The [Removed] wrapper of this node, made once and reused by whichever predecessor is removed. */
    @Volatile @JvmField var removedRef: Removed? = null

    /**
     * Moves [prev] left past removed nodes to the first live one and points that node's next at
     * this node, so the removed nodes between them leave the list. Returns the new prev.
     */
    fun correctPrev(): LockFreeLinkedListNode {
        while (true) {
            val oldPrev = prev
            var live = oldPrev
            // Stopping at this ends the walk even when every other node is removed.
            while (live !== this && live.next is Removed) live = live.prev
            val liveNext = live.next
            // A failed swap means a neighbour changed concurrently: start over with fresh values.
            if (liveNext !== this && !nextUpdater.compareAndSet(live, liveNext, this)) continue
            if (live === oldPrev || prevUpdater.compareAndSet(this, oldPrev, live)) return live
        }
    }

    /**
     * The fields are named by string and must stay volatile, or the updaters fail when they are
     * made.
     */
    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "next")
        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, LockFreeLinkedListNode> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeLinkedListNode::class.java, LockFreeLinkedListNode::class.java, "prev")
        @JvmField
        val removedRefUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Removed?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Removed::class.java, "removedRef")
    }
}
