package cn.ralrinia.models;

import android.content.ContentValues;
import android.content.Context;

import cn.ralrinia.api.SipProfile;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.PreferencesProviderWrapper;

import java.util.Date;

/**
 * Process-wide holder for the logged-in user's profile, loaded from preferences, plus an in-memory
 * cached SIP profile.
 */
public class User {

	static User userInstanse = null;
	public static int sipAccountId = 1 ;
	
	private String birthday;
	private String company;
	private String emial;
	private String nickname;

	private String password;
	private String phone;
	private Context context;
	private String profession;
	private String residence;
	private String school;
	private String sex;
	private String signature;
	private String username;
	PreferenceStore wrapper;
	//内存中的sip
	SipProfile sipProfile=null;
	

	private User(){
		
	}
	
	
	/**
	 * Returns null, and clears the held instance, when c is null or loading the stored profile
	 * throws. A new instance is built only when none exists yet; the application context is kept
	 * rather than c itself.
	 */
	public static synchronized User getUserInstanse(Context c){
		if(c!=null){
			
			if(userInstanse==null||
					c.getApplicationContext()!=userInstanse.context){
				synchronized (User.class) {

					if (userInstanse == null) {
						userInstanse = new User();
						userInstanse.context=c.getApplicationContext();
						try{
							
							PreferenceStore p = new PreferenceStore(c);
							// Reads the same preference key that updateToPrefs writes.
							ContentValues cv =Common.jsonToContentValues(p.getString("f5g5s3f",true));
							userInstanse.fromContentValues(cv);
							userInstanse.wrapper = p;
							// The SIP profile is fetched on a background thread so the caller is
							// not blocked. The result is persisted only when the request
							// succeeded.
							if(!userInstanse.isSipProfileValid()&&new PreferencesProviderWrapper(c).isConnectivityValid()){
								new Thread(new Runnable() {
									
									@Override
									public void run() {
										UserApi api = new UserApi();
										RequestResult res = null;
										try{
											res= api.getSipProfile(userInstanse.getUsername());
											
										}catch(Exception e){
											e.printStackTrace();
										}
										
										if (res!= null&& res.isCorrect())
											userInstanse.setSipProfile(res);

									}
								}).start();
								
							}
							
							
						}catch(Exception e){
							userInstanse =null;
							e.printStackTrace();
						}
						
					}
				
				}
			}
		}else{
			userInstanse=null;
		}
		
		return userInstanse;
	}

