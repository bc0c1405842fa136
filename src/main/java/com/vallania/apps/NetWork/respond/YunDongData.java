package com.vallania.apps.NetWork.respond;

import java.util.ArrayList;

/**
 * A list of sports activities. Field names must match the JSON keys to be filled.
 */
public class YunDongData {

    /**
     * Gson leaves this null when the JSON has no res key.
     */
    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    /**
     * One activity; every field is text, createtime starting with yyyy-MM-dd HH:mm.
     */
    public static class ResBean {

        private String title;
        private String sportname;
        /**
         * Held as text although the JSON may send a number. For example, a sent 8 binds as "8".
         */
        private String usernum;
        private String createtime;
        private String address;
        private String teamleadername;

        public String getTitle() {
            return title;
        }

        public String getSportname() {
            return sportname;
        }

        public String getUsernum() {
            return usernum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getAddress() {
            return address;
        }

        public String getTeamleadername() {
            return teamleadername;
        }
    }
}
