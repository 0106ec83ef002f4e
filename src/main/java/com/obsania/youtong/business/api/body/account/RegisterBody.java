/*
 * Registration request body that Gson serializes and that can also pass between Android components
 * as a Parcelable. Only the three-argument constructor runs the password through
 * CryptoUtil.md5Hex. The parcel path copies the stored value back unchanged, so a body that is
 * parceled and restored is not hashed a second time.
 */
package com.obsania.youtong.business.api.body.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsania.youtong.business.util.CryptoUtil;

public class RegisterBody implements Parcelable {
    @SerializedName("username")
    public String username;
    @SerializedName("mobile_verify")
    public String mobileVerify;
    @SerializedName("passwd")
    public String passwd;


    /**
     * Leaves every field null, and values assigned to the fields directly afterwards are not
     * hashed.
     */
    public RegisterBody() {

    }

    public RegisterBody(String username, String mobileVerify, String passwdRaw) {
        this.username = username;
        this.mobileVerify = mobileVerify;
        passwd = CryptoUtil.md5Hex(passwdRaw);
    }

    /**
     * Reads username, mobileVerify and passwd in the same order writeToParcel writes them.
     */
    protected RegisterBody(Parcel in) {
        username = in.readString();
        mobileVerify = in.readString();
        passwd = in.readString();
    }

    public static final Creator<RegisterBody> CREATOR = new Creator<RegisterBody>() {
        @Override
        public RegisterBody createFromParcel(Parcel in) {
            return new RegisterBody(in);
        }

        @Override
        public RegisterBody[] newArray(int size) {
            return new RegisterBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(mobileVerify);
        dest.writeString(passwd);
    }
}
