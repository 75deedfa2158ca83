/*
 * Declares the presenter contract for a single worksheet row's discussion and follow state:
 * checking and deleting comments, fetching and changing the follow status, checking an account,
 * and setting the source row id.
 */
package com.lorbedor.presentation.ui.worksheet.presenter;

import com.lorbedor.data.model.net.discussion.Discussion;
import com.lorbedor.presentation.ui.base.IPresenter;

import rx.Observable;

public interface IWorkSheetRowPresenter extends IPresenter {

    /**
     * 是否可以删除评论
     */
    boolean canDeleteComment(Discussion discussion);

    /**
     * The result comes back as an RxJava Observable of Boolean rather than as a direct value.
     */
    Observable<Boolean> deleteComment(Discussion discussion);


    void getFollowStatus(String rowId, String companyId);

    /**
     * isFollow is a boxed Boolean, so callers can pass null.
     */
    void showFollowSelectDialog(Boolean isFollow, String rowId,String companyId,String strWorkSheetId);

    void getUserRootExist(String accountId);

    void setSourceId(String rowId);

}
