/*
 * Binds the view fields of MdFileOrImagePrintActivity to views found by id, and later clears them.
 * bind looks up each required view in the given source, casts it to the field's declared type and
 * stores it on the target. It then returns an InnerUnbinder that keeps the target. Calling unbind
 * on that object nulls the same fields and drops the target, and a second call throws, so the
 * fields set in bind and cleared in unbind must stay matched.
 */
package com.lorbedor.presentation.ui.worksheet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

@SuppressWarnings("unchecked")
public class MdFileOrImagePrintActivity$$ViewBinder<T extends com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first but returned only after every field is set, so a failed
        // lookup throws out of bind and the caller gets no unbinder.
        InnerUnbinder<T> inner = createUnbinder(target);
        target.mIvPreview = finder.castView(finder.findRequiredView(source, R.id.iv_preview, "field 'mIvPreview'"), R.id.iv_preview, "field 'mIvPreview'");
        target.mTvPrint = finder.castView(finder.findRequiredView(source, R.id.tv_print, "field 'mTvPrint'"), R.id.tv_print, "field 'mTvPrint'");
        target.mTvPrintWidthTitle = finder.castView(finder.findRequiredView(source, R.id.tv_print_width_title, "field 'mTvPrintWidthTitle'"), R.id.tv_print_width_title, "field 'mTvPrintWidthTitle'");
        target.mEtWidth = finder.castView(finder.findRequiredView(source, R.id.et_width, "field 'mEtWidth'"), R.id.et_width, "field 'mEtWidth'");
        target.mEtHeight = finder.castView(finder.findRequiredView(source, R.id.et_height, "field 'mEtHeight'"), R.id.et_height, "field 'mEtHeight'");
        target.mRbPrintDirectionVertical = finder.castView(finder.findRequiredView(source, R.id.rb_print_direction_vertical, "field 'mRbPrintDirectionVertical'"), R.id.rb_print_direction_vertical, "field 'mRbPrintDirectionVertical'");
        target.mRbPrintDirectionHor = finder.castView(finder.findRequiredView(source, R.id.rb_print_direction_hor, "field 'mRbPrintDirectionHor'"), R.id.rb_print_direction_hor, "field 'mRbPrintDirectionHor'");
        target.mRgDirection = finder.castView(finder.findRequiredView(source, R.id.rg_direction, "field 'mRgDirection'"), R.id.rg_direction, "field 'mRgDirection'");
        target.mSbPrintImage = finder.castView(finder.findRequiredView(source, R.id.sb_print_image, "field 'mSbPrintImage'"), R.id.sb_print_image, "field 'mSbPrintImage'");
        target.mRbPageLabel = finder.castView(finder.findRequiredView(source, R.id.rb_page_label, "field 'mRbPageLabel'"), R.id.rb_page_label, "field 'mRbPageLabel'");
        target.mRbPageCon = finder.castView(finder.findRequiredView(source, R.id.rb_page_con, "field 'mRbPageCon'"), R.id.rb_page_con, "field 'mRbPageCon'");
        target.mRgPageType = finder.castView(finder.findRequiredView(source, R.id.rg_page_type, "field 'mRgPageType'"), R.id.rg_page_type, "field 'mRgPageType'");
        target.mEtPrintCount = finder.castView(finder.findRequiredView(source, R.id.et_print_count, "field 'mEtPrintCount'"), R.id.et_print_count, "field 'mEtPrintCount'");
        target.mRlClickToStart = finder.castView(finder.findRequiredView(source, R.id.rl_click_to_start, "field 'mRlClickToStart'"), R.id.rl_click_to_start, "field 'mRlClickToStart'");
        target.mRlClickToNextPage = finder.castView(finder.findRequiredView(source, R.id.rl_click_to_next_page, "field 'mRlClickToNextPage'"), R.id.rl_click_to_next_page, "field 'mRlClickToNextPage'");
        target.mRlClickBack = finder.castView(finder.findRequiredView(source, R.id.rl_click_back, "field 'mRlClickBack'"), R.id.rl_click_back, "field 'mRlClickBack'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
        target.mRbTspl = finder.castView(finder.findRequiredView(source, R.id.rb_tspl, "field 'mRbTspl'"), R.id.rb_tspl, "field 'mRbTspl'");
        target.mRbCpcl = finder.castView(finder.findRequiredView(source, R.id.rb_cpcl, "field 'mRbCpcl'"), R.id.rb_cpcl, "field 'mRbCpcl'");
        target.mRgPrinterType = finder.castView(finder.findRequiredView(source, R.id.rg_printer_type, "field 'mRgPrinterType'"), R.id.rg_printer_type, "field 'mRgPrinterType'");
        target.mTvIndex = finder.castView(finder.findRequiredView(source, R.id.tv_index, "field 'mTvIndex'"), R.id.tv_index, "field 'mTvIndex'");
        target.mLlBatchAction = finder.castView(finder.findRequiredView(source, R.id.ll_batch_action, "field 'mLlBatchAction'"), R.id.ll_batch_action, "field 'mLlBatchAction'");
        target.mTvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'");
        return inner;
    }

    /**
     * A protected factory, so a subclass binder can return its own InnerUnbinder subclass whose
     * unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.lorbedor.presentation.ui.worksheet.MdFileOrImagePrintActivity> implements Unbinder {
        /**
         * Becomes null after the first unbind, and that null is what makes a repeated unbind
         * throw.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the double-unbind guard and the clearing of target always wrap the overridable
         * unbind(T).
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Cleared only after the fields are nulled, so if unbind(T) throws, the target is
            // kept.
            this.target = null;
        }

        /**
         * Nulls each of the 24 fields that bind assigns, which releases the view references held
         * by the activity. A field added to bind needs a matching line here.
         */
        protected void unbind(T target) {
            target.mIvPreview = null;
            target.mTvPrint = null;
            target.mTvPrintWidthTitle = null;
            target.mEtWidth = null;
            target.mEtHeight = null;
            target.mRbPrintDirectionVertical = null;
            target.mRbPrintDirectionHor = null;
            target.mRgDirection = null;
            target.mSbPrintImage = null;
            target.mRbPageLabel = null;
            target.mRbPageCon = null;
            target.mRgPageType = null;
            target.mEtPrintCount = null;
            target.mRlClickToStart = null;
            target.mRlClickToNextPage = null;
            target.mRlClickBack = null;
            target.mRecyclerView = null;
            target.mWebView = null;
            target.mRbTspl = null;
            target.mRbCpcl = null;
            target.mRgPrinterType = null;
            target.mTvIndex = null;
            target.mLlBatchAction = null;
            target.mTvTotal = null;
        }
    }
}
