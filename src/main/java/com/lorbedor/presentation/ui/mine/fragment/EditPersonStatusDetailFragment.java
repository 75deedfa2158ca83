/*
 * Fragment that edits one personal status shown inside a parent SelectPersonalStatusFragment
 * dialog: a remark, a duration option from a four-column grid, and start and end times for the
 * custom option. The container first hands over the parent and the AccountStatusInfo through
 * setContainerView and setData. The base-class lifecycle then injects the presenter, builds the
 * grid and listeners in setView, and fills them from the status in initData. Every edit writes
 * straight into that shared status object and asks the parent to refresh its next button.
 * canSubmit validates the object, setStatus hands it to the presenter, and setStatusSuccess posts
 * an EventUpdatePersonalStatus with the object and dismisses the parent.
 */
package com.lorbedor.presentation.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.app.views.ItemDecorationAlbumColumns;
import com.lorbedor.data.model.net.contact.AccountStatusDurationBean;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.SelectPersonalStatusCustomView;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.mine.adapter.PersonalStatusDurationItemAdapter;
import com.lorbedor.presentation.ui.mine.component.DaggerMineComponent;
import com.lorbedor.presentation.ui.mine.event.EventUpdatePersonalStatus;
import com.lorbedor.presentation.ui.mine.presenter.IEditPersonStatusDetailPresenter;
import com.lorbedor.presentation.ui.mine.view.IEditPersonStatusDetailView;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.system.DatePicker2Util;
import com.mylibs.utils.DateUtil;
import com.mylibs.utils.DisplayUtil;

