/*
 * Holds one recommended app entry, and getContentValues turns it into a database row under the
 * column names given by the FIELD_ constants.
 */
package cn.ralrinia.models;

import android.content.ContentValues;
import android.graphics.Bitmap;

import cn.ralrinia.utils.ImageUtils;
import cn.ralrinia.utils.Log;

public class AppRecommendData {
	public static final String FIELD_CATALOG = "catalog";
	/**
	 * FIELD_ID and FIELD_CATALOG are not written by getContentValues; id, packName, point,
	 * giftPoint and state live only in the object.
	 */
	public static final String FIELD_ID = "_id";
	public static final String FIELD_KEY = "key";
	public static final String FIELD_LOGO = "logo";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_RANKING = "ranking";
	public static final String FIELD_SUMMARY = "summary";
	public static final String FIELD_URL = "url";

	private int giftPoint;

	private int id;
	private String key;
	private Bitmap logo;
	private String name;

	private String packName;
	private int point;
	private int ranking;
	private int state;
	private String summary;
	private String url;

	/**
	 * Writes name, key, ranking, summary, url and logo, with the logo going through
	 * ImageUtils.convertBitmap.
	 */
	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		// Any exception is logged and the values put so far are still returned, so a failing logo
		// conversion leaves a row with the other five columns.
		try {
			cv.put(FIELD_NAME, name);
			cv.put(FIELD_KEY, key);
			cv.put(FIELD_RANKING, ranking);
			cv.put(FIELD_SUMMARY, summary);
			cv.put(FIELD_URL, url);
			cv.put(FIELD_LOGO, ImageUtils.convertBitmap(logo));
		} catch (Exception exp) {
			Log.logException(this, exp);
		}
		return cv;
	}

	public int getGiftPoint() {
		return this.giftPoint;
	}

	public int getId() {
		return this.id;
	}

	public String getKey() {
		return this.key;
	}

	public Bitmap getLogo() {
		return this.logo;
	}

	public String getName() {
		return this.name;
	}

	public String getPackName() {
		return this.packName;
	}

	public int getPoint() {
		return this.point;
	}

	public int getRanking() {
		return this.ranking;
	}

	public int getState() {
		return this.state;
	}

	public String getSummary() {
		return this.summary;
	}

	public String getUrl() {
		return this.url;
	}

	public void setGiftPoint(int giftPoint) {
		this.giftPoint = giftPoint;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLogo(Bitmap logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
