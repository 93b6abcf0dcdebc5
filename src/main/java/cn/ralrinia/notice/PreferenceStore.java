/*
 * Keeps typed app settings as key/value rows in one preferences table. Every public method opens
 * the database first and closes it before returning, so no connection stays open between calls.
 * Writes try an update first and insert only when no row matched, which keeps one row per key.
 * Reads start from a per-type fallback (empty string, false or 0), take the defaults map entry
 * when one exists, and take the stored value when a row is found. Errors are printed and turned
 * into a false or default result instead of being thrown.
 */
package cn.ralrinia.notice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.ralrinia.utils.AES;

import java.util.HashMap;

/**
 * 应用参数存储
 */
public final class PreferenceStore {

    /**
     * 字符串默认值
     */
    public static final HashMap stringDefaults = new StringDefaultMap();

    /**
     * Boolean型默认值（未设置时为false）
     */
    private static final HashMap booleanDefaults = new BooleanDefaultMap();

    /**
     * Float型默认值（未设置时为0.0f）
     */
    private static final HashMap floatDefaults = new FloatDefaultMap();

    /**
     * int型默认值（未设置时为0）
     */
    private static final HashMap intDefaults = new IntDefaultMap();

    /**
     * Long型默认值（未设置时为0）
     */
    private static final HashMap longDefaults = new LongDefaultMap();

    /**
     * 安卓SQLite数据库
     */
    private SQLiteDatabase database;
    /**
     * 数据库DBHelper
     */
    PreferenceDbHelper dbHelper;
    /**
     * 运行上下文Context
     */
    private Context context;

    /**
     * Set by open and cleared by close, but never read here; open checks database == null instead.
     */
    private boolean dbOpen = false;

    /**
     * 默认的加密体
     */
    private AES aes;

    /**
     * Only builds the helper; each method opens the database itself through open.
     */
    public PreferenceStore(Context application) {
        super();
        context = application;
        dbHelper = new PreferenceDbHelper(context);
    }

