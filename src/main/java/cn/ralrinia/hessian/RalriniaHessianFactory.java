package cn.ralrinia.hessian;

import cn.ralrinia.models.App;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;

import com.b.a.a.f;
import com.b.a.b.be;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;

public class RalriniaHessianFactory extends f {

	static int retryCount = 0;
	static String cookieCache;

	public RalriniaHessianFactory() {
		this.setOverloadEnabled(true);
		this.setHessian2Reply(false);
		this.setDebug(ApiConfig.debug);
		this.setReadTimeout(30 * 1000);

	}

	/**
	 * 清除客户端cookie
	 */
	public static void clearCookieCache() {
		cookieCache = null;
		try {
			new PreferenceStore(App.getAppContext()).remove("cookie");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object create(Class sendClass, String urlName, ClassLoader loader)
			throws MalformedURLException {
		URL url = new URL(urlName);
		HessianHttpProxy proxy = new HessianHttpProxy(this, url);
		return Proxy.newProxyInstance(loader, new Class[] { sendClass,
				be.class }, proxy);
	}
}
