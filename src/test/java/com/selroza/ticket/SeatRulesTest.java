package com.selroza.ticket;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.ui.film.FilmSeatTableSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The seat map's rules: at most 6 seats, couple seats in pairs, sold seats not chosen, no lone free seat, a seat taken meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class SeatRulesTest {

    private static String chips(FilmSeatTableSelectActivity seats) {
        AppRun.settle(200);
        return AppRun.texts(seats.findViewById(R.id.ll_seat_select)).toString();
    }

    @Test
    public void atMostSixSeatsCoupleSeatsInPairsSoldSeatsNot() {
        Buy.login("13900000011");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 0);
        Buy.tap(seats, 2, 3);
        assertEquals("[]", chips(seats));
        Buy.tap(seats, 5, 0);
        assertEquals("[6排2座, 45元, 6排1座, 45元]", chips(seats));
        Buy.tap(seats, 5, 1);
        assertEquals("[]", chips(seats));
        for (int col = 0; col < 7; col++) Buy.tap(seats, 1, col);
        assertEquals("最多只能选择6个座位", Buy.toast());
        assertEquals(6, ((ViewGroup) seats.findViewById(R.id.ll_seat_select)).getChildCount());
    }

    @Test
    public void noLoneFreeSeatIsLeft() {
        JSONObject user = Buy.login("13900000012");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 0);
        Buy.submit(seats, 0, 1);
        assertEquals("请不要留下单独的座位", Buy.toast());
        // Both end seats chosen, then the end one dropped from the chosen list: seat 1 is left alone again.
        Buy.tap(seats, 0, 0);
        Buy.child(seats, R.id.ll_seat_select, 1);
        assertEquals("[1排2座, 45元]", chips(seats));
        Buy.submit(seats);
        assertEquals("请不要留下单独的座位", Buy.toast());
        assertNull(Buy.next(seats));
        assertNull(Buy.lastOrder(user));
    }

    @Test
    public void seatTakenMeanwhileIsRefused() {
        JSONObject user = Buy.login("13900000013");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 1);
        Buy.b().find("sessions", "roommovieID", 5005).getJSONArray("taken").add("3-5");
        Buy.submit(seats, 2, 3, 2, 4);
        assertEquals("座位已被占用，请重新选择", Buy.toast());
        assertNull(Buy.lastOrder(user));
    }
}
