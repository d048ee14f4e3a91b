/*
 * Fragment that inflates a layout holding two text views and fills them with a MovieInfo's
 * description and rule text when setData is called.
 */
package com.selroza.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.viewModel.HandSelTiketModel.MovieInfo;

public class SendTicketRoulFragment extends Fragment {
    @BindView(R.id.tv_handsel_description)
    TextView tv_handsel_description;
    @BindView(R.id.tv_handsel_rule)
    TextView tv_handsel_rule;

    private MovieInfo info;

    /**
     * Writes straight into the bound views, so it must be called after onCreateView has run.
     */
    public void setData(MovieInfo info ){
        this.info=info;
        tv_handsel_description.setText(info.getSDescription());
        tv_handsel_rule.setText(info.getSRule());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_ticket_end_roul_fragment, container ,false);
        ButterKnife.bind(this, view);

        return view;
    }
}
