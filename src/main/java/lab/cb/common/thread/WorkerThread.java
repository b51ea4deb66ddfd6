package lab.cb.common.thread;

/**
 * {@code WorkerThread} is a thread for performing works(jobs) taken from a
 * {@code ThreadManager}. It calls the run() method of each work handed out by
 * the manager until the manager gives no more work.
 */
class WorkerThread extends Thread {
	/**
	 * Creates a thread to perform given works from the given thread manager.
	 * @param threadManager the thread manager that has jobs
	 */
	WorkerThread(ThreadManager threadManager) {
		_threadManager = threadManager;
	}
	
	/**
	 * Fetches all the jobs from the thread manager and performs them. 
	 */
	public void run() {
		try {
			Runnable work = null;
			// A null work ends the thread. Only nextWork can throw InterruptedException here; a
			// runtime exception from a work also ends the thread.
			while ((work = _threadManager.nextWork()) != null) {
				work.run();
			}
		} catch (InterruptedException e) {
			// Interrupted: the worker thread ends
		}
	}
	
	/**
	 * The thread manager having jobs.
	 */
	private ThreadManager _threadManager;
}
