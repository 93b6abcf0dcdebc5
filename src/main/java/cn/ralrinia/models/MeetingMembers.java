/*
 * Wraps a list of MeetingMember in a raw Collection so that a meeting's participants can be
 * iterated, saved as a JSON array and updated in place. Most Collection methods forward straight
 * to the backing list. The update methods change state on the stored member objects instead of
 * replacing them, so every holder of the same MeetingMembers sees the new state.
 */
package cn.ralrinia.models;

import android.content.Context;

import cn.ralrinia.utils.DBAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class MeetingMembers implements Collection {
	List members;

	/**
	 * Builds one member per array element through MeetingMember.fromJSON. If the text is not an
	 * array, or an element is not an object, the members parsed before the failure are kept.
	 */
	public static MeetingMembers fromJSON(String json) {
		MeetingMembers membersOut = new MeetingMembers();
		try {
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				MeetingMember member = MeetingMember.fromJSON(jsonArray.getJSONObject(i).toString());
				membersOut.add(member);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return membersOut;
	}

	public MeetingMembers() {
		members = new ArrayList();
	}

	public void add(int location, MeetingMember object) {
		members.add(location, object);
	}

	public boolean add(MeetingMember object) {
		return members.add(object);
	}

	@Override
	public boolean add(Object object) {
		// Casts to MeetingMember, so adding an object of any other type throws ClassCastException.
		return add((MeetingMember) object);
	}

	@Override
	public boolean addAll(Collection collection) {
		return members.addAll(collection);
	}

	@Override
	public void clear() {
		members.clear();
	}

	@Override
	public boolean contains(Object object) {
		// The backing list calls equals(Object), which MeetingMember leaves as reference identity;
		// the overloaded equals(MeetingMember) is not used here.
		return members.contains(object);
	}

	@Override
	public boolean containsAll(Collection collection) {
		return members.containsAll(collection);
	}

	public MeetingMember get(int index) {
		return (MeetingMember) members.get(index);
	}

	/**
	 * Returns the first member whose username equals the argument, or null if none does. Members
	 * without a username are skipped.
	 */
	public MeetingMember get(String userName){
		for (int i = 0; i < size(); i++) {
			if(get(i).getUserName() != null && get(i).getUserName().equals(userName))
				return get(i);
		}
		return null;
	}
	
	/**
	 * Counts the members in STATE_ENTER.
	 */
	public int getContectedCount() {
		int count = 0;
		for (MeetingMember member : (List<MeetingMember>) members) {
			if (member.getState() == MeetingMember.STATE_ENTER)
				count++;
		}
		return count;
	}

	@Override
	public boolean isEmpty() {
		return members.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return members.iterator();
	}

	@Override
	public boolean remove(Object object) {
		return members.remove(object);
	}

	@Override
	public boolean removeAll(Collection collection) {
		return members.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection collection) {
		return members.retainAll(collection);
	}

	/**
	 * Members in STATE_OFFLINE keep that state; all others become STATE_AWAY.
	 */
	public void setAllStateDisconnect() {
		for (MeetingMember member : (List<MeetingMember>) members) {
			if (member.getState() != MeetingMember.STATE_OFFLINE) {
				member.setState(MeetingMember.STATE_AWAY);
			}
		}
	}

	@Override
	public int size() {
		return members.size();
	}

	@Override
	public Object[] toArray() {
		return members.toArray();
	}

	@Override
	public Object[] toArray(Object[] array) {
		return members.toArray(array);
	}

	public JSONArray toJSON() {
		JSONArray jsonArray = new JSONArray();
		try {
			for (MeetingMember member : (List<MeetingMember>) members) {
				jsonArray.put(member.toJSON());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

	/**
	 * Members that match the current user by SIP id or by username are marked away, online and
	 * callback-capable. Each other member is looked up by phone in the local online-user table. A
	 * found member takes STATE_AWAY or STATE_OFFLINE from OnlineUser.isOnline, and a member that
	 * is not found becomes STATE_NOT_SIGNUP. Any exception, such as a non-numeric SIP id, stops
	 * the loop for the remaining members, but the adapter is still closed afterwards.
	 */
	public void updateAllStateFromLocal(Context context) {
		DBAdapter dbAdapter = new DBAdapter(context);
		dbAdapter.open();
		try {
			for (MeetingMember member : (List<MeetingMember>) members) {
				if (Long.valueOf(member.getSipid()) == App.getUser(context).getSipId(true) || member.getUserName().equals(App.getUser(context).getUsername())) {
					member.setState(MeetingMember.STATE_AWAY);
					member.setOnline(true);
					member.setCallback(true);
				} else {
					OnlineUser user = dbAdapter.findOnlineUser(member.getPhone());
					if (user != null) {
						member.setState(user.isOnline()?MeetingMember.STATE_AWAY:MeetingMember.STATE_OFFLINE);
						member.setOnline(user.isOnline());
						// Callback is turned off only for network values from 1 to 1499. For
						// example, 800 disables it, while -1, 0 or 1500 leave it on.
						if(user.getNetwork()>0&&user.getNetwork()<1500)
							member.setCallback(false);
						else
							member.setCallback(true);
					} else
						member.setState(MeetingMember.STATE_NOT_SIGNUP);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		dbAdapter.close();
	}

	/**
	 * Changes only the first member that matches by the overloaded equals, that is by username,
	 * phone or SIP id.
	 */
	public void updateState(MeetingMember newMember, int newState) {
		int n = members.size();
		for (int i = 0; i < n; i++) {
			if (((MeetingMember) members.get(i)).equals(newMember)) {
				((MeetingMember) members.get(i)).setState(newState);
				break;
			}
		}
	}

	public void updateState(String userName, int newState) {
		int n = members.size();

		for (int i = 0; i < n; i++) {
			if (((MeetingMember) members.get(i)).getUserName() != null && ((MeetingMember) members.get(i)).getUserName().equals(userName)) {
				((MeetingMember) members.get(i)).setState(newState);
				break;
			}
		}
	}
}
