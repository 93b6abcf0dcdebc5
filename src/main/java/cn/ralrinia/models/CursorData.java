/*
 * Carries one contacts row between the two passes of ContactPersons.getContack: id, display name
 * and the raw has-phone string.
 */
package cn.ralrinia.models;

class CursorData {
	final ContactPersons owner;
	String contactID;
	String name;

	String hasPhone;

	public CursorData(ContactPersons contactPersons, String id, String displayName, String hasPhoneNumber) {
		owner = contactPersons;
		contactID = id;
		name = displayName;
		hasPhone = hasPhoneNumber;
	}
}
