/*
 * Pairs one seat number with an info string, neither of which is format-checked.
 */
package com.selroza.ui.viewModel.GetWatchingUserSeatInfoModel;

public  class SeatInfo {

        private String info;
        /**
         * Kept as a String, so any numeric use needs parsing first.
         */
        private String seatno;

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSeatno(String seatno) {
            this.seatno = seatno;
        }

        public String getInfo() {
            return info;
        }

        public String getSeatno() {
            return seatno;
        }
 }
