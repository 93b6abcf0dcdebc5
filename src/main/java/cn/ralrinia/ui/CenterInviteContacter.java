/*
 * Entry screen for inviting contacts. The invite button checks connectivity through NetworkState.
 * It opens InviteContacter only when the network type is not disconnected, and otherwise shows a
 * network error message. The back button finishes the activity.
 */
package cn.ralrinia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;

import cn.ralrinia.R;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.NetworkState;

public class CenterInviteContacter extends TyActivity {
	private ImageButton backButton = null;
	private Button inviteButton = null;

	private void init() {
		this.backButton = (ImageButton) this
				.findViewById(R.id.invite_contact_back);
		this.inviteButton = (Button) this.findViewById(R.id.invite);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.center_invite_contacter);
		init();
		this.backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen with finish(), returning to whichever activity started it.
				CenterInviteContacter.this.finish();
			}
		});
		this.inviteButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new NetworkState is built on each click, so the check reflects the state at
				// the moment of tapping.
				NetworkState status = new NetworkState(
						CenterInviteContacter.this);
				if (status.getNetworkType() != NetworkState.STATE_DISCONNECTED) {
					Intent intent = new Intent();
					intent.setClass(CenterInviteContacter.this,
							InviteContacter.class);
					CenterInviteContacter.this.startActivity(intent);
				} else {
					Common.showMessage("网络异常", CenterInviteContacter.this);
				}

			}
		});
	}
}
