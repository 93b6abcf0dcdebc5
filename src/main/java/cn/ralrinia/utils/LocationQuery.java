/*
 * Resolves an 11-digit phone number to a city name using the location.db database in the app's
 * database folder. getLocation matches the number's leading digits in location_data to get a city
 * code, then lookupCity turns that code into a name through city_data, cached in a static map
 * after the first load.
 */
package cn.ralrinia.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.ralrinia.models.App;

import java.util.HashMap;

public class LocationQuery {

	private static SQLiteDatabase database;
	private static HashMap cityCodes = null;

	@SuppressWarnings("null")
	public static String getLocation(String number) {
		String location = null;
		int length = number.length();
		if (length == 11) {
			try {
				database = SQLiteDatabase.openOrCreateDatabase(App.getAppContext()
						.getDatabasePath("location.db"), null);
				Cursor cursor = database.rawQuery(
						"select * from location_data where number=?",
						new String[] { number.substring(0, 7) });

				String city_code = null;
				// For "13812345678" the 7-digit prefix "1381234" is tried first; unless exactly
				// one row matches, the 6-digit prefix "138123" is tried.
				if (cursor == null || cursor.getCount() != 1) {
					if (!cursor.isClosed()) {
						cursor.close();
					}
					cursor = database.rawQuery(
							"select * from location_data where number=?",
							new String[] { number.substring(0, 6) });
					// If several rows match, the last row's location is kept.
					while (cursor.moveToNext()) {
						city_code = cursor.getString(cursor
								.getColumnIndex("location"));
					}
				} else {
					while (cursor.moveToNext()) {
						city_code = cursor.getString(cursor
								.getColumnIndex("location"));
					}				
				}
				cursor.close();
				if (city_code != null) {

					location = lookupCity(city_code);
				} 
			} catch (Exception e) {
				// Any failure is logged and null is returned.
				MyLog.error("query_location", e.getMessage());
			}

		}

		return location;
	}
	
	public static void closeDatabase(){
		if(database != null && database.isOpen()){
			database.close();
		}
	}
	

	/**
	 * The first call loads all of city_data into the cache; if that table is empty the cache stays
	 * empty and later lookups return null.
	 */
	private static String lookupCity(String city_code) {
		String city = null;
		try {
			if (cityCodes == null) {
				cityCodes = new HashMap();
				Cursor cursor = database.rawQuery(
						"select * from city_data", null);
				if (cursor != null && cursor.getCount() > 0) {

					while (cursor.moveToNext()) {
						String code = cursor.getString(cursor
								.getColumnIndex("code"));
						String city_name = cursor.getString(cursor
								.getColumnIndex("city"));
						cityCodes.put(code, city_name);

					}
					city = (String) cityCodes.get(city_code);

					cursor.close();
				}
			} else {
				city = (String) cityCodes.get(city_code);
			}
		} catch (Exception e) {
			MyLog.error("query_location", e.getMessage());
		}
		return city;
	}

}
