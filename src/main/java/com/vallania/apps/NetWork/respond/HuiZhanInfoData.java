/*
 * Holds a response envelope whose status, message and restime are all strings, wrapped around a
 * single DataDTO record rather than a list. The setters or a parser fill it, and callers read it
 * back through the getters, with no validation or conversion in between.
 */
package com.vallania.apps.NetWork.respond;

public class HuiZhanInfoData {

    /**
     * A single object, not a list, and null when the response has no data object, so check it
     * before reading its fields.
     */
    private DataDTO data;
    private String resmsg;
    /**
     * A String, unlike the int codes in the other responses, so compare it with equals; ==
     * compares references and can be false for equal text.
     */
    private String respcode;
    private String restime;

    public DataDTO getData() {
        return data;
    }

    public String getResmsg() {
        return resmsg;
    }

    public String getRespcode() {
        return respcode;
    }

    public String getRestime() {
        return restime;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }

    public void setRespcode(String respcode) {
        this.respcode = respcode;
    }

    public void setRestime(String restime) {
        this.restime = restime;
    }

    /**
     * Static, so a parser can build it without an enclosing HuiZhanInfoData instance.
     */
    public static class DataDTO {

        /**
         * Every record field is a String, including the *_id fields and view, so ids compared as
         * text treat "007" and "7" as different, and counts need parsing before any arithmetic.
         */
        private String entry_record;
        private String child_industry_id;
        private String jump_id;
        private String title;
        private String content;
        private String date;
        private String view;
        private String tel;
        private String thumbnail;
        private String industry_id;
        private String wz_type;

        public String getEntry_record() {
            return entry_record;
        }

        public String getChild_industry_id() {
            return child_industry_id;
        }

        public String getJump_id() {
            return jump_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getView() {
            return view;
        }

        public String getTel() {
            return tel;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public String getWz_type() {
            return wz_type;
        }

        /**
         * Setters store whatever they are given, null included, so the getters may return null for
         * any field the source did not supply.
         */
        public void setEntry_record(String entry_record) {
            this.entry_record = entry_record;
        }

        public void setChild_industry_id(String child_industry_id) {
            this.child_industry_id = child_industry_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setView(String view) {
            this.view = view;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }

        public void setWz_type(String wz_type) {
            this.wz_type = wz_type;
        }
    }
}
