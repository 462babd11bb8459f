/*
 * Carries a name and a list of strings through an Android Parcel, for example in an Intent extra.
 * writeToParcel writes the name and then the list, and CREATOR reads them back in that same order
 * into a new instance, so the two methods must change together.
 */
package com.melnerix.xmrzr.photopicker;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {

    public String filename;
    public List<String> filecontent = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.filename);
        parcel.writeList(this.filecontent);
    }

    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>() {
        @Override
        public FileTraversal createFromParcel(Parcel parcel) {
            FileTraversal mFileTraversal = new FileTraversal();
            mFileTraversal.filename  = parcel.readString();
            // readArrayList rebuilds the list with this class's loader; a list written as null
            // comes back as null here and replaces the empty default.
            mFileTraversal.filecontent = parcel.readArrayList(FileTraversal.class.getClassLoader());
            return mFileTraversal;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return null;
        }
    };

}
