/*
 * A workflow process with an id and a name, parcelled as two strings.
 */
package com.lorbedor.data.model.net.workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A workflow process.
 */
public class WorkFlowProcess implements Parcelable {
    public String processId;
    public String processName;

    public WorkFlowProcess() {
    }

    /**
     * Fields come back in the order writeToParcel writes them, id then name; reordering only one
     * side would put the name into processId.
     */
    protected WorkFlowProcess(Parcel in) {
        processId = in.readString();
        processName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processId);
        dest.writeString(processName);
    }

    /**
     * Lets Android rebuild single processes, and arrays of them, from a parcel.
     */
    public static final Creator<WorkFlowProcess> CREATOR = new Creator<WorkFlowProcess>() {
        @Override
        public WorkFlowProcess createFromParcel(Parcel source) {
            return new WorkFlowProcess(source);
        }

        @Override
        public WorkFlowProcess[] newArray(int size) {
            return new WorkFlowProcess[size];
        }
    };
}
