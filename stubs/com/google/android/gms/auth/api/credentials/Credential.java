package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the credential the hint picker returns: its id is the picked phone number. */
public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";
    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString());
        }

        @Override public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    private final String id;

    private Credential(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Only the id goes into and back out of the parcel here, while a Play services credential also
     * carries fields such as the name and password.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static class Builder {
        private final String id;

        public Builder(String id) {
            this.id = id;
        }

        public Credential build() {
            return new Credential(id);
        }
    }
}
