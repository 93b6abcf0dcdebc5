package cn.ralrinia.ui;

import android.os.Bundle;

import cn.ralrinia.R;

/**
 * Screen that only shows the contacter layout and has no behaviour of its own.
 */
public class ContacterActivity extends TyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacter_layout);
    }
}
