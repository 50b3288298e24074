/*
 * Node of a concurrent doubly linked list whose next and prev links are read and changed with
 * Unsafe volatile accesses and compare-and-swap, without locks. The next link starts as null and
 * is set at most once: either to a successor by setNextIfEmpty or to the CLOSED marker by
 * tryMarkRemoved. Subclasses report through isRemoved whether a node is logically gone.
 * removeMarkedNodes then splices such nodes out by linking the nearest live predecessor to the
 * nearest live successor, and findLivePrev skips removed predecessors.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeListNode {

	public static final AtomicReferenceFieldUpdater nextUpdater;
	public static final long nextOffset;
	public static final AtomicReferenceFieldUpdater prevUpdater;
	public static final long prevOffset;

	static {
		// Each access below only calls getClass on the updaters; the actual reads and writes use
		// Unsafe with the offsets resolved here.
		AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
		nextUpdater = newUpdater;
		try {
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			nextOffset = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_next$volatile"));
			AtomicReferenceFieldUpdater newUpdater2 = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
			prevUpdater = newUpdater2;
			prevOffset = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_prev$volatile"));
		} catch (NoSuchFieldException e) {
			// If a field cannot be found, class initialization fails.
			throw new ExceptionInInitializerError(e);
		}
	}

	private volatile Object _next$volatile;
	private volatile Object _prev$volatile;

	public LockFreeListNode(ListSegment segment) {
		// A new node starts with the given segment as its predecessor and with no next.
		this._prev$volatile = segment;
	}

	public final void clearPrev() {
		prevUpdater.getClass();
		UnsafeAccess.UNSAFE.putObjectVolatile(this, prevOffset, null);
	}

	public final LockFreeListNode findLivePrev() {
		LockFreeListNode prevRaw = getPrevRaw();
		// Walks back while predecessors report removed, and returns null when the chain runs out.
		while (prevRaw != null && prevRaw.isRemoved()) {
			prevUpdater.getClass();
			prevRaw = (LockFreeListNode) UnsafeAccess.UNSAFE.getObjectVolatile(prevRaw, prevOffset);
		}
		return prevRaw;
	}

	public final LockFreeListNode getNextIfAlive() {
		Object nextRaw = getNextRaw();
		// A closed node reads as having no next node, just like the tail.
		if (nextRaw == NodeMarkers.CLOSED) {
			return null;
		}
		return (LockFreeListNode) nextRaw;
	}

	public final Object getNextRaw() {
		nextUpdater.getClass();
		return UnsafeAccess.UNSAFE.getObjectVolatile(this, nextOffset);
	}

	public final LockFreeListNode getPrevRaw() {
		prevUpdater.getClass();
		return (LockFreeListNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, prevOffset);
	}

	public abstract boolean isRemoved();

	public final boolean setNextIfEmpty(ListSegment segment) {
		while (true) {
			nextUpdater.getClass();
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			long j = nextOffset;
			// The CAS from null succeeds only for the first writer. If it fails while the field
			// still reads null, it is retried; otherwise another node or the closed marker was set
			// first.
			if (unsafe.compareAndSwapObject(this, j, null, segment)) {
				return true;
			}
			if (unsafe.getObjectVolatile(this, j) != null) {
				return false;
			}
		}
	}

	// Closes the list at this node; fails if another next node was set first.
	public final boolean tryMarkRemoved() {
		Unsafe unsafe;
		long j;
		do {
			nextUpdater.getClass();
			unsafe = UnsafeAccess.UNSAFE;
			j = nextOffset;
			if (unsafe.compareAndSwapObject(this, j, null, NodeMarkers.CLOSED)) {
				return true;
			}
		} while (unsafe.getObjectVolatile(this, j) == null);
		return false;
	}

	// Unlinks this node by joining its nearest live neighbours, retrying while they get removed.
	public final void removeMarkedNodes() {
		// A node at the tail, or one that is closed, has no successor to relink, so nothing is
		// done.
		if (getNextIfAlive() == null) {
			return;
		}
		outer:
		while (true) {
			LockFreeListNode livePrev = findLivePrev();
			LockFreeListNode next = getNextIfAlive();
			next.getClass();
			while (true) {
				// Removed successors are skipped. The last node in the chain is used even if it is
				// removed, because it has no next node to move to.
				LockFreeListNode liveNext = next;
				if (liveNext.isRemoved()) {
					next = liveNext.getNextIfAlive();
					if (next != null) {
						continue;
					}
				}
				while (true) {
					prevUpdater.getClass();
					Unsafe unsafe = UnsafeAccess.UNSAFE;
					long j = prevOffset;
					Object objectVolatile = unsafe.getObjectVolatile(liveNext, j);
					// A successor whose prev is already null keeps null; otherwise it is pointed
					// back at the live predecessor.
					LockFreeListNode newPrev = (LockFreeListNode) objectVolatile == null ? null : livePrev;
					Unsafe unsafe2;
					do {
						unsafe2 = UnsafeAccess.UNSAFE;
						if (unsafe2.compareAndSwapObject(liveNext, prevOffset, objectVolatile, newPrev)) {
							if (livePrev != null) {
								nextUpdater.getClass();
								// The forward link from the predecessor is written only after the
								// back link has been set by CAS.
								unsafe2.putObjectVolatile(livePrev, nextOffset, liveNext);
							}
							// If either endpoint was removed in the meantime, the splice starts
							// again with freshly read neighbours.
							if (liveNext.isRemoved() && liveNext.getNextIfAlive() != null || livePrev != null && livePrev.isRemoved()) {
								continue outer;
							}
							return;
						}
					} while (unsafe2.getObjectVolatile(liveNext, j) == objectVolatile);
				}
			}
		}
	}
}
