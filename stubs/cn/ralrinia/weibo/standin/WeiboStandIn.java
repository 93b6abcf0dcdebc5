/*
 * 替身：代替微博的登录授权与发微博服务（真实的微博开放平台在此无法取得）。
 * Stand-in for Weibo's sign-in (OAuth2 authorize page) and posting (statuses/update): plain HTTP on
 * 127.0.0.1. The app reaches it through the setting PreferenceStore "weibo_url" = getUrl().
 * GET  oauth2/authorize?redirect_uri=R  sign-in form
 * POST oauth2/authorize (userId, passwd, redirect_uri)  302 to R?access_token=T
 * POST statuses/update (access_token, status)  200 {"id":n}, or 401 for an unknown token
 * Alone: java -cp <classes> cn.ralrinia.weibo.standin.WeiboStandIn [port]
 */
package cn.ralrinia.weibo.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WeiboStandIn {
	/** 发出的微博，先发的在前 */
	public final List<String> posts = new ArrayList<String>();
	final Set<String> tokens = new HashSet<String>();
	private final HttpServer server;

	public static WeiboStandIn start() throws IOException {
		return new WeiboStandIn(0);
	}

	WeiboStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/oauth2/authorize", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				authorize(ex);
			}
		});
		server.createContext("/statuses/update", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				update(ex);
			}
		});
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** 登录成功发出的令牌 */
	synchronized String newToken() {
		String t = UUID.randomUUID().toString().replace("-", "");
		tokens.add(t);
		return t;
	}

	void authorize(HttpExchange ex) throws IOException {
		Map<String, String> q = params(ex.getRequestURI().getRawQuery());
		if (ex.getRequestMethod().equals("POST")) {
			q.putAll(params(read(ex.getRequestBody())));
			// Any non-empty account and password are accepted, and no client_id is asked for,
			// whereas Weibo checks both the credentials and the app key.
			if (!empty(q.get("userId")) && !empty(q.get("passwd")) && !empty(q.get("redirect_uri"))) {
				ex.getResponseHeaders().set("Location", q.get("redirect_uri") + "?access_token=" + newToken());
				send(ex, 302, "");
				return;
			}
		}
		String r = q.get("redirect_uri") == null ? "" : q.get("redirect_uri").replace("\"", "&quot;");
		send(ex, 200, "<html><head><meta charset=\"utf-8\"></head><body><h3>微博登录（替身）</h3>"
				+ "<form method=\"post\" action=\"/oauth2/authorize\">"
				+ "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + r + "\">"
				+ "帐号 <input name=\"userId\"><br>密码 <input name=\"passwd\" type=\"password\"><br>"
				+ "<input type=\"submit\" value=\"登录\"></form></body></html>");
	}

	void update(HttpExchange ex) throws IOException {
		Map<String, String> p = params(read(ex.getRequestBody()));
		synchronized (this) {
			// Tokens never expire or get revoked here, unlike Weibo, whose access tokens lapse
			// after their lifetime.
			if (!ex.getRequestMethod().equals("POST") || !tokens.contains(p.get("access_token"))) {
				send(ex, 401, "{\"error\":\"invalid_access_token\"}");
				return;
			}
			if (empty(p.get("status"))) {
				send(ex, 400, "{\"error\":\"empty status\"}");
				return;
			}
			// No length limit is applied, unlike Weibo, which rejects statuses over 140
			// characters; the reply holds only a running count as id, where Weibo returns the
			// whole new status object.
			posts.add(p.get("status"));
			send(ex, 200, "{\"id\":" + posts.size() + "}");
		}
	}

	static boolean empty(String s) {
		return s == null || s.length() == 0;
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			b.write(buf, 0, n);
		}
		return b.toString("UTF-8");
	}

	static Map<String, String> params(String s) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		if (s != null) {
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) {
					m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
				}
			}
		}
		return m;
	}

	static void send(HttpExchange ex, int code, String body) throws IOException {
		byte[] b = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html; charset=utf-8" : "application/json");
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		OutputStream out = ex.getResponseBody();
		out.write(b);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		WeiboStandIn s = new WeiboStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Weibo stand-in at " + s.getUrl());
	}
}
