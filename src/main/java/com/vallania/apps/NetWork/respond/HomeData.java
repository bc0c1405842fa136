/*
 * Holds a response envelope with an int code, a text message and an ArrayList of DataDTO records,
 * each with two int identifiers and several text fields. A parser or the setters fill it, and
 * callers read it back through the getters; nothing here checks or converts values.
 */
package com.vallania.apps.NetWork.respond;

import java.util.ArrayList;

public class HomeData {

    /**
     * The int code, and the int ids below, default to 0 when their key is absent, so a missing
     * value looks the same as a real 0.
     */
    private int code;
    private String msg;
    /**
     * Declared as ArrayList rather than List, so setData accepts only an ArrayList, and getData
     * returns the stored list itself, not a copy.
     */
    private ArrayList<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ArrayList<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static, so a parser can create records without an enclosing HomeData instance.
     */
    public static class DataDTO {

        private int destinationId;
        private int spotId;
        private String spotName;
        private String spotAddress;
        private String spotBackgroup;
        private String introduce;
        private String provinceName;
        private String cityName;
        /**
         * Stored as text, so averaging or sorting by it needs parsing first; compared as strings,
         * "10" comes before "9".
         */
        private String sumAverageScore;

        public int getDestinationId() {
            return destinationId;
        }

        public int getSpotId() {
            return spotId;
        }

        public String getSpotName() {
            return spotName;
        }

        public String getSpotAddress() {
            return spotAddress;
        }

        public String getSpotBackgroup() {
            return spotBackgroup;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getSumAverageScore() {
            return sumAverageScore;
        }

        public void setDestinationId(int destinationId) {
            this.destinationId = destinationId;
        }

        public void setSpotId(int spotId) {
            this.spotId = spotId;
        }

        public void setSpotName(String spotName) {
            this.spotName = spotName;
        }

        public void setSpotAddress(String spotAddress) {
            this.spotAddress = spotAddress;
        }

        public void setSpotBackgroup(String spotBackgroup) {
            this.spotBackgroup = spotBackgroup;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setSumAverageScore(String sumAverageScore) {
            this.sumAverageScore = sumAverageScore;
        }
    }
}
