/*
 * Shows a success screen after a ticket is received: the back icon closes it, and the receive
 * button opens ReceiveTicketDetailActivity and then closes this screen. The movie id arrives as
 * the "iMovieID" intent extra in onCreate and is passed on unchanged, so a missing extra is
 * forwarded as 0.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;

public class ReceiveTicketSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.bt_receive_ticket)
    Button bt_receive_ticket;

    private int iMovieID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.receive_success_activity);
        iMovieID=getIntent().getIntExtra("iMovieID",0);
        // Binding must come before the listener and color calls below, since ivBack and
        // bt_receive_ticket stay null until then.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(this);
        bt_receive_ticket.setOnClickListener(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.bt_receive_ticket:
                Intent intent=new Intent(this, ReceiveTicketDetailActivity.class);
                intent.putExtra("iMovieID",iMovieID);
                startActivity(intent);
                // Finishing after starting the detail screen removes this one from the back stack,
                // so pressing back from the details screen does not return here.
                finish();
                break;
        }
    }
}
