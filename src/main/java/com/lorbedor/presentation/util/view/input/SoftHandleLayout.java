/*
 * Hosts a main input view pinned to the bottom plus at most one more child stacked above it. It
 * also keeps a panel (the auto view) sized to the last seen soft keyboard height, so the panel can
 * take the keyboard's place when the keyboard hides. Keyboard pop and close callbacks from the
 * parent class update mKeyboardState and the cached height, which is also persisted through
 * KeyBoardUtils. openSoftKeyboard and closeSoftKeyboard drive the input method, and
 * closeSoftKeyboard sets a one-shot flag so the next close callback keeps the panel open instead
 * of hiding it. setAutoHeightLayoutView must be called before any show or hide runs, because
 * setAutoViewHeight dereferences that view without a check.
 */
package com.lorbedor.presentation.util.view.input;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorbedor.R;
import com.lorbedor.app.utils.KeyBoardUtils;
import com.mylibs.assist.L;

/****
 监听软键盘的自定义布局
 主要作用
 1、获取输入法的弹出高度 或者 缓存起来
 2、输入法隐藏后 替换软件盘的高度的view
 ***/

public class SoftHandleLayout extends SoftListenLayout {

    /**
     * none 表示 键盘关闭
     * func 表示键盘关闭 功能框激活
     * both 表示键盘激活
     */
    public static final int KEYBOARD_STATE_NONE = 100;
    public static final int KEYBOARD_STATE_FUNC = 101;
    public static final int KEYBOARD_STATE_BOTH = 102;

    /**
     * Read by OnSoftKeyboardClose, where true makes that callback hide the panel; only
     * closeSoftKeyboard sets it false, and both showAutoView and the close callback set it back to
     * true.
     */
    private boolean isAutoViewNeedHide = true; //是否收起功能框 关闭软键盘的时候  重置为false
    
    /**
     * Changed at once by the show, hide and open methods, while the matching view changes run
     * later from posted runnables, so the state can lead the screen by one queued message.
     */
    protected int mKeyboardState = KEYBOARD_STATE_NONE;

    //主视图的id
    protected int mAutoHeightLayoutId;
    //功能框视图
    protected View mAutoHeightLayoutView;
    //默认虚拟功能键面板高度
    protected int mAutoViewHeight;
    
    /**
     * The field initializer runs after the superclass constructor, so resources are available
     * here; the value is the floor for the panel height both at construction and when the keyboard
     * closes with the panel kept.
     */
    private int miniViewHeight = getResources().getDimensionPixelOffset(R.dimen.keyboard_layout_mini_height);

    protected Context mContext;

