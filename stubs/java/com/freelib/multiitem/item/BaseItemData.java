// Stand-in for the freelib multi-item RecyclerView library's BaseItemData (not served by a
// registry): the base of an item shown in a multi-type list.
package com.freelib.multiitem.item;

public class BaseItemData {
}
