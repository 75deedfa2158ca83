/*
 * Handles a tap on one button of a custom-page component in a toolbar-less activity with a
 * transparent container layout. onCreate finds the component for the widget id, picks the button
 * at the tapped grid position, and only then calls the base onCreate. initData dispatches on the
 * button's action code to the presenter or opens a screen directly. The presenter's results come
 * back through the view callbacks here, which open the target screen and mostly finish this one.
 * Workflow starts and workflow push events share a per-instance random id.
 */
package com.lorbedor.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.worksheet.ComponentButton;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.CustomPageFragment;
import com.lorbedor.presentation.ui.worksheet.component.DaggerWorkSheetComponent;
import com.lorbedor.presentation.ui.worksheet.event.EventWorkFlowPushSocket;
import com.lorbedor.presentation.ui.worksheet.util.WorkSheetBtnWorkFlowUniqueIdUtils;
import com.lorbedor.presentation.util.view.DialogBuilder;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.lorbedor.widget.presenter.IWidgetCustomBtnClickPresenter;
import com.lorbedor.widget.view.IWidgetCustomBtnClickView;

import in.workarounds.bundler.Bundler;

import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WidgetCustomBtnClickHandleActivity extends BaseActivityV2 implements IWidgetCustomBtnClickView {

    String mPageId;

    CustomPageData mCustomPageData;
    CustomPageData.CustomPageComponent mComponent;
    /**
     * The resolved button. It stays null when no component or index is found, and initData then
     * only closes the screen.
     */
    ComponentButton.ButtonListBean mBtn;
    @Inject
    IWidgetCustomBtnClickPresenter mPresenter;

    /**
     * A fresh random id for each activity instance, passed both when starting a workflow and when
     * handling workflow push events.
     */
    private String mEventBusId = UUID.randomUUID().toString();
    private String mWidgetId;

    @Override
    protected void initInjector() {
        // The generated parser for this class sets a field only when its extra key is present, so
        // an absent key leaves the field as it is.
        Bundler.inject(this);
        DaggerWorkSheetComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Set before reading the extras so the Parcelable component classes unmarshal with the
            // app's class loader.
            getIntent().setExtrasClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing position falls back to index 0.
                int position = bundle.getInt("Grid_click_position", 0);
                if (bundle.containsKey("widgetId")) {
                    // The id is read as a plain Object and stringified. An int id 42 becomes "42",
                    // so the lookup keys become component42, component_bundle42 and
                    // componentjson42.
                    Object idObj = bundle.get("widgetId");
                    if (idObj != null) {
                        mWidgetId = idObj.toString();
                    }
                }
                if (mComponent != null) {
                    mBtn = mComponent.mComponentButton.buttonList.get(position);
                } else if (!TextUtils.isEmpty(mWidgetId)) {
                    try {
                        // Lookup order is the in-memory holder, then a Parcelable in the nested
                        // bundle, then JSON in that same bundle. Each later step runs only if the
                        // earlier ones gave null.
                        mComponent = (CustomPageData.CustomPageComponent) WeakDataHolder.getInstance().getData("component" + mWidgetId);
                        if (mComponent == null && bundle.containsKey("component_bundle" + mWidgetId)) {
                            Bundle componentBundle = bundle.getBundle("component_bundle" + mWidgetId);
                        if (componentBundle != null) {
                            // The nested bundle needs its own class loader to unparcel the
                            // component.
                            componentBundle.setClassLoader(CustomPageData.CustomPageComponent.class.getClassLoader());
                            mComponent = componentBundle.getParcelable("component" + mWidgetId);
                            if(mComponent == null){
                                try {
                                    String json = componentBundle.getString("componentjson" + mWidgetId);
                                    // A parse failure is logged and leaves mComponent null.
                                    mComponent = new Gson().fromJson(json, CustomPageData.CustomPageComponent.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            }
                        }
                        // If all three lookups fail, or the position is out of range, this throws
                        // and is caught, leaving mBtn null so initData just closes the screen.
                        mBtn = mComponent.mComponentButton.buttonList.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The base onCreate runs only after mComponent and mBtn have been resolved above.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setView() {
        // Picks the button again whenever a component is set. A bad index is logged and leaves
        // mBtn as it was.
        if (mComponent != null) {
            try {
                int position = getIntent().getExtras().getInt("Grid_click_position", 0);
                mBtn = mComponent.mComponentButton.buttonList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        if (mBtn != null) {
            // Action codes: 1 and 2 load the worksheet (2 opens its view tab, 1 creates a row), 3
            // opens a custom page, 4 a web page, 5 the QR scanner and 6 a workflow. Any other code
            // does nothing and leaves the screen open.
            switch (mBtn.action) {
                //连接与系统工作表

                case 1:
                    mPresenter.openWorkSheetView(mBtn.value, mBtn.viewId, false);
                    break;
                case 2:
                    mPresenter.openWorkSheetView(mBtn.value, mBtn.viewId, true);
                    break;
                case 3:
                    //连接到自定义页面
                    mPresenter.getPageName(mBtn.value);
                    break;
                case 4:
                    //连接到网址
                    Bundler.webViewActivity(mBtn.value, null, null).start(this);
                    finishView();
                    break;
                case 5:
                    //扫一扫
                    if (mCustomPageData == null) {
                        // Without page data the presenter is asked to load it;
                        // renderPageDataAndAction continues the scan once the data arrives.
                        mPresenter.getPageDataInto(mBtn.action, mPageId);
                    }else scanCodeAction();

                    finishView();
                    break;
                case 6:
                    //执行工作流
                    if (mCustomPageData == null)
                        mPresenter.getPageDataInto(mBtn.action, mPageId);
                    else startProcessAction();
                    // Unlike the scan case, this branch does not finish the screen, so the confirm
                    // dialog can show over it.
                    break;
            }
        } else {
            finishView();
        }
    }

    private void startProcessAction() {
        // Without a button config, no workflow starts.
        if (mBtn.config == null) return;
        // Click type 0 or 1 starts the workflow at once. Type 2 first asks for confirmation with
        // the configured message and button labels. Any other value does nothing.
        if (mBtn.config.clickType == 1 || mBtn.config.clickType == 0) {
            mPresenter.startProcessByPbc(mBtn, mCustomPageData.apk.appId, mCustomPageData.apk, mEventBusId);
        } else if (mBtn.config.clickType == 2) {
            new DialogBuilder(this)
                    .title(mBtn.config.confirmMsg)
                    .positiveText(mBtn.config.sureName)
                    .negativeText(mBtn.config.cancelName)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            mPresenter.startProcessByPbc(mBtn, mCustomPageData.apk.appId, mCustomPageData.apk, mEventBusId);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void renderPageDataAndAction(CustomPageData data, int action) {
        mCustomPageData = data;
        // The scan and workflow actions continue from here; other actions just keep the loaded
        // data.
        if (mBtn.action == 5) {
            scanCodeAction();
        } else if (mBtn.action == 6) {
            startProcessAction();
        }
    }

    private void scanCodeAction() {
        // A missing apk gives empty app and project ids to the scanner.
        Bundler.qRCodeScannerActivity()
                .photoDisabled(false)
                .mAppId(mCustomPageData.apk != null ? mCustomPageData.apk.appId : "")
                .mComponentBtnListBean(mBtn)
                .mProjectId(mCustomPageData.apk != null ? mCustomPageData.apk.projectId : "")
                .mClass(CustomPageFragment.class)
                .start(this);
    }

    @Override
    public void renderWorkSheetDetail(WorkSheetDetail detail, boolean openViewTab, String viewId) {
        // viewId selects which view tab opens.
        if (openViewTab) {
            Bundler.newWorkSheetViewTabActivity(detail.appId, new AppWorkSheet(detail.mWorksheetId), null)
                    .mCurrentViewId(viewId).start(this);
            finishView();
        } else {
            //新建一行
            if (!TextUtils.isEmpty(mBtn.mCustomBtnId)) {
                // With a custom button id, the presenter looks up that row button before a row is
                // created. Otherwise the row is created with no button.
                mPresenter.getBtnByBtnIdAndOpenRow(mBtn, detail, viewId);
            } else
                createRow(detail, viewId,null);
        }
    }

    @Override
    public void createRow(WorkSheetDetail detail, String viewId, WorkSheetRowBtn rowBtn) {
        // 处理按钮源控件
        if (rowBtn != null) {
            try {
                // Applies the button's default source values to the template controls. Any failure
                // is logged and the row still opens with the plain template.
                WorkSheetControlUtils.handleBtnControlsDefsource(rowBtn, detail.template.mControls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //本地缓存模版
        WeakDataHolder.getInstance().saveData("WorkSheetRecordDetailFragmentActivity" + detail.mWorksheetId,
                detail.template);
        //本地缓存详情
        WeakDataHolder.getInstance().saveData("WorkSheetRecordDetailFragmentActivity" + "Detail" + detail.mWorksheetId,
                detail);
        // The template and detail go over through the WeakDataHolder keys above, built from the
        // worksheet id, while the template entity extra is null.
        Bundler.workSheetRecordDetailFragmentActivity(detail.mWorksheetId, 1, 1)
                .mWorksheetTemplateEntity(null)
                .mSourceId(viewId)
                .isFromHistoryList(true)
                .mClass(CustomPageFragment.class)
                .mProjectId(detail.mProjectId)
                .mAppId(detail.appId)
                .mWorkSheetView(new WorkSheetView(viewId))
                .mNeedHandleCreateSetting(true)
                .start(this);
        finishView();
    }

    @Override
    public void intoCustomPage(String id, String name) {
        // The page id and name are passed to the custom page as an AppWorkSheet.
        AppWorkSheet appWorkSheet = new AppWorkSheet(id);
        appWorkSheet.workSheetName = name;
        Bundler.customPageActivity(appWorkSheet)
                .start(this);
        finishView();
    }

    @Override
    protected IPresenter bindPresenter() {
        return mPresenter;
    }


    @Subscribe(sticky = true)
    public void onEventWorkFlowPushSocket(EventWorkFlowPushSocket event) {
        // Sticky events arrive even when posted before registration. They are handled only while
        // the app runs in the foreground.
        if (LorbedorApp.getInstance().isRunForegroundRunning()) {
            WorkSheetBtnWorkFlowUniqueIdUtils.handleWorkFlowPushEvent(event, CustomPageFragment.class, this, mEventBusId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_transparent_container;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
