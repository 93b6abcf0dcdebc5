/*
 * Screen for entering a new contact and saving it to the phone's contact store through
 * ContactsWrapper. onCreate inflates the form, calls init to bind the fields, and wires three
 * buttons: cancel closes the screen, the avatar button builds and shows a picker dialog, and save
 * validates and writes the contact. The picker dialog pairs a Gallery with an ImageSwitcher. Both
 * draw from the shared images array and report the chosen index through imagePosition. The chosen
 * avatar changes only the button's image; the ContactPerson built on save carries the name, the
 * three phone numbers, the position and the address.
 */
package cn.ralrinia.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import cn.ralrinia.R;
import cn.ralrinia.models.ContactPerson;
import cn.ralrinia.utils.ContactsWrapper;

public class AddContacterActivity extends TyActivity
{

	/**
	 * Avatar drawables shared by the gallery adapter and the switcher; imagePosition is an index
	 * into this array, so it stays within 0..1.
	 */
	int[] images = new int[] { R.drawable.boy, R.drawable.girl };

	EditText ed_name_addContacter;

	ImageButton btn_img_addContacter;

	EditText ed_mobilePhone_addContacter;

	EditText ed_officePhone_addContacter;

	EditText ed_familyPhone_addContacter;

	EditText ed_position_addContacter;

	EditText ed_address_addContacter;

	private EditText ed_email_addContacter;

	private EditText ed_note_addContacter;

	private Button btn_cancel_addContacter;

	private Button btn_save_addContacter;

	AlertDialog img_choose_addContacter;

	/**
	 * Index of the gallery item last reported as selected; the dialog's confirm button reads it to
	 * set the avatar button's image.
	 */
	int imagePosition;

	ImageSwitcher imageSwitcher;

	private Gallery gallery;

	/***
	 * 初始化选择头像dialog
	 */
	final void inisImgChoose()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择头像");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Copies the gallery's current pick onto the avatar button; cancelling leaves the
				// button's image unchanged.
				btn_img_addContacter.setImageResource(images[imagePosition]);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.myhead, null);
		gallery = (Gallery) view.findViewById(R.id.mygallery);
		gallery.setAdapter(new imageAdapter(this, this));

		// Preselects the second drawable (index 1) in the gallery.
		gallery.setSelection(1);
		imageSwitcher = (ImageSwitcher) view.findViewById(R.id.imageSwitdher);

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id)
			{
				imagePosition = position;
				// The switcher must already have its views from the factory set below; that
				// happens before the dialog is shown, so selection callbacks from the displayed
				// gallery find them.
				imageSwitcher.setImageResource(images[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}

		});

		// ViewSwitcher asks the factory for its two child views here, and setImageResource swaps
		// between them.
		imageSwitcher.setFactory(new viewFactory(this, this));

		builder.setView(view);
		img_choose_addContacter = builder.create();
	}

	/**
	 * 初始化控件
	 */
	public void init()
	{
		ed_name_addContacter = (EditText) findViewById(R.id.ed_name_addContacter);
		ed_mobilePhone_addContacter = (EditText) findViewById(R.id.ed_mobilePhone_addContacter);
		ed_officePhone_addContacter = (EditText) findViewById(R.id.ed_officePhone_addContacter);
		ed_familyPhone_addContacter = (EditText) findViewById(R.id.ed_familyPhone_addContacter);
		ed_position_addContacter = (EditText) findViewById(R.id.ed_position_addContacter);
		ed_address_addContacter = (EditText) findViewById(R.id.ed_address_addContacter);
		ed_email_addContacter = (EditText) findViewById(R.id.ed_email_addContacter);
		ed_note_addContacter = (EditText) findViewById(R.id.ed_note_addContacter);
		btn_save_addContacter = (Button) findViewById(R.id.btn_save_addContacter);
		btn_cancel_addContacter = (Button) findViewById(R.id.btn_cancel_addContacter);
		btn_img_addContacter = (ImageButton) findViewById(R.id.btn_img_addContacter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addcontacter);
		init();

		btn_img_addContacter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				inisImgChoose();
				img_choose_addContacter.show();
			}
		});
		btn_cancel_addContacter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		btn_save_addContacter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String name = ed_name_addContacter.getText().toString();
				// Only an exactly empty name is rejected; a name of spaces such as "  " passes the
				// check.
				if (name.equals(""))
				{
					Toast.makeText(AddContacterActivity.this, "姓名不能为空", Toast.LENGTH_LONG).show();
				}
				else
				{
					String mobilePhone = ed_mobilePhone_addContacter.getText().toString();
					if (mobilePhone.equals(""))
					{
						Toast.makeText(AddContacterActivity.this, "号码为空", Toast.LENGTH_LONG).show();
					}
					else
					{
						String officePhone = ed_officePhone_addContacter.getText().toString();
						String familyPhone = ed_familyPhone_addContacter.getText().toString();
						String position = ed_position_addContacter.getText().toString();
						String address = ed_address_addContacter.getText().toString();
						ContactPerson contactPerson = new ContactPerson();
						contactPerson.setName(name);
						contactPerson.setMobilePhone(mobilePhone);
						contactPerson.setOfficePhone(officePhone);
						contactPerson.setFamilyPhone(familyPhone);
						contactPerson.setPosition(position);
						contactPerson.setAddress(address);
						// 存入手机通讯录后关闭
						if (ContactsWrapper.getInstance().addContact(AddContacterActivity.this, contactPerson))
						{
							Toast.makeText(AddContacterActivity.this, "联系人已保存", Toast.LENGTH_SHORT).show();
							finish();
						}
						else
						{
							Toast.makeText(AddContacterActivity.this, "保存失败", Toast.LENGTH_LONG).show();
						}
					}
				}

			}
		});
	}

	/**
	 * 用于对画廊进行初始化参数
	 * 
	 */
	static class imageAdapter extends BaseAdapter
	{
		private Context context;
		final AddContacterActivity activity;

		public imageAdapter(AddContacterActivity activity, Context context)
		{
			this.activity = activity;
			this.context = context;
		}

		@Override
		public int getCount()
		{
			return activity.images.length;
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new ImageView is made on every call rather than reusing convertView; each
			// thumbnail is fixed at 80 by 80 with 15 and 10 padding.
			ImageView iv = new ImageView(this.context);
			iv.setImageResource(activity.images[position]);
			iv.setAdjustViewBounds(true);
			iv.setLayoutParams(new Gallery.LayoutParams(80, 80));
			iv.setPadding(15, 10, 15, 10);
			return iv;
		}
	};

	/***
	 * 对换图中图像的控制，主要是发生改变时的控制
	 * 
	 */
	static class viewFactory implements ViewSwitcher.ViewFactory
	{
		private Context context;
		final AddContacterActivity activity;

		public viewFactory(AddContacterActivity activity, Context context)
		{
			this.activity = activity;
			this.context = context;
		}

		@Override
		public View makeView()
		{
			ImageView iv = new ImageView(this.context);
			iv.setLayoutParams(new ImageSwitcher.LayoutParams(90, 90));
			return iv;
		}
	}
}
