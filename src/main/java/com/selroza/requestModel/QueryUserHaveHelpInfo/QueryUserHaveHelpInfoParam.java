/*
 * Carries a user ID, a movie ID and two help IDs, iEHelpID and iBHelpID, as the param of a
 * QueryUserHaveHelpInfo request.
 */
package com.selroza.requestModel.QueryUserHaveHelpInfo;

public class QueryUserHaveHelpInfoParam {
    /**
     * The user ID is a long while the other three IDs are int, the same split as in the other
     * param classes here.
     */
    private long iUserID;
    private int iMovieID;
    /**
     * Both help IDs default to 0 when the caller never sets them, so 0 cannot be told apart from
     * an absent value.
     */
    private int iEHelpID;
    private int iBHelpID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }


    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getiEHelpID() {
        return iEHelpID;
    }

    public void setiEHelpID(int iEHelpID) {
        this.iEHelpID = iEHelpID;
    }

    public int getiBHelpID() {
        return iBHelpID;
    }

    public void setiBHelpID(int iBHelpID) {
        this.iBHelpID = iBHelpID;
    }
}
