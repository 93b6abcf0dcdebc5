package cn.ralrinia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.ralrinia.R;
import cn.ralrinia.ui.adapter.TabContacterAdapter;
import cn.ralrinia.utils.ContactsWrapper;

/**
 * "Contacter"标签页：手机通讯录按首字母分组列出，点一行展开或收起它的操作栏
 */
public class ContacterActivity extends TyActivity {

    private ListView listView;
    private TabContacterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacter_layout);
        listView = (ListView) findViewById(R.id.contacter_listview);
        adapter = new TabContacterAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setActionBarVisibleIndex(adapter.getActionBarVisibleIndex() == position ? -1 : position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到本页时重新读取通讯录（可能刚新增或编辑过联系人）
        adapter.setData(ContactsWrapper.getInstance().getContacters(this));
        adapter.notifyDataSetChanged();
    }
}
