package com.lorbedor.presentation.ui.addressbook.event;

import com.lorbedor.data.model.local.Contact;

import java.util.ArrayList;

/** The contacts picked in the address book, for the screen class and event id that asked. */
public class ContactSelectResultEvent {
    private final Class<?> mClass;
    private final String mEventBusId;
    private final ArrayList<Contact> mContacts;

    public ContactSelectResultEvent(Class<?> clazz, String eventBusId, ArrayList<Contact> contacts) {
        mClass = clazz;
        mEventBusId = eventBusId;
        mContacts = contacts;
    }

    public boolean check(Class<?> clazz, String eventBusId) {
        return clazz == mClass && eventBusId != null && eventBusId.equals(mEventBusId);
    }

    public Contact getSingleSelectedContact() {
        return mContacts.isEmpty() ? null : mContacts.get(0);
    }
}
