/*
 * Holds one call log entry as a serializable bean and turns it into ContentValues for a database
 * row. The static FIELD_ constants name the columns, and getContentValues writes the call number,
 * date, cost point and bill seconds under them, with the id field going under FIELD_LOGID. That
 * means getServerId, setServerId and the log_id column all carry the same value. toUserName is
 * kept only in memory and serialization. localName and location are transient, so they come back
 * null after deserialization.
 */
package cn.ralrinia.api.pojo;

import android.content.ContentValues;

import java.io.Serializable;

public class CallLogItem implements Serializable {

    /**
     * These column names are public static but not final, and getContentValues reads them at call
     * time, so reassigning one changes the key of every row built afterwards.
     */
    public static String FIELD_LOGID = "log_id";
    public static String FIELD_CALLNUMBER = "call_number";
    public static String FIELD_DATE = "date";
    public static String FIELD_COSTPOINT = "cost_point";
    public static String FIELD_BILLSEC = "bill_sec";
    public static String FIELE_LOCTAION = "location";
    private static final long serialVersionUID = -6612330846868706223L;
    private int id;
    private String toUserName;
    private String callNumber;
    private String date;
    private String costPoint;
    private String billSec;
    /**
     * Transient, like location, so neither survives serialization; both must be set again after an
     * item is read back.
     */
    private transient String localName;
    private transient String location;

    /**
     * @return the billSec
     */
    public String getBillSec() {
        return billSec;
    }

    /**
     * @return the callNumber
     */
    public String getCallNumber() {
        return callNumber;
    }

    /**
     * @return 用于写入数据库的字段和值
     */
    public ContentValues getContentValues() {
        // Builds a new map on every call. FIELE_LOCTAION, localName and toUserName are never put
        // into it, so a row written from it holds none of them.
        ContentValues retValue = new ContentValues();
        retValue.put(FIELD_CALLNUMBER, callNumber);
        retValue.put(FIELD_DATE, date);
        retValue.put(FIELD_COSTPOINT, costPoint);
        retValue.put(FIELD_BILLSEC, billSec);
        retValue.put(FIELD_LOGID, id);
        return retValue;
    }

    /**
     * @return the costPoint
     */
    public String getCostPoint() {
        return costPoint;

    }

    public String getDate() {

        return date;
    }

    public String getLocalName() {

        return localName;
    }

    public String getLocation() {

        return location;
    }

    public int getServerId() {

        return id;
    }

    public String getToUserName() {

        return toUserName;
    }

    /**
     * @param billSec the billSec to set
     */
    public void setBillSec(String billSec) {
        this.billSec = billSec;
    }

    /**
     * @param callNumber the callNumber to set
     */
    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * @param costPoint the costPoint to set
     */
    public void setCostPoint(String costPoint) {
        this.costPoint = costPoint;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setLocalName(String localName) {

        this.localName = localName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setServerId(int id) {

        this.id = id;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
