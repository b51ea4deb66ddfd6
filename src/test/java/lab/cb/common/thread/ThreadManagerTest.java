/*
 * Checks that queued works each run once across several workers, and that interruptAll reaches a
 * work already running.
 */
package lab.cb.common.thread;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ThreadManagerTest {
	@Test(timeout = 10000)
	public void runsEachWorkOnce() throws InterruptedException {
		ThreadManager manager = new ThreadManager(4);
		AtomicInteger sum = new AtomicInteger();
		for (int i = 1; i <= 100; i++) {
			int n = i;
			manager.addWork(() -> sum.addAndGet(n));
		}
		manager.joinAll();
		// 5050 is 1 + 2 + ... + 100, so losing or repeating a single work changes the sum.
		assertEquals(5050, sum.get());
	}

	@Test(timeout = 10000)
	public void interruptAllReachesRunningWork() throws InterruptedException {
		ThreadManager manager = new ThreadManager(1);
		CountDownLatch started = new CountDownLatch(1);
		AtomicInteger interrupted = new AtomicInteger();
		manager.addWork(() -> {
			started.countDown();
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				interrupted.incrementAndGet();
			}
		});
		// Waiting for the latch makes the interrupt come while the work is running, not before the
		// worker has taken it.
		started.await();
		manager.interruptAll();
		manager.joinAll();
		assertEquals(1, interrupted.get());
	}
}
