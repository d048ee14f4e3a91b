// Stand-in for Baidu map SDK's OverlayOptions (maps host not available): something drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
