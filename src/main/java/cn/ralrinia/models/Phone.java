package cn.ralrinia.models;

/**
 * 联系人的一个号码及其类型（通讯录中的号码类型值）
 */
public class Phone {

	private String number;

	private String type;

	public Phone(String number, String type) {
		this.number = number;
		this.type = type;
	}

	public String getNumber() {
		return number;
	}
}
