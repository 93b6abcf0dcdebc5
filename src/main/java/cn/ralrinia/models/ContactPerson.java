package cn.ralrinia.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个联系人的资料：姓名、手机、单位电话、住宅电话、职位、地址、邮箱、即时通讯账号
 */
public class ContactPerson {

	private String name;

	private String mobilePhone;

	private String officePhone;

	private String familyPhone;

	private String position;

	private String address;

	private String email;

	private String iM;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getOfficePhone() {
		return officePhone;
	}

	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getFamilyPhone() {
		return familyPhone;
	}

	public void setFamilyPhone(String familyPhone) {
		this.familyPhone = familyPhone;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setiM(String iM) {
		this.iM = iM;
	}

	/**
	 * 没有值的项不写入
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		json.putOpt("name", name);
		json.putOpt("mobilePhone", mobilePhone);
		json.putOpt("officePhone", officePhone);
		json.putOpt("familyPhone", familyPhone);
		json.putOpt("position", position);
		json.putOpt("address", address);
		json.putOpt("email", email);
		json.putOpt("iM", iM);
		return json;
	}
}
