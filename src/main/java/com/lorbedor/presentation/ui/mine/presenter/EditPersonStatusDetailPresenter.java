/*
 * Computes a status's begin and end times from its duration option, clears a custom range that has
 * already ended, and sends the status to the server while the view shows a loading dialog.
 * onDurationOptionChanged and checkCustomTime write straight into the AccountStatusInfo they are
 * given, so the caller's object carries the result. setStatus reports back through the view's
 * setStatusSuccess, or through a toast of the error message.
 */
package com.lorbedor.presentation.ui.mine.presenter;

import android.text.TextUtils;

import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.model.net.contact.AccountStatusInfo.DurationOption;
import com.lorbedor.data.net.api.MineApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.data.net.common.RetrofitFactory;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.mine.view.IEditPersonStatusDetailView;
import com.lorbedor.presentation.util.common.UtilHolder;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.mylibs.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Times are kept as the server takes them: China time, "yyyy-MM-dd HH:mm:ss", begin at :00 of a
 * minute and end at :59 of its last minute.
 */
public class EditPersonStatusDetailPresenter extends BasePresenter<IEditPersonStatusDetailView> implements IEditPersonStatusDetailPresenter {
    private final RetrofitFactory mRetrofitFactory;
    private final UtilHolder mUtilHolder;

    @Inject
    public EditPersonStatusDetailPresenter(RetrofitFactory retrofitFactory, UtilHolder utilHolder) {
        mRetrofitFactory = retrofitFactory;
        mUtilHolder = utilHolder;
    }

    /**
     * The fixed lengths start now; today runs to its end; tomorrow is the whole next day. A
     * custom option starts empty, for the user to pick both ends.
     */
    @Override
    public void onDurationOptionChanged(AccountStatusInfo statusInfo, int oldDurationOption) {
        // Both ends start from the current minute with seconds and milliseconds zeroed, so begin
        // always falls at :00. For example, at 14:07:33 with Hours_1, begin is 14:07:00 and end
        // becomes 15:07:59.
        Calendar begin = Calendar.getInstance();
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        // Cloned so that end can move without moving begin.
        Calendar end = (Calendar) begin.clone();
        switch (statusInfo.getDuration_option()) {
            case DurationOption.Minutes_30:
                end.add(Calendar.MINUTE, 30);
                break;
            case DurationOption.Hours_1:
                end.add(Calendar.HOUR_OF_DAY, 1);
                break;
            case DurationOption.Hours_2:
                end.add(Calendar.HOUR_OF_DAY, 2);
                break;
            case DurationOption.Hours_4:
                end.add(Calendar.HOUR_OF_DAY, 4);
                break;
            case DurationOption.Tomorrow:
                // Begin moves to 00:00 of the next day, since seconds are already zero. End moves
                // one day and then takes Today's 23:59. At 14:07 on day D, this gives D+1 00:00:00
                // to D+1 23:59:59.
                begin.add(Calendar.DATE, 1);
                begin.set(Calendar.HOUR_OF_DAY, 0);
                begin.set(Calendar.MINUTE, 0);
                end.add(Calendar.DATE, 1);
                // fall through: tomorrow ends like today, a day later
            case DurationOption.Today:
                end.set(Calendar.HOUR_OF_DAY, 23);
                end.set(Calendar.MINUTE, 59);
                break;
            default:
                // Any other option, custom included, clears both times and returns before the
                // formatting below, leaving both ends for the user to pick.
                statusInfo.setBegin_time(null);
                statusInfo.setEnd_time(null);
                return;
        }
        // Every fixed option ends at second 59 of its last minute.
        end.set(Calendar.SECOND, 59);
        statusInfo.setBegin_time(DateUtil.getChinaDateStr(begin.getTime(), DateUtil.API_FORMAT));
        statusInfo.setEnd_time(DateUtil.getChinaDateStr(end.getTime(), DateUtil.API_FORMAT));
    }

    @Override
    public void checkCustomTime(AccountStatusInfo statusInfo) {
        // An empty end time leaves the info untouched. Otherwise the parsed end is compared with
        // the current moment, and an end in the past clears both begin and end.
        Date end = TextUtils.isEmpty(statusInfo.getEnd_time()) ? null : DateUtil.getDateFromAPI(statusInfo.getEnd_time());
        if (end != null && end.before(new Date())) {
            statusInfo.setBegin_time(null);
            statusInfo.setEnd_time(null);
        }
    }

    @Override
    public void setStatus(AccountStatusInfo statusInfo) {
        // The dialog is shown before the request, and both outcomes below hide it again.
        mView.showLoadingDialog();
        add(mRetrofitFactory.create(MineApi.class).setAccountStatus(statusInfo)
                .map(ApiException.data())
                .compose(RxUtil.applyAsySchedulers())
                .subscribe(result -> {
                    mView.hideLoadingDialog();
                    mView.setStatusSuccess();
                }, error -> {
                    mView.hideLoadingDialog();
                    // On failure only the error's message is shown; setStatusSuccess is not
                    // called.
                    mUtilHolder.toastor().showToast(error.getMessage());
                }));
    }
}
