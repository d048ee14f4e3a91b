/*
 * Shows search results as either a film list or a cinema list in one ListView. When the list is
 * null or empty, it switches to an empty-state layout with a configured icon. onCreateView
 * inflates the layout and has ButterKnife fill the three view fields, so setMovieData and
 * setCinemaData only work after the view exists. Each setter installs a fresh adapter over the
 * given list. The adapters inflate a new row per call and start the booking, detail or
 * cinema-selection activities from row clicks.
 */
package com.selroza.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.CinimaListModel.CinemaList;
import com.selroza.ui.viewModel.MovieHotListModel.InTheSale;
import com.selroza.util.Constant;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.view.CustomRoundAngleImageView;

import java.util.List;

public class MovieSerachFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and cleared by the binding's unbind; null
     * before the view is created.
     */
    ListView lv_search_list_home;
    LinearLayout ll_empty;
    ImageView iv_empty;

    private List<InTheSale> movieList;
    /**
     * A non-null list with at least one item replaces any previous adapter. A null or empty list
     * hides the ListView and shows ll_empty with the no-content icon from the shared page config.
     * The adapter keeps this same list reference.
     */
    protected void setMovieData(List<InTheSale> movieList) {
        if (movieList != null && movieList.size() != 0) {
            lv_search_list_home.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            lv_search_list_home.setAdapter(new MovieAdapter(movieList));
        }else {
            lv_search_list_home.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
        }
    }
    /**
     * Same list-or-empty switch as setMovieData, but backed by CinimaAdapter, so whichever setter
     * runs last decides what the list shows.
     */
    protected void setCinemaData(List<CinemaList> cinemaList) {
        if (cinemaList != null && cinemaList.size() != 0) {
            lv_search_list_home.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            lv_search_list_home.setAdapter(new CinimaAdapter(cinemaList));
        }else {
            lv_search_list_home.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_film_search_fragment,container,false);
        // Assigns lv_search_list_home, ll_empty and iv_empty from the inflated view; ButterKnife
        // finds MovieSerachFragment_ViewBinding by name to do this.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Rows for films: count and items come straight from the list, and a row's id is its position.
     */
    class MovieAdapter extends BaseAdapter{

        List<InTheSale> movieList;

        public MovieAdapter(List<InTheSale> movieList) {
            this.movieList = movieList;
        }

        @Override
        public int getCount() {
            return movieList.size();
        }

        @Override
        public Object getItem(int position) {
            return movieList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call with no parent, so each row gets its own
            // listeners bound to the film at this position.
            View inflate = View.inflate(getActivity(), R.layout.hot_show_film_item, null);
            TextView tv_hot_movie_name = (TextView) inflate.findViewById(R.id.tv_hot_movie_name);
            TextView tv_hot_movie_sDirector = (TextView) inflate.findViewById(R.id.tv_hot_movie_sDirector);
            TextView tv_hot_movie_sActor = (TextView) inflate.findViewById(R.id.tv_hot_movie_sActor);
            TextView bt_hot_movie_buy = (TextView) inflate.findViewById(R.id.bt_hot_movie_buy);
            TextView tv_hot_movie_type = (TextView) inflate.findViewById(R.id.tv_hot_movie_type);
            RelativeLayout rl_recommend_film = (RelativeLayout) inflate.findViewById(R.id.rl_recommend_film);

            InTheSale inTheSale = movieList.get(position);
            // The buy button opens the cinema list for this film, passing both its id and its
            // name.
            bt_hot_movie_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CinemaListByMovieActivity.class);
                    intent.putExtra("movieID",inTheSale.getIMovieID());
                    intent.putExtra("movieName",inTheSale.getSMovieName());
                    startActivity(intent);

                }
            });
            // Tapping elsewhere on the row opens the film detail screen with only the id.
            rl_recommend_film.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(getActivity(), MovieDetailActivity.class);
                    intent2.putExtra("movieID",inTheSale.getIMovieID());
                    startActivity(intent2);

                }
            });
            CustomRoundAngleImageView iv_recommend_filmIcon = (CustomRoundAngleImageView) inflate.findViewById(R.id.iv_recommend_filmIcon);
            // The default film image shows while the poster loads and stays if loading fails;
            // centerCrop fills the rounded view.
            RequestOptions error = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity()).load(inTheSale.getSImageUrl()).apply(error).into(iv_recommend_filmIcon);
            tv_hot_movie_name.setText(inTheSale.getSMovieName());
            tv_hot_movie_sDirector.setText("导演：" + inTheSale.getSDirector());
            tv_hot_movie_sActor.setText("主演：" + inTheSale.getSActor());
            tv_hot_movie_type.setText("类型：" + inTheSale.getSMovieType());
            // Only bookable films change the button. Booking true and scheduling false hides it
            // but still sets the presale text and pre_buy background. Booking true and scheduling
            // true gives a visible presale button. Booking false keeps the button as the layout
            // defines it.
            if (inTheSale.getWhetherToBooking()) {
                if (!inTheSale.isScheduling()) {
                    bt_hot_movie_buy.setVisibility(View.GONE);
                }
                bt_hot_movie_buy.setText("预售");

                bt_hot_movie_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));

            }
            return inflate;
        }
    }

    /**
     * Rows for cinemas, built like MovieAdapter: size and items from the list, position as id.
     */
    class CinimaAdapter extends BaseAdapter{

        List<CinemaList> cinemaList;

        public CinimaAdapter(List<CinemaList> cinemaList) {
            this.cinemaList = cinemaList;
        }

        @Override
        public int getCount() {
            return cinemaList.size();
        }

        @Override
        public Object getItem(int position) {
            return cinemaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = View.inflate(getActivity(), R.layout.cinima_list_item, null);
            LinearLayout ll_cinima_item = (LinearLayout) inflate.findViewById(R.id.ll_cinima_item);
            LabelsView labels_cinima = (LabelsView) inflate.findViewById(R.id.labels);
            final CinemaList cinima = cinemaList.get(position);
            /** 影院名 */
            TextView tv_cinima_name = (TextView) inflate.findViewById(R.id.tv_cinima_name);
            /** 影院地址 */
            TextView tv_cinima_poi = (TextView) inflate.findViewById(R.id.tv_cinima_poi);
            /** 影院最低价格 */
            TextView tv_cinima_minPrice = (TextView) inflate.findViewById(R.id.tv_cinima_minPrice);
            /** 影院距离 */
            TextView tv_cinima_dist = (TextView) inflate.findViewById(R.id.tv_cinima_dist);

            // Price and distance are shown as returned with a currency or km suffix appended, so a
            // minPrice of 35 shows as 35元 and a dist of 1.2 as 1.2km.
            tv_cinima_name.setText(cinima.getCinemaInfo().getSCinemaName_new());
            tv_cinima_poi.setText(cinima.getCinemaInfo().getSAddress_new());
            tv_cinima_minPrice.setText(cinima.getCinemaInfo().getMinPrice() + "元");
            tv_cinima_dist.setText(cinima.getCinemaInfo().getDist() + "km");

            //添加Tag
            //加载tag集合
            labels_cinima.setLabels(cinima.getCinemaInfo().getBIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    // Each feature label is checked on its own. Only labels containing the
                    // special-offer text get the red text colour and red background; the rest keep
                    // the LabelsView defaults.
                    if (data.contains("特惠")){
                        label.setTextColor(Color.parseColor("#FFFF4F6A"));
                        label.setBackground(getActivity().getDrawable(R.drawable.cinema_red_label_bg));
                    }
                    return data;
                }
            });

            // Tapping a cinema opens its film selection with the cinema and city ids as strings in
            // a Bundle. movieID is fixed at 0 here, while film rows pass a real id.
            ll_cinima_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CinameFilmSelectActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("iCinemaID", cinima.getCinemaInfo().getICinemaID());
                    extras.putString("iCityID", cinima.getCinemaInfo().getICityID());
                    extras.putInt("movieID", 0);
                    intent.putExtras(extras);
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }
}
