package cn.ralrinia.server;

import android.content.Context;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.utils.DES;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tests against the server stand-in: it runs on 127.0.0.1 for each test, the app is pointed at it, and one
 * account is registered there (nothing is stored on the phone yet).
 */
public abstract class AgainstStandInServer {
	public static final String MOBILE = "13800000001", PASSWORD = "123456";
	protected StandInServer server;
	protected Account account;
	protected final Context ctx = RuntimeEnvironment.getApplication();

	/** The registered account's number; a test written around another number answers that one. */
	protected String mobile() {
		return MOBILE;
	}

	@Before
	public void startServer() throws Exception {
		// The server starts first because its URL is only known once it runs, and the account is
		// then added to this run's state.
		server = StandInServer.start();
		ApiConfig.serverUrl = server.getUrl();
		DES.init(ctx);
		// mobile() is a hook, so a subclass that overrides it gets its own number registered with
		// the same PASSWORD.
		account = server.state.addAccount(mobile(), PASSWORD);
	}

	@After
	public void stopServer() {
		server.stop();
		// Restoring the captured default here means a refusal set by one test never carries into
		// the next one.
		allowNetworkOnMainThread();
	}

	/** Undoes refuseNetworkOnMainThread: connections go direct again, on any thread. */
	public static void allowNetworkOnMainThread() {
		ProxySelector.setDefault(DEFAULT_PROXIES);
	}

	/**
	 * Captured once when the class loads, before any test can call refuseNetworkOnMainThread, so
	 * it holds the selector that was in place at that point.
	 */
	private static final ProxySelector DEFAULT_PROXIES = ProxySelector.getDefault();

	/** As on a device, a connection made on the main thread throws NetworkOnMainThreadException (until allowNetworkOnMainThread, which stopServer calls). */
	public static void refuseNetworkOnMainThread() {
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if (Looper.getMainLooper().isCurrentThread()) {
					throw new NetworkOnMainThreadException();
				}
				// Off the main thread every URI goes direct, with no proxy.
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
	}

	/** Polls up to 15 s, running the main looper's due tasks between tries. */
	protected static void waitFor(Callable<Boolean> done) throws Exception {
		long deadline = System.currentTimeMillis() + 15000;
		while (true) {
			// Draining the due main-looper tasks before each check lets callbacks posted by
			// background work run, so the condition sees their effects.
			ShadowLooper.idleMainLooper();
			if (done.call()) {
				return;
			}
			// The condition is checked before the deadline test, so a result that arrives on the
			// last try still passes. With 50 ms sleeps this allows roughly 300 tries.
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
	}
}
