/*
 * Shows the recharge packages available to the current user. onCreate binds the views and starts a
 * GetPacksInfoTask, which fills listView or reports errors through dialogs and titleView. A
 * recharge notice read from ServerPrefs is shown in message, and that view is hidden when there is
 * no notice.
 */
package cn.ralrinia.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.ServerPrefs;

public class CenterChoosePack extends TyActivity {
    /**
     * Package-private so GetPacksInfoTask can set the list adapter and change the title.
     */
    ListView listView;
    TextView titleView;
    private ImageButton backButton = null;
    private TextView message = null;

    private void init() {
        listView = (ListView) findViewById(R.id.listView11);
        backButton = (ImageButton) this.findViewById(R.id.packChoose_back);
        titleView = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.pack_message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.center_packchoose);
        init();
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        GetPacksInfoTask task = new GetPacksInfoTask(this);
        task.execute(App.getCurrentUser().getUsername());
        // A null or empty notice hides the view entirely, so it takes no space in the layout.
        String msg = new ServerPrefs(this).getRechargeInfo();
        if (msg != null && msg.length() > 0)
            this.message.setText(msg);
        else
            message.setVisibility(View.GONE);
    }
}