    /**
     * Reuses database when it is already set. If opening fails, the error is printed and database
     * stays null. The caller's next query then throws NullPointerException inside its own try and
     * falls back to its default or false.
     */
    private void open() {
        try {
            if (database == null) {
                database = dbHelper.getWritableDatabase();
                dbOpen = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes through the helper and clears database, so the next open fetches a new connection.
     * Every public method reaches this, even after a failure.
     */
    private void close() {
        dbHelper.close();
        database = null;
        dbOpen = false;
    }

    /**
     * Creates the cipher on the first encrypted write or read and reuses it after that.
     */
    private void initAes() {
        if (aes == null) {
            aes = new AES();
        }
    }

    /**
     * 清空数据库
     * 
     * @return true or false
     */
    public final boolean clear() {
        boolean toReturn = false;
        open();
        try {
            // A null where clause deletes every row and returns the count, so clearing an already
            // empty table reports false.
            if (database.delete("preferences", null, null) > 0) {
                toReturn = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }

    /**
     * 判断一个key是否存在
     * 
     * @param key
     * @return true or false
     */
    public final boolean contains(String key) {
        boolean toReturn = false;
        open();
        try {
            Cursor cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            // A key counts as present when the query returns any row, even one whose value is
            // null.
            toReturn = cursor.moveToFirst();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }

    /**
     * 存储一个float量
     * 
     * @param key 键值
     * @param value 数值
     * @return true or false
     */

    public final boolean putFloat(String key, float value) {
        // Starts true so that a successful update returns true; only the insert path or an
        // exception can make it false.
        boolean toReturn = true;
        open();
        try {
            ContentValues cv = new ContentValues();
            cv.put("value", value);
            cv.put("key", key);
            // Update first; a count of 0 means no row exists for the key, so an insert follows.
            // The first putFloat("a", 1.5f) updates nothing and inserts, while a second call
            // updates one row and skips the insert.
            boolean isUpdated = database.update("preferences", cv, "`key`=?",
                    new String[] { key }) > 0;
            if (!isUpdated) {
                // insert returns -1 on failure, so any row id of 0 or more counts as success.
                isUpdated = database.insert("preferences", null, cv) > -1;
                toReturn = isUpdated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;
    }

    /**
     * 存储一个int值
     * 
     * @param key 键
     * @param value 值
     * @return true or false
     */
    public final boolean putInt(String key, int value) {
        boolean toReturn = true;
        open();
        try {
            ContentValues cv = new ContentValues();
            // Same update-then-insert flow as putFloat, with the value stored as an integer.
            cv.put("value", value);
            cv.put("key", key);
            boolean isUpdated = database.update("preferences", cv, "`key`=?",
                    new String[] { key }) > 0;
            if (!isUpdated) {
                isUpdated = database.insert("preferences", null, cv) > -1;
                toReturn = isUpdated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;
    }

    /**
     * 存储一个long量
     * 
     * @param key 键值
     * @param value 数值
     * @return true or false
     */
    public final boolean putLong(String key, long value) {
        boolean toReturn = true;
        open();
        try {
            ContentValues cv = new ContentValues();
            // Same update-then-insert flow; getLong reads the value back with cursor.getLong.
            cv.put("value", value);
            cv.put("key", key);
            boolean isUpdated = database.update("preferences", cv, "`key`=?",
                    new String[] { key }) > 0;
            if (!isUpdated) {
                isUpdated = database.insert("preferences", null, cv) > -1;
                toReturn = isUpdated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;
    }

    /**
     * 存储一个string
     * 
     * @param key 键值
     * @param value 数值
     * @param encryption 是否加密存储
     * @return true or false
     */
    public final boolean putString(String key, String value, boolean encryption) {
        boolean toReturn = true;
        open();
        try {
            // Encryption runs before the row is built, so the row holds ciphertext and the key
            // must later be read with decryption true. If encryption throws, nothing is written
            // and false is returned.
            if (encryption) {
                initAes();
                value = aes.encrypt(value);
            }
            ContentValues cv = new ContentValues();
            cv.put("value", value);
            cv.put("key", key);
            boolean isUpdated = database.update("preferences",
                    cv, "`key`=?", new String[] { key }) > 0;
            if (!isUpdated) {
                isUpdated = database.insert("preferences", null,
                        cv) > -1;
                toReturn = isUpdated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;
    }

    /**
     * 存储一个boolean值
     * 
     * @param key 键值
     * @param value 数值
     * @return true or false
     */
    public final boolean putBoolean(String key, boolean value) {
        boolean toReturn = true;
        open();
        try {
            ContentValues cv = new ContentValues();
            // getBoolean treats only a stored 1 as true.
            cv.put("value", value);
            cv.put("key", key);
            boolean isUpdated = database.update("preferences", cv, "`key`=?",
                    new String[] { key }) > 0;
            if (!isUpdated) {
                isUpdated = database.insert("preferences", null, cv) > -1;
                toReturn = isUpdated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;
    }

    /**
     * 获取一个String类型
     * 
     * @param key 数据的键值
     * @param decryption 是否解密
     * @return String数据的结果
     */
    public final String getString(String key, boolean decryption) {
        // Fallback order is empty string, then stringDefaults, then the stored value. With no row
        // and no default, "" is returned.
        String toReturn = "";
        if (stringDefaults.containsKey(key)) {
            toReturn = (String) stringDefaults.get(key);
        }
        open();
        Cursor cursor = null;
        try {
            cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            // If decryption throws, toReturn keeps the default rather than the raw stored text.
            if (cursor.moveToFirst()) {
                String value = cursor.getString(0);
                if (decryption) {
                    initAes();
                    value = aes.decrypt(value);
                }
                toReturn = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        close();
        return toReturn;
    }

    /**
     * 从数据库中删除一个key
     * 
     * @param key
     */
    public final boolean remove(String key) {
        boolean toReturn = false;
        open();
        try {

            // With key as primary key there is at most one matching row, so true means exactly
            // that key was removed.
            int count = database.delete("preferences", "`key`=?",
                    new String[] { key });
            if (count > 0) {
                toReturn = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toReturn = false;
        }
        close();
        return toReturn;

    }

    /**
     * 获取一个Boolean值
     */
    public final Boolean getBoolean(String key) {
        // Without a row or default the result is false, and a stored value other than 1 also reads
        // as false.
        Boolean toReturn = false;
        if (booleanDefaults.containsKey(key)) {
            toReturn = (Boolean) booleanDefaults.get(key);
        }
        open();
        try {
            Cursor cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            if (cursor.moveToFirst()) {
                toReturn = cursor.getInt(0) == 1;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }

    /**
     * 获取一个Float值
     */
    public final Float getFloat(String key) {
        Float toReturn = 0f;
        if (floatDefaults.containsKey(key)) {
            toReturn = (Float) floatDefaults.get(key);
        }
        open();
        try {
            Cursor cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            if (cursor.moveToFirst()) {
                // The stored number is read as a double and narrowed to float.
                toReturn = (float) cursor.getDouble(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }

    /**
     * 获取一个Integer值
     */
    public final Integer getInt(String key) {
        Integer toReturn = 0;
        if (intDefaults.containsKey(key)) {
            toReturn = (Integer) intDefaults.get(key);
        }
        open();
        try {
            Cursor cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            if (cursor.moveToFirst()) {
                toReturn = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }

    /**
     * 获取一个Long值
     */
    public final Long getLong(String key) {
        // ServerPrefs reads its last refresh time through here. With no row and no default, 0 is
        // returned.
        Long toReturn = 0L;
        if (longDefaults.containsKey(key)) {
            toReturn = (Long) longDefaults.get(key);
        }
        open();
        try {
            Cursor cursor = database
                    .rawQuery("SELECT `value` FROM preferences WHERE `key`=?",
                            new String[] { key });
            if (cursor.moveToFirst()) {
                toReturn = cursor.getLong(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return toReturn;
    }
}
