package com.galnoza.db.bean;

/**
 * A cross-promotion ad: its big image, the URL that a click opens, and how often it was shown.
 * An id of 0 means that it is not stored yet.
 */
public class AdsDb {
    private long mId;
    private String mBigUrl;
    private String mAdurl;
    private int mShowTimes;

    public AdsDb(String bigUrl, String adurl) {
        mBigUrl = bigUrl;
        mAdurl = adurl;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getBigUrl() {
        return mBigUrl;
    }

    public String getAdurl() {
        return mAdurl;
    }

    public int getShowTimes() {
        return mShowTimes;
    }

    public void setShowTimes(int showTimes) {
        mShowTimes = showTimes;
    }
}