import in.workarounds.bundler.Bundler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class EditPersonStatusDetailFragment extends BaseFragmentV2 implements IEditPersonStatusDetailView {

    /**
     * Filled by the MineComponent built in initInjector, and returned from bindPresenter.
     */
    @Inject
    IEditPersonStatusDetailPresenter mPresenter;

    /**
     * The adapter holds this same list, so generateDurationOptions clears and refills it in place
     * rather than replacing it.
     */
    private List<AccountStatusDurationBean> mDurationOptions = new ArrayList<>();

    /**
     * Object supplied through setData and edited in place by every handler. initData and canSubmit
     * treat null as nothing to edit.
     */
    private AccountStatusInfo mCurrentStatusInfo;

    private PersonalStatusDurationItemAdapter mAdapter;
    /**
     * Container dialog fragment. Its dialog's decor view hosts the date pickers, and it is
     * dismissed on success.
     */
    private SelectPersonalStatusFragment mParent;
    /**
     * Index in AccountStatusInfo.DurationOption.ALL_LIST of the selected option.
     * generateDurationOptions sets it, and the grid click handler moves it.
     */
    private int mLastSelectedPosition;
    RecyclerView mRecyclerView;
    SelectPersonalStatusCustomView mViewStatus;
    EditText mEtStatusName;
    LinearLayout mLlCustomTime;
    TextView mEtStartTime;
    TextView mEtEndTime;

    @Override
    protected void initInjector() {
        Bundler.inject(this);
        // A fresh component is built per fragment from the application component.
        DaggerMineComponent.builder().applicationComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        // The span count of 4 matches the column count given to the spacing decoration below.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Starts empty. initData fills the list later through generateDurationOptions.
        mAdapter = new PersonalStatusDurationItemAdapter(mDurationOptions);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDecorationAlbumColumns(DisplayUtil.dp2Px(getContext(), 8F), 4));

        mViewStatus.setWidthWrap();
        mViewStatus.setEmojiSize(40);

        // Runs after the adapter exists because it registers the adapter's click listener.
        initClick();
    }



    private void initClick() {
        mEtStatusName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty remark, and the same text feeds the
                // preview view.
                mCurrentStatusInfo.setRemark(s != null ? s.toString() : "");
                mViewStatus.updateRemark(s != null ? s.toString() : "");
                if (mParent != null) {
                    mParent.refreshNextEnable(true);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the already selected option does nothing. Otherwise the old cell is
                // unselected and redrawn.
                if (position != mLastSelectedPosition) {
                    mDurationOptions.get(mLastSelectedPosition).setSelected(false);
                    mAdapter.notifyItemChanged(mLastSelectedPosition);

                    // The old option is kept so the presenter receives both the updated info and
                    // the option it replaced.
                    int duration_option = mCurrentStatusInfo.getDuration_option();
                    mCurrentStatusInfo.setDuration_option(mDurationOptions.get(position).getDuration_option());
                    // The start and end row is visible only while the custom option is selected.
                    mLlCustomTime.setVisibility(mCurrentStatusInfo.isCustomTime() ? View.VISIBLE : View.GONE);
                    mPresenter.onDurationOptionChanged(mCurrentStatusInfo, duration_option);

                    // For the custom option, the row shows whatever begin and end times the status
                    // info now holds.
                    if (mCurrentStatusInfo.isCustomTime()) {
                        mEtStartTime.setText(mCurrentStatusInfo.getBeginLocalShow());
                        mEtEndTime.setText(mCurrentStatusInfo.getEndLocalShow());
                    }

                    mLastSelectedPosition = position;
                }
            }
        });

        RxViewUtil.clicks(mEtStartTime).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The picker is attached to the parent dialog's window decor view.
                ViewGroup decorView = (ViewGroup) mParent.requireDialog().getWindow().getDecorView();
                // The picker opens at the current time with seconds and milliseconds cleared.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                DatePicker2Util.datePicker(context(), null, calendar, null, DatePicker2Util.YMDhm, false, null, decorView, new DatePicker2Util.DateSetListener() {
                    @Override
                    public void onDateSet(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
                        // Every field is set explicitly, so nothing from the current time leaks
                        // into the result. A start picked at 9:30 is stored with seconds 00, so it
                        // covers the whole chosen minute.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        // Stored in the fixed-width "yyyy-MM-dd HH:mm:ss" form, which canSubmit
                        // compares as text. The field shows the value through getBeginLocalShow.
                        String timeStr = DateUtil.getChinaDateStr(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                        mCurrentStatusInfo.setBegin_time(timeStr);
                        mEtStartTime.setText(mCurrentStatusInfo.getBeginLocalShow());
                        mParent.refreshNextEnable(true);
                    }

                    @Override
                    public void onClear() {

                    }
                });
            }
        });

        RxViewUtil.clicks(mEtEndTime).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ViewGroup decorView = (ViewGroup) mParent.requireDialog().getWindow().getDecorView();
                Calendar calendar = Calendar.getInstance();
                // The end picker opens at the begin time when one is set and is later than now,
                // and at now otherwise. This keeps the suggested end from falling before a future
                // start.
                if (!TextUtils.isEmpty(mCurrentStatusInfo.getBegin_time())) {
                    Date date = DateUtil.getDate(mCurrentStatusInfo.getBeginLocalShow(), "yyyy-MM-dd HH:mm");
                    if (date.compareTo(calendar.getTime()) > 0) {
                        calendar.setTime(date);
                    }
                }

                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                DatePicker2Util.datePicker(context(), null, calendar, null, DatePicker2Util.YMDhm, false, null, decorView, new DatePicker2Util.DateSetListener() {
                    @Override
                    public void onDateSet(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // The end minute is made inclusive. An end picked at 9:30 becomes
                        // 9:30:59.999 and is formatted with seconds 59, so a start and end in the
                        // same minute still pass canSubmit.
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);

                        String timeStr = DateUtil.getChinaDateStr(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                        mCurrentStatusInfo.setEnd_time(timeStr);
                        mEtEndTime.setText(mCurrentStatusInfo.getEndLocalShow());
                        mParent.refreshNextEnable(true);
                    }

                    @Override
                    public void onClear() {

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Without data nothing is filled, and the grid stays empty.
        if (mCurrentStatusInfo != null) {
            mViewStatus.setStatusInfo(mCurrentStatusInfo);
            mViewStatus.changeSelected(false);
            mEtStatusName.setText(mCurrentStatusInfo.getRemark());

            // Also sets mLastSelectedPosition to the stored option's index.
            generateDurationOptions(mCurrentStatusInfo.getDuration_option());

            mLlCustomTime.setVisibility(mCurrentStatusInfo.isCustomTime() ? View.VISIBLE : View.GONE);
            if (mCurrentStatusInfo.isCustomTime()) {
                // Only the custom option is passed to checkCustomTime, before its times are shown.
                mPresenter.checkCustomTime(mCurrentStatusInfo);
                mEtStartTime.setText(mCurrentStatusInfo.getBeginLocalShow());
                mEtEndTime.setText(mCurrentStatusInfo.getEndLocalShow());
            }
        }
    }

    /**
     * Rebuilds the option list in ALL_LIST order, one bean per entry, with a label chosen by the
     * switch. An option the switch does not name gets an empty label. Only the bean equal to
     * duration_option is marked selected.
     */
    private void generateDurationOptions(int duration_option) {
        mLastSelectedPosition = AccountStatusInfo.DurationOption.ALL_LIST.indexOf(duration_option);
        mDurationOptions.clear();
        for (int option : AccountStatusInfo.DurationOption.ALL_LIST) {
            String desc = "";
            switch (option) {
                case AccountStatusInfo.DurationOption.Minutes_30:
                    desc = res().getString(R.string.d_minute, 30);
                    break;

                case AccountStatusInfo.DurationOption.Hours_1:
                    desc = res().getString(R.string.d_hour, 1);
                    break;

                case AccountStatusInfo.DurationOption.Hours_2:
                    desc = res().getString(R.string.d_hour, 2);
                    break;

                case AccountStatusInfo.DurationOption.Hours_4:
                    desc = res().getString(R.string.d_hour, 4);
                    break;

                case AccountStatusInfo.DurationOption.Today:
                    desc = res().getString(R.string.today);
                    break;

                case AccountStatusInfo.DurationOption.Tomorrow:
                    desc = res().getString(R.string.tomorrow);
                    break;

                case AccountStatusInfo.DurationOption.Custom:
                    desc = res().getString(R.string.custom_icon_type);
                    break;
            }

            AccountStatusDurationBean durationBean = new AccountStatusDurationBean(option, desc);
            durationBean.setSelected(option == duration_option);
            mDurationOptions.add(durationBean);
        }

        // A full refresh is needed because the whole list was replaced in place.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected IPresenter bindPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_personal_status_detail;
    }

    /**
     * Must be called before the view is used, because the listeners dereference the parent.
     */
    public void setContainerView(SelectPersonalStatusFragment parent) {
        mParent = parent;
    }

    /**
     * Must be called before initData runs. The object is not copied, so the caller's instance
     * receives every edit.
     */
    public void setData(AccountStatusInfo statusInfo) {
        mCurrentStatusInfo = statusInfo;
    }

    /**
     * The outcome arrives through setStatusSuccess.
     */
    public void setStatus() {
        mPresenter.setStatus(mCurrentStatusInfo);
    }

    /**
     * Checks run in this order: a non-blank remark, and then for the custom option a begin time,
     * an end time, and begin not later than end. The first failure returns false, with a toast
     * only when showTips is true, so callers can test silently.
     */
    public boolean canSubmit(boolean showTips) {
        if (mCurrentStatusInfo != null) {
            if (mCurrentStatusInfo.getRemark() == null || mCurrentStatusInfo.getRemark().trim().isEmpty()) {
                if (showTips) {
                    util().toastor().showToast(R.string.status_remark_not_empty);
                }
                return false;
            }

            if (mCurrentStatusInfo.isCustomTime()) {
                if (TextUtils.isEmpty(mCurrentStatusInfo.getBegin_time())) {
                    if (showTips) {
                        util().toastor().showToast(R.string.start_time_cannot_be_empty);
                    }
                    return false;
                }

                if (TextUtils.isEmpty(mCurrentStatusInfo.getEnd_time())) {
                    if (showTips) {
                        util().toastor().showToast(R.string.end_time_cannot_be_empty);
                    }
                    return false;
                }

                // Text comparison matches time order while both strings hold the zero-padded
                // "yyyy-MM-dd HH:mm:ss" form written by the pickers. Begin "…09:30:00" against end
                // "…09:30:59" is allowed, and any begin after end is rejected.
                if (mCurrentStatusInfo.getBegin_time().compareTo(mCurrentStatusInfo.getEnd_time()) > 0) {
                    if (showTips) {
                        util().toastor().showToast(R.string.schedule_end_time_cant_early_than_start_time);
                    }
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public void setStatusSuccess() {
        // Subscribers receive the same object that was edited here.
        MDEventBus.getBus().post(new EventUpdatePersonalStatus(mCurrentStatusInfo));

        if (mParent != null) {
            mParent.dismiss();
        }
    }
}
