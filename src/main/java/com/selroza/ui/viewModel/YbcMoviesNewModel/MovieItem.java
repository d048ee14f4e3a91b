/*
 * Describes one movie in a listing as String fields plus a boolean selection flag, and implements
 * Serializable so instances can be written with Java object serialization. Every value, including
 * the score and the ID, is held as text. Callers that need numbers must parse them and handle null
 * or malformed input. The select flag starts false and changes only through setSelect.
 */
package com.selroza.ui.viewModel.YbcMoviesNewModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore makes previously serialized instances unreadable.
 */
public class MovieItem implements Serializable {
        //sDirector导演，sActor演员，iMovieScore综合评分，iMovieID电影id,showCountry时长
        //sMovieName片名,dPlayTime上映时间,sImageUrl电影海报
        private String sDirector;
        private String sActor;
        /**
         * Kept as a String, so a missing score reads as null rather than 0.
         */
        private String iMovieScore;
        private String sImageUrl;
        private String sMovieName;
        private String iMovieID;
        private String showCountry;
        private String iFavorMoiveID;
        private String dPlayTime;
        private String sMovieType;

        /**
         * Starts false for each new instance. Because the field is not transient, deserialization
         * restores whatever value was written.
         */
        private boolean select;





        public boolean isSelect() {
                return select;
        }

        public void setSelect(boolean select) {
                this.select = select;
        }

        public void setIMovieID(String iMovieID) {
            this.iMovieID = iMovieID;
        }
        public String getIMovieID() {
            return iMovieID;
        }

        public void setSMovieName(String sMovieName) {
            this.sMovieName = sMovieName;
        }
        public String getSMovieName() {
            return sMovieName;
        }

        public void setSDirector(String sDirector) {
            this.sDirector = sDirector;
        }
        public String getSDirector() {
            return sDirector;
        }

        public void setSActor(String sActor) {
            this.sActor = sActor;
        }
        public String getSActor() {
            return sActor;
        }

        public void setIMovieScore(String iMovieScore) {
            this.iMovieScore = iMovieScore;
        }
        public String getIMovieScore() {
            return iMovieScore;
        }

        public void setSImageUrl(String sImageUrl) {
            this.sImageUrl = sImageUrl;
        }
        public String getSImageUrl() {
            return sImageUrl;
        }

        public void setShowCountry(String showCountry) {
            this.showCountry = showCountry;
        }
        public String getShowCountry() {
            return showCountry;
        }

        public void setIFavorMoiveID(String iFavorMoiveID) {
            this.iFavorMoiveID = iFavorMoiveID;
        }
        public String getIFavorMoiveID() {
            return iFavorMoiveID;
        }

        public void setDPlayTime(String dPlayTime) {
            this.dPlayTime = dPlayTime;
        }
        public String getDPlayTime() {
            return dPlayTime;
        }

        public void setSMovieType(String sMovieType) {
            this.sMovieType = sMovieType;
        }
        public String getSMovieType() {
            return sMovieType;
        }

}
