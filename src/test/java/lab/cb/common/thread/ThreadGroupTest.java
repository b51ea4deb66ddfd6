/*
 * Tests ThreadGroup: it counts a thread added twice as two entries, removes one entry at a time,
 * ignores removing a thread it never held, and after interruptAll and joinAll leaves no thread
 * alive.
 */
package lab.cb.common.thread;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThreadGroupTest {
	@Test
	public void addRemoveAndSize() {
		ThreadGroup<Thread> group = new ThreadGroup<Thread>();
		Thread thread = new Thread();
		group.addThread(thread);
		group.addThread(thread);
		group.removeThread(new Thread());
		assertEquals(2, group.size());
		group.removeThread(thread);
		assertEquals(1, group.size());
	}

	/**
	 * The timeout fails the test if the interrupt never cuts the minute-long sleeps short.
	 */
	@Test(timeout = 10000)
	public void interruptAllThenJoinAll() throws InterruptedException {
		ThreadGroup<Thread> group = new ThreadGroup<Thread>();
		Thread[] threads = new Thread[3];
		for (int i = 0; i < threads.length; i++) {
			threads[i] = new Thread(() -> {
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
				}
			});
			threads[i].start();
			group.addThread(threads[i]);
		}
		group.interruptAll();
		group.joinAll();
		for (Thread thread : threads) {
			assertFalse(thread.isAlive());
		}
	}
}
