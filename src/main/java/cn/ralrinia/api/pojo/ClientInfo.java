/*
 * Describes the calling client by app version, name and source, each starting as an empty string
 * rather than null. It also carries an untyped map of extra parameters that callers fill through
 * getValues.
 */
package cn.ralrinia.api.pojo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 客户端信息
 */
public class ClientInfo implements Serializable {

    private static final long serialVersionUID = 6687702341790265784L;
    String appVersion = "";
    String appName = "";
    /**
     * 应用程序来源
     */
    String appSource = "";

    /**
     * 额外的参数.
     */
    private HashMap values;

    /**
     * @return the appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @return the appSource
     */
    public String getAppSource() {
        return appSource;
    }

    /**
     * @return the appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 返回扩展字段
     * 
     * @return the values
     */
    public HashMap getValues() {
        // Creates the map on first use, so callers can put entries without a null check. After
        // setValues(null), the next call hands back a new empty map instead of null.
        if (values == null) {
            values = new HashMap();
        }
        return values;
    }

    /**
     * @param appName the appName to set
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * @param appSource the appSource to set
     */
    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    /**
     * @param appVersion the appVersion to set
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * @param values the values to set
     */
    public void setValues(HashMap values) {
        this.values = values;
    }
}