	/**
	 * 解析ContentValues到User
	 * @param cs
	 */
	public void fromContentValues(ContentValues cs){
		try {
			
			this.setBirthday(cs.getAsString("birthday"));
			this.setEmial(cs.getAsString("email"));
			this.setNickname(cs.getAsString("nickname"));
			this.setUsername(cs.getAsString("username"));
			this.setSignature(cs.getAsString("signature"));
			
			this.setPhone(cs.getAsString("phone"));
			this.setSex(cs.getAsString("sex"));
			this.setCompany(cs.getAsString("company"));
			this.setResidence(cs.getAsString("residence"));
			this.setSchool(cs.getAsString("school"));
			
			this.setProfession(cs.getAsString("profession"));
			this.setPassword(cs.getAsString("password"));
			// Drops the cached SIP profile so the next getSipProfile reloads it and checks it
			// against the new username.
			this.sipProfile = null;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void fromJSON(String json) {

		ContentValues cv = Common.jsonToContentValues(json);
		fromContentValues(cv);
	}

	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}

	/**
	 * @return the company
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * @return the emial
	 */
	public String getEmial() {
		return emial;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		// An empty or null password falls back to the separately stored value, which is then
		// cached in the field.
		if(this.password==null||this.password.length()==0)
			this.password = new PreferenceStore(this.context).getString("u5l48d3",true);
		return this.password;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the profession
	 */
	public String getProfession() {
		return profession;
	}

	/**
	 * @return the residence
	 */
	public String getResidence() {
		return residence;
	}

	/**
	 * @return the school
	 */
	public String getSchool() {
		return school;
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	
	/**
	 * Returns -1 when there is no profile. A placeholder profile also yields -1. A non-numeric
	 * sipId throws NumberFormatException.
	 */
	public int getSipId(boolean forceSync){
		//检查sip是否持有了正确的值，并且更新到用户信息中
		SipProfile p = getSipProfile(forceSync);
		return p!=null?Integer.valueOf(p.sipId):-1;
	}
	
	/**
	 * Lookup order: valid in-memory profile, then the stored JSON, then the server when forceSync
	 * is set (this blocks the calling thread). Otherwise a placeholder with id -1 is used, which
	 * never passes isSipProfileValid, so the next call looks again. A successful server result
	 * is kept in memory and in preferences and returned; after a failed one this can be null.
	 */
	public SipProfile getSipProfile(boolean forceSync){
		if(!this.isSipProfileValid()){
			String sip = wrapper.getString("f5gf86s",true);
			if(sip!=null&&sip.length()>0){
				this.sipProfile = new SipProfile();
				
				this.sipProfile.fromContentValues(Common.jsonToContentValues(sip));
			}
			if(!this.isSipProfileValid()){
				if(forceSync){
					UserApi api = new UserApi();
					this.setSipProfile(api.getSipProfile(this.username));
				}else{
					this.sipProfile = new SipProfile();
					this.sipProfile.id= -1 ;
					this.sipProfile.password="";
					this.sipProfile.sipId="-1";
					this.sipProfile.serverUri="";
				}
				
			}
		}
		return this.sipProfile;
	}
	
	
	
	public String getSipserver(boolean forceSync){
		
		SipProfile p = getSipProfile(forceSync);
		// Returns the text between the first and second colon, e.g. "sip:host:5060" gives "host".
		// Returns "" when there is no colon.
		return p!=null&&p.serverUri.contains(":")?p.serverUri.split(":")[1]:"";
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Valid only if id is not -1, the username matches, and the timestamp is under two hours old
	 * (7,200,000 ms). If the check throws, for example on a null username, three stored entries
	 * are removed and the App user is cleared.
	 */
	public boolean isSipProfileValid(){

		boolean result = false;
		try{
			
			if (sipProfile != null && -1 != sipProfile.id 
					&& username.equals(sipProfile.getUsername())
					&& new Date().getTime() - sipProfile.getTimestamp() < 2 * 60 * 60 * 1000L) {
				result = true;
			}
		}catch(Exception e){
			
			//有可能导致空指针
			wrapper.remove("f5gf86s");
			wrapper.remove("f5g5s3f");
			wrapper.remove("a58j6so");
			App.setUser(null);
			
		}
		
		
		return result;
	}
	
	

	/**
	 * @param birthday
	 *            the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * @param company
	 *            the company to set
	 */
	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * @param emial
	 *            the emial to set
	 */
	public void setEmial(String emial) {
		this.emial = emial;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param profession
	 *            the profession to set
	 */
	public void setProfession(String profession) {
		this.profession = profession;
	}

	/**
	 * @param residence
	 *            the residence to set
	 */
	public void setResidence(String residence) {
		this.residence = residence;
	}

	/**
	 * @param school
	 *            the school to set
	 */
	public void setSchool(String school) {
		this.school = school;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * @param signature
	 *            the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * An id of -1 is replaced with sipAccountId on the passed object itself. This only persists
	 * the profile; the in-memory field is left unchanged.
	 */
	public void setSipProfile(SipProfile sipProfile) {

		//保证sip的id不能为-1
		if(sipProfile.id==-1)
			sipProfile.id = sipAccountId; //保存到指定id中
		synchronized (this) {
			this.sipProfile = sipProfile;
			wrapper.putString("f5gf86s", Common.toJson(sipProfile.getContentValues()), true);

		}
	}

	/**
	 * Null or unsuccessful results are ignored. The profile is keyed by username.
	 */
	public void setSipProfile(RequestResult result) {

		if (result != null && result.isCorrect()) {

			String sipdomain = result.getString("server");
			String sipid = result.getString("sipid");
			String sippass = result.getString("password");
			SipProfile sipProfile = new SipProfile(username,sipid, sippass, sipdomain);
			setSipProfile(sipProfile);

		}
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * 生成contentvalues的对象
	 * @return
	 */
	public ContentValues toContentValues() {
		ContentValues cs = new ContentValues();
		try {
			cs.put("birthday",this.birthday);
			cs.put("email",this.emial);
			cs.put("nickname",this.nickname);
			cs.put("username",this.username);
			cs.put("signature",this.signature);
			cs.put("phone",this.phone);
			cs.put("sex",this.sex);
			cs.put("company",this.company);
			cs.put("residence",this.residence);
			cs.put("school",this.school);
			cs.put("profession",this.profession);
			cs.put("password",this.password);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return cs;
	}
	
	public String toJSON(){
		return Common.toJson(toContentValues());
	}

	/**
	 * Writes under the key that getUserInstanse reads at startup.
	 */
	public void updateToPrefs(){
		new PreferenceStore(this.context).putString("f5g5s3f", toJSON(), true);
		//更新到preference

	}

}