    //重写addView()方法
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        //如果当前容器内添加的视图多于一个抛错
        int childCount = getChildCount();
        // childCount is read before the add, so the first two children are accepted and a third
        // one throws.
        if (childCount > 1) {
            throw new IllegalStateException("can host only one direct child");
        }
        //正常添加子view的逻辑
        super.addView(child, index, params);
        //在此之前容器内没有子view的情况下，添加的子view即为主view
        if (childCount == 0) {
            //记录该主view的id用于作为addView()方法添加子view时的标记
            mAutoHeightLayoutId = child.getId();
            // View.NO_ID is -1, so a child without an id gets the fixed resource id that the
            // second child's ABOVE rule then refers to.
            if (mAutoHeightLayoutId < 0) { //没有id时使用默认id
                mAutoHeightLayoutId = R.id.id_chat_input_main_view;
                child.setId(mAutoHeightLayoutId);
            }
            //主view对齐容器底部
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
            // The cast requires the child to carry RelativeLayout.LayoutParams; any other params
            // type throws ClassCastException.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            child.setLayoutParams(layoutParams);
        } else if (childCount == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
            //子view位于主view上方
            layoutParams.addRule(RelativeLayout.ABOVE, mAutoHeightLayoutId);
            child.setLayoutParams(layoutParams);
        }
    }

    public SoftHandleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Skips the KeyBoardUtils lookup in layout editor previews.
        if (isInEditMode()) {
            return;
        }
        // Example: with a 200px minimum and a cached height of 0, the panel starts at 200px, while
        // a cached 700 wins over the minimum.
        mAutoViewHeight = Math.max(miniViewHeight, KeyBoardUtils.getDefKeyboardHeight(mContext));
    }
    
    /**
     * Zero hides the panel entirely rather than giving it zero height; any other value makes it
     * visible at that height. The cast means the panel's parent must lay it out with LinearLayout
     * params.
     */
    public void setAutoViewHeight(int height) {
        if (height == 0) {
            mAutoHeightLayoutView.setVisibility(GONE);
        } else {
            mAutoHeightLayoutView.setVisibility(VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAutoHeightLayoutView.getLayoutParams();
            layoutParams.height = height;
            mAutoHeightLayoutView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 隐藏功能待定的view
     */
    protected void hideAutoView() {
        // Posting defers the view change and the listener call to the view's message queue, while
        // the state on the following line changes immediately.
        post(new Runnable() {
            @Override
            public void run() {
                setAutoViewHeight(0);
                if (mOnInputLayoutListener != null) {
                    mOnInputLayoutListener.onAutoViewClose();
                }
            }
        });
        mKeyboardState = KEYBOARD_STATE_NONE;
    }
    
    /**
     * 显示功能待定的view
     */
    protected void showAutoView() {
        post(new Runnable() {
            @Override
            public void run() {
                setAutoViewHeight(mAutoViewHeight);
                if (mOnInputLayoutListener != null) {
                    mOnInputLayoutListener.onAutoViewPop();
                }
            }
        });
        // Re-arms the hide-on-close default, so only a closeSoftKeyboard issued after this show
        // can keep the panel up.
        isAutoViewNeedHide = true;
        mKeyboardState = KEYBOARD_STATE_FUNC;
    }
    
    /**
     * 软键盘激活
     *
     * @param height 软件盘的高度
     */
    @Override
    public void OnSoftKeyboardPop(int height) {
        if (isInEditMode()) {
            return;
        }
        // A new nonzero height is cached and persisted so the panel matches the keyboard it
        // replaces; for example, a pop at 820px with 600 cached stores 820 and resizes the panel.
        if (height > 0 && height != mAutoViewHeight) {
            mAutoViewHeight = height;
            L.d("mAutoViewHeight OnSoftKeyboardPop = " + mAutoViewHeight);
            KeyBoardUtils.setDefKeyboardHeight(mAutoViewHeight);
            showAutoView();
        }
        // On the first pop after a non-BOTH state, the panel is shown behind the keyboard, so the
        // space stays filled when the keyboard later hides.
        if (mKeyboardState != KEYBOARD_STATE_BOTH) {
            showAutoView();
        }
        mKeyboardState = KEYBOARD_STATE_BOTH;
    }
    
    /**
     * 软键盘隐藏
     */
    @Override
    public void OnSoftKeyboardClose() {
        //只有关闭输入法，没有显示附件模式，且 isAutoViewNeedHide 为 true时 才需要隐藏面板
        mKeyboardState = (mKeyboardState == KEYBOARD_STATE_BOTH) ? KEYBOARD_STATE_FUNC : KEYBOARD_STATE_NONE;
        // hideAutoView resets the state to NONE, so the ternary result survives only on the
        // keep-panel path, where BOTH becomes FUNC.
        if (isAutoViewNeedHide) {
            hideAutoView();
        } else { //软键盘隐藏 append没有隐藏
            // Keeping the panel needs a usable height: a cached height below the minimum is raised
            // and the panel redrawn, so 150 with a 200 minimum becomes 200.
            if (mAutoViewHeight < miniViewHeight) {
                mAutoViewHeight = miniViewHeight;
                L.d("mAutoViewHeight OnSoftKeyboardClose = " + mAutoViewHeight);
                showAutoView();
            }
        }
        // Resets the one-shot flag, so the next close hides the panel again unless
        // closeSoftKeyboard runs first.
        isAutoViewNeedHide = true;
    }

    /**
     * 唤起软键盘
     *
     * @param editText
     */
    public void openSoftKeyboard(EditText editText) {
        // In the BOTH state, the panel is hidden before the keyboard is requested.
        if (mKeyboardState == KEYBOARD_STATE_BOTH) {
            hideAutoView();
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        // Set right away rather than waiting for OnSoftKeyboardPop, which then skips its
        // showAutoView call unless the keyboard height changed.
        mKeyboardState = KEYBOARD_STATE_BOTH;
    }

    /**
     * 关闭软键盘
     * @param editText
     */
    protected void closeSoftKeyboard(EditText editText) {
        InputMethodManager manager = ((InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The cast requires the layout to be built with an Activity context; when no view has
        // focus nothing is hidden, but the flag below is still cleared.
        if (manager != null && ((Activity) this.mContext).getCurrentFocus() != null)
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Tells the upcoming OnSoftKeyboardClose to keep the panel up in place of the keyboard.
        isAutoViewNeedHide = false;
    }

    public boolean autoViewIsNotShow(){
        // FUNC and BOTH both count as shown.
        return mKeyboardState == KEYBOARD_STATE_NONE;
    }


    /**
     * This class itself fires only onAutoViewClose and onAutoViewPop, from its posted runnables;
     * the other callbacks are not invoked here.
     */
    public interface OnInputLayoutListener {

        /**
         * 键盘开启
         */
        void onSoftKeyboardPop();
        /**
         * 软键盘 关闭
         */
        void onSoftKeyboardClose();
        /**
         * 功能按钮面板收起
         */
        void onAutoViewClose();
        /**
         * 功能按钮面板弹起
         */
        void onAutoViewPop();
        /**
         * 关闭底部输入 view
         */
        void onDisableInputViewClick();
        /**
         * 底部辅助功能添加点击
         */
        void onAddClick();
        /**
         * 返回  发送的数据
         */
        boolean onSend(String text, String realReferrer, String showReferrer, boolean isFromBear);
        /**
         * 发送回复
         */
        void onReferClick(String result);
        /**
         * 发布为任务
         */
        void onTaskCardClick();
        /**
         * 发布为日程
         */
        void onScheduleCardClick();
        /**
         * 发布为投票
         */
        void onVoteCardClick();
        /**
         * 发布为分享动态
         */
        void onPostCardClick();
        /**
         * 发布为图片
         */
        void onPicCardClick();
        /**
         * 发布为文件
         */
        void onFileCardClick();
        /**
         * 切换输入模式
         */
        void onSwitchToVoice();

        void onSwitchToText();

        /**
         * 发送表情
         */
        void onEmojiSelected(ChatEmoji emoji);
        /**
         * 发送motion
         */
        void onBearSelected(ChatEmoji emoji);
        /**
         * 发送位置
         */
        void onLocationCardClick();

        void onSmallVideoCardClick();
    }

    public void setAutoHeightLayoutView(View contentView) {
        mAutoHeightLayoutView = contentView;
    }

    public int getKeyboardState() {
        return mKeyboardState;
    }

    /**
     * May be null; both posted runnables check it before calling.
     */
    public OnInputLayoutListener mOnInputLayoutListener;
}
