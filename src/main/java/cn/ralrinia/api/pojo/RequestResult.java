/*
 * Wraps a service response as an integer code, a message and an untyped map of named values, and
 * judges success by the code alone. The encode flag is true unless a constructor or setEncode says
 * otherwise. It decides whether string values pass through DES: put with a String value encrypts
 * before storing, and getString decrypts after reading, so both must see the same flag. Typed
 * getters cast the stored object and fall back to null, or a fixed float, when the key is absent
 * or the cast fails, without throwing.
 */
package cn.ralrinia.api.pojo;

import android.content.ContentValues;

import cn.ralrinia.utils.DES;
import cn.ralrinia.utils.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 接口返回对象
 */
public class RequestResult implements Serializable, IRequestResult {

    private static final long serialVersionUID = -7454082959828027429L;
    /**
     * 返回代码，范围从1到2999的整数表示成功
     */
    private int code = -1;
    /**
     * 错误消息
     */
    private String msg;
    /**
     * 返回的字段和值
     */
    private HashMap map = new HashMap();

    /**
     * 是否加密传输
     */
    private boolean encode = true;

    public transient long cacheTime;

    public RequestResult() {
        encode = true;
    }

    public RequestResult(boolean encode) {
        this.encode = encode;
    }

    /**
     * encode is assigned before putAll runs, because putAll reads the flag to choose how String
     * values are copied.
     */
    public RequestResult(boolean encode, int code, HashMap map) {
        this.encode = encode;
        setCode(code);
        putAll(map);
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public Boolean getBoolean(String key) {
        Boolean retValue = null;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = (Boolean) map.get(key);
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
        return retValue;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns Float.MIN_VALUE, the smallest positive float, when the key is null or absent or the
     * value is not a Float. Such failures are not logged, unlike the other getters.
     */
    public float getFloat(String key) {
        float retValue = Float.MIN_VALUE;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = (Float) map.get(key);
            }
        } catch (Exception e) {
        }
        return retValue;
    }

    public Integer getInt(String key) {
        Integer retValue = null;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = (Integer) map.get(key);
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
        return retValue;
    }

    public Long getLong(String key) {
        Long retValue = null;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = (Long) map.get(key);
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
        return retValue;
    }

    public HashMap getMap() {
        return map;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj(String key) {
        Object retValue = null;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = map.get(key);
            }
        } catch (Exception ex) {
        }
        return retValue;
    }

    /**
     * With encode on, the stored object's toString() text goes through DES.decrypt. A key mapped
     * to null throws inside the try, so the result is null after logging.
     */
    public String getString(String key) {
        String retValue = null;
        try {
            if (key != null && map.containsKey(key)) {
                retValue = encode ? DES.decrypt(map.get(key).toString()) : map.get(key).toString();
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
        return retValue;
    }

    /**
     * @return true false
     */
    public boolean isCorrect() {
        // Success means a code from 1 to 2999 inclusive: 200 passes, while 0, the default -1 and
        // 3000 all fail.
        return code > 0 && code < 3000;
    }

    /**
     * @return the encode
     */
    public boolean isEncode() {
        return encode;
    }

    /**
     * int and Boolean values are stored as they are and never encrypted, whatever the encode flag
     * says.
     */
    public void put(String key, int value) {
        try {
            if (key != null) {
                map.put(key, value);
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
    }

    public void put(String key, Boolean b) {
        try {
            if (key != null) {
                map.put(key, b);
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
    }

    public void put(String key, String value) {
        try {
            if (key != null) {
                // Encrypts only when encode is set. If encryption throws, the trace is printed and
                // the key's previous entry stays.
                map.put(key, encode ? DES.encrypt(value) : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies Integer and Float values as their string form, and String values through DES.decrypt
     * when encode is set. Entries of any other type, and null values, are skipped. A key that is
     * not a String throws ClassCastException, which ends the copy partway after logging.
     */
    public void putAll(Map toInsert) {
        try {
            if (toInsert != null) {
                Iterator iterator = toInsert.keySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    String key = (String) iterator.next();
                    Object obj = toInsert.get(key);
                    if (obj instanceof Integer) {
                        map.put(key, String.valueOf(obj));
                    } else if (obj instanceof Float) {
                        map.put(key, String.valueOf(obj));
                    } else if (obj instanceof String) {
                        map.put(key, encode ? DES.decrypt(String.valueOf(obj)) : String.valueOf(obj));
                    }
                }
            }
        } catch (Exception e) {
            Log.logException(this, e);
        }
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @param encode the encode to set
     */
    public void setEncode(boolean encode) {
        this.encode = encode;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Builds a fresh ContentValues from the map, turning Integer and Float values into strings and
     * String values into decrypted text when encode is set. Boolean entries are skipped. If a step
     * throws, the entries copied so far are returned.
     */
    public ContentValues toContentValues() {
        ContentValues toReturn = new ContentValues();
        try {
            Iterator iterator = map.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return toReturn;
                }
                String key = (String) iterator.next();
                Object obj = map.get(key);
                if ((obj instanceof Integer) || (obj instanceof Float)) {
                    toReturn.put(key, String.valueOf(obj));
                } else if (obj instanceof String) {
                    toReturn.put(key,
                            encode ? DES.decrypt(String.valueOf(obj)) : String.valueOf(obj));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return toReturn;
    }

}
