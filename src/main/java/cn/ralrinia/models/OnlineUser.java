/*
 * Represents one entry of an online-user list that arrives as XML and is stored through
 * ContentValues. getUserList parses the XML and makes one user from the attributes of each child
 * element of the root. Online status is not taken from the XML: isOnline derives it from network
 * and SIP id, and both of these start at -1.
 */
package cn.ralrinia.models;

import android.content.ContentValues;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OnlineUser {

	public static String FIELD_SIPID = "sipid";
	public static String FIELD_PHONE = "phone";
	public static String FIELD_USERNAME = "username";
	public static String FIELD_ONLINE = "online";
	public static String FIELD_SIPSERVER = "sipserver";
	public static String FIELD_NETWORK = "network";

	private String phone;
	private long sipid;
	private String username;
	private Boolean isonline;
	private String sipserver;
	private int network;

	/**
	 * Each child element of the root element becomes one user. If an exception occurs, the users built so
	 * far are returned.
	 */
	public static List getUserList(String xmlString) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Asks the parser to reject any document that contains a DOCTYPE declaration. If the
			// factory does not recognise the feature, parsing continues without it.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (Exception e) {
			// parser does not support the feature; continue with defaults
		}
		List userList = new ArrayList();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			InputSource is = new InputSource(new StringReader(xmlString));
			Document doc = builder.parse(is);
			Element root = doc.getDocumentElement();
			NodeList children = root.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node childNode = children.item(i);
				if (childNode.getNodeType() != Node.ELEMENT_NODE)
					continue;
				OnlineUser onlineUser = new OnlineUser();
				Element childElement = (Element) childNode;
				onlineUser.setPhone(childElement.getAttribute("phone"));
				// For a missing attribute, getAttribute returns an empty string, so the length
				// check leaves sipid at -1. A non-numeric value throws and ends the loop.
				String sipId = childElement.getAttribute("sip_id");
				if (sipId != null && sipId.length() > 0)
					onlineUser.setSipid(Long.parseLong(sipId));
				onlineUser.setUsername(childElement.getAttribute("username"));
				onlineUser.setSipServer(childElement.getAttribute("sipserver"));
				String strNetwork = childElement.getAttribute("network");
				if(strNetwork!=null&&strNetwork.length()>0){
					int network = Integer.parseInt(strNetwork);
					onlineUser.setNetwork(network);
				}
				// The flag goes to setIsonline, which keeps nothing, so this attribute has no
				// effect on isOnline.
				String onlineString = childElement.getAttribute("isonline");
				if (onlineString.equals("true")) {
					onlineUser.setIsonline(true);
				} else {
					onlineUser.setIsonline(false);
				}
				userList.add(onlineUser);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userList;
	}

	public OnlineUser() {
		// -1 marks an unset SIP id and network, so isOnline stays false until both are set to
		// positive values.
		this.sipid = -1;
		this.network = -1;
	}

	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(FIELD_ONLINE, isonline);
		values.put(FIELD_PHONE, phone);
		values.put(FIELD_SIPID, sipid);
		values.put(FIELD_USERNAME, username);
		values.put(FIELD_SIPSERVER, sipserver);
		values.put(FIELD_NETWORK, network);
		return values;
	}

	public int getNetwork() {
		return network;
	}

	public String getPhone() {
		return phone;
	}

	public String getSipServer() {
		return sipserver;
	}

	public long getSipid() {
		// A stored 0 is rewritten to -1, so callers see -1 for both an unset id and a zero id.
		if(sipid==0)
			sipid = -1l;
		return sipid;
	}

	public String getUsername() {
		return username;
	}

	public Boolean isOnline() {
		// Example: network 5 with sipid 1200 is online, while network 5 with sipid -1, or network
		// 0 with any sipid, is not.
		return network>0&&sipid>0;
	}

	public void setIsonline(Boolean online) {
		// online state is derived from network and sipid in isOnline()
	}

	public void setNetwork(int network) {
		this.network = network;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSipServer(String sipserver) {
		this.sipserver = sipserver;
	}

	public void setSipid(long sipid) {
		this.sipid = sipid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
