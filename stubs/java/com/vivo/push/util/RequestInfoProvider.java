// Stand-in for the vendor push SDK's provider of the caller info sent with each request.
package com.vivo.push.util;

import android.os.Process;

public final class RequestInfoProvider {
    public static RequestInfo getInfo() {
        return new RequestInfo(Process.myPid());
    }

    public static final class RequestInfo {
        public final int pid;

        RequestInfo(int pid) {
            this.pid = pid;
        }
    }
}
