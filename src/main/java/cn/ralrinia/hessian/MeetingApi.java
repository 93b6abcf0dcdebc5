/*
 * Client-side wrapper for the meeting service. The constructor builds a Hessian proxy for
 * IMeetingAPI at ApiConfig.serverUrl plus "meeting", and every method forwards its arguments
 * unchanged. Retries, relogin and error results are all produced by the proxy's invoke, so these
 * methods return exactly what it yields.
 */
package cn.ralrinia.hessian;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.notice.ApiConfig;

public class MeetingApi {

	/**
	 * Each instance owns a factory, but the cookie and retry counter are static in
	 * RalriniaHessianFactory and so are shared with every other wrapper.
	 */
	RalriniaHessianFactory factory;

	IMeetingAPI api;

	public MeetingApi() {
		String url = ApiConfig.serverUrl + "meeting";
		factory = new RalriniaHessianFactory();
		try {
			// If create throws, the exception is only printed and api stays null.
			api = (IMeetingAPI) factory.create(IMeetingAPI.class, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RequestResult add(String userId, String members, String meetTitle) {
		return api.add(userId, members, meetTitle);
	}

	public RequestResult getMeetingInfo(String meetingId) {
		return api.getMeetingInfo(meetingId);
	}

	public RequestResult callMember(String meetingId, String userId,
			String contactId) {
		return api.callMember(meetingId, userId, contactId);
	}

	public RequestResult end(String meetingId) {
		return api.end(meetingId);
	}

	public RequestResult operate(String meetingId, String userId, String callId,String type) {
		return api.operate(meetingId, userId,callId, type);
	}

	public RequestResult updateMember(String meetingId, String userId,
			String type,Integer lockFlag) {
		// lockFlag is unboxed to int for the interface call, so it must not be null.
		return api.updateMember(meetingId, userId, type,lockFlag);
	}

	public RequestResult updateMeeting(String meetingId,
			String attribute,String value) {
		return api.updateMeeting(meetingId, attribute, value);
	}

	public RequestResult callAll(String meetingId, String userId) {
		return api.callAll(meetingId, userId);
	}
}
