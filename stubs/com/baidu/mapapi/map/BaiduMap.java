// Stand-in for Baidu map SDK's BaiduMap (maps host not available): keeps the centre, zoom and markers its MapView draws.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final MapView view;
    LatLng center;
    float zoom = 12;
    final List<MarkerOptions> markers = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public void addOverlay(OverlayOptions options) {
        // Non-marker overlays are dropped here; the Baidu SDK draws them too.
        if (options instanceof MarkerOptions) {
            markers.add((MarkerOptions) options);
        }
        view.invalidate();
    }
}
