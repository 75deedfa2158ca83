/*
 * Checks how Location is built from AMap PoiItem results and from Place results, and how it
 * serializes to JSON. AMap results are tagged GCJ02 and Place results WGS84. The Place conversion
 * drops entries that repeat an earlier one and gives an empty list for null input.
 */
package com.lorbedor.presentation.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void poiItemsMapToGcj02Locations() {
        // Province and city share a value here, so the position check shows a region name, the
        // district and the address joined with no separator, without showing which region field is
        // used.
        PoiItem poi = new PoiItem("B0001", new LatLonPoint(39.91, 116.4), "Drum Tower", "9 Bell St");
        poi.setProvinceName("Beijing");
        poi.setCityName("Beijing");
        poi.setAdName("Dongcheng");
        poi.setCityCode("010");
        List<Location> locations = Location.transformPoiItemList2LocationList(Collections.singletonList(poi));
        Location l = locations.get(0);
        assertEquals("Drum Tower", l.getTitle());
        assertEquals("BeijingDongcheng9 Bell St", l.getPosition());
        assertEquals(39.91, l.getLatitude(), 0);
        assertEquals(116.4, l.getLongitude(), 0);
        assertEquals("Dongcheng", l.getDistrict());
        assertEquals("Beijing", l.getCity());
        assertEquals("010", l.getCityCode());
        assertEquals("GCJ02", l.getCoordinate());

        // toJson is parsed back with fastjson, so the keys title, coordinate and longitude are
        // part of the output format.
        JSONObject json = JSON.parseObject(l.toJson());
        assertEquals("Drum Tower", json.getString("title"));
        assertEquals("GCJ02", json.getString("coordinate"));
        assertEquals(116.4, json.getDoubleValue("longitude"), 0);
    }

    @Test
    public void placesMapToWgs84LocationsWithoutDuplicates() {
        // The first and third places share title and address, so the third is dropped and the
        // first one's coordinates kept. The second differs in address and stays.
        List<Location> locations = Location.transfromPlace2LocationList(Arrays.asList(
                new Place("Pier", "1 Quay", new LatLng(51.5, -0.1)),
                new Place("Pier", "2 Quay", new LatLng(51.6, -0.2)),
                new Place("Pier", "1 Quay", new LatLng(51.7, -0.3))));
        assertEquals(2, locations.size());
        // A Place's address becomes the position, and the output keeps the input order.
        assertEquals("1 Quay", locations.get(0).getPosition());
        assertEquals(51.5, locations.get(0).getLatitude(), 0);
        assertEquals(-0.1, locations.get(0).getLongitude(), 0);
        assertEquals("2 Quay", locations.get(1).getPosition());
        assertEquals("WGS84", locations.get(1).getCoordinate());
        // null input gives an empty list rather than an exception.
        assertTrue(Location.transfromPlace2LocationList(null).isEmpty());
    }
}
