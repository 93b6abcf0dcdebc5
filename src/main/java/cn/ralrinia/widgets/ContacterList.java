/*
 * A ListView of contacts that registers its own item listeners in every constructor. A tap opens
 * ContacterDetail for the row. A long press builds a PopupMenu of five actions for the row and
 * stores the row's name, contact_id and number in the menu's content values.
 * OnPupupMenuItemClickListener then picks the action by the clicked item's title, reads those
 * values back, and dismisses the menu.
 */
package cn.ralrinia.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.ralrinia.ui.ContacterDetail;
import cn.ralrinia.ui.adapter.ContacterAdapter;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.MessageUtils;

/**
 * 联系人列表控件，处理列表项的单击与长按事件。
 * 
 */
public class ContacterList extends ListView {
	
	public ContacterList(Context context) {
		super(context);
		this.setOnItemClickListener(new ContacterListItemOnClickListener());
		this.setOnItemLongClickListener(new ContacterListItemOnLongClickListener());
	}

	public ContacterList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnItemClickListener(new ContacterListItemOnClickListener());
		this.setOnItemLongClickListener(new ContacterListItemOnLongClickListener());
	}
	
	public ContacterList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setOnItemClickListener(new ContacterListItemOnClickListener());
		this.setOnItemLongClickListener(new ContacterListItemOnLongClickListener());
	}
	
	/**
	 * 弹出菜单点击事件处理代理
	 * 
	 */
	class OnPupupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

		@Override
		public void onClick(PopupMenu popupMenu, final String itemTitle) {
			// Dispatch compares titles with the strings in item_names exactly, so renaming an item
			// there without changing it here makes that item do nothing but close the menu.
			final Context context = ContacterList.this.getContext();

			if (itemTitle.equals("呼叫")) {
				ContactsUtils.makeCall(context, popupMenu.getContentValues().getAsString("number"), 
					popupMenu.getContentValues().getAsString("name"));
			} else if (itemTitle.equals("发送信息")) {
				MessageUtils.startSmsComposer(context, popupMenu.getContentValues().getAsString("number"), "");
			} else if (itemTitle.equals("查看联系人")) {
				String contactID = popupMenu.getContentValues().getAsString("contact_id");
				String name = popupMenu.getContentValues().getAsString("name");
				Intent intent = new Intent();
				intent.setClass(context, ContacterDetail.class);
				intent.putExtra("contact_id", contactID);
				intent.putExtra("name", name);
				context.startActivity(intent);
			} else if (itemTitle.equals("编辑")) {
				ContactsUtils.editContact(context, popupMenu.getContentValues().getAsString("contact_id"));
			} else if (itemTitle.equals("删除")) {
				final String name = popupMenu.getContentValues().getAsString("name");
				final String contact_id = popupMenu.getContentValues().getAsString("contact_id");
				// Deletion happens only after the user confirms in MsgDialog; the confirm callback
				// deletes by the contact's name and then dismisses the dialog.
				MsgDialog.Show(context, "删除联系人", "是否确定要删除 \"" + name + "\" ?", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ContactsWrapper.deleteContact(ContacterList.this.getContext(), name);
						dialog.dismiss();
					}}, null);
			}
			
			// Reached for every title, including unmatched ones, so the menu closes after any
			// choice.
			popupMenu.dismiss();
		}
		
	}
	
	/**
	 * 联系人列表项单击事件处理代理
	 * 
	 */
	class ContacterListItemOnClickListener implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			//从控件tag中获取当前联系人信息
			Context context = ContacterList.this.getContext();
			// Each row view's tag must be a ContacterAdapter.ViewHolder; the contact id and name
			// come from it and are passed to ContacterDetail as the contact_id and name extras.
			String contact_id = ((ContacterAdapter.ViewHolder)view.getTag()).contactID;
			String name = ((ContacterAdapter.ViewHolder)view.getTag()).name;
			Intent intent = new Intent();
			intent.setClass(context, ContacterDetail.class);
			intent.putExtra("contact_id", contact_id);
			intent.putExtra("name", name);
			context.startActivity(intent);
		}
	}
	
	/**
	 * 联系人列表长按事件处理代理
	 * 
	 */
	class ContacterListItemOnLongClickListener implements OnItemLongClickListener {
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			//显示不同的菜单元素
			Context context = ContacterList.this.getContext();
			ContacterAdapter.ViewHolder vhContacter = (ContacterAdapter.ViewHolder) view.getTag();
			
			//构造为联系人显示的菜单：名称，联系人编号，号码
			String name = vhContacter.textViewName.getText().toString();
			String contactID = vhContacter.contactID;
			String number = vhContacter.textViewNumber.getText().toString();
			String[] item_names = {"呼叫", "发送信息", "查看联系人", "编辑", "删除"};
			
			//使用PopupMenu输出菜单
			Display display = ((Activity)context).getWindowManager().getDefaultDisplay();  //得到默认显示器对象
			int screenHeight = display.getHeight();  //竖屏高度
			PopupMenu popupMenu = new PopupMenu(context, screenHeight); //创建PopupMenu实例
			popupMenu.create(null,item_names,new OnPupupMenuItemClickListener());
            popupMenu.setTitle(name);
            
            //为菜单提供上下文对象
            popupMenu.getContentValues().clear();
    		popupMenu.getContentValues().put("name", name);
    		popupMenu.getContentValues().put("contact_id", contactID);
    		popupMenu.getContentValues().put("number", number);
    		
    		//显示菜单
    		popupMenu.showAtLocation(ContacterList.this, Gravity.BOTTOM, 0, 0 );
			
			// The long press is consumed, so lifting the finger does not also fire the item click
			// or open the list's context menu.
			return true;
		}
		
	}
	
}
