package cn.ralrinia.ui;

import android.app.Activity;

/**
 * 应用内各界面的基类
 */
public class TyActivity extends Activity {
}
