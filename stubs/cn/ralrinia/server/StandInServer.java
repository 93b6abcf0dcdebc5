/*
 * 替身：代替应用自己的服务器（账号、登录与计费服务器在此无法取得）。
 * Stand-in for the app's own server: Hessian over HTTP on 127.0.0.1, IPublicAPI at <url>public and
 * IUserAPI at <url>user, session by the JSESSIONID cookie that login sets, small files at <url>files/.
 * A plain socket serves HTTP because the JDK's com.sun.net.httpserver rewrites "Set-Cookie" as
 * "Set-cookie", a name the client's exact-case header lookup on the JDK does not find.
 * Alone: java -cp <classes>:<hessian jar>:<android-all jar> cn.ralrinia.server.StandInServer [port [mobile password]]
 */
package cn.ralrinia.server;

import cn.ralrinia.api.pojo.IRequestResult;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.api.pojo.RequestResultBillList;
import cn.ralrinia.hessian.IPublicAPI;
import cn.ralrinia.hessian.IUserAPI;
import cn.ralrinia.utils.DES;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.HessianOutput;
import com.caucho.hessian.server.HessianSkeleton;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
	/** 8x8 的纯色 PNG：启动图、应用图标 */
	static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQa7uHFTEMLQkAGRFkgSaTotMAAAAASUVORK5CYII=");

	/** 一次请求：带来的会话、登录新开的会话、会话所属账号 */
	static class Call {
		String session, newSession;
		Account account;
	}

	static final ThreadLocal<Call> CALL = new ThreadLocal<Call>();

	public final ServerState state = new ServerState();
	private final ServerSocket socket;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	private final HessianSkeleton publicApi, userApi;

	public static StandInServer start() throws IOException {
		return new StandInServer(0);
	}

	StandInServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		state.baseUrl = getUrl();
		publicApi = new HessianSkeleton(service(IPublicAPI.class, new PublicService(state), false), IPublicAPI.class);
		userApi = new HessianSkeleton(service(IUserAPI.class, new UserService(state), true), IUserAPI.class);
		pool.execute(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = socket.accept();
						pool.execute(new Runnable() {
							public void run() {
								serve(s);
							}
						});
					} catch (Exception e) {
						return;
					}
				}
			}
		});
	}

	/** 给 ApiConfig.serverUrl 的地址，以 "/" 结尾 */
	public String getUrl() {
		return "http://127.0.0.1:" + socket.getLocalPort() + "/";
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException e) {
		}
		pool.shutdownNow();
	}

	/** 用户接口须已登录（否则 4006）；替身没写的接口答 3001 */
	private Object service(Class<?> api, final Object impl, final boolean needLogin) {
		return Proxy.newProxyInstance(api.getClassLoader(), new Class[] { api }, (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				return m.invoke(impl, args);
			}
			Call call = CALL.get();
			call.account = state.sessionAccount(call.session);
			if (needLogin && call.account == null) {
				return answer(m, 4006, "no login");
			}
			Method own;
			try {
				own = impl.getClass().getMethod(m.getName(), m.getParameterTypes());
			} catch (NoSuchMethodException e) {
				return answer(m, 3001, "替身服务器不提供此接口：" + m.getName());
			}
			try {
				return own.invoke(impl, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}

	static IRequestResult answer(Method m, int code, String msg) {
		IRequestResult r = m.getReturnType() == RequestResultBillList.class ? new RequestResultBillList()
				: new RequestResult();
		r.setCode(code);
		r.setMsg(msg);
		return r;
	}

	void serve(Socket s) {
		Thread.currentThread().setContextClassLoader(StandInServer.class.getClassLoader());
		try (Socket c = s) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
			String path = line(in).split(" ")[1];
			Map<String, String> headers = new HashMap<String, String>();
			for (String l = line(in); l.length() > 0; l = line(in)) {
				int i = l.indexOf(':');
				headers.put(l.substring(0, i).trim().toLowerCase(), l.substring(i + 1).trim());
			}
			byte[] body = body(in, headers);
			Call call = new Call();
			call.session = cookie(headers.get("cookie"));
			byte[] reply;
			if (path.startsWith("/files/")) {
				reply = path.endsWith(".png") ? PNG : ("stand-in file " + path).getBytes("UTF-8");
			} else {
				reply = hessian(path.startsWith("/user") ? userApi : path.startsWith("/public") ? publicApi : null,
						body, call);
			}
			String head = (reply == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
					+ "\r\nContent-Length: " + (reply == null ? 0 : reply.length) + "\r\nConnection: close\r\n";
			if (call.newSession != null) {
				head += "Set-Cookie: JSESSIONID=" + call.newSession + "; Path=/\r\n";
			}
			OutputStream out = c.getOutputStream();
			out.write((head + "\r\n").getBytes("UTF-8"));
			if (reply != null) {
				out.write(reply);
			}
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 如 Hessian 3.1.5 的 HessianServlet：按调用的版本答（客户端发 Hessian 1，便答 Hessian 1） */
	private byte[] hessian(HessianSkeleton skeleton, byte[] body, Call call) throws Exception {
		if (skeleton == null) {
			return null;
		}
		if (DES.key == null) {
			DES.key = "cn.ralrinia"; // DES.init(Context) 所设的包名
		}
		Hessian2Input in = new Hessian2Input(new ByteArrayInputStream(body));
		in.read(); // 'c'
		int major = in.read();
		in.read();
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		AbstractHessianOutput out = major >= 2 ? new Hessian2Output(reply) : new HessianOutput(reply);
		CALL.set(call);
		skeleton.invoke(in, out);
		out.close();
		return reply.toByteArray();
	}

	private static byte[] body(DataInputStream in, Map<String, String> headers) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
			for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) {
				byte[] b = new byte[n];
				in.readFully(b);
				body.write(b);
			}
			line(in);
		} else if (headers.containsKey("content-length")) {
			byte[] b = new byte[Integer.parseInt(headers.get("content-length"))];
			in.readFully(b);
			body.write(b);
		}
		return body.toByteArray();
	}

	private static String line(DataInputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int ch; (ch = in.read()) >= 0 && ch != '\n';) {
			if (ch != '\r') {
				sb.append((char) ch);
			}
		}
		return sb.toString();
	}

	private static String cookie(String header) {
		if (header != null) {
			for (String part : header.split(";\\s*")) {
				if (part.startsWith("JSESSIONID=")) {
					return part.substring(11);
				}
			}
		}
		return null;
	}

	/** 单独运行：java ... cn.ralrinia.server.StandInServer [端口 [手机号 密码]]，打印给 ApiConfig.serverUrl 的地址 */
	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		if (args.length > 2) {
			server.state.addAccount(args[1], args[2]);
		}
		System.out.println("stand-in server: " + server.getUrl());
	}
}
