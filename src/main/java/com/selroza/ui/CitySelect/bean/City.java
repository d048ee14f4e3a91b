/*
 * id, name, pinyin and the hot flag are set only at construction, while select can change at any
 * time. equals and hashCode use only id and name, so pinyin, hot and select never affect equality
 * or where a city lands in a hash set.
 */
package com.selroza.ui.CitySelect.bean;

/**
 * A city in the pickers. Two cities are equal when id and name match, so a city listed in
 * several groups is kept once in a set.
 */
public class City {

    private int id;
    private String name;
    private String pinyin;
    private boolean hot;
    private boolean select;

    public City(int id, String name, String pinyin) {
        // The three-argument form marks the city as not hot.
        this(id, name, pinyin, false);
    }

    public City(int id, String name, String pinyin, boolean hot) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.hot = hot;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof City)) return false;
        City city = (City) o;
        return id == city.id && (name == null ? city.name == null : name.equals(city.name));
    }

    @Override
    public int hashCode() {
        // For example, id 2 with a null name hashes to 62; a non-null name adds its string hash to
        // 31 times the id.
        return 31 * id + (name == null ? 0 : name.hashCode());
    }
}
