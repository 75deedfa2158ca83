/*
 * Shows a filter panel for workflow lists and edits one injected WorkFlowFilter in place. The
 * mFilterType argument picks which sections are visible and which title is shown. Each user choice
 * writes a code into the filter, redraws the affected widgets, and then calls checkIsDefault,
 * which enables Reset only while the filter differs from its default for that type. Confirm and
 * Reset post EventConfirmWorkFlowFilter on the shared bus. Choosing a creator opens a contact
 * picker whose result comes back as a bus event, tagged with this instance's id. App, flow-node
 * and duration choices are passed to the container view, which can report back through
 * setSelectApp, onAppPorcessClick and selectTime.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorbedor.R;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.event.ContactSelectResultEvent;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.workflow.event.EventConfirmWorkFlowFilter;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterContainerView;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterFirstView;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * The view fields are filled by the binder in onCreateView and nulled in onDestroyView. The
 * refresh and click methods that touch them are only usable between those two calls.
 */
public class WorkFlowCompleteFilterFirstFragment extends BaseFragmentV2 implements IWorkFlowCompleteFilterFirstView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rb_handle_result_all)
    RadioButton mRbHandleResultAll;
    @BindView(R.id.rb_handle_result_input)
    RadioButton mRbHandleResultInput;
    @BindView(R.id.rb_handle_result_approval)
    RadioButton mRbHandleResultApproval;
    @BindView(R.id.rb_handle_result_refuse)
    RadioButton mRbHandleResultRefuse;
    @BindView(R.id.ll_handle_result)
    LinearLayout mLlHandleResult;
    @BindView(R.id.rb_status_all)
    RadioButton mRbStatusAll;
    @BindView(R.id.rb_status_passed)
    RadioButton mRbStatusPassed;
    @BindView(R.id.rb_status_refused)
    RadioButton mRbStatusRefused;
    @BindView(R.id.rb_status_stoped)
    RadioButton mRbStatusStoped;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.tv_apk_name)
    TextView mTvApkName;
    @BindView(R.id.rl_select_apk)
    RelativeLayout mRlSelectApk;
    @BindView(R.id.ll_select_apk)
    LinearLayout mLlSelectApk;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.rl_select_create_account)
    RelativeLayout mRlSelectCreateAccount;
    @BindView(R.id.v_divider)
    View mVDivider;
    @BindView(R.id.ll_select_create_account)
    LinearLayout mLlSelectCreateAccount;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tab_shadow)
    View mTabShadow;

    @BindView(R.id.rb_handle_result_other_input)
    RadioButton mRbHandleResultOtherInput;
    @BindView(R.id.rb_handle_result_other_approval)
    RadioButton mRbHandleResultOtherApproval;
    @BindView(R.id.rb_handle_result_other_ad_sign)
    RadioButton mRbHandleResultOtherAdSign;
    @BindView(R.id.tv_time_duration)
    TextView mTvTimeDuration;
    @BindView(R.id.rl_select_time_duration)
    RelativeLayout mRlSelectTimeDuration;
    @BindView(R.id.ll_time_duration)
    LinearLayout mLlTimeDuration;
    @BindView(R.id.ll_select_flownode)
    LinearLayout mLlSelectFlowNode;
    @BindView(R.id.tv_flownode_name)
    TextView mTvFlownodeName;
    @BindView(R.id.rl_select_flownode)
    RelativeLayout mRlFlowNode;

    /**
     * Selects the layout mode in setView. Codes 0, 1 and 2 each choose a set of visible sections
     * and a title, and any other value leaves the layout as inflated. The same code is passed to
     * the filter's isDefault check.
     */
    @Arg
    public int mFilterType;
    /**
     * This is the one shared filter object. Every choice mutates it directly, and getFilter
     * returns this same reference rather than a snapshot.
     */
    @Arg
    WorkFlowFilter mWorkFlowFilter;

    /**
     * Set in onCreateView and consumed in onDestroyView, so each view creation has a matching
     * unbind.
     */
    Unbinder unbinder;

    /**
     * Assigned by setProjectFilterContainerView and null until then. Only the duration click
     * checks it for null; the app and flow-node clicks call it directly.
     */
    private IWorkFlowCompleteFilterContainerView mContainerView;

    /**
     * A random id unique to this instance. It is sent with the contact picker request and matched
     * again in onContactSelectResultEvent, so a result meant for another instance of this fragment
     * is ignored.
     */
    String mEventbusId = UUID.randomUUID().toString();

    /**
     * Registers with the bus for the whole fragment lifetime, not just the view lifetime. This way
     * a contact result can arrive while the picker activity covers this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MDEventBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MDEventBus.getBus().unregister(this);
    }

    /**
     * Called by the container once an app is chosen. refreshAppShow handles a null app by showing
     * "all" and hiding the flow-node row.
     */
    @Override
    public void setSelectApp(HomeApp app) {
        mWorkFlowFilter.selectApp = app;
        refreshAppShow();
        checkIsDefault();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workflow_complete_filter_first;
    }

    @Override
    protected void initInjector() {
        Bundler.inject(this);
    }

    /**
     * No presenter is used; all logic stays in this fragment and in the container view.
     */
    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setProjectFilterContainerView(IWorkFlowCompleteFilterContainerView containerView) {
        mContainerView = containerView;
    }

    /**
     * Configures the sections for the filter type, fills every widget from the current filter,
     * sets Reset's enabled state, and only then subscribes the click handlers.
     */
    @Override
    protected void setView() {
        switch (mFilterType) {
            // Type 0 is the only mode that shows the handle-result choices, and it also shows the
            // creator picker.
            case 0:
                mLlHandleResult.setVisibility(View.VISIBLE);
                mLlStatus.setVisibility(View.GONE);
                mLlSelectCreateAccount.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.filter_already_handled);
                break;
            case 1:
                mLlHandleResult.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.GONE);
                mLlSelectCreateAccount.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.filter_already_looked);
                break;
            // Type 2 shows the status choices and hides the creator picker. It falls through to
            // default, which only breaks, so the effect is the same as ending here.
            case 2:
                mLlHandleResult.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.VISIBLE);
                mLlSelectCreateAccount.setVisibility(View.GONE);
                mTvTitle.setText(R.string.filter_already_mycreate);

            default:
                break;
        }
        // This refresh runs after the visibility changes, so hidden sections are still filled and
        // stay correct if they are shown again.
        refreshAllShow();
        checkIsDefault();
        initClickListener();
    }


    /**
     * Redraws all five filter sections from the filter. When no filter was injected, nothing is
     * redrawn and the widgets keep their layout defaults.
     */
    private void refreshAllShow() {
        if (mWorkFlowFilter != null) {
            refreshHandleResult();
            refreshStatusResult();
            refreshAppShow();
            refreshCreateAccount();
            refreshTimeDuration();
        }
    }

    /**
     * The stored duration code is turned into display text by the worksheet helper, so the label
     * stays in step with whatever code selectTime or reset stores.
     */
    private void refreshTimeDuration() {
        mTvTimeDuration.setText(WorkSheetControlUtils.getWorkFlowDurationByTypeEnum(mWorkFlowFilter.mDurationType));
    }

    /**
     * The answer depends on mFilterType as well as on the filter's values, so one filter can count
     * as default in one mode and not in another.
     */
    public boolean isDefaultFilter() {
        return mWorkFlowFilter.isDefault(mFilterType);
    }

    private void refreshAppShow() {
        // With no app, the flow-node row is hidden and its label goes back to "all", because a
        // node is only chosen inside an app. With an app but no selected process, the node label
        // also shows "all".
        if (mWorkFlowFilter.selectApp == null) {
            mTvApkName.setText(R.string.all);
            mLlSelectFlowNode.setVisibility(View.GONE);
            mTvFlownodeName.setText(R.string.all);
        } else {
            mTvApkName.setText(mWorkFlowFilter.selectApp.name);
            mLlSelectFlowNode.setVisibility(View.VISIBLE);
            if (mWorkFlowFilter.selectApp.mSelectedProcess != null) {
                mTvFlownodeName.setText(mWorkFlowFilter.selectApp.mSelectedProcess.processName);
            } else {
                mTvFlownodeName.setText(R.string.all);
            }
        }
    }

    /**
     * A null creator stands for no creator filter and shows the "all" label; otherwise the
     * contact's full name is shown.
     */
    private void refreshCreateAccount() {
        if (mWorkFlowFilter.createAccount == null) {
            mTvAccountName.setText(R.string.all);
        } else {
            mTvAccountName.setText(mWorkFlowFilter.createAccount.fullName);
        }

    }

    /**
     * Returns the live object, so changes made here after this call are visible to the caller.
     */
    @Override
    public WorkFlowFilter getFilter() {
        return mWorkFlowFilter;
    }

    /**
     * Status codes are 0 for all, 2 for passed, 3 for refused and 4 for stopped, and no button
     * exists for 1. For example, statusResult 3 leaves only the refused button checked. A code
     * outside these four leaves all four buttons as they were.
     */
    private void refreshStatusResult() {
        switch (mWorkFlowFilter.statusResult) {
            case 0:
                mRbStatusAll.setChecked(true);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(false);
                break;
            case 2:
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(true);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(false);
                break;
            case 3:
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(true);
                mRbStatusStoped.setChecked(false);
                break;
            case 4:
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Handle-result codes 0 to 6 map in order to all, input, approval, refuse, other input, other
     * approval and other ad-sign. Each case sets all seven buttons, so after a known code exactly
     * one is checked. For example, code 5 checks only the other-approval button, while an unknown
     * code changes nothing.
     */
    private void refreshHandleResult() {
        switch (mWorkFlowFilter.handleResult) {
            case 0:
                mRbHandleResultAll.setChecked(true);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 1:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(true);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 2:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(true);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 3:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(true);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 4:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(true);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 5:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(true);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 6:
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the clicked button's id to its handle-result code, for example rb_handle_result_refuse
     * to 3. It then redraws all seven buttons from the stored code rather than trusting the
     * click's own check state.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_handle_result_all:
                mWorkFlowFilter.handleResult = 0;
                break;
            case R.id.rb_handle_result_input:
                mWorkFlowFilter.handleResult = 1;
                break;
            case R.id.rb_handle_result_approval:
                mWorkFlowFilter.handleResult = 2;
                break;
            case R.id.rb_handle_result_refuse:
                mWorkFlowFilter.handleResult = 3;
                break;
            case R.id.rb_handle_result_other_input:
                mWorkFlowFilter.handleResult = 4;
                break;
            case R.id.rb_handle_result_other_approval:
                mWorkFlowFilter.handleResult = 5;
                break;
            case R.id.rb_handle_result_other_ad_sign:
                mWorkFlowFilter.handleResult = 6;
                break;
            default:
                break;
        }
        refreshHandleResult();
        checkIsDefault();
    }

    /**
     * An id outside the four status buttons matches no case, so the stored status stays unchanged;
     * only the redraw and the reset-state check still run.
     */
    void onClickStatus(View view) {
        switch (view.getId()) {
            case R.id.rb_status_all:
                mWorkFlowFilter.statusResult = 0;
                break;
            case R.id.rb_status_passed:
                mWorkFlowFilter.statusResult = 2;
                break;
            case R.id.rb_status_refused:
                mWorkFlowFilter.statusResult = 3;
                break;
            case R.id.rb_status_stoped:
                mWorkFlowFilter.statusResult = 4;
                break;
        }
        refreshStatusResult();
        checkIsDefault();
    }

    /**
     * Subscribes once for each call. setView is the only caller shown here, so each setView call
     * adds one more handler to each of these views.
     */
    private void initClickListener() {
        RxViewUtil.clicks(mRlSelectTimeDuration)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Unlike the app and flow-node handlers, this one checks for a container
                        // first, so a click before setProjectFilterContainerView does nothing.
                        if (mContainerView != null) {
                            mContainerView.onDurationClick();
                        }
                    }
                });
        RxViewUtil.clicks(mTvReset)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The filter is reset and the Reset state updated before the redraw. The
                        // confirm event is then posted at once, so the reset takes effect without
                        // a separate Confirm tap.
                        mWorkFlowFilter.reset();
                        checkIsDefault();
                        refreshAllShow();
                        MDEventBus.getBus().post(new EventConfirmWorkFlowFilter());
                    }
                });
        RxViewUtil.clicks(mTvConfirm)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The event carries no data. Receivers have no copy of the filter from the
                        // event itself.
                        MDEventBus.getBus().post(new EventConfirmWorkFlowFilter());
                    }
                });
        RxViewUtil.clicks(mRlSelectApk)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes the current app, which may be null, so the picker can start from
                        // the existing choice.
                        mContainerView.goToSelectAppFragment(mWorkFlowFilter.selectApp);
                    }
                });
        RxViewUtil.clicks(mRlSelectCreateAccount)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The current creator, if there is one, goes into one list used both as
                        // the shielded list and as the pre-selected list. With no creator, both
                        // lists are empty.
                        ArrayList<Contact> shieldList = new ArrayList<>();
                        if (mWorkFlowFilter.createAccount != null) {
                            shieldList.add(mWorkFlowFilter.createAccount);
                        }
                        // The request carries this class and mEventbusId, so the result event can
                        // be matched back to this exact instance. At most one contact may be
                        // picked.
                        Bundler.addressBookSelectActivity(26, WorkFlowCompleteFilterFirstFragment.class, mEventbusId)
                                .mMaxSelectableCount(1)
                                .mShieldContactList(shieldList)
                                .mSelectedContactList(shieldList).start(getActivity());
                    }
                });
        // Flow-node choice is handled entirely by the container, which later reports back through
        // onAppPorcessClick.
        RxViewUtil.clicks(mRlFlowNode)
                .subscribe(unused -> mContainerView.onFlowClick());
    }

    @Subscribe
    public void onContactSelectResultEvent(ContactSelectResultEvent event) {
        // Results are accepted only when both the fragment class and this instance's id match.
        // Picks made for other screens, or for other instances of this screen, are skipped.
        if (event.check(WorkFlowCompleteFilterFirstFragment.class, mEventbusId)) {
            // If this yields null, refreshCreateAccount shows "all" and the filter drops the
            // creator condition.
            mWorkFlowFilter.createAccount = event.getSingleSelectedContact();
            refreshCreateAccount();
            checkIsDefault();
        }
    }

    /**
     * Reset stays disabled while the filter equals its default for this type, so it can only be
     * tapped when there is something to undo.
     */
    private void checkIsDefault() {
        mTvReset.setEnabled(!isDefaultFilter());
    }

    /**
     * The base class inflates the layout. Binding happens right after, so the view fields are
     * ready before setView runs against them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is called after the base teardown. It clears the button listeners and nulls every
        // bound field, and a second call would throw.
        unbinder.unbind();
    }

    /**
     * Stores the new code and redraws only the duration label. The reset state is updated because
     * duration is part of the default check.
     */
    public void selectTime(Integer durationType) {
        mWorkFlowFilter.mDurationType = durationType;
        refreshTimeDuration();
        checkIsDefault();
    }

    /**
     * 选中工作流的时候
     */
    public void onAppPorcessClick(HomeApp app) {
        // Unlike setSelectApp, this updates only the flow-node label, not the app name or the
        // row's visibility. The app must not be null, because its selected process is read next.
        mWorkFlowFilter.selectApp = app;
        // With no process chosen the node label shows "all", which matches what refreshAppShow
        // shows for the same app.
        if (app.mSelectedProcess == null) {
            mTvFlownodeName.setText(R.string.all);
        } else {
            mTvFlownodeName.setText(app.mSelectedProcess.processName);
        }
        checkIsDefault();
    }
}
