/*
 * Holds one date of a movie's showings at a cinema: the date text, the day label and the show
 * list. The show field is typed Object, so callers must cast getAArrangeList() to
 * List<AArrangeList> and handle null.
 */
package com.selroza.ui.viewModel.CinemaFilmSelectModel;

import com.alibaba.fastjson.JSONObject;
import com.selroza.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期和场次
 * 
 */
public class ADateList {

    private String sDate;
    private String sDay;
    private Object aArrangeList;

    public String getsDay() {
        return sDay;
    }

    public void setsDay(String sDay) {
        this.sDay = sDay;
    }

    public void setSDate(String sDate) {
        this.sDate = sDate;
    }

    public String getSDate() {
        return sDate;
    }

    /**
     * A String input stores null. A null input also ends up null, because castList returns null
     * for anything that is not a List.
     */
    public void setAArrangeList(Object aArrangeList) {
        if (aArrangeList instanceof String) {
            LogUtils.d("ADateList", "不是数组-------------------------------");
            this.aArrangeList = null;
        } else {
            LogUtils.d("ADateList", "是数组-------------------------------");

            this.aArrangeList = castList(aArrangeList);
        }

    }

    public Object getAArrangeList() {
        return aArrangeList;
    }

    /**
     * Each element is serialized to JSON text and parsed back as an AArrangeList, so maps and
     * beans alike become new AArrangeList objects. For example, a two-element list gives a result
     * of size 2, and that size is logged. An empty list gives an empty list, not null, so null
     * only means the input was not a List.
     */
    public static List<AArrangeList> castList(Object obj) {
        List<AArrangeList> result = new ArrayList<AArrangeList>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                LogUtils.d("ADateList", "转换数组-------------------------------");
                result.add(JSONObject.parseObject(JSONObject.toJSONString(o),
                        AArrangeList.class));
            }
            LogUtils.d("ADateList", "转换数组完毕-------------------------------"+result.size());

            return result;
        }
        return null;
    }

}
