// Stand-in for the vendor push SDK's request dispatcher: it hands a request to the phone's push
// service stand-in and passes the answer, or TIMEOUT when none comes in time, to the callback.
package com.vivo.push.restructure.request;

import com.vivo.push.PhonePushService;
import com.vivo.push.guide.GuideDialogRequest;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class RequestDispatcher {
    public static final int TIMEOUT = 8102;
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void submit(PendingRequest<?, ?> pending) {
        CompletableFuture.supplyAsync(() -> PhonePushService.answer((GuideDialogRequest) pending.request))
                .completeOnTimeout(TIMEOUT, pending.timeout, TimeUnit.MILLISECONDS)
                .thenAccept(pending.callback::onStateChanged);
    }
}
