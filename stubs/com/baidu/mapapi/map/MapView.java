// Stand-in for Baidu map SDK's MapView (maps host not available): a plain View that draws the markers it was given around the centre it was set to.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing to resume: no tiles are loaded. */
    public void onResume() {
    }

    /** Nothing to pause: no tiles are loaded. */
    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Degrees map linearly to pixels on both axes here, where Baidu's map uses a Mercator
        // projection; at zoom 12 one degree is 256*4096/360, about 2913 px.
        double pxPerDegree = 256 * Math.pow(2, map.zoom) / 360;
        for (MarkerOptions marker : map.markers) {
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            double dx = map.center == null ? 0 : (marker.position.longitude - map.center.longitude) * pxPerDegree;
            double dy = map.center == null ? 0 : (map.center.latitude - marker.position.latitude) * pxPerDegree;
            Drawable icon = getContext().getDrawable(marker.icon.resourceId);
            int x = (int) (getWidth() / 2 + dx);
            int y = (int) (getHeight() / 2 + dy);
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            icon.setBounds(x - w / 2, y - h, x + w / 2, y);
            icon.draw(canvas);
        }
    }
}
