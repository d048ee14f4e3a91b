/*
 * Reuses SideLetterBar unchanged under its own type; its one constructor is the two-argument form
 * that layout inflation calls.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.selroza.ui.CitySelect.widget.SideLetterBar;

/**
 * The city picker's letter bar, beside the send-ticket city list.
 */
public class SendTicketSideLetterBar extends SideLetterBar {

    public SendTicketSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
