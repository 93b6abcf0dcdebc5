// Stand-in for the cookie holder class com.a.a.b that HessianHttpProxy fills from a Set-Cookie
// header: plain fields only, as the proxy uses them.
package com.a.a;

public class b {
	/** host */
	public String a;
	/** name=value */
	public String b;
	/** expires */
	public String c;
	/** path */
	public String d;
	/** domain */
	public String e;
	/** session id (JSESSIONID value) */
	public String f;
	/** secure */
	public boolean g;
}
