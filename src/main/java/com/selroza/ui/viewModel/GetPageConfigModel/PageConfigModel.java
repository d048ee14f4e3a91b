/*
 * Gathers a page configuration: sixteen icon Strings at the top level and ten nested objects.
 * HomePage holds two icon sets, Font and PlayBack each hold only a fontColor, and the other seven
 * each hold a buttonColor and a fontColor. Every member is a bare field with a matching getter and
 * setter. Nothing is checked or defaulted, and any nested object stays null until it is set.
 * GetPageConfigModel carries one of these objects in its nResult field.
 */
package com.selroza.ui.viewModel.GetPageConfigModel;

public class PageConfigModel {
    /**
     * The sixteen String fields from here through sexIcon each hold one icon value. Each is read
     * back exactly as it was set, and is null before that.
     */
    private String addrIcon;
    private String phoneIcon;
    private String mobileIcon;
    private String shareIcon;
    private String searchIcon;
    private String payIcon;
    private String payFailIcon;
    private String payConfirmIcon;
    private String noContentIcon;
    private String networkIcon;
    /**
     * playBackIcon is a String at this level. It is separate from the PlayBack object in the
     * playBack field below, which holds only a fontColor.
     */
    private String playBackIcon;
    private String soldIcon;
    private String selectedIcon;
    private String manIcon;
    private String womanIcon;
    private String sexIcon;
    /**
     * None of the nested objects from here down is created by this class. Check each for null
     * before calling its getters.
     */
    private HomePage homePage;
    private Ticketing ticketing;
    private Presale presale;
    private PlayBack playBack;
    /**
     * Font and PlayBack carry a fontColor only. Every other nested type here also carries a
     * buttonColor.
     */
    private Font font;
    private Screen screen;
    private CinemaSeatList cinemaSeatList;
    /**
     * Date resolves to this package's own class, because no import brings in java.util.Date.
     */
    private Date date;
    private Order order;
    private Roommovie roommovie;

    /**
     * Each setter in this class stores the given value or reference as is, including null, and
     * replaces the earlier one. Later changes to a stored object show through its getter.
     */
    public void setAddrIcon(String addrIcon) {
        this.addrIcon = addrIcon;
    }

    public String getAddrIcon() {
        return addrIcon;
    }

    public void setPhoneIcon(String phoneIcon) {
        this.phoneIcon = phoneIcon;
    }

    public String getPhoneIcon() {
        return phoneIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setSearchIcon(String searchIcon) {
        this.searchIcon = searchIcon;
    }

    public String getSearchIcon() {
        return searchIcon;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public void setPayFailIcon(String payFailIcon) {
        this.payFailIcon = payFailIcon;
    }

    public String getPayFailIcon() {
        return payFailIcon;
    }

    public void setPayConfirmIcon(String payConfirmIcon) {
        this.payConfirmIcon = payConfirmIcon;
    }

    public String getPayConfirmIcon() {
        return payConfirmIcon;
    }

    public void setNoContentIcon(String noContentIcon) {
        this.noContentIcon = noContentIcon;
    }

    public String getNoContentIcon() {
        return noContentIcon;
    }

    public void setNetworkIcon(String networkIcon) {
        this.networkIcon = networkIcon;
    }

    public String getNetworkIcon() {
        return networkIcon;
    }

    public void setPlayBackIcon(String playBackIcon) {
        this.playBackIcon = playBackIcon;
    }

    public String getPlayBackIcon() {
        return playBackIcon;
    }

    public void setSoldIcon(String soldIcon) {
        this.soldIcon = soldIcon;
    }

    public String getSoldIcon() {
        return soldIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setManIcon(String manIcon) {
        this.manIcon = manIcon;
    }

    public String getManIcon() {
        return manIcon;
    }

    public void setWomanIcon(String womanIcon) {
        this.womanIcon = womanIcon;
    }

    public String getWomanIcon() {
        return womanIcon;
    }

    public void setSexIcon(String sexIcon) {
        this.sexIcon = sexIcon;
    }

    public String getSexIcon() {
        return sexIcon;
    }

    /**
     * Replacing the HomePage swaps its Default and Click icon sets together, because both live
     * inside that one object.
     */
    public void setHomePage(HomePage homePage) {
        this.homePage = homePage;
    }

    public HomePage getHomePage() {
        return homePage;
    }

    public void setTicketing(Ticketing ticketing) {
        this.ticketing = ticketing;
    }

    public Ticketing getTicketing() {
        return ticketing;
    }

    public void setPresale(Presale presale) {
        this.presale = presale;
    }

    public Presale getPresale() {
        return presale;
    }

    public void setPlayBack(PlayBack playBack) {
        this.playBack = playBack;
    }

    public PlayBack getPlayBack() {
        return playBack;
    }

    /**
     * Setting font to null removes the only fontColor held at this level. The fontColor values
     * held by other nested objects are unaffected.
     */
    public void setFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * cinemaSeatList, date, order, presale, roommovie, screen and ticketing all share the same
     * two-String shape, so each can be filled the same way.
     */
    public void setCinemaSeatList(CinemaSeatList cinemaSeatList) {
        this.cinemaSeatList = cinemaSeatList;
    }

    public CinemaSeatList getCinemaSeatList() {
        return cinemaSeatList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    public void setRoommovie(Roommovie roommovie) {
        this.roommovie = roommovie;
    }

    public Roommovie getRoommovie() {
        return roommovie;
    }

}
