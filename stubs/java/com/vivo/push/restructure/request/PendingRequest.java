// Stand-in for the vendor push SDK's pending request: a request for the phone's push service, the
// callback for its answer, and how long to wait for it (ms).
package com.vivo.push.restructure.request;

import com.vivo.push.IPushActionListener;

public final class PendingRequest<T, C extends IPushActionListener> {
    final T request;
    final C callback;
    final long timeout;

    public PendingRequest(T request, C callback, long timeout) {
        this.request = request;
        this.callback = callback;
        this.timeout = timeout;
    }
}
