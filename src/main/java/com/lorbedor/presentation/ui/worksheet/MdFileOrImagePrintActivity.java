/*
 * Previews and prints a generated image, either one picture or every page of a PDF, on a printer
 * reached through PrintSdkManager. When no encoded data is present yet, initData loads a bundled
 * web page in a WebView. When that page finishes loading, it is asked to generate the output from
 * the print model. setBase64Value is the entry for the encoded result: renderBitmaps decodes it
 * into a bitmap list that a horizontal, page-snapping RecyclerView shows, and a page-number field
 * is kept in step with the snapped page. Printing scales the visible page to the width and height
 * fields, sends it through the printer helper, and saves those sizes to preferences. The printer
 * port is closed in onStop and onDestroy.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.utils.KeyBoardUtils;
import com.lorbedor.data.model.local.worksheet.GenerateCodeValue;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.other.ShowSslErrorDialog;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.adapter.PintPreviewAdapter;
import com.lorbedor.presentation.ui.worksheet.util.PrintSdkManager;
import com.lorbedor.presentation.util.app.MDH5Interface;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.mylibs.assist.L;
import com.mylibs.utils.BitmapUtil;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import rx.functions.Action1;

public class MdFileOrImagePrintActivity extends BaseActivityV2 {

    @BindView(R.id.iv_preview)
    ImageView mIvPreview;
    @BindView(R.id.tv_print)
    TextView mTvPrint;
    @BindView(R.id.tv_print_width_title)
    TextView mTvPrintWidthTitle;
    @BindView(R.id.et_width)
    EditText mEtWidth;
    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.rb_print_direction_vertical)
    RadioButton mRbPrintDirectionVertical;
    @BindView(R.id.rb_print_direction_hor)
    RadioButton mRbPrintDirectionHor;
    @BindView(R.id.rg_direction)
    RadioGroup mRgDirection;
    @BindView(R.id.sb_print_image)
    Switch mSbPrintImage;
    @BindView(R.id.rb_page_label)
    RadioButton mRbPageLabel;
    @BindView(R.id.rb_page_con)
    RadioButton mRbPageCon;
    @BindView(R.id.rg_page_type)
    RadioGroup mRgPageType;
    @BindView(R.id.et_print_count)
    EditText mEtPrintCount;
    @BindView(R.id.rl_click_to_start)
    RelativeLayout mRlClickToStart;
    @BindView(R.id.rl_click_to_next_page)
    RelativeLayout mRlClickToNextPage;
    @BindView(R.id.rl_click_back)
    RelativeLayout mRlClickBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.rb_tspl)
    RadioButton mRbTspl;
    @BindView(R.id.rb_cpcl)
    RadioButton mRbCpcl;
    @BindView(R.id.rg_printer_type)
    RadioGroup mRgPrinterType;
    @BindView(R.id.tv_index)
    EditText mTvIndex;
    @BindView(R.id.ll_batch_action)
    LinearLayout mLlBatchAction;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * Injected by Bundler in initInjector. setView falls back to the copy in WeakDataHolder when
     * it is null, and the rest of the class uses it without a null check.
     */
    @Arg
    WorkSheetPrintModel mWorkSheetPrintModel;

    private Bitmap bitmap;
    /**
     * Starts as Base64 text of a JSON object. renderBitmaps replaces it with the payload inside
     * that object, with everything up to the first comma removed.
     */
    String mBase64Value;

    /**
     * Used only by the PDF branch of renderBitmaps, and closed once all pages are drawn.
     */
    private PdfRenderer mPdfRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;
    private PintPreviewAdapter mAdapter;
    /**
     * Index of the page snapped into view. It changes only when a scroll comes to rest, and
     * updateIndicator shows it one-based.
     */
    private int mCurrentPosition;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until onCreateOptionsMenu runs, which is why refreshMenuStatus checks for it.
     */
    private MenuItem mMemuStatus;
    private PagerSnapHelper mSnapHelper;

    /**
     * Holds one entry per PDF page, or the single decoded image. The adapter is built on this same
     * list, so each addition must be followed by notifyDataSetChanged.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * 0 when the print model has at most one row detail, else 1. It picks both the page function
     * called after loading and whether renderBitmaps decodes an image or a PDF.
     */
    int type;


    @Override
    protected void initInjector() {
        Bundler.inject(this);
    }

    @Override
    protected void setView() {
        // The title depends on the saved printer type. The radio listener below recomputes it with
        // the same expression after a change.
        mTvPrintWidthTitle.setText(PrintSdkManager.getInstance().getPrintHelperType() == PrintSdkManager.PrinterType.CPCL ? R.string.printer_width_cpcl : R.string.print_setting_width);
        if (mWorkSheetPrintModel == null) {
            mWorkSheetPrintModel = (WorkSheetPrintModel) WeakDataHolder.getInstance().getData(WeakDataHolder.PRINT_QRCODE_INFO);
        }
        mRbTspl.setChecked(PrintSdkManager.getInstance().getPrintHelperType() == PrintSdkManager.PrinterType.TSPL);
        mRbCpcl.setChecked(PrintSdkManager.getInstance().getPrintHelperType() == PrintSdkManager.PrinterType.CPCL);
        // Example: a model with 1 row detail gives 0, and one with 3 row details gives 1.
        type = mWorkSheetPrintModel.getPrintRowDetailsSize() <= 1 ? 0 : 1;
        refreshWidthHeight();
        // Does nothing if the menu has not been inflated yet; onCreateOptionsMenu and onResume
        // refresh the title again.
        refreshMenuStatus();
        initWebView();
        // The adapter shares the bitmaps list instead of copying it, so renderBitmaps only has to
        // add to the list and notify.
        mAdapter = new PintPreviewAdapter(bitmaps);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSnapHelper = new PagerSnapHelper(); // Snap to center of recyclerView
        mSnapHelper.attachToRecyclerView(mRecyclerView);

        // If data was already supplied, the pages are rendered now; otherwise initData loads the
        // web page, and rendering waits for setBase64Value.
        if (!TextUtils.isEmpty(mBase64Value)) {
            renderBitmaps();
        }
        initClick();
    }

    private void refreshWidthHeight() {
        // 100 and 150 are the defaults when nothing is saved. saveWidthHeight writes these keys
        // after a print, so the last used size comes back.
        int width = util().preferenceManager().get("PRINT_WIDTH", 100);
        int height = util().preferenceManager().get("PRINT_HEIGHT", 150);
        mEtWidth.setText(String.valueOf(width));
        mEtHeight.setText(String.valueOf(height));
    }

    private void renderBitmaps() {
        // Posted to the UI thread because it updates views and the adapter. Called from the UI
        // thread, runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mBase64Value)) {
                    Date d = new Date(); //开始时间
                    byte[] data = Base64.decode(mBase64Value, Base64.DEFAULT);
                    String json = new String(data);
                    L.d("解码后json："+json+" 耗时:"+(System.currentTimeMillis()-d.getTime()));
                    Gson gson = new Gson();
                    GenerateCodeValue value = gson.fromJson(json, GenerateCodeValue.class);
                    // From here on, mBase64Value holds the inner value instead of the original
                    // encoded JSON.
                    mBase64Value = value.getValue();
                    if (!TextUtils.isEmpty(mBase64Value)) {
                        // Example: "abc,XYZ" becomes "XYZ". With no comma, indexOf returns -1 and
                        // substring(0) keeps the whole string.
                        mBase64Value = mBase64Value.substring(mBase64Value.indexOf(",") + 1);
                    }
                    if (type == 0) {
                        // Single-image case: the bitmap is added only if decoding succeeds, so the
                        // list can stay empty.
                        bitmap = BitmapUtil.getBitmapFromBase64(mBase64Value);
                        if (bitmap != null) {
                            bitmaps.add(bitmap);
                        }
                    } else {
                        try {
                            BitmapUtil.convertBase64ToPdf(mBase64Value, MdFileOrImagePrintActivity.this);
                            // The PDF is read back from print.pdf in the app's external files
                            // directory.
                            File file = new File(getExternalFilesDir(""), "print.pdf");
                            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            if (mFileDescriptor != null) {
                                mPdfRenderer = new PdfRenderer(mFileDescriptor);
                            }
                            for (int i= 0; i < mPdfRenderer.getPageCount(); i++) {
                                mCurrentPage = mPdfRenderer.openPage(i);
                                // Fits each page into the width and height fields times 8.
                                // Example: fields 100 and 150 give 800 by 1200; a 612 by 792 page
                                // yields scales of about 1.307 and 1.515. The smaller scale keeps
                                // the aspect ratio, so the bitmap comes out about 800 by 1035.
                                double scalWidth = Integer.parseInt(mEtWidth.getText().toString()) * 8 * 1.0 / (mCurrentPage.getWidth() * 1.0);
                                double scalHeight = Integer.parseInt(mEtHeight.getText().toString()) * 8 * 1.0 / (mCurrentPage.getHeight() * 1.0);
                                double scal = Math.min(scalWidth, scalHeight);
                                int width = (int) (mCurrentPage.getWidth() * scal);
                                int height = (int) (mCurrentPage.getHeight() * scal);
                                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                                // PdfRenderer allows only one open page at a time, so each page
                                // must be closed before the next openPage.
                                mCurrentPage.close();
                                bitmaps.add(bitmap);
                            }
                            // Every page is drawn into its bitmap, so the renderer and file can go.
                            mPdfRenderer.close();
                            mFileDescriptor.close();
                            // The preview image shows the first page; the list holds all of them.
                            mIvPreview.setImageBitmap(bitmaps.get(0));
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Runs for both types, even when no bitmap was added, so the counter and the
                    // list always reflect the current contents.
                    updateIndicator();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Scales a page bitmap with the same fit rule as the PDF rendering. Example: a 400 by 600
     * bitmap with fields 100 and 150 gives scale 2.0 and an 800 by 1200 result.
     */
    private Bitmap getPrintBitmap(Bitmap bitmap) {

        double scalWidth = Integer.parseInt(mEtWidth.getText().toString()) * 8 * 1.0 / (bitmap.getWidth() * 1.0);
        double scalHeight = Integer.parseInt(mEtHeight.getText().toString()) * 8 * 1.0 / (bitmap.getHeight() * 1.0);
        double scal = Math.min(scalWidth, scalHeight);
        Bitmap printBitmap;
        // When the scale is exactly 1.0, the source bitmap itself is returned without a copy.
        if (scal != 1.0) {
            printBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scal), (int) (bitmap.getHeight() * scal), false);
        } else {
            printBitmap = bitmap;
        }
        return printBitmap;
    }

    private void initClick() {
        mRgPrinterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each button saves its printer type. The title is re-read from the manager
                    // after saving so it shows the stored type.
                    case R.id.rb_tspl:
                        PrintSdkManager.getInstance().saveType(PrintSdkManager.PrinterType.TSPL);
                        mTvPrintWidthTitle.setText(PrintSdkManager.getInstance().getPrintHelperType() == PrintSdkManager.PrinterType.CPCL ? R.string.printer_width_cpcl : R.string.print_setting_width);
                        break;
                    case R.id.rb_cpcl:
                        PrintSdkManager.getInstance().saveType(PrintSdkManager.PrinterType.CPCL);
                        mTvPrintWidthTitle.setText(PrintSdkManager.getInstance().getPrintHelperType() == PrintSdkManager.PrinterType.CPCL ? R.string.printer_width_cpcl : R.string.print_setting_width);
                        break;
                }
            }
        });
        // Printer commands on these buttons only log their exceptions, so a disconnected printer
        // leaves the screen unchanged.
        RxViewUtil.clicks(mRlClickToStart).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    PrintSdkManager.getInstance().getPrinterHelper().home();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        RxViewUtil.clicks(mRlClickToNextPage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    PrintSdkManager.getInstance().getPrinterHelper().Formfeed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        RxViewUtil.clicks(mTvPrint).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Prints when the port is open; otherwise it opens the Bluetooth device list, and
                // the user must press print again after connecting.
                if (PrintSdkManager.getInstance().getPrinterHelper().isOpened()) {
                    startPrint();
                } else {
                    Bundler.selectBlueToothListActivity().start(MdFileOrImagePrintActivity.this);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops, so the position is read once per snap instead of
                // on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = mSnapHelper.findSnapView(mLayoutManager);
                    if (null != centerView) {
                        mCurrentPosition = mLayoutManager.getPosition(centerView);
                        updateIndicator();
                        // The keyboard is hidden only while the page bar is shown, that is, when
                        // there are at least two pages.
                        if (mLlBatchAction.getVisibility() == View.VISIBLE) {
                            KeyBoardUtils.hideKeyboard(mTvIndex);
                            mTvIndex.clearFocus();
                        }
                    }
                }
            }
        });

        mTvIndex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps a typed page number to 1..item count. Example: with 5 pages, "9" becomes
                // "5" and "0" becomes "1". Empty text, and any text while there is no page, is left
                // alone.
                boolean shouldReset = false;
                int currentPage = 0;
                if (!TextUtils.isEmpty(s.toString()) && mAdapter.getItemCount() > 0) {
                    currentPage = Integer.parseInt(s.toString());
                    if (currentPage > mAdapter.getItemCount()) {
                        shouldReset = true;
                        currentPage = mAdapter.getItemCount();
                    } else if (currentPage < 1) {
                        shouldReset = true;
                        currentPage = 1;
                    }
                }
                // setText runs this watcher again, but the value is then in range, so no further
                // reset happens.
                if (shouldReset) {
                    mTvIndex.setText(String.valueOf(currentPage));
                    // Puts the cursor after the corrected number.
                    mTvIndex.setSelection(String.valueOf(currentPage).length());
                }
            }
        });
        mTvIndex.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done scrolls to the typed page, converted to a zero-based index. Empty text goes
                // to the first page. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        if (!TextUtils.isEmpty(mTvIndex.getText().toString())) {
                            mRecyclerView.smoothScrollToPosition(Integer.parseInt(mTvIndex.getText().toString()) - 1);
                        } else {
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void updateIndicator() {
        // The page bar appears only for two or more pages. Setting the index text also runs the
        // clamping watcher.
        mLlBatchAction.setVisibility(mAdapter.getItemCount() > 1 ? View.VISIBLE : View.GONE);
        mTvIndex.setText(String.valueOf(mCurrentPosition + 1));
        mTvTotal.setText("/ " + mAdapter.getItemCount());
    }

    private void startPrint() {
        try {
            // Prints the item first visible in the list, not mCurrentPosition.
            int currentPagePosition = mLayoutManager.findFirstVisibleItemPosition();

            PrintSdkManager.getInstance().getPrinterHelper().printAreaSize(mEtWidth.getText().toString(), mEtHeight.getText().toString());
            // "1" when the horizontal button is checked, "0" otherwise.
            String direction = mRbPrintDirectionHor.isChecked() ? "1" : "0";
            PrintSdkManager.getInstance().getPrinterHelper().direction(direction);
            PrintSdkManager.getInstance().getPrinterHelper().CLS();
            String copy = mEtPrintCount.getText().toString();
            // The copy count goes to both printImage and print.
            PrintSdkManager.getInstance().getPrinterHelper().printImage("0", "0", getPrintBitmap(bitmaps.get(currentPagePosition)), true, false, copy);
            PrintSdkManager.getInstance().getPrinterHelper().print(copy, "1");
            // The size is saved only if every printer call before it returns without throwing.
            saveWidthHeight();
            L.d("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveWidthHeight() {
        // Stores the parsed field values under the keys that refreshWidthHeight reads.
        util().preferenceManager().put("PRINT_WIDTH", mEtWidth.getText()  != null ?
                Integer.parseInt(mEtWidth.getText().toString()) : 100);
        util().preferenceManager().put("PRINT_HEIGHT", mEtHeight.getText() != null ?
                Integer.parseInt(mEtHeight.getText().toString()) : 150);
    }

    @Override
    protected void initData() {
        // The loading dialog shown here is hidden by setBase64Value once the encoded result is
        // supplied.
        if (TextUtils.isEmpty(mBase64Value)) {
            showLoadingDialog();
            mWebView.loadUrl("file:///android_asset/app-qr/index.html");
        }
    }

    @Override
    protected IPresenter bindPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_image_print;
    }

    /**
     * Stores the encoded result, hides the loading dialog started in initData and renders the
     * pages.
     */
    public void setBase64Value(String base64Value) {
        mBase64Value = base64Value;
        hideLoadingDialog();
        renderBitmaps();
    }

    public void initWebView() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.getJavaScriptEnabled();
        webSetting.setNeedInitialFocus(false);
        webSetting.setLoadsImagesAutomatically(true);

        // 是否支持缩放
        webSetting.setSupportZoom(true);
        // 设置内置的缩放控件
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setDisplayZoomControls(false);
        String ua = webSetting.getUserAgentString();
        // Appends the app name to the default user agent instead of replacing it.
        String userAgent = ua + " Lorbedor Application";
        webSetting.setUserAgentString(userAgent);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setDatabaseEnabled(true);
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSetting.setGeolocationEnabled(true);
        // The geolocation database lives in the app-private "database" directory.
        webSetting.setGeolocationDatabasePath(dir);
        webSetting.setDomStorageEnabled(true);

        // Makes MDH5Interface reachable from page scripts under the name "Android", built with
        // this activity and its WebView.
        mWebView.addJavascriptInterface(new MDH5Interface(this, mWebView), "Android");
        // Removes these three interface names so that the page cannot reach them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The print code is built from the model each time a page finishes loading. type
                // then chooses which page function receives it.
                String printCode = WorkSheetControlUtils.generatePrintCode(mWorkSheetPrintModel, MdFileOrImagePrintActivity.this);
                if (type == 1) {
                    mWebView.loadUrl("javascript:_generateLabelPdf('" + printCode + "')");
                } else {
                    mWebView.loadUrl("javascript:_generateLabel('" + printCode + "')");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // A dialog lets the user either proceed with the page load or cancel it.
                new ShowSslErrorDialog(MdFileOrImagePrintActivity.this, new ShowSslErrorDialog.OnDialogClickListener() {
                    @Override
                    public void onPostive() {
                        handler.proceed();
                    }

                    @Override
                    public void onNegative() {
                        handler.cancel();
                    }
                });
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity, which setView and the listeners rely on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Closing the port on destroy releases the printer connection; failures are only
            // logged.
            PrintSdkManager.getInstance().getPrinterHelper().portClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_print, menu);
        mMemuStatus = menu.findItem(R.id.menu_print_status);
        refreshMenuStatus();
        return super.onCreateOptionsMenu(menu);
    }

    private void refreshMenuStatus() {
        if (null != mMemuStatus) {
            // The menu title offers to disconnect while the port is open and to connect otherwise.
            mMemuStatus.setTitle(PrintSdkManager.getInstance().getPrinterHelper().isOpened() ?  R.string.bluetooth_disconnect: R.string.bluetooth_connect);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_print_status) {
            // Toggles the connection: it closes an open port, or opens the device list to pick a
            // printer.
            if (PrintSdkManager.getInstance().getPrinterHelper().isOpened()) {
                try {
                    PrintSdkManager.getInstance().getPrinterHelper().portClose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Bundler.selectBlueToothListActivity().start(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Leaving the screen closes the port, so returning requires connecting again; onResume
            // then updates the menu title to match.
            PrintSdkManager.getInstance().getPrinterHelper().portClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the menu title in line with the port state, which may have changed while another
        // screen was shown.
        refreshMenuStatus();
    }
}
