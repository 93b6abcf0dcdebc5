/*
 * Shows recent calls in one of two modes, picked by two radio buttons. The first mode reads the
 * device call log on a background thread, keeps one row per number and shows that cursor through
 * LocalRecentAdapter. The second mode reads stored CallLogItem rows from DBAdapter 30 at a time
 * into lists, which backs TabRecentAdapter. A second thread then fills in each item's name and
 * location, and UpdateTask fetches new bills from the server when a page comes back empty or the
 * "need_update_calllog" preference is set. A long press opens a PopupMenu whose content values
 * (tag, number, name, contact_id) tell OnRecentPupupMenuItemClickListener which list the row came
 * from.
 */
package cn.ralrinia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.api.pojo.RequestResultBillList;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.CallerInfo;
import cn.ralrinia.models.Phone;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.ui.adapter.LocalRecentAdapter;
import cn.ralrinia.ui.adapter.TabRecentAdapter;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.Compatibility;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.LocationQuery;
import cn.ralrinia.utils.Log;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.utils.NetworkState;
import cn.ralrinia.widgets.MsgDialog;
import cn.ralrinia.widgets.PopupMenu;
import cn.ralrinia.widgets.PopupMenu.OnMenuItemClickListener;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TabRecent extends TyActivity {
	
	private static final String THIS_FILE = "TabDial";
	/**
	 * Page size for getDataFromDB. A page shorter than this sets isEnd, which stops paging on
	 * scroll.
	 */
	private static final int countInPage = 30;
	
	private RadioButton allCallLogs;
	private RadioButton ralriniaCalllogs;
	ListView listViewRecent;
	
	/**
	 * Backs TabRecentAdapter. Its size is the paging offset for the next read. getDataFromDB
	 * appends to it, UpdateTask clears it and a delete removes one row at position. The
	 * name-filling thread also reads it.
	 */
	List lists;
	/**
	 * Cursor behind localAdapter. It is closed when replaced, when the mode changes and in
	 * onDestroy.
	 */
	private Cursor currentCursor;
	TabRecentAdapter ralriniaAdapter;
	LocalRecentAdapter localAdapter;
	/**
	 * Set when the last page was short, so scrolling asks for no more pages.
	 */
	boolean isEnd=false;
	/**
	 * Set before a page load is posted from the scroll listener and cleared in getDataFromDB's
	 * finally, so only one load is queued at a time.
	 */
	boolean isRefresh=false;
	/**
	 * True while UpdateTask is fetching, so a second task started at the same time returns null at
	 * once.
	 */
	boolean isUpdate=false;

	private Phone phones;
	private ImageButton btnCall;
	
	QueryTask queryTask;
	private UpdateTask task;

	/**
	 * Row index saved on long press, so the menu's delete can remove the matching entry from
	 * lists.
	 */
	int position = 0 ;
	
	/**
	 * Name of the file under the app's database directory that copyDB fills from the raw resource.
	 */
	public static final String DB_FILE_NAME = "location.db";

	/**
	 * Picks the adapter by the type of the row's view tag. Both holder types carry a phone and a
	 * name, and a click places the call straight away.
	 */
	class TabRecentOnItemClickListener implements OnItemClickListener{
		final TabRecent recent;

		TabRecentOnItemClickListener(TabRecent activity){
			recent=activity;
		}

		public void onItemClick(AdapterView parent, View v, int position, long id) {
			
			Object tag=v.getTag();
			if(tag instanceof TabRecentAdapter.ViewHolder){
				
				TabRecentAdapter.ViewHolder holder = (TabRecentAdapter.ViewHolder)v.getTag();
				
				ContactsUtils.makeCall(recent, holder.phone, holder.name);
				
			}else if(tag instanceof LocalRecentAdapter.ViewHolder){
				
				LocalRecentAdapter.ViewHolder holder = (LocalRecentAdapter.ViewHolder)v.getTag();
				
				ContactsUtils.makeCall(recent, holder.phone, holder.name);
			}
		}
	}	
	
	class TabRecentOnItemLongClickListener implements OnItemLongClickListener{
		final TabRecent recent;

		TabRecentOnItemLongClickListener(TabRecent activity){
			recent=activity;
		}

		public boolean onItemLongClick(AdapterView parent, View v,int position, long id) {
					
			Object tag=v.getTag();
			if(tag instanceof TabRecentAdapter.ViewHolder){
				// Saved before the menu opens, because the menu listener has no other way to know
				// which row was pressed.
				recent.position=position;
				TabRecentAdapter.ViewHolder holder = (TabRecentAdapter.ViewHolder)v.getTag();
				String name = holder.name;
				String phone = holder.phone;
				String contactId=holder.contactID;
				String[]	menuItems = new String[] { "呼叫", "发送信息", "查看联系人", "删除" };
				int screenHeight = recent.getWindowManager().getDefaultDisplay().getHeight();
				PopupMenu popupMenu = new PopupMenu(recent,screenHeight); 
				popupMenu.create(null, menuItems, new OnRecentPupupMenuItemClickListener(recent));
				popupMenu.setTitle(name);
				// The content values are cleared first so nothing from an earlier press is left.
				// The "tag" value chooses the branch in the menu listener: "ralrinia" for stored
				// server rows, "local" for device call-log rows.
				popupMenu.getContentValues().clear();
				popupMenu.getContentValues().put("tag","ralrinia");
				popupMenu.getContentValues().put("number", phone);
				popupMenu.getContentValues().put("name", name);
				popupMenu.getContentValues().put("contact_id", contactId);
				popupMenu.showAtLocation(listViewRecent, Gravity.BOTTOM, 0, 0);
				
				
			}else if(tag instanceof LocalRecentAdapter.ViewHolder){			
				recent.position=position;
				LocalRecentAdapter.ViewHolder holder = (LocalRecentAdapter.ViewHolder)v.getTag();
				String name = holder.name;
				String phone = holder.phone;
				String contactId=holder.contactID;
				String[]	menuItems = new String[] { "呼叫", "发送信息", "查看联系人", "删除" };
				int screenHeight = recent.getWindowManager().getDefaultDisplay().getHeight();
				PopupMenu popupMenu = new PopupMenu(recent,screenHeight); 
				popupMenu.create(null, menuItems, new OnRecentPupupMenuItemClickListener(recent));
				popupMenu.setTitle(name);
				popupMenu.getContentValues().clear();
				popupMenu.getContentValues().put("tag","local");
				popupMenu.getContentValues().put("number", phone);
				popupMenu.getContentValues().put("name", name);
				popupMenu.getContentValues().put("contact_id", contactId);
				popupMenu.showAtLocation(listViewRecent, Gravity.BOTTOM, 0, 0);			

			}
			// Consumed, so the item click (a call) does not fire as well.
			return true;
		}
	}	
	class OnRecentPupupMenuItemClickListener implements OnMenuItemClickListener{
		final TabRecent recent;

		OnRecentPupupMenuItemClickListener(TabRecent recent){
			this.recent=recent;
		}
		public void onClick(PopupMenu popupMenu, String title) {
			
			// The stored list and the device call log share call, message and view actions but
			// differ on delete. The stored list deletes at once, while the device list asks first.
			if(popupMenu.getContentValues().getAsString("tag").toString().equals("ralrinia")){
			
				if(title.equals("呼叫")){
					String number = popupMenu.getContentValues().getAsString("number");
					String name = popupMenu.getContentValues().getAsString("name");
					ContactsUtils.makeCall(recent, number,name);
				}else if(title.equals("发送信息")){
					String number = popupMenu.getContentValues().getAsString("number");
					MessageUtils.startSmsComposer(recent, number, "");
						
				}else if(title.equals("查看联系人")){
					String name = popupMenu.getContentValues().getAsString("name");
					String number = popupMenu.getContentValues().getAsString("number");
					Intent intent = new Intent();
					intent.setClass(recent, ContacterDetail.class);
					intent.putExtra("name", name);
					intent.putExtra("phone_number", number);
					recent.startActivity(intent);
				}else if(title.equals("编辑")){
					String contactId=popupMenu.getContentValues().getAsString("contact_id");
					if(contactId!=null){
						ContactsUtils.editContact(recent, contactId);
					}else{
						Intent intent =new Intent(Intent.ACTION_INSERT); 
						intent.setType("vnd.android.cursor.dir/person"); 
						intent.setType("vnd.android.cursor.dir/contact"); 
						intent.setType("vnd.android.cursor.dir/raw_contact");
						intent.putExtra("phone",popupMenu.getContentValues().getAsString("number"));
						recent.startActivity(intent);
					}
				}else if(title.equals("删除")){
					
					// Deletes every stored row for the number. The entry at the saved position
					// leaves lists only when at least one row was deleted.
					DBAdapter dbAdapter=new DBAdapter(recent);
					dbAdapter.open();
					long deleted = dbAdapter.deleteByNumber(popupMenu.getContentValues().getAsString("number"));
					
					if(deleted>0){						
						recent.lists.remove(recent.position);			
						// The adapter is set again and then notified, so the ListView redraws
						// without the removed entry.
						recent.listViewRecent.setAdapter(recent.ralriniaAdapter);
						recent.ralriniaAdapter.notifyDataSetChanged();				
					}
					
					// Closed whether or not anything was deleted.
					dbAdapter.close();
					
				}
			
			}else{
				
				if(title.equals("呼叫")){
					String number = popupMenu.getContentValues().getAsString("number");
					String name = popupMenu.getContentValues().getAsString("name");
					ContactsUtils.makeCall(recent, number,name);
				}else if(title.equals("发送信息")){
					String number = popupMenu.getContentValues().getAsString("number");
					MessageUtils.startSmsComposer(recent, number, "");
						
				}else if(title.equals("查看联系人")){
					String name = popupMenu.getContentValues().getAsString("name");
					String number = popupMenu.getContentValues().getAsString("number");
					Intent intent = new Intent();
					intent.setClass(recent, ContacterDetail.class);
					intent.putExtra("name", name);
					intent.putExtra("phone_number", number);
					recent.startActivity(intent);
				}else if(title.equals("编辑")){
					String contactId=popupMenu.getContentValues().getAsString("contact_id");
					if(contactId!=null){
						ContactsUtils.editContact(recent, contactId);
					}else{
						Intent intent =new Intent(Intent.ACTION_INSERT); 
						intent.setType("vnd.android.cursor.dir/person"); 
						intent.setType("vnd.android.cursor.dir/contact"); 
						intent.setType("vnd.android.cursor.dir/raw_contact");
						intent.putExtra("phone",popupMenu.getContentValues().getAsString("number"));
						recent.startActivity(intent);
					}
				}else if(title.equals("删除")){
					
					// Final so the dialog's listener can read it.
					final String number=popupMenu.getContentValues().getAsString("number");
					MsgDialog.Show(recent, "删除记录", "是否删除 " +number+ " 记录", 
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// An empty or missing number skips the delete and only closes
									// the dialog.
									if(number!=null&&number.length()>0){
										// Removes every device call-log entry for that number.
										// QueryTask then rebuilds the grouped cursor, and its
										// onPostExecute installs a new adapter.
										getContentResolver().delete(CallLog.Calls.CONTENT_URI,"number=?",new String[]{number});
										queryTask=new QueryTask(recent);
										queryTask.execute("全部通话");
										localAdapter.notifyDataSetChanged();
									}
									dialog.dismiss();
								}
							},
							null);
				}
			}
			// Reached after every choice, including the delete that only opened a dialog.
			popupMenu.dismiss();
		}
	}
	
	/**
	 * Loads the device call log off the UI thread and returns a cursor with one row per number,
	 * newest call first.
	 */
	class QueryTask extends AsyncTask<String, int[], Cursor>{
		final TabRecent recent;
		boolean isContacter = false;
		
		QueryTask(TabRecent activity){
			recent=activity;

		}
		@Override
		protected Cursor doInBackground(String... params) {
			String groupSelection = "", selection = "";
			Cursor cursor=null;
			
			// Before SDK 14 the grouping is put into the selection text. groupSelection ends as
			// "1=1) group by (number", and the provider's own parentheses around the selection
			// turn it into WHERE (1=1) group by (number).
			if(Compatibility.getSdkVersion()<14){ //SDK<14: group by number inside the query
				
				// groupSelection starts empty, so this always yields "1=1)".
				if(groupSelection.length() > 0){
					groupSelection += ")";
				} else{
					groupSelection = "1=1)";
				}
				
				groupSelection += " group by (number";
				
				// LIMIT is added to the sort text, so at most the 1000 newest rows are returned.
				cursor=recent.getContentResolver().query(CallLog.Calls.CONTENT_URI,null,groupSelection, null,"date DESC LIMIT 1000");
				
			}else{
				//Three steps to implement:
				//1. fetch all calllogs, 2. group the calllog records by number, 3. convert the records into another cursor
				
				List<String> numbers = new ArrayList<String>();
				// From SDK 14 on, the newest 1000 rows are fetched with no filter and grouped by
				// hand below.
				cursor=recent.getContentResolver().query(CallLog.Calls.CONTENT_URI,null,selection, null,"date DESC LIMIT 1000");
				// _id is renumbered 0, 1, 2 and so on for the new cursor rather than copied from
				// the source.
				MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "name", "number", "date","type"});
				int idx = 0;
				if(cursor!=null){
					while(cursor.moveToNext()){
						//Group by number
						String number = cursor.getString(cursor.getColumnIndex("number"));
						// Rows arrive newest first, so the first row seen for a number is its
						// latest call. For calls to A at 10:00, B at 9:00 and A at 8:00, the
						// result is A at 10:00 with _id 0 and B at 9:00 with _id 1.
						if(!numbers.contains(number)){
							numbers.add(number);
						} else continue;
						
						Object[] row = {idx, cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("number")), cursor.getString(cursor.getColumnIndex("date")), cursor.getInt(cursor.getColumnIndex("type"))};
						matrixCursor.addRow(row);
						idx++;
					}
					// Only the copy is returned, so the source cursor is closed here.
					cursor.close();
					return matrixCursor;
				
				}
				
			}
			// Reached below SDK 14, or when the query returned null.
			return cursor;	
		}
		
		protected void onPostExecute(final Cursor result) {
			// Runs on the UI thread. fillListView takes over the cursor and closes it later.
			fillListView(result);
		}
	}
	
	/**
	 * Switches modes. "全部通话" loads the device call log in the background, and any other value
	 * rebuilds the stored list from offset 0.
	 */
	private void fillListView(String type){
		
		// Stops a pending device query and closes the shown cursor before either mode is loaded.
		if(queryTask!=null) queryTask.cancel(true);
		if(currentCursor!=null) currentCursor.close();
		
		if(type.equals("全部通话")){
			queryTask=new QueryTask(TabRecent.this);
			queryTask.execute(type);			
		} else{
			// A fresh list and adapter restart paging at offset 0.
			lists = new ArrayList();
			ralriniaAdapter=new TabRecentAdapter(lists, TabRecent.this);
			listViewRecent.setAdapter(ralriniaAdapter);
			// The first page is read on the UI thread.
			getDataFromDB();	
			
			PreferenceStore store= new PreferenceStore(this);
			// Asks onResume for a server refresh when nothing is stored, or when Wi-Fi is the
			// current network.
			if(lists.size()==0) {
				store.putBoolean("need_update_calllog", true);
			} else{
				NetworkState ns=new NetworkState(this);
				if(ns.getNetworkType()==NetworkState.STATE_WIFI){
					store.putBoolean("need_update_calllog", true);
				}
			}
		}
		
	}
	
	private void fillListView(Cursor cursor){
		// Closes the previous cursor unless the same cursor is handed in again.
		if(this.currentCursor!=null && this.currentCursor!=cursor){
			this.currentCursor.close();
		}
		this.currentCursor=cursor;
		localAdapter = new LocalRecentAdapter(this,R.layout.tab_recent_local_item, cursor);
		listViewRecent.setAdapter(localAdapter);		
	}
	
	private void init(){

		allCallLogs = (RadioButton)findViewById(R.id.rb_all_calllogs);
		ralriniaCalllogs = (RadioButton)findViewById(R.id.rb_ralrinia_calllogs);
		
		allCallLogs.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				fillListView("全部通话");
			}
		});
		
		ralriniaCalllogs.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				fillListView("鸟语通话");
			}
		});

		listViewRecent=(ListView) findViewById(R.id.listViewRecent);
		listViewRecent.setOnItemClickListener(new TabRecentOnItemClickListener(TabRecent.this));
		listViewRecent.setOnItemLongClickListener(new TabRecentOnItemLongClickListener(TabRecent.this));
		
		listViewRecent.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// load the next page when fewer than 10 items remain below the visible ones
				if(view.getAdapter() instanceof TabRecentAdapter){
					// Worked example: 40 items, 10 visible and the first visible at 21 gives
					// 40-10-21=9, so a page loads. With 30 items and the first visible at 0 it
					// gives 20, so nothing loads. A list no longer than the screen never pages.
					if(!isRefresh){     
		                   if(!isEnd){  
		                        if(totalItemCount>visibleItemCount){  
		                            if(totalItemCount-visibleItemCount-firstVisibleItem<10){ 
		                                isRefresh = true;  
		                                // Posted so the read runs after the current scroll
		                                // callback. isRefresh was set first so later scroll events
		                                // queue nothing more.
		                                view.post(new Runnable(){  
		                                    public void run(){  
		                                        getDataFromDB();  
		                                    }  
		                                });  
		                            }  
		                        }  
		                   }  
		               }  
				}
			}
		});
	}
	


	/**
	 * Copies the bundled raw resource to the database path once. It returns true when the file was
	 * copied or was already there, and false if any exception was thrown.
	 */
	public boolean copyDB(){
	    boolean copyResult = false;
	        try{
	            File file = getDatabasePath(DB_FILE_NAME);
	            // An existing file is kept as it is, so the copy happens only on first run.
	            if(!file.exists()){
	                
	                InputStream is = null;
	                byte[] buffer = null;
	                int count = 0;
	                FileOutputStream fos = null;

	                is = this.getResources().openRawResource(R.raw.location);

	                fos = new FileOutputStream(file);
	                // Reads the resource in chunks of up to 1 MB until read returns no more bytes.
	                buffer = new byte[1024*1024];
	                while ((count = is.read(buffer)) > 0){
	                    fos.write(buffer, 0, count);
	                }
	                fos.close();
	                is.close();
	            }
	            copyResult = true;

	        }catch (Exception e){
	            e.printStackTrace();
	        }
	    return copyResult;
	}	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// lists must exist before init and fillListView run. copyDB runs first, so the database
		// file is in place before any list loads.
		this.setContentView(R.layout.tab_recent_layout);
		lists=new ArrayList();
		copyDB();
		init();

		// Starts in device call-log mode.
		fillListView("全部通话");
	}
	
	
	 /**
	  * Appends the next page of stored rows to lists. It fills in missing names and locations on a
	  * background thread, and starts a server update when the page is empty.
	  */
	 public void getDataFromDB(){
        try{        	
        	List list=new ArrayList();
        	DBAdapter dbAdapter=new DBAdapter(this);
        	dbAdapter.open();
        	try {
        		 // The offset is the number of items already loaded. With 60 in lists, rows 60 to
        		 // 89 are read.
        		 list=dbAdapter.queryCallLogs(null, lists.size(), countInPage);
        		 
        		 PreferenceStore store=new PreferenceStore(TabRecent.this);
        		 store.getBoolean("need_update_calllog");
        		 // Any empty page starts a server fetch. That includes the page after a table
        		 // whose size is an exact multiple of 30.
        		 if(list.size()==0){
        			 task=new UpdateTask(TabRecent.this);
        			 task.execute(null,null);
        		 }
			}catch (Exception e) {
				e.printStackTrace();
			}
        	dbAdapter.close();
        	isEnd=list.size()<countInPage;
        	// Index of the first newly added item. The worker thread below only touches items from
        	// here on.
        	final int size=lists.size();
        	lists.addAll(list);
        	
        	if(ralriniaAdapter!=null)ralriniaAdapter.notifyDataSetChanged();
        	
			// Caller-name and location lookups run here, off the UI thread, one item at a time
			// with 200 ms pauses before and between them.
			new Thread(new Runnable(){  
                public void run(){   
                	
                	try {
						Thread.sleep(200);
					} catch (InterruptedException e) {}
    				
                	for (int i = size; i < lists.size(); i++) {
                		CallLogItem callLogItem=(CallLogItem) lists.get(i);
                		String localName=callLogItem.getLocalName();
                		String location=callLogItem.getLocation();
                		
                		if(localName==null){
                			CallerInfo ci=CallerInfo.getCallerInfo(TabRecent.this, callLogItem.getCallNumber());
                			// Falls back to the number itself when no name is found.
                			localName=(ci==null||ci.name==null)?callLogItem.getCallNumber():ci.name;
                			callLogItem.setLocalName(localName);
                		}
                		
                		if(location==null){
                			// A number with no known location gets the "未知" placeholder, so it is
                			// not looked up again.
                			String local=LocationQuery.getLocation(callLogItem.getCallNumber());
                			if(local!=null) callLogItem.setLocation(local);
                			else callLogItem.setLocation("未知");
                		}
                		try {
    						Thread.sleep(200);
    					} catch (InterruptedException e) {}
                	}
                }
            }).start();
			
			 if(ralriniaAdapter!=null)ralriniaAdapter.notifyDataSetChanged();   
        }catch(Exception e){  
        	 
        }finally{  
             // Cleared even after an exception, so scrolling can ask for the next page.
             isRefresh = false;  
        }  
    }  
	

	public void updateFromServer(){
		
		
	}
	 
	/**
	 * Fetches bills newer than a start date from the server, stores them, then reloads the stored
	 * list from the start.
	 */
	class UpdateTask extends AsyncTask<String, int[], RequestResultBillList>{
		final TabRecent recent;
		ProgressDialogStyle dialogStyle=null;

		UpdateTask(TabRecent activity){
			recent=activity;
		}
		@Override
		protected RequestResultBillList doInBackground(String... params) {
			RequestResultBillList result=null;
			try {
				// Another fetch is already running. A null result makes onPostExecute only dismiss
				// its dialog.
				if(isUpdate) return null;
				Thread.sleep(2000);
				UserApi userApi=new UserApi();
				
				PreferenceStore store=new PreferenceStore(recent);
				// The start date is the saved one if present, otherwise the date of the first item
				// in lists, otherwise a fixed default.
				String lastestDate=store.getString("billlist_lastest", false);
				if(lastestDate==null||lastestDate.length()==0){
					if(lists!=null && lists.size()>0){
						CallLogItem item=(CallLogItem) lists.get(0);
						lastestDate=item.getDate();
					} else{
						lastestDate="2000-01-01";
					}
				}

				isUpdate=true;
				result=userApi.getBillList(App.getUser(recent).getUsername(), lastestDate, null);
				
				if(result.isCorrect()){
					CallLogItem[] pojos=result.getList();
					if(pojos.length>0){
						DBAdapter dbAdapter=new DBAdapter(recent);
						dbAdapter.open();
						dbAdapter.beginTransaction();
						// The answer holds the bills since the last update; they join the stored
						// ones, and a bill already stored (same log id) is replaced.
						for(CallLogItem item:pojos){
							dbAdapter.insert(item);
						}
						
						dbAdapter.setTransactionSuccessful();
						dbAdapter.endTransaction();
						dbAdapter.close();
						// The first returned item's date becomes the start for the next request.
						store.putString("billlist_lastest", pojos[0].getDate(), false);
					}
				}
				// Cleared whenever the request finished without an exception, even if the answer
				// was not correct.
				store.putBoolean("need_update_calllog", false);
			} catch (Exception e) {
				Log.logException(this, e);
			}finally{
				// Reset even after an exception, so later fetches are not blocked.
				isUpdate=false;
			}

			return result;

		}

		protected void onPostExecute(final RequestResultBillList result) {
			if(result!=null &&result.isCorrect()){
				if(result.getList().length>0){
					// Clearing lists resets the paging offset to 0, so the updated table is read
					// from the start.
					lists.clear();
					getDataFromDB();
				} else{
					// The toast shows only when nothing is stored and nothing new arrived.
					if(lists.size()==0) Toast.makeText(recent, "通话记录为空", Toast.LENGTH_SHORT).show();
				}
				PreferenceStore store= new PreferenceStore(recent);
				store.putBoolean("need_update_calllog", false);
				
			}else if(result!=null && result.getCode()==4000){
				Common.showMessage("网络异常", recent);
			}
			
			// The dialog exists only if onPreExecute created it for an empty list.
			if(dialogStyle!=null) dialogStyle.dismiss();

		}
		
		@Override
		protected void onPreExecute() {
			// The progress dialog appears only when nothing is loaded yet.
			if(lists.size()==0){
				dialogStyle=ProgressDialogStyle.createDialog(recent);
				dialogStyle.setMessage("正在获取记录，首次运行可能较慢，请耐心等待...");  
				dialogStyle.show();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back goes to the home activity when one is registered, and otherwise this activity
		// finishes.
		if(App.getHomeActivity()!=null){
			App.getHomeActivity().onBackPressed();
		}else{
			finish();
		}
	}
	
	@Override
	protected void onResume() {
		
		PreferenceStore store= new PreferenceStore(this);
		// A server refresh runs on resume only when the flag is set and the stored-list mode is
		// selected.
		if(store.getBoolean("need_update_calllog")&&ralriniaCalllogs.isChecked()){
			task=new UpdateTask(TabRecent.this);
			task.execute(null, null);
		}

		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Closes the location lookup database and the shown device cursor before the activity goes
		// away.
		LocationQuery.closeDatabase();	
		if(currentCursor!=null) currentCursor.close();

		super.onDestroy();
		Log.debug(THIS_FILE, "--- DIALER DESTROYED ---");
	}
	
}
