package com.lorbedor.presentation.ui.home.event;

/** Posted when the Me tab has shown the signed-in user's information. */
public class EventUserInfoLoaded {
}
