/*
 * Holds mutable global settings: a debug flag and the service base URL.
 */
package cn.ralrinia.notice;

public final class ApiConfig {
    public static boolean debug = false;
    /**
     * 服务器URL
     */
    public static String serverUrl = "http://www.service.example:8080/service/hessian/";


}
