/*
 * Remote meeting service contract. MeetingApi builds a Hessian proxy for it at the server's
 * meeting endpoint and forwards each call unchanged, returning whatever RequestResult the proxy
 * yields.
 */
package cn.ralrinia.hessian;

import cn.ralrinia.api.pojo.RequestResult;

public interface IMeetingAPI {

	/**
	 * 创建会议
	 */
	public RequestResult add(String userId, String members, String meetTitle);
	
	/**
	 * 获取会议信息
	 */
	public RequestResult getMeetingInfo(String meetingId);

	/**
	 * 邀请本人或其他联系人加入会议
	 */
	public RequestResult callMember(String meetingId, String userId,
			String contactId);

	/**
	 * 结束会议
	 */
	public RequestResult end(String meetingId);

	/**
	 * 会议操作
	 */
	public RequestResult operate(String meetingId, String userId, String callId,String type);

	/**
	 * 更新会议成员
	 */
	public RequestResult updateMember(String meetingId, String userId,
			String type,int lockFlag);

	/**
	 * @Method: updateMeeting
	 * @Description: 修改会议信息（会议主题等）
	 */
	public RequestResult updateMeeting(String meetingId, String attribute,
			String value);

	/**
	 * 全部回呼
	 */
	public RequestResult callAll(String meetingId, String userId);

}
