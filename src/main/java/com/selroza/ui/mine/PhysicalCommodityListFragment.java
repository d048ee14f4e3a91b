/*
 * Shows a list of order items with shipping details, or an empty-state panel when the list is
 * empty. setData stores the list and, once onCreateView has bound the views through ButterKnife,
 * picks between the empty panel and a ListView backed by PhysicalCommodityAdapter. onCreateView
 * replays the stored list, so setData may be called before or after the view exists. Each row
 * shows a picture, a name and a status-dependent label. Status 0 rows get a button to the address
 * form, row taps on 10, 20 and 30 open a detail screen chosen by order type, and a tap on 40 opens
 * a customer-service dialog.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.ui.filmClockIn.FilmClockAddressActivity;
import com.selroza.ui.viewModel.LaohujiGetGoodListModel.All;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.PageConfigUtil;

import java.util.List;

public class PhysicalCommodityListFragment extends Fragment {
    /**
     * Filled in by PhysicalCommodityListFragment_ViewBinding when onCreateView binds the layout;
     * all three stay null until then, and setData relies on that.
     */
    ListView lv_physical_commodity;
    LinearLayout ll_empty;
    ImageView iv_empty;
    /**
     * The last list passed to setData, kept so that onCreateView can show it when the view is
     * created later.
     */
    private List<All> list;
    private Unbinder unbinder;
    /**
     * A list that comes before onCreateView is kept and shown from there. A null list matches
     * neither branch and leaves the views unchanged. Each non-empty call installs a new adapter
     * rather than updating the old one.
     */
    public void setData(List<All> list){
        this.list = list;
        if (ll_empty == null) return;
        if (list != null && list.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
            // Reads the icon from the global Constant.pageConfigModel, which has to be non-null by
            // the time an empty list is shown.
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
            lv_physical_commodity.setVisibility(View.GONE);
        }else if(this.list!=null && this.list.size()>0){
            ll_empty.setVisibility(View.GONE);
            lv_physical_commodity.setVisibility(View.VISIBLE);
            lv_physical_commodity.setAdapter(new PhysicalCommodityAdapter(list));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.physical_commodity_list_activity, container, false);
        // Binding must come before the setData call below; without it ll_empty is still null and
        // setData returns without showing anything.
        unbinder = ButterKnife.bind(this, inflate);
        setData(list);

        return inflate;
    }
    /**
     * Builds a dialog from film_clock_order_kefu_dialog_layout whose close icon dismisses it; row
     * taps on status 40 orders call this.
     */
    private void showKeFuDialog() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.film_clock_order_kefu_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(inflate).create();
        ImageView iv_film_clock_order_kefu_dialog_close = inflate.findViewById(R.id.iv_film_clock_order_kefu_dialog_close);

        iv_film_clock_order_kefu_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The background is swapped before show; the width set below is 343 dp converted to pixels
        // by DensityUtil, and the height wraps its content.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();
        //注意：需要设置在show之后才有效
        dialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 343), ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Adapter over the list it was given; getItemId returns the position, so ids do not follow an
     * item if the data changes.
     */
    class PhysicalCommodityAdapter extends BaseAdapter{
        List<All> list;

        public PhysicalCommodityAdapter(List<All> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view is ignored, so every
            // text and visibility starts from the layout defaults; the 10, 20, 21 and 30 branches
            // rely on that and leave the courier block, tip and button as the layout defines them.
            All item = list.get(i);
            View inflate = View.inflate(getActivity(), R.layout.film_clock_physical_commodity_list_item, null);
            TextView iv_film_clock_order_name = inflate.findViewById(R.id.iv_film_clock_order_name);
            TextView iv_film_clock_order_kd = inflate.findViewById(R.id.iv_film_clock_order_kd);
            TextView iv_film_clock_order_kd_no = inflate.findViewById(R.id.iv_film_clock_order_kd_no);
            TextView iv_film_clock_order_status = inflate.findViewById(R.id.iv_film_clock_order_status);
            ImageView iv_film_clock_order_pic = inflate.findViewById(R.id.iv_film_clock_order_pic);
            LinearLayout ll_film_clock_order_kd = inflate.findViewById(R.id.ll_film_clock_order_kd);
            TextView iv_film_clock_order_tip = inflate.findViewById(R.id.iv_film_clock_order_tip);
            TextView iv_film_clock_order_setAdd = inflate.findViewById(R.id.iv_film_clock_order_setAdd);
            ImageView iv_film_clock_order_arrow = inflate.findViewById(R.id.iv_film_clock_order_arrow);
            // Glide center-crops the picture and shows film_defalt_img while loading and when
            // loading fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(getActivity()).load(item.getImage()).apply(options).into(iv_film_clock_order_pic);
            iv_film_clock_order_name.setText(item.getSItemName());
            // Status 0 hides the courier block, shows the end date as a tip, and reveals the
            // button that opens FilmClockAddressActivity with the join id as a string and the
            // stored address.
            if (item.getStatus()==0) {
                iv_film_clock_order_status.setText("待填写");
                iv_film_clock_order_status.setTextColor(Color.parseColor("#A4ABB2"));
                ll_film_clock_order_kd.setVisibility(View.GONE);
                iv_film_clock_order_tip.setVisibility(View.VISIBLE);
                iv_film_clock_order_tip.setText(item.getDate_end());
                iv_film_clock_order_setAdd.setVisibility(View.VISIBLE);
                iv_film_clock_order_arrow.setVisibility(View.GONE);
                iv_film_clock_order_setAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(), FilmClockAddressActivity.class);
                        intent.putExtra("joinID",item.getJoin_id()+"");
                        intent.putExtra("address",item.getAdress());
                        getActivity().startActivity(intent);
                    }
                });
            }else if(item.getStatus()==10) {
                iv_film_clock_order_status.setText("待发货");
                iv_film_clock_order_status.setTextColor(Color.parseColor("#FF4F6A"));
                iv_film_clock_order_kd.setText("快递公司：发货后更新");
                iv_film_clock_order_kd_no.setText("快递单号：发货后更新");
            }else if(item.getStatus()==20){
                iv_film_clock_order_status.setText("已发货");
                iv_film_clock_order_kd.setText("快递公司："+item.getPost_by());
                iv_film_clock_order_kd_no.setText("快递单号："+item.getPost_no());
                iv_film_clock_order_status.setTextColor(Color.parseColor("#946EF2"));
            }else if(item.getStatus()==21){
                iv_film_clock_order_status.setText("已领取");
            }else if(item.getStatus()==30){
                iv_film_clock_order_status.setText("已完成");
                iv_film_clock_order_kd.setText("快递公司："+item.getPost_by());
                iv_film_clock_order_kd_no.setText("快递单号："+item.getPost_no());
                iv_film_clock_order_status.setTextColor(Color.parseColor("#A4ABB2"));
            }else if(item.getStatus()==40){
                iv_film_clock_order_status.setText("已过期");
                iv_film_clock_order_status.setTextColor(Color.parseColor("#A4ABB2"));
                ll_film_clock_order_kd.setVisibility(View.GONE);
                iv_film_clock_order_tip.setVisibility(View.VISIBLE);
                iv_film_clock_order_tip.setText(item.getDate_end());
                iv_film_clock_order_arrow.setVisibility(View.GONE);

            }
            // On a row tap, 10, 20 and 30 open an order screen and 40 opens the customer-service
            // dialog; 0, 21 and any other status do nothing.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //10：待发货、20:已发货 30:已完成和40已过期
                    if (item.getStatus()==10||item.getStatus()==20||item.getStatus()==30) {
                    // Order type 1 goes to PhysicalCommodityDetailActivity with join_id as an int,
                    // so the join id must parse as a decimal integer or parseInt throws
                    // NumberFormatException; any other type passes the string under joinID to
                    // MineFilmClockOrderDetailActivity.
                    if (item.getOrderType()==1){
                        Intent intent=new Intent(getActivity(), PhysicalCommodityDetailActivity.class);
                        intent.putExtra("join_id", Integer.parseInt(item.getJoin_id()));
                        getActivity().startActivity(intent);
                    }else {
                        Intent intent=new Intent(getActivity(), MineFilmClockOrderDetailActivity.class);
                        intent.putExtra("joinID", item.getJoin_id());
                        getActivity().startActivity(intent);
                    }
                    }else if(item.getStatus()==40){
                        showKeFuDialog();
                    }
                }
            });
            return inflate;
        }
    }
}
