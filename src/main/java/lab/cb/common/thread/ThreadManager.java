package lab.cb.common.thread;

import java.util.LinkedList;

/**
 * {@code ThreadManager} keeps a queue of works(jobs) and a group of
 * {@code WorkerThread}s that take the works from it and perform them.
 */
public class ThreadManager {
	/**
	 * Creates and starts the given number of worker threads.
	 * @param numThreads the number of worker threads
	 */
	public ThreadManager(int numThreads) {
		for (int i = 0; i < numThreads; i++) {
			WorkerThread thread = new WorkerThread(this);
			_threadGroup.addThread(thread);
			thread.start();
		}
	}

	/**
	 * Queues a work and wakes a waiting worker thread.
	 * @param work the work to be performed
	 */
	public synchronized void addWork(Runnable work) {
		_workList.add(work);
		notifyAll();
	}

	/**
	 * Hands out the oldest queued work, waiting while none is queued and more
	 * may still come.
	 * @return the work, or null once no more works will come
	 * @throws InterruptedException if the calling thread is interrupted while
	 *         waiting
	 */
	synchronized Runnable nextWork() throws InterruptedException {
		while (_workList.isEmpty() && !_finished) {
			wait();
		}
		return _workList.poll();
	}

	/**
	 * Says that no more works will be added and waits for all worker threads
	 * to perform the queued works and die.
	 * @throws InterruptedException if the current thread is interrupted while
	 *         waiting
	 */
	public void joinAll() throws InterruptedException {
		synchronized (this) {
			_finished = true;
			notifyAll();
		}
		_threadGroup.joinAll();
	}

	/**
	 * Interrupts all worker threads.
	 */
	public void interruptAll() {
		_threadGroup.interruptAll();
	}

	/**
	 * Queue of works not handed out yet.
	 */
	private LinkedList<Runnable> _workList = new LinkedList<Runnable>();

	/**
	 * Whether no more works will be added.
	 */
	private boolean _finished;

	/**
	 * Group of the worker threads.
	 */
	private ThreadGroup<WorkerThread> _threadGroup = new ThreadGroup<WorkerThread>();
}
