/*
 * Shows the server's contacts in a multiple-choice list and collects the user's picks.
 * initInjector fills the @Arg fields from the launch intent, and setView wires row clicks.
 * initData loads the contacts and keeps them in mContacts in the same order as the adapter rows,
 * so a click position indexes both. Clicks toggle contacts in mPicked until it reaches
 * mMaxSelectableCount; then the result event is posted and the screen closes. Contacts are
 * compared with the @Arg lists by contactId only.
 */
package com.lorbedor.presentation.ui.addressbook;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorbedor.R;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.net.api.AddressBookApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.event.ContactSelectResultEvent;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.util.rx.RxUtil;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;

import rx.Subscription;

/**
 * Lists the address book from the server. Shielded contacts cannot be picked, selected ones show
 * checked; once mMaxSelectableCount contacts are picked they are posted as a
 * {@link ContactSelectResultEvent} for mClass and mEventBusId, and the screen closes.
 */
public class AddressBookSelectActivity extends BaseActivityV2 {
    @Arg
    int mSelectType;
    @Arg
    Class<?> mClass;
    @Arg
    String mEventBusId;
    @Arg
    int mMaxSelectableCount;
    @Arg
    ArrayList<Contact> mShieldContactList;
    @Arg
    ArrayList<Contact> mSelectedContactList;

    /**
     * Filled once by the load; row i of the list is mContacts.get(i).
     */
    private final ArrayList<Contact> mContacts = new ArrayList<>();
    /**
     * Holds only contacts clicked on this screen; rows checked from mSelectedContactList at load
     * time are shown checked but are not held here.
     */
    private final ArrayList<Contact> mPicked = new ArrayList<>();
    private ListView mListView;
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book_select;
    }

    @Override
    protected void initInjector() {
        Bundler.inject(this);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void setView() {
        mListView = findViewById(R.id.lv_contacts);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setOnItemClickListener((parent, view, position, id) -> onContactClick(position));
    }

    @Override
    protected void initData() {
        // Any error from the request or the mapping ends in a toast of its message and leaves the
        // list empty.
        mSubscription = getApplicationComponent().retrofitFactory().create(AddressBookApi.class).getContacts()
                .map(ApiException.data())
                .compose(RxUtil.applyAsySchedulers())
                .subscribe(contacts -> {
                    mContacts.addAll(contacts);
                    ArrayList<String> names = new ArrayList<>();
                    for (Contact contact : contacts) {
                        names.add(contact.fullName);
                    }
                    mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
                    for (int i = 0; i < contacts.size(); i++) {
                        // Initial check marks come from mSelectedContactList matched by contactId;
                        // a null list checks nothing.
                        mListView.setItemChecked(i, has(mSelectedContactList, contacts.get(i)));
                    }
                }, e -> util().toastor().showToast(e.getMessage()));
    }

    private void onContactClick(int position) {
        Contact contact = mContacts.get(position);
        // In multiple-choice mode the ListView has already toggled the row, so a shielded
        // contact's row is set back to what mSelectedContactList says and the click is ignored.
        if (has(mShieldContactList, contact)) {
            mListView.setItemChecked(position, has(mSelectedContactList, contact));
            return;
        }
        // remove returns false when the contact (by Contact.equals) was absent, so one call both
        // unpicks and detects a new pick.
        if (!mPicked.remove(contact)) {
            mPicked.add(contact);
        }
        // Example with a max of 3: clicks on A, B, A, C, D leave [A], [A, B], [B], [B, C], then
        // [B, C, D], which is posted; with a max of 0 or less the first unshielded click posts.
        if (mPicked.size() >= mMaxSelectableCount) {
            // The event carries mPicked itself, not a copy.
            MDEventBus.getBus().post(new ContactSelectResultEvent(mClass, mEventBusId, mPicked));
            finish();
        }
    }

    private static boolean has(ArrayList<Contact> list, Contact contact) {
        if (list != null) {
            for (Contact c : list) {
                // Entries with a null contactId never match, and neither does a contact whose own
                // contactId is null.
                if (c.contactId != null && c.contactId.equals(contact.contactId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the load so its callback never touches mListView after the screen is gone; the
        // field is null when initData never ran.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
