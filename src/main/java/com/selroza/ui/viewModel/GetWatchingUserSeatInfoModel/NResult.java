/*
 * Carries one showing's seat data: a name, movie id, image URL, movie name, play time, a SeatInfo
 * list and an owned-seat count. The accessors store and return values exactly as given, with no
 * copying, parsing or range checks, so the play time stays the raw string it was set to.
 */
package com.selroza.ui.viewModel.GetWatchingUserSeatInfoModel;

import java.util.List;

public class NResult {

        private String sName;
        /**
         * iMovieId and iOwnSeats are boxed Long, so they read null until set, and unboxing either
         * getter's result into a primitive long then throws NullPointerException.
         */
        private Long iMovieId;
        private String sImageUrl;
        private String sMovieName;
        private String dPlayTime;
        private List<SeatInfo> seatInfo;
        private Long iOwnSeats;

        public void setSName(String sName) {
            this.sName = sName;
        }

        public void setIMovieId(Long iMovieId) {
            this.iMovieId = iMovieId;
        }

        public void setSImageUrl(String sImageUrl) {
            this.sImageUrl = sImageUrl;
        }

        public void setSMovieName(String sMovieName) {
            this.sMovieName = sMovieName;
        }

        public void setDPlayTime(String dPlayTime) {
            this.dPlayTime = dPlayTime;
        }

        /**
         * A null or empty list is stored unchanged, so code that iterates getSeatInfo must handle
         * both cases.
         */
        public void setSeatInfo(List<SeatInfo> seatInfo) {
            this.seatInfo = seatInfo;
        }

        public void setIOwnSeats(Long iOwnSeats) {
            this.iOwnSeats = iOwnSeats;
        }

        public String getSName() {
            return sName;
        }

        public Long getIMovieId() {
            return iMovieId;
        }

        public String getSImageUrl() {
            return sImageUrl;
        }

        public String getSMovieName() {
            return sMovieName;
        }

        public String getDPlayTime() {
            return dPlayTime;
        }

        public List<SeatInfo> getSeatInfo() {
            return seatInfo;
        }

        public Long getIOwnSeats() {
            return iOwnSeats;
        }

}
