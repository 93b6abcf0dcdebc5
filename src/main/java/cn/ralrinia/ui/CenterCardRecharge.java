/*
 * Lets the user recharge with a prepaid card for a package passed in by the launching intent.
 * onCreate binds the views and shows the package name and description from the "pack_name" and
 * "pack_desc" extras. It also takes the amount from the part of the name before "元". The type
 * button opens a picker that sets chargeTypeString. The charge button runs checkInput and, if
 * every field is filled, starts a ReChargeTask with the username, amount, card number, card
 * password and type, in that order.
 */
package cn.ralrinia.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.models.App;
import cn.ralrinia.utils.SipConfigWrapper;

public class CenterCardRecharge extends TyActivity {
    Button reChargeType;
    private Button charge;
    EditText cardNo;
    EditText cardPwd;
    SipConfigWrapper prefWrapper;
    /**
     * Card type code sent to the server; it stays empty until a picker item is chosen, and
     * checkInput rejects it while empty.
     */
    String chargeTypeString = "";
    /**
     * Amount taken from the package name in onCreate; it is empty when the name starts with "元".
     */
    String chargeMoneyString = "";
    private ImageButton backButton = null;
    private TextView packInfo = null;
    private TextView packIntroduce = null;


    /**
     * Checks the fields in a fixed order and toasts only the first empty one; text is compared to
     * "" without trimming, so a field of spaces counts as filled.
     */
    public boolean checkInput() {
        if ("".equals(chargeTypeString)) {
            Toast.makeText(CenterCardRecharge.this, "请选择充值卡类型!", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(chargeMoneyString)) {
            Toast.makeText(CenterCardRecharge.this, "请选择充值金额!", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(cardNo.getText().toString())) {
            Toast.makeText(CenterCardRecharge.this, "充值卡序号不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(cardPwd.getText().toString())) {
            Toast.makeText(CenterCardRecharge.this, "充值卡密码不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * Must run after setContentView, because each lookup searches the inflated
     * center_card_recharge layout.
     */
    public void init() {
        reChargeType = (Button) findViewById(R.id.reChargeType);
        charge = (Button) findViewById(R.id.charge);
        cardNo = (EditText) findViewById(R.id.cardNo);
        cardPwd = (EditText) findViewById(R.id.cardPwd);
        backButton = (ImageButton) this.findViewById(R.id.cardRecharge_back);
        packInfo = (TextView) findViewById(R.id.pack_info);
        packIntroduce = (TextView) findViewById(R.id.pack_introduce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_card_recharge);
        init();

        // The picker lists two items, so which is 0 or 1; each choice sets both the code sent to
        // the server and the button label.
        reChargeType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(CenterCardRecharge.this).setTitle("选择充值方式").setItems(
                        new String[]{"中国移动充值卡", "中国联通充值卡"},
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {

                                    case 0://移动
                                        chargeTypeString = "SZX";
                                        reChargeType.setText("中国移动充值卡");
                                        break;
                                    case 1://联通
                                        chargeTypeString = "UNICOM";
                                        reChargeType.setText("中国联通充值卡");
                                        break;
                                    case 2:
                                        chargeTypeString = "TELECOM";
                                        reChargeType.setText("中国电信充值卡");
                                        break;
                                }
                            }
                        }).show();
            }
        });
        // 套餐名中“元”之前的部分为充值金额
        String packInfoStr = getIntent().getExtras().getString("pack_name");
        // Example: pack_name "30元包月套餐" gives chargeMoneyString "30" and amountLength = 2. The
        // shown text is then substring(0, 5), "30元包月": the amount, "元" and the two characters
        // after it. A shorter name is shown whole.
        int amountLength = packInfoStr.split("元")[0].length();
        // A name with no "元" splits into itself, so the whole name becomes the amount.
        chargeMoneyString = packInfoStr.split("元")[0];
        // Math.min caps the end index at the name's length so substring cannot throw for short
        // names; with no "元", amountLength equals the full length and the name is shown whole.
        packInfoStr = getIntent().getExtras().getString("pack_name").substring(0, Math.min(amountLength + 3, packInfoStr.length()));
        packInfo.setText(packInfoStr);
        packIntroduce.setText(getIntent().getExtras().getString("pack_desc"));
        charge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check passes; checkInput has already shown the
                // reason when it returns false.
                if (checkInput()) {
                    ReChargeTask task = new ReChargeTask(CenterCardRecharge.this);

                    // The amount is second here; ReChargeTask reorders the parameters before
                    // calling the server.
                    task.execute(App.getCurrentUser().getUsername(), chargeMoneyString, cardNo.getText().toString()
                            , cardPwd.getText().toString(), chargeTypeString);

                }
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
