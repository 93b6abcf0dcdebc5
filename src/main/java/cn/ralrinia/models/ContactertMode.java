package cn.ralrinia.models;

/**
 * 联系人列表中的一行：联系人ID、姓名、号码、排序键（按首字母分组）和是否常用联系人
 */
public class ContactertMode {

	private String id;

	private String name;

	private String phone;

	private String sortKey;

	private boolean collect;

	public ContactertMode(String id, String name, String phone, String sortKey, boolean collect) {
		this.id = id;
		this.name = name;
		this.phone = phone;
		this.sortKey = sortKey;
		this.collect = collect;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getSortKey() {
		return sortKey;
	}

	public boolean isCollect() {
		return collect;
	}
}
