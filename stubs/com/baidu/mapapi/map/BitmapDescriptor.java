// Stand-in for Baidu map SDK's BitmapDescriptor (maps host not available): a marker icon given by drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
