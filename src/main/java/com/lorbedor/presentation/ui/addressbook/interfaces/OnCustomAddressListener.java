package com.lorbedor.presentation.ui.addressbook.interfaces;

import com.lorbedor.presentation.ui.map.LatAndLng;

/** The custom address panel's container: it knows the device's current position. */
public interface OnCustomAddressListener {
    /** The current position, or null when none is known. */
    LatAndLng getCurrentLatLng();
}
