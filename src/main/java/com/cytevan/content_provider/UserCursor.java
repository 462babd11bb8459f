/*
 * Read-only cursor with exactly one row and one column, "access_token". The value is looked up in
 * the user data store each time getString is called, not stored in the cursor.
 */
package com.cytevan.content_provider;

import android.database.AbstractCursor;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 只提供 access_token
 */
public class UserCursor extends AbstractCursor {
    private static final String ACCESS_TOKEN_COLUMN = "access_token";
    private String[] columnNames = {ACCESS_TOKEN_COLUMN};

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames;
    }

    /**
     * Returns "" for any column outside the single-column range, so callers never get null here.
     */
    @Override
    public String getString(int column) {
        String stringValue = "";

        if(column >= 0 && column < columnNames.length){
            String columnName = columnNames[column];
            if(null != columnName){
                if(columnName.equalsIgnoreCase(ACCESS_TOKEN_COLUMN)){
                    stringValue = getAccessToken();
                }
            }
        }

        return stringValue;
    }

    /**
     * The only column is text, so every numeric getter returns -1 whatever column is asked for.
     */
    @Override
    public short getShort(int column) {
        return -1;
    }

    @Override
    public int getInt(int column) {
        return -1;
    }

    @Override
    public long getLong(int column) {
        return -1L;
    }

    @Override
    public float getFloat(int column) {
        return -1.0F;
    }

    @Override
    public double getDouble(int column) {
        return -1.0;
    }

    /**
     * Never reports null; a missing token shows up as an empty string instead.
     */
    @Override
    public boolean isNull(int column) {
        return false;
    }

    private String getAccessToken(){
        String access_token = "";
        // A token is returned only when the user is logged in and the stored model holds a
        // non-empty token; otherwise the result is "".
        if(UserDataUtil.getInstance().getLoginStatus()){
            UserModel userModel = UserDataUtil.getInstance().getUserData();
            if(null != userModel && !XTextUtil.isEmpty(userModel.getAccess_token())){
                access_token = UserDataUtil.getInstance().getUserData().getAccess_token();
            }
        }
        return access_token;
    }
}
