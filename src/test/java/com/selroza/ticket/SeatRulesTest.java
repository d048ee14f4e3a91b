/*
 * Checks the seat map's selection rules by tapping cells and reading the chosen-seat chips, each a
 * seat label followed by its price. Tests that change the shared backend sessions undo the change,
 * so other tests see the seeded data.
 */
package com.selroza.ticket;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.ui.film.FilmSeatTableSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The seat map's rules: at most 6 seats, couple seats in pairs, sold seats not chosen, no lone free seat, a seat taken meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class SeatRulesTest {

    /**
     * Settles 200 ms, then reads the chip row, e.g. "[6排2座, 45元]" for one chosen seat.
     */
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
        // Drawn cell (5, 0) is seat 6排1座; tapping one half of a couple seat adds both halves, and
        // tapping the other half drops both.
        Buy.tap(seats, 5, 0);
        assertEquals("[6排2座, 45元, 6排1座, 45元]", chips(seats));
        Buy.tap(seats, 5, 1);
        assertEquals("[]", chips(seats));
        // Seven taps along one row: the seventh is refused with a toast, leaving six chip views.
        for (int col = 0; col < 7; col++) Buy.tap(seats, 1, col);
        assertEquals("最多只能选择6个座位", Buy.toast());
        assertEquals(6, ((ViewGroup) seats.findViewById(R.id.ll_seat_select)).getChildCount());
    }

    @Test
    public void noLoneFreeSeatIsLeft() {
        JSONObject user = Buy.login("13900000012");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 0);
        // Choosing 1排2座 alone would strand 1排1座 at the row end, so confirm is refused.
        Buy.submit(seats, 0, 1);
        assertEquals("请不要留下单独的座位", Buy.toast());
        // Both end seats chosen, then the end one dropped from the chosen list: seat 1 is left alone again.
        Buy.tap(seats, 0, 0);
        Buy.child(seats, R.id.ll_seat_select, 1);
        assertEquals("[1排2座, 45元]", chips(seats));
        // With no new cells, submit only presses confirm again; no screen opens and no order is
        // stored.
        Buy.submit(seats);
        assertEquals("请不要留下单独的座位", Buy.toast());
        assertNull(Buy.next(seats));
        assertNull(Buy.lastOrder(user));
    }

    @Test
    public void seatTakenMeanwhileIsRefused() {
        JSONObject user = Buy.login("13900000013");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 1);
        JSONArray taken = Buy.b().find("sessions", "roommovieID", 5005).getJSONArray("taken");
        // The map is already loaded when 3-5, drawn cell (2, 4), is marked taken, so only the
        // check on submit can catch it; the mark is removed before the asserts.
        taken.add("3-5");
        Buy.submit(seats, 2, 3, 2, 4);
        taken.remove("3-5");
        assertEquals("座位已被占用，请重新选择", Buy.toast());
        assertNull(Buy.lastOrder(user));
    }

    @Test
    public void switchingSessionsLoadsTheOtherMap() {
        Buy.login("13900000014");
        JSONObject late = (JSONObject) Buy.b().find("sessions", "roommovieID", 5001).clone();
        // Keeps the date part of the cloned session's begin time, so the added 21:50 session falls
        // on the same day.
        String day = late.getString("dBeginTime").substring(0, 11);
        late.putAll(JSONObject.parseObject("{roommovieID:5091,taken:[],dBeginTime:'" + day + "21:50',dEndTime:'" + day + "23:58'}"));
        Buy.b().list("sessions").add(late);
        try {
            FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 0);
            Buy.tap(seats, 1, 0);
            Buy.press(seats, R.id.tv_cinema_change_session);
            Buy.click(((ViewGroup) seats.findViewById(R.id.ll_seat_session_select)).getChildAt(1).findViewById(R.id.ll_cinima_film_session));
            assertTrue(Buy.shown(seats), Buy.shown(seats).contains("明天 21:50"));
            assertEquals("[]", chips(seats));
            // The new map has no taken seats, so drawn cell (2, 3), refused on the default map in
            // the first test, can now be chosen.
            Buy.tap(seats, 2, 3);
            assertEquals("[3排4座, 45元]", chips(seats));
        } finally {
            Buy.b().list("sessions").remove(late);
        }
    }
}
