package lab.cb.common.thread;

import java.util.LinkedList;

/**
 * Simply keeps {@code Thread} or {@code Thread} subclass instances in a list
 * unless they are removed.
 * @param <E> a {@code Thread} subclass
 */
public class ThreadGroup<E extends Thread> {
	/**
	 * Adds a thread to the internal list.
	 * @param thread the thread to be added
	 */
	public synchronized void addThread(E thread) {
		// No duplicate check: a thread added twice is listed and counted twice.
		_threadList.add(thread);
	}

	/**
	 * Removes a thread from the internal list.
	 * @param thread the thread to be removed
	 */
	public synchronized void removeThread(E thread) {
		// Removes only the first matching entry; an unlisted thread is ignored.
		_threadList.remove(thread);
	}
	
	/**
	 * Returns the number of threads in the internal list. Note that this is
	 * the number of threads, not the number of threads listed as the active
	 * threads.
	 * @return the number of threads; zero(0) is given if there is none or no
	 *         threads are in the list.
	 */
	public synchronized int size() {
		return _threadList.size();
	}
	
	/**
	 * Waits for all threads in the list to die.
	 * This just calls {@code Thread.join} methods for the each thread.
	 * @throws InterruptedException if the current thread is interrupted while
	 *         waiting
	 */
	public synchronized void joinAll() throws InterruptedException {
		for (E thread : _threadList) {
			// The lock is held for the whole wait, so other calls on this group block until every
			// listed thread has ended.
			thread.join();
		}
	}
	
	/**
	 * Interrupts all threads.
	 * This just calls {@code Thread.interrupt} method for the each thread.
	 */
	public synchronized void interruptAll() {
		for (E thread : _threadList) {
			thread.interrupt();
		}
	}
	
	/**
	 * Internal list of threads.
	 */
	private LinkedList<E> _threadList = new LinkedList<E>();
}
