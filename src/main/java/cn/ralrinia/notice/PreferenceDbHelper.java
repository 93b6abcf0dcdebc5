/*
 * Opens the SQLite database behind the preference store at schema version 1, and creates its
 * single key/value table on first open.
 */
package cn.ralrinia.notice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
* 首选项数据库助手
*/
final class PreferenceDbHelper extends SQLiteOpenHelper {

    /**
     * 首选项数据库助手构造函数
     * 
     * @param context SDK上下文
     */
    PreferenceDbHelper(Context context) {
        super(context, "cn.ralrinia.preferences", null, 1);
    }

    /**
     * 创建
     * 
     * @param db 数据库
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // key is the primary key, so each key has at most one row and a second insert of the same
        // key fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS preferences (`key` TEXT PRIMARY KEY,`value` TEXT)");
    }

    /**
     * 升级
     * 
     * @param db 数据库
     * @param oldVersion 老版本号
     * @param newVersion 新版本号
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
