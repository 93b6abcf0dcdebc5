/*
 * Hessian proxy factory that adds session-cookie handling, retries and automatic relogin on top of
 * the library's proxy. create wraps each interface in a HessianHttpProxy. That proxy's
 * addRequestHeaders sends the cached cookie, parseResponseHeaders stores the first Set-Cookie
 * received, and invoke turns failures into typed error results. The cookie and the retry count are
 * static, so every factory and proxy in the process shares one session and one counter. When a
 * call reports an expired session, invoke logs in again through PublicApi and repeats the call
 * once.
 */
package cn.ralrinia.hessian;

import android.content.Intent;

import cn.ralrinia.api.pojo.IRequestResult;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.api.pojo.RequestResultBillList;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.ui.LoginActivity;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.Log;

import com.caucho.hessian.client.HessianConnectionException;
import com.caucho.hessian.client.HessianProxy;
import com.caucho.hessian.client.HessianProxyFactory;
import com.caucho.hessian.client.HessianRuntimeException;
import com.caucho.hessian.io.HessianRemoteObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RalriniaHessianFactory extends HessianProxyFactory {

	/**
	 * Counts consecutive failures across all proxies, and is reset to 0 once an invoke gets past
	 * its retry step.
	 */
	static int retryCount = 0;
	/**
	 * Holds the session cookie in memory and is mirrored in PreferenceStore under "cookie"; null
	 * makes the next request try the store.
	 */
	static String cookieCache;

	public RalriniaHessianFactory() {
		// With overloading on, Hessian sends method names mangled with argument types, so
		// IUserAPI's two getPackInfo methods reach different server methods.
		this.setOverloadEnabled(true);
		// Asks for Hessian 1 replies rather than Hessian 2.
		this.setHessian2Reply(false);
		this.setDebug(ApiConfig.debug);
		this.setReadTimeout(30 * 1000);

	}

	/**
	 * 清除客户端cookie
	 */
	public static void clearCookieCache() {
		// Both copies must go; otherwise addRequestHeaders would reload the stored cookie on the
		// next request.
		cookieCache = null;
		try {
			new PreferenceStore(App.getAppContext()).remove("cookie");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object create(Class apiClass, String urlName, ClassLoader loader)
			throws MalformedURLException {
		URL url = new URL(urlName);
		// Every proxy from this factory is a HessianHttpProxy that also implements
		// HessianRemoteObject, as the library's own proxies do.
		HessianHttpProxy proxy = new HessianHttpProxy(this, url);
		return Proxy.newProxyInstance(loader, new Class[] { apiClass,
				HessianRemoteObject.class }, proxy);
	}

	static class HessianHttpProxy extends HessianProxy {

		private static final String COOKIE_SET = "Set-Cookie";

		HessianHttpProxy(HessianProxyFactory factory, URL url) {
			super(url, factory);
		}

		@Override
		protected void addRequestHeaders(URLConnection conn) {
			// The memory cache is checked first, and the store is read only when the cache is
			// null; a stored value that is found is cached, so later requests skip the store.
			if (RalriniaHessianFactory.cookieCache != null) {
				conn.setRequestProperty("Cookie", RalriniaHessianFactory.cookieCache);
			} else {
				try {
					String storedCookie = new PreferenceStore(App.getAppContext())
							.getString("cookie", true);
					if (storedCookie != null) {
						RalriniaHessianFactory.cookieCache = storedCookie;
						conn.setRequestProperty("Cookie", RalriniaHessianFactory.cookieCache);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		IRequestResult getErrorResult(Method method) {
			IRequestResult result = new RequestResult();
			try {
				// The error result must match the method's return type, or returning it from the
				// proxy would fail the cast. getBillList gets a RequestResultBillList and every
				// other method a RequestResult, both with code 4000.
				if (method.getReturnType().equals(RequestResultBillList.class)) {
					result = new RequestResultBillList();
				} else {
					result = new RequestResult();
				}
				result.setCode(4000);
			} catch (Exception ee) {
			}
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			// Starts from a code-4000 result, which is returned unchanged if no usable reply
			// arrives.
			IRequestResult result = getErrorResult(method);
			boolean relogin = false;
			try {
				long time = new Date().getTime();
				Object reply = null;
				try {
					reply = super.invoke(proxy, method, args);
				} catch (Exception e) {
					Log.logException(this, e);
					// retryCount is shared and post-incremented, so a run of failing recursive
					// retries ends at the eighth failure: 7 < 7 is false, control falls to the
					// reset below, and every frame returns the error result. A retry also needs
					// the failure to occur within 10 s of this frame's start.
					if (RalriniaHessianFactory.retryCount++ < 7) {
						long now = new Date().getTime();
						if (now - time < 10000) {
							// A null message, EPIPE or 500 leads to a 100 ms pause and a full
							// recursive invoke; any other message gets one plain retry, whose
							// exception goes to the outer catches.
							if (e.getMessage() == null
									|| (e.getMessage().contains("EPIPE") || e
											.getMessage().contains("500"))) {
								try {
									Thread.sleep(100);
								} catch (Exception ex) {
								}
								return invoke(proxy, method, args);
							} else {
								reply = super.invoke(proxy, method, args);
							}
						}
					}
				}
				// Reached after success or after retrying stops, so the next failure starts
				// counting from zero.
				RalriniaHessianFactory.retryCount = 0;

				// A reply that is not an IRequestResult, including null, leaves the error result
				// in place.
				if (reply instanceof IRequestResult) {
					result = (IRequestResult) reply;
				}
				// Server code 4006 marks an expired session.
				if (result != null && result.getCode() == 4006) {
					relogin = true;
				}
			} catch (HessianConnectionException fe) {
				result = getErrorResult(method);
			} catch (ClassCastException e) {
				// A ClassCastException is also treated as a session problem.
				relogin = true;
			} catch (HessianRuntimeException ce) {
				if (ce.getMessage().contains("no login")) {
					relogin = true;
				} else {
					result = getErrorResult(method);
				}
			} catch (Throwable e) {
				if (e.getMessage() != null
						&& e.getMessage().contains("no login")) {
					relogin = true;
				} else {
					result = getErrorResult(method);
				}
			}
			if (relogin) {
				// 登录过期，刷新session
				try {
					PreferenceStore ps = new PreferenceStore(App
							.getAppContext());
					String account = ps.getString("a58j6so",
							true);
					String password = ps.getString("u5l48d3",
							true);
					// false stops login from opening LoginActivity; a refused login falls through,
					// and the original result is returned.
					RequestResult loginResult = new PublicApi().login(account,
							password, false);
					if (loginResult.isCorrect()) {
						// The login content is stored as JSON before the call is repeated.
						ps.putString("f5g5s3f",
								Common.toJson(loginResult.toContentValues()), true);
						// login has just stored a fresh cookie, so this repeat sends it.
						// super.invoke bypasses this method, so a second failure cannot start
						// another relogin, and an exception goes to the catch below.
						Object retried = super.invoke(proxy, method, args);
						if (retried instanceof IRequestResult) {
							return retried;
						} else {
							getErrorResult(method);
							// If the repeat still gives no IRequestResult, the user is sent to
							// LoginActivity and the earlier result is returned.
							if (App.getAppContext() != null) {
								Intent intent = new Intent(App.getAppContext(),
										LoginActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								App.getAppContext().startActivity(intent);
							}
						}
					}
				} catch (Throwable ee) {
					return getErrorResult(method);
				}
			}
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void parseResponseHeaders(URLConnection conn) {
			// Header-name case differs between HTTP stacks, so both spellings are tried.
			List cookies = conn.getHeaderFields().get("set-cookie");
			if (cookies == null) {
				cookies = conn.getHeaderFields().get(COOKIE_SET);
			}
			if (cookies != null) {
				if (!cookies.equals(RalriniaHessianFactory.cookieCache)) {
					String host = conn.getURL().getHost();
					Iterator iterator = cookies.iterator();
					while (iterator.hasNext()) {
						String setCookie = (String) iterator.next();
						if (host == null)
							throw new IllegalArgumentException(
									"Parameter \"host\" must not be null");
						if (setCookie == null)
							throw new IllegalArgumentException(
									"Parameter \"setCookieString\" must not be null");
						com.a.a.b cookie = new com.a.a.b();
						// Example: "JSESSIONID=abc; Path=/; Secure" splits into three parts;
						// "JSESSIONID=abc" becomes the cookie, and the rest are read as
						// attributes.
						String[] parts = setCookie.split(";\\s*");
						cookie.a = host;
						// A leading "Set-Cookie: " of 12 characters is stripped in case the value
						// repeats the header name.
						cookie.b = (parts[0]
								.startsWith("Set-Cookie: ") ? parts[0]
								.substring(12) : parts[0]);
						if (cookie.b.startsWith("JSESSIONID=")) {
							cookie.f = cookie.b.substring(11);
						}
						for (int i = 1; i < parts.length; i++) {
							if ("secure"
									.equalsIgnoreCase(parts[i]))
								cookie.g = true;
							else if (parts[i].indexOf('=') > 0) {
								String[] nameAndValue = parts[i]
										.split("=");
								if ("expires"
										.equalsIgnoreCase(nameAndValue[0]))
									cookie.c = nameAndValue[1];
								else if ("domain"
										.equalsIgnoreCase(nameAndValue[0])) {
									cookie.e = nameAndValue[1];
								} else if ("path"
										.equalsIgnoreCase(nameAndValue[0])) {
									cookie.d = nameAndValue[1];
								}
							}
						}
						// Only the first name=value pair is cached and persisted, so the Cookie
						// header later sends just that pair, without attributes.
						RalriniaHessianFactory.cookieCache = cookie.b;
						try {
							new PreferenceStore(App.getAppContext())
									.putString("cookie", RalriniaHessianFactory.cookieCache,
											true);
						} catch (Exception e) {
							Log.logException(this, e);
						}
						// Returning here means only the first Set-Cookie value is ever used.
						return;
					}
				}
			}
		}
	}
}
